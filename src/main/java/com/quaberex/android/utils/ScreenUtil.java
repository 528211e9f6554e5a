/*
 * Converts dp to pixels using the display density, and reports the screen size in pixels from the
 * same display metrics.
 */
package com.quaberex.android.utils;

import android.content.Context;

/**
 * 屏幕尺寸与单位换算
 */
public final class ScreenUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds the result: at density 2.75, 10 dp gives 27.5 +
        // 0.5 = 28 px.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, int dpValue) {
        // Widens to float and reuses the rounding above.
        return dip2px(context, (float) dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
