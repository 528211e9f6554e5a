// Stand-in for the Tencent IM SDK's V2TIMGroupChangeInfo: one changed group field (type) and its new value.
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
    int type;
    String value;

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
