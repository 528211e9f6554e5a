// Stand-in for the Tencent IM SDK's V2TIMGroupInfoResult: the per-group result of getGroupsInfo
// (0 when the group exists).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    final int resultCode;

    V2TIMGroupInfoResult(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
