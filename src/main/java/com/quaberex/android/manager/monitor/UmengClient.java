package com.quaberex.android.manager.monitor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 *    desc   : 友盟客户端. The Umeng analytics SDK is not part of this build: nothing is collected
 *             or sent, and the device has no OAID, so it reads as empty.
 */
public final class UmengClient {

    private static String sDeviceOaid = "";

    /**
     * 初始化友盟相关 SDK
     */
    public static void init(Application application, boolean logEnable) {
    }

    /**
     * 获取设备 OAID
     */
    public static String getDeviceOaid() {
        return sDeviceOaid;
    }

    /**
     * 第三方登录和分享的回调，在 Activity 的 onActivityResult 中调用
     */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    }
}
