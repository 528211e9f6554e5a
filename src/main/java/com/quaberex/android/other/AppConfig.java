package com.quaberex.android.other;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.quaberex.android.utils.ConstantsUtil;

import java.util.Locale;

public final class AppConfig {

    /**
     * This always returns false, so getHostUrl, getTencentCosUrl and getSdkAppId give their
     * production values (or the host property's) and never read MMKV.
     */
    public static boolean isDebug() {
        return false;
    }

    public static String getVersionName() {
        return "1.0.9";
    }

    public static int getVersionCode() {
        return 9;
    }

    public static String getPackageName() {
        return "com.quaberex.android";
    }

    public static boolean isLogEnable() {
        return false;
    }

    public static String getBuildType() {
        return "release";
    }

    public static String getBuglyId() {
        return "YOUR_BUGLY_APP_ID";
    }

    /**
     * JVM system property that, when set, replaces the server host, e.g.
     * -Dapp.host=http://127.0.0.1:8080/client/ (ending in "/"). Unset, the values below apply.
     */
    public static final String HOST_PROPERTY = "app.host";

    /**
     * JVM system property that, when set, replaces the CDN host an uploaded file's address is moved
     * to (StringUtil.replaceCDNDomain), e.g. -Dapp.cdnHost=http://127.0.0.1:8080 (no "/" at the end).
     */
    public static final String CDN_HOST_PROPERTY = "app.cdnHost";

    public static String getHostUrl(){
        if (System.getProperty(HOST_PROPERTY) != null) {
            return System.getProperty(HOST_PROPERTY);
        }
        if (AppConfig.isDebug()) {
            // This is reached only when isDebug is true; the stored host switch defaults to
            // "test", so only the exact value "prod" selects production.
            String curHostDecodeString = MMKV.defaultMMKV().decodeString("kv_switch_host", "test");
            if (TextUtils.equals("prod", curHostDecodeString)) {
                return "https://app.service.example/client/";
            } else {
                return "https://test.service.example/client/";
            }
        } else {
            return "https://app.service.example/client/";
        }
    }

    public static String getTencentCosUrl() {
        if (System.getProperty(HOST_PROPERTY) != null) {
            return System.getProperty(HOST_PROPERTY) + "api/v1/credential";
        }
        if (AppConfig.isDebug()) {
            String curHostDecodeString = MMKV.defaultMMKV().decodeString("kv_switch_host", "test");
            if (TextUtils.equals("prod", curHostDecodeString)) {
                return "https://app.service.example/client/api/v1/credential";
            } else {
                return "https://test.service.example/client/api/v1/credential";
            }
        } else {
            return "https://app.service.example/client/api/v1/credential";
        }
    }

    /**
     * Every branch returns the same id, so the host switch never changes it.
     */
    public static int getSdkAppId() {
        if (isDebug()) {
            String curHostDecodeString = MMKV.defaultMMKV().decodeString("kv_switch_host", "test");
            if (TextUtils.equals("prod", curHostDecodeString)) {
                return 1721002249;
            } else {
                return 1721002249;
            }
        } else {
            return 1721002249;
        }
    }

    public static boolean getGameCenterSwtich() {
        // Lowercasing with Locale.ROOT keeps the match independent of device locale; with the
        // literal "Google" this always returns SWITCH_GAME_CENTER.
        if ("Google".toLowerCase(Locale.ROOT).equals("huawei")){
            return ConstantsUtil.SWITCH_HUAWEI_GAME_CENTER;
        } else {
            return ConstantsUtil.SWITCH_GAME_CENTER;
        }
    }
}
