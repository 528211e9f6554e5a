// Stand-in for the Tencent IM SDK's V2TIMOfflinePushInfo: the push shown to an offline receiver.
// The in-process IM pushes nothing, so it holds nothing.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
