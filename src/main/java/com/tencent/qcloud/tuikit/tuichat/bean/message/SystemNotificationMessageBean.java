/*
 * Turns a custom IM message into a system notification whose title, description and link come from
 * a SystemMessage parsed out of the message's custom data. onProcessMessage has to run before the
 * getters can return parsed values. When parsing fails, the title falls back to the stored extra
 * text, and the description and link fall back to empty strings.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.SystemMessage;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.quaberex.android.R;

public class SystemNotificationMessageBean extends TUIMessageBean {
    private SystemMessage systemNotificationMessage;

    @Override
    public String onGetDisplayString() {
        return getTitle();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The custom payload bytes are decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());

        if (!TextUtils.isEmpty(data)) {
            try {
                TUIChatLog.e("SystemNotificationMessageBean", "data = " + data);
                JsonParser jsonParser = new JsonParser();
                JsonObject jsonObject = jsonParser.parse(data).getAsJsonObject();
                // The "message" field must be a JSON string that itself holds JSON, for example
                // {"message":"{\"title\":\"Hi\"}"}. A missing field or a nested object makes this
                // line throw, and the catch below leaves the parsed message null.
                systemNotificationMessage = new Gson().fromJson(jsonObject.get("message").getAsString(),
                        SystemMessage.class);
            } catch (Exception e) {
                e.printStackTrace();
                TUIChatLog.e("SystemNotificationMessageBean", "exception e = " + e);
            }
        }

        // The extra always gets a value here: the parsed title, or the localized
        // unsupported-message text.
        if (systemNotificationMessage != null) {
            setExtra(systemNotificationMessage.title);
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * onGetDisplayString also goes through here, so the conversation preview shows the same
     * fallback text.
     */
    public String getTitle() {
        if (systemNotificationMessage != null)
            return systemNotificationMessage.title;
        else
            return getExtra();
    }

    public String getDesc() {
        if (systemNotificationMessage != null)
            return systemNotificationMessage.content;
        else
            return "";
    }

    public String getUrl() {
        if (systemNotificationMessage != null)
            return systemNotificationMessage.url;
        else
            return "";
    }
}
