/*
 * Restarts the app: restart() opens this activity, whose initData() starts SplashActivity in a new
 * task that replaces the current one, then finishes itself.
 */
package com.quaberex.android.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.quaberex.android.app.AppActivity;

/**
 *    desc   : 重启应用：清空任务栈后从闪屏页重新进入
 */
public final class RestartActivity extends AppActivity {

    public static void restart(Activity activity) {
        activity.startActivity(new Intent(activity, RestartActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        Intent intent = new Intent(this, SplashActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; together they remove every activity
        // of the existing task, so the splash screen becomes the task's only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
