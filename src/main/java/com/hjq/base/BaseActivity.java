/*
 * Template for activities that wires the action interfaces to the activity itself. getContext
 * answers with the activity, so ActivityAction starts screens without the new-task flag. getBundle
 * answers with the launching intent's extras. On destroy, every main-thread task this activity
 * posted through HandlerAction is dropped.
 */
package com.hjq.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.base.action.ActivityAction;
import com.hjq.base.action.BundleAction;
import com.hjq.base.action.ClickAction;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.action.KeyboardAction;

/**
 * Activity 基类：onCreate 中依次调用 {@link #initLayout()}、{@link #initView()}、{@link #initData()}
 */
public abstract class BaseActivity extends AppCompatActivity
        implements ActivityAction, ClickAction, HandlerAction, BundleAction, KeyboardAction {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs after initLayout, so lookups in it see the content view; a subclass whose
        // getLayoutId is not above zero must set its own content first.
        initLayout();
        initView();
        initData();
    }

    /**
     * 设置布局，layout id 为 0 时不设置
     */
    protected void initLayout() {
        // Any id not above zero, not only 0, leaves the content unset.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 启动参数，没有参数时为 null
     */
    @Override
    public Bundle getBundle() {
        // When the intent carries no extras this is null, and BundleAction.getSerializable then
        // returns null for every name.
        return getIntent().getExtras();
    }

    @Override
    protected void onDestroy() {
        // Tasks posted through postDelayed must not run against a destroyed activity.
        removeCallbacks(null);
        super.onDestroy();
    }
}
