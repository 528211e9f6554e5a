/*
 * Bridges native code and a game page inside a WebView, with messages flowing both ways. Each
 * outgoing message gets a generated callback id and is stored with its callback before being sent
 * to the page's GameJSBridge. When the page replies through onCallbackMessage, that callback fires
 * and is removed. Incoming page messages are parsed on the UI thread and handed to one listener,
 * whose handler answers via callbackMsgToGame. getCasualGameUrl separately builds the game page
 * address.
 */
package com.quaberex.android.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class GameViewModel {
    private final WebView mWebView;

    public GameViewModel(WebView mWebView) {
        this.mWebView = mWebView;
    }

    /**
     * The envelope is serialized and then quoted, so the page receives a JSON string it must
     * parse, not an object.
     */
    public void sendMessageToGame(final String state, final String json, GameMessageCallback callback) {
        String callbackId = generateCallbackId();
        JSONObject msg = new JSONObject();
        try {
            msg.put("state", state);
            msg.put("json", json);
            msg.put("callbackId", callbackId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        // Registered before the script runs so that the page's reply can find it.
        callbacks.put(callbackId, callback);
        mWebView.evaluateJavascript(String.format("GameJSBridge.sendMsgToGame(%s)", JSONObject.quote(msg.toString())), null);
    }

    /**
     * One listener slot; null disables handling of incoming messages.
     */
    private OnGameMessageListener mOnGameMessageListener;

    public void setOnGameMessageListener(OnGameMessageListener onGameMessageListener) {
        mOnGameMessageListener = onGameMessageListener;
    }

    @JavascriptInterface
    public void onMessageFromGame(final String message) {
        // Copied locally so the null check and the posted task see the same listener. The work is
        // posted because interface calls arrive off the UI thread.
        final OnGameMessageListener onGameMessageListener = mOnGameMessageListener;
        if (mWebView == null || onGameMessageListener == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                String state = null;
                String json = null;
                String callbackId = null;
                try {
                    JSONObject msg = new JSONObject(message);
                    state = msg.getString("state");
                    json = msg.getString("json");
                    callbackId = msg.getString("callbackId");
                } catch (JSONException e) {
                    // Malformed text or a missing key lands here and leaves some fields null, so
                    // the check below drops the message.
                    e.printStackTrace();
                }
                // If any field is empty, the message is dropped silently and the page gets no
                // reply.
                if (!TextUtils.isEmpty(state) && !TextUtils.isEmpty(json) && !TextUtils.isEmpty(callbackId)) {
                    String finalCallbackId = callbackId;
                    onGameMessageListener.onMessage(state, json, new GameMessageHandler() {
                        @Override
                        public void completed(String json) {
                            callbackMsgToGame(finalCallbackId, json);
                        }
                    });
                }
            }
        });
    }

    /**
     * Both arguments are quoted as string literals, so msg reaches the page as text.
     */
    public void callbackMsgToGame(String callbackId, String msg) {
        if (mWebView == null) return;
        mWebView.evaluateJavascript(String.format("GameJSBridge.onCallbackMessage(%s,%s)", JSONObject.quote(callbackId), JSONObject.quote(msg)), null);
    }

    // 等待游戏回调的 callback，按 callbackId 存放
    private final HashMap<String, GameMessageCallback> callbacks = new HashMap<>();
    private int callbackId = 0;

    /**
     * Returns the counter and then increments it: the first call gives cb_Android_0, the next
     * cb_Android_1.
     */
    public String generateCallbackId() {
        return "cb_Android_" + (callbackId++);
    }

    @JavascriptInterface
    public void onCallbackMessage(final String callbackId, final String json) {
        if (mWebView == null) return;
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                // Unknown or repeated ids are ignored, so each callback fires at most once.
                GameMessageCallback callback = callbacks.get(callbackId);
                if (callback != null) {
                    callback.onCallbackMessage(json);
                    callbacks.remove(callbackId);
                }
            }
        });
    }

    /**
     * 拼接休闲游戏地址：房间号、token、语言及场景配置
     */
    public String getCasualGameUrl(Context context, String url, String roomId) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        // game secene config
        final JsonObject gameSceneConfig = new JsonObject();
        gameSceneConfig.addProperty("http_url", ConstantsUtil.URL_CASUALGAME_HTTP_CONFIG);
        gameSceneConfig.addProperty("ws_url", ConstantsUtil.URL_CASUALGAME_WSS_CONFIG);
        // top is 18% of the screen height, and bottom is the height minus 75%, i.e. 25%. For a
        // height of 2000, top is 360.0 and bottom is 500.0.
        gameSceneConfig.addProperty("top", ScreenUtil.getScreenHeight(context)*0.18f);
        gameSceneConfig.addProperty("bottom", ScreenUtil.getScreenHeight(context) - ScreenUtil.getScreenHeight(context)*0.75f);
        gameSceneConfig.addProperty("width", ScreenUtil.getScreenWidth(context));
        gameSceneConfig.addProperty("height", ScreenUtil.getScreenHeight(context));
        gameSceneConfig.addProperty("auto_scale", 1);

        StringBuilder stringBuilder = new StringBuilder(url);
        try {
            String extra = URLEncoder.encode(gameSceneConfig.toString()
                    .replace("\n", "")
                    .replace("\t", ""), "UTF-8");

            // a.html gets ?room_id=..., while a.html?x=1 gets &room_id=...
            if (stringBuilder.toString().contains("?")) {
                stringBuilder.append("&");
            } else {
                stringBuilder.append("?");
            }
            // A missing token gives an empty token= value. Only token and extra are URL-encoded;
            // roomId and language are appended as given.
            String token = MMKV.defaultMMKV().decodeString(ConstantsUtil.KV_APP_TOKEN, "");
            String language = StringUtil.getLanguageCode();
            stringBuilder.append("room_id=")
                    .append(roomId)
                    .append("&token=")
                    .append(URLEncoder.encode(token, "UTF-8"))
                    .append("&language=")
                    .append(language)
                    .append("&extra=")
                    .append(extra);

        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
        return  stringBuilder.toString();
    }

    /**
     * Passed along with each incoming message; calling completed answers the page under that
     * message's callback id.
     */
    public interface GameMessageHandler {
        // 其中参数可以是 js 可以解析的 JSON 字符串转换的对象
        void completed(String json);
    }

    public interface OnGameMessageListener {
        void onMessage(String state, String json, GameMessageHandler handler);
    }

    public interface GameMessageCallback {
        void onCallbackMessage(String json);
    }
}
