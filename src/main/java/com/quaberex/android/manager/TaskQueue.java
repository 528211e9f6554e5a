/*
 * Runs tasks one at a time on the main thread. add() queues a task and starts the chain when idle,
 * and each task calls the Runnable it receives to start the next. A 10-second timeout skips a task
 * that never finishes, and a sequence counter makes late or repeated completions do nothing.
 */
package com.quaberex.android.manager;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 任务队列，按顺序逐个执行任务
 */
public class TaskQueue {
    private final Queue<Task> taskQueue = new LinkedList<>();
    private boolean isRunning = false;
    /**
     * Bumped on each start, completion, timeout and clear; a completion proceeds only if its
     * captured seq still equals it.
     */
    private int taskSeq = 0;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Task {
        void execute(Runnable onComplete);
    }

    public void add(Task task) {
        taskQueue.offer(task);
        if (!isRunning) {
            isRunning = true;
            runNext();
        }
    }

    private void runNext() {
        handler.removeCallbacks(timeoutRunnable);
        Task task = taskQueue.poll();
        if (task == null) {
            isRunning = false;
            return;
        }
        // 设置超时任务，10S超时
        handler.postDelayed(timeoutRunnable, TASK_TIMEOUT_MS);
        final int seq = ++taskSeq;

        task.execute(() -> {
            // E.g. a task starts with seq 3, the timeout bumps it to 4 and starts the next task
            // (5), so the late callback sees 3 ≠ 5 and returns.
            if (seq != taskSeq) {
                return;
            }
            // Bumping here makes a second call of the same onComplete a no-op.
            taskSeq++;
            // 任务完成后取消超时任务
            handler.removeCallbacks(timeoutRunnable);
            // Posted rather than called directly, so the next task starts after the current call
            // stack unwinds.
            handler.post(this::runNext);
        });
    }

    /**
     * 清除所有任务
     */
    public void clear() {
        taskQueue.clear();
        isRunning = false;
        taskSeq++;
        // Removes the pending timeout and any queued runNext posts on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 任务是否空闲
     */
    public boolean isIdle() {
        return !isRunning && taskQueue.isEmpty();
    }

    private final long TASK_TIMEOUT_MS = 10 * 1000L;
    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // The timed-out task's late completion must not start another task.
            taskSeq++;
            runNext();
        }
    };
}
