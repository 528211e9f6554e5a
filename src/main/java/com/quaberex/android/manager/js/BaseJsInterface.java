/*
 * Exposed to a WebView's JavaScript, this object lets the page read the current sign-in token as
 * JSON and post an event that closes the game dialog.
 */
package com.quaberex.android.manager.js;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.tencent.mmkv.MMKV;
import com.quaberex.android.ui.event.CloseGameDialogEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "JsBridge" object of the room's H5 games: the page reads the signed-in token and closes its
 * dialog.
 */
public class BaseJsInterface {
    public BaseJsInterface(Context context) {
    }

    @JavascriptInterface
    public String getAppInfo() throws JSONException {
        JSONObject info = new JSONObject();
        // Read on every call, so the page always gets the token as it is now.
        String token = MMKV.defaultMMKV().decodeString("app_token", "");
        // With no token the page receives "{}".
        if (!TextUtils.isEmpty(token)) {
            info.put("token", token);
            info.put("Authorization", "Bearer " + token);
        }
        return info.toString();
    }

    @JavascriptInterface
    public void closeGame() {
        // Bridge methods run on a WebView thread, not the main thread; EventBus subscribers decide
        // where the close happens.
        EventBus.getDefault().post(new CloseGameDialogEvent());
    }
}
