/*
 * Fragment base that can reapply its own ImmersionBar status bar settings each time it resumes.
 * This is off by default, so subclasses opt in by overriding isStatusBarEnabled and may adjust the
 * config from getStatusBarConfig.
 */
package com.quaberex.android.app;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;

/**
 *    desc   : 带状态栏沉浸的 Fragment 业务基类
 */
public abstract class TitleBarFragment<A extends AppActivity> extends AppFragment<A> {

    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;

    @Override
    public void onResume() {
        super.onResume();
        // 每次显示这个页面时应用它的状态栏配置
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init();
        }
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    @NonNull
    protected ImmersionBar getStatusBarConfig() {
        // Created lazily and reused, bound to this fragment, with dark status bar text.
        if (mImmersionBar == null) {
            mImmersionBar = ImmersionBar.with(this)
                    // 默认状态栏字体颜色为黑色
                    .statusBarDarkFont(true);
        }
        return mImmersionBar;
    }
}
