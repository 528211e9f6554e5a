/*
 * Formats elapsed seconds as a clock string and reads the app's display label from the package
 * manager.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Utils {

    /**
     * Pads each field to two digits and drops the hours field when it is zero: 3725 gives
     * "01:02:05" and 125 gives "02:05". Hours of 100 or more print in full.
     */
    public static String formattedTime(long second) {
        long hh = second / 3600;
        long mm = (second % 3600) / 60;
        long ss = second % 60;
        String strHh = hh < 10 ? "0" + hh : "" + hh;
        String strMm = mm < 10 ? "0" + mm : "" + mm;
        String strSs = ss < 10 ? "0" + ss : "" + ss;
        if (hh > 0) {
            return strHh + ":" + strMm + ":" + strSs;
        } else {
            return strMm + ":" + strSs;
        }
    }

    public static String getAppName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return context.getPackageManager().getApplicationLabel(applicationInfo).toString();
    }
}
