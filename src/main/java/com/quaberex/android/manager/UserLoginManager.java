/*
 * Static helpers for the logged-in session kept in MMKV. doLogout blanks the token and user info,
 * logs out of the voice room, clears user and cached data, finishes the screens and opens login.
 * setUserLoginInfo and getUserInfo write and read the stored login JSON.
 */
package com.quaberex.android.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.http.api.LoginApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.main.login.LoginActivity;

public final class UserLoginManager {
    /**
     * 用户注销登录
     */
    public static void doLogout(final Context context) {
        // Writes empty strings rather than removing the keys; getUserInfo treats an empty value as
        // logged out.
        MMKV.defaultMMKV().encode("app_token", "");
        setUserLoginInfo("");
        TRTCVoiceRoom.sharedInstance(context).logout(null);
        UserModelManager.getInstance().clearUserModel();
        VoiceRoomManager.getInstance().doDestory();
        CacheDataManager.clearUserInfo();
        ActivityManager.getInstance().finishAllActivities();
        // Started only after the other screens are finished.
        LoginActivity.start(context);
    }

    /**
     * 设置用户存储信息
     */
    public static void setUserLoginInfo(String userInfo) {
        MMKV.defaultMMKV().encode("user_info", userInfo);
    }

    /**
     * Returns null when the stored info is null or empty. Otherwise the stored JSON, the whole
     * login HttpData the login screens save, is parsed with Gson and its LoginApi.Bean returned.
     */
    public static LoginApi.Bean getUserInfo() {
        if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("user_info"))) {
            return null;
        }
        // A non-empty value that is not valid JSON makes Gson throw instead of returning null.
        HttpData<LoginApi.Bean> data = new Gson().fromJson(MMKV.defaultMMKV().decodeString("user_info"),
                new TypeToken<HttpData<LoginApi.Bean>>() {}.getType());
        return data.getData();
    }


}
