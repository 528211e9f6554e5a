/*
 * Turns room events into the content text of a custom message and back, and wraps or unwraps that
 * text in the shared envelope. Every builder and reader is static and creates its own Gson or
 * JSONObject, so no state is kept between calls. Failures mostly end in a value rather than an
 * exception. A failed envelope build gives an empty string, and unreadable content gives null, so
 * callers must check both before use. Only parseCusMsg lets a JSONException reach the caller.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.room.impl;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.quaberex.android.ui.bean.GameWinMsgBean;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.ui.event.BlockUserEvent;
import com.quaberex.android.ui.event.GoldBalanceUpdateEvent;
import com.quaberex.android.ui.event.OperateMicEvent;
import com.quaberex.android.ui.event.OperateMusicMsgEvent;
import com.quaberex.android.ui.event.PlayVREmojiEvent;
import com.quaberex.android.ui.event.RoomKickUserEvent;
import com.quaberex.android.ui.event.RoomThemeUpdateEvent;
import com.quaberex.modules.roompk.entity.PKInvitationDetailEntity;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间与系统自定义消息的协议。
 * 外层信封：{"version":"1.0.0","action":301,"data":{"cmd":命令,"message":内容}}，
 * 内容是各事件的 JSON 文本；parseXxx 把事件转成内容，getXxx 从内容还原事件。
 */
public class IMProtocol {
    private static final String TAG = "IMProtocol";

    public static final String VERSION = "1.0.0";
    /**
     * 自定义消息：房间消息、系统命令和全服广播
     */
    public static final int CODE_CUSTOM_MSG = 301;

    /**
     * Builds the envelope in two levels. cmd and message go into an inner object, which then sits
     * under "data" next to version and action. For cmd "msg_text" and message "hi" the result
     * holds version "1.0.0", action 301 and data {cmd:"msg_text", message:"hi"}. If building
     * throws, the command is logged and the caller gets "" instead of an exception.
     */
    public static String getCusMsgJsonStr(String cmd, String message) {
        try {
            JSONObject data = new JSONObject();
            data.put("cmd", cmd);
            data.put("message", message);
            JSONObject json = new JSONObject();
            json.put("version", VERSION);
            json.put("action", CODE_CUSTOM_MSG);
            json.put("data", data);
            return json.toString();
        } catch (JSONException e) {
            TRTCLogger.e(TAG, "build custom msg json error! " + cmd);
            return "";
        }
    }

    /**
     * 返回 (命令, 内容)；内容是 JSON 对象时取其文本，没有内容时为 ""
     */
    public static Pair<String, String> parseCusMsg(JSONObject json) throws JSONException {
        // getJSONObject and getString throw when "data" or "cmd" is missing, so such a message
        // reaches the caller as a JSONException. A missing "message" does not throw, because
        // optString is used for it.
        JSONObject data = json.getJSONObject("data");
        return new Pair<>(data.getString("cmd"), data.optString("message"));
    }

    public static String parseEmojiMsg(PlayVREmojiEvent event) {
        // Each parseXxx serializes the event with a fresh Gson, which leaves out null fields by
        // default. The string it returns is what goes into the message slot of the envelope.
        return new Gson().toJson(event);
    }

    public static String parseKickUserMsg(RoomKickUserEvent event) {
        return new Gson().toJson(event);
    }

    /**
     * 权限或设置变更：UserInfoEvent、RoomSettingsEvent
     */
    public static String parseRoomUserMsg(Object event) {
        // Takes Object so that both event types can share one serializer. Gson writes the fields
        // of the argument's runtime class, not those of Object.
        return new Gson().toJson(event);
    }

    public static String parseRoomBackgroundMsg(RoomThemeUpdateEvent event) {
        return new Gson().toJson(event);
    }

    public static String parseMicState(OperateMicEvent event) {
        return new Gson().toJson(event);
    }

    public static String parseMusicState(OperateMusicMsgEvent event) {
        return new Gson().toJson(event);
    }

    public static VoiceRoomGiftDataBean getGiftCustomMsg(String json) {
        // Every getXxx delegates to fromJson with its target class, so each one can return null
        // and callers have to check the result.
        return fromJson(json, VoiceRoomGiftDataBean.class);
    }

    public static BlockUserEvent getBlockUserCustomMsg(String json) {
        return fromJson(json, BlockUserEvent.class);
    }

    public static GoldBalanceUpdateEvent getGoldBalanceUpdateCustomMsg(String json) {
        return fromJson(json, GoldBalanceUpdateEvent.class);
    }

    public static PKInvitationDetailEntity getRoomPKInviteMsg(String json) {
        return fromJson(json, PKInvitationDetailEntity.class);
    }

    public static GameWinMsgBean getGameWinMsgBean(String json) {
        return fromJson(json, GameWinMsgBean.class);
    }

    public static OperateMicEvent getOperateMicCustomMsg(String json) {
        return fromJson(json, OperateMicEvent.class);
    }

    public static OperateMusicMsgEvent getOperateMusicCustomMsg(String json) {
        return fromJson(json, OperateMusicMsgEvent.class);
    }

    /**
     * 空内容或解析失败返回 null
     */
    private static <T> T fromJson(String json, Class<T> clazz) {
        // TextUtils.isEmpty covers both null and "", so Gson is only handed non-empty text.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any exception Gson throws, not only a syntax error, is caught. The class name and
            // the whole content are logged, and null is returned.
            return new Gson().fromJson(json, clazz);
        } catch (Exception e) {
            TRTCLogger.e(TAG, "parse " + clazz.getSimpleName() + " json error! " + json);
            return null;
        }
    }
}
