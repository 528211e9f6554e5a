/*
 * Formats millisecond timestamps in fixed patterns through one private helper, and counts whole
 * days between a timestamp and now.
 */
package com.quaberex.android.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 毫秒时间戳的格式化，按本机时区
 */
public final class TimeFormatUtil {

    /**
     * Milliseconds in one day, 86,400,000; the long suffix keeps the product in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private static String format(String pattern, long time) {
        // Each call creates its own SimpleDateFormat, which is not thread-safe, so no instance is
        // shared; the English locale keeps the digits ASCII whatever the device language.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    /**
     * yyyy-MM-dd HH:mm:ss，如 2024-03-07 18:05:09
     */
    public static String stampToDate(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * yyyy-MM-dd HH:mm:ss，如 2024-03-07 18:05:09
     */
    public static String longToDate(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * MM-dd HH:mm，如 03-07 18:05
     */
    public static String longToDate3(long time) {
        return format("MM-dd HH:mm", time);
    }

    /**
     * yyyy-MM-dd，如 2024-03-07
     */
    public static String longToDate4(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * yyyy-MM-dd HH:mm，如 2024-03-07 18:05
     */
    public static String longToDate7(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * 距 time 还有多少整天，已过去时为负数或 0
     */
    public static long daysFromNow(long time) {
        // Integer division truncates toward zero: 36 h ahead gives 1, 12 h behind gives 0, and 36
        // h behind gives -1.
        return (time - System.currentTimeMillis()) / DAY;
    }

    /**
     * 从 time 起到今天的天数，当天算第 1 天
     */
    public static String days(long time) {
        // 30 h ago gives 30 / 24 = 1, plus 1 = 2; a time equal to now gives 1.
        return String.valueOf((System.currentTimeMillis() - time) / DAY + 1);
    }
}
