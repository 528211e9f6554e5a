/*
 * When logging is enabled, writes each toast's text to Timber under the tag "ToastUtils", prefixed
 * with the file name and line of the code that raised it. It then returns false, so the toast is
 * still shown.
 */
package com.quaberex.android.other;

import com.hjq.toast.ToastUtils;
import com.hjq.toast.config.IToastInterceptor;
import com.quaberex.android.action.ToastAction;

import timber.log.Timber;

/**
 *    desc   : 吐司显示输出控制台
 */
public final class ToastLogInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(CharSequence text) {
        if (AppConfig.isLogEnable()) {

            StackTraceElement[] traceElements = new Throwable().getStackTrace();

            // Scanning starts at index 2, past this method and its direct caller. Frames with no
            // line number, and frames whose class name starts with the ToastUtils or ToastAction
            // class name, are skipped, so the first frame left is the one that gets logged.
            for (int i = 2; traceElements.length > 2 && i < traceElements.length; i++) {

                int lineNumber = traceElements[i].getLineNumber();
                String className = traceElements[i].getClassName();
                if (lineNumber <= 0 || className.startsWith(ToastUtils.class.getName()) || className.startsWith(ToastAction.class.getName())) {
                    continue;
                }

                Timber.tag("ToastUtils");
                Timber.i("(" + traceElements[i].getFileName() + ":" + lineNumber + ") " + text.toString());
                break;
            }
        }

        // 不拦截吐司，还是显示到界面上
        return false;
    }
}
