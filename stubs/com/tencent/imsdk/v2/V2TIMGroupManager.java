// Stand-in for the Tencent IM SDK's V2TIMGroupManager: group lookups of the in-process IM.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    /** One result per id: 0 for a group that exists, 10010 for one that was dismissed. */
    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.checkLogin(callback)) {
            return;
        }
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            results.add(new V2TIMGroupInfoResult(V2TIMServer.groupExists(groupID) ? 0 : V2TIMServer.ERR_GROUP_NOT_FOUND));
        }
        manager.mainHandler.post(() -> callback.onSuccess(results));
    }
}
