/*
 * Timber debug tree that tags each log line with the calling code's source file and line number.
 */
package com.quaberex.android.other;

import timber.log.Timber;

public final class DebugLoggerTree extends Timber.DebugTree {

    // Android限制最大的tag的字符串长度为23
    private static final int MAX_TAG_LENGTH = 23;

    @Override
    protected String createStackElementTag(StackTraceElement element) {
        StringBuilder sb = new StringBuilder();
        String detailTag = "(" + element.getFileName() + ":" + element.getLineNumber() + ")";
        sb.append(detailTag);

        return sb.toString();
    }
}
