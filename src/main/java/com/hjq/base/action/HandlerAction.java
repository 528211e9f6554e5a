/*
 * Sends all work to one main-thread Handler shared by every implementer. Each task is tagged with
 * the posting object as its token, so removeCallbacks clears only that object's tasks. post is
 * postDelayed with zero delay.
 */
package com.hjq.base.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Handler 意图：任务都投递到主线程，并以实现者本身为标记，便于一次移除
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        // Negative delays clamp to 0, e.g. a delay of -50 at uptime 1000 schedules the task for
        // 1000.
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    /**
     * Removes one task, or with null every task this object posted.
     */
    default void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            HANDLER.removeCallbacksAndMessages(this);
        } else {
            HANDLER.removeCallbacks(runnable, this);
        }
    }
}
