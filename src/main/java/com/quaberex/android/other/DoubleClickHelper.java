/*
 * Tells a repeated action from a single one by timing consecutive calls against a shared static
 * timestamp.
 */
package com.quaberex.android.other;

import android.os.SystemClock;

/**
 *    desc   : 防抖（双击判断）
 */
public final class DoubleClickHelper {

    /** 两次点击的最长间隔 */
    private static final long INTERVAL = 1500;

    private static long sLastClickTime;

    /**
     * 是否在短时间内进行了双击操作
     */
    public static boolean isOnDoubleClick() {
        long now = SystemClock.uptimeMillis();
        // Calls at 10000 and 11000 ms give 1000 < 1500, so the result is true. Each call resets
        // the timestamp, so a third call at 12400 also returns true.
        boolean doubleClick = now - sLastClickTime < INTERVAL;
        sLastClickTime = now;
        return doubleClick;
    }
}
