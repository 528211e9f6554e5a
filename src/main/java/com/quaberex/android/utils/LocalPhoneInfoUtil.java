/*
 * Reads the SIM operator name and the default time zone id, both returned as plain strings.
 */
package com.quaberex.android.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.TimeZone;

/**
 * 本机 SIM 卡与时区信息，随请求头发送
 */
public final class LocalPhoneInfoUtil {

    /**
     * SIM 卡运营商名称，没有 SIM 卡时为 ""
     */
    public static String getSIMCardOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = manager.getSimOperatorName();
        // Mapping null to an empty string gives callers a non-null value they can put straight
        // into a header.
        return name == null ? "" : name;
    }

    /**
     * 本机时区的 ID，如 "Asia/Kolkata"
     */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
