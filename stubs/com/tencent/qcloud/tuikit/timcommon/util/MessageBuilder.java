// Stand-in for TUIKit TIMCommon's MessageBuilder: helpers that build and edit chat messages.
package com.tencent.qcloud.tuikit.timcommon.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public class MessageBuilder {
    /**
     * Puts key -> data into the JSON object held in the message's cloudCustomData (blank data
     * starts a new object), replacing any earlier value of key. Only the local message changes.
     */
    public static void mergeCloudCustomData(TUIMessageBean messageBean, String key, Object data) {
        V2TIMMessage message = messageBean.getV2TIMMessage();
        String cloudCustomData = message.getCloudCustomData();
        JsonObject json = cloudCustomData == null || cloudCustomData.trim().isEmpty()
                ? new JsonObject() : JsonParser.parseString(cloudCustomData).getAsJsonObject();
        json.add(key, new Gson().toJsonTree(data));
        message.setCloudCustomData(json.toString());
    }
}
