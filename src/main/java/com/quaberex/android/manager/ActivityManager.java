/*
 * Process-wide singleton that tracks live activities through application lifecycle callbacks once
 * init registers it. Activities join the list when created, move to the end each time they resume,
 * and leave when destroyed. The last entry is therefore the most recently resumed activity still
 * alive, which getTopActivity returns. finishAllActivities finishes every tracked activity not
 * already finishing.
 */
package com.quaberex.android.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : Activity 管理类: keeps the open activities, the last resumed one on top.
 */
public final class ActivityManager implements Application.ActivityLifecycleCallbacks {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ActivityManager sInstance;

    /** 打开的 Activity，最后一个在最上面 */
    private final List<Activity> mActivityList = new ArrayList<>();
    private Application mApplication;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (ActivityManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Call once, before activities start. Each extra call registers these callbacks again, so
     * every created activity would be added once per registration.
     */
    public void init(Application application) {
        mApplication = application;
        mApplication.registerActivityLifecycleCallbacks(this);
    }

    public Application getApplication() {
        return mApplication;
    }

    /**
     * 获取栈顶的 Activity；没有时为 null
     */
    @Nullable
    public Activity getTopActivity() {
        // Null when the list is empty, e.g. before init or after every activity is destroyed.
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    /**
     * 销毁所有的 Activity
     */
    public void finishAllActivities() {
        // Loops over a snapshot, so the loop is unaffected by removals the lifecycle callbacks
        // make.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            // Activities already finishing are skipped; they leave the list when destroyed.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        mActivityList.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // 置于栈顶
        mActivityList.remove(activity);
        mActivityList.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only removes, so the entry before it becomes the new top.
        mActivityList.remove(activity);
    }
}
