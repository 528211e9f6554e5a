/*
 * Static helpers that send an info or error message to Timber under the given tag.
 */
package com.tencent.liteav.trtcvoiceroom.model.impl.base;

import timber.log.Timber;

/**
 * 语音房日志
 */
public class TRTCLogger {

    public static void i(String tag, String message) {
        Timber.tag(tag).i(message);
    }

    public static void e(String tag, String message) {
        Timber.tag(tag).e(message);
    }
}
