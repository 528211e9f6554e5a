/*
 * Derives a stable device identifier by hashing the system ANDROID_ID together with build fields.
 * The public hash helper also works on any other string.
 */
package com.quaberex.android.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 应用与设备相关工具
 */
public final class AppUtil {

    /**
     * 设备唯一标识，随请求头 deviceId 发送：ANDROID_ID 加上品牌、型号、设备名取 MD5，同一台设备上不变
     */
    public static String getOnlyID(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID is concatenated as the text "null", so a hash is still produced.
        return MD5(androidId + Build.BRAND + Build.MODEL + Build.DEVICE);
    }

    /**
     * 32 位小写十六进制的 MD5 摘要
     */
    public static String MD5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x on a byte prints its unsigned value padded to two digits, so -1 becomes ff;
                // the 16 digest bytes give 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
