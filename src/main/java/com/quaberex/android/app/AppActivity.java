/*
 * Base activity that wires the title bar, the immersive status bar, a shared loading dialog and
 * EventBus registration around the BaseActivity lifecycle. onCreate registers with EventBus only
 * when a subclass declares an @Subscribe method, and onDestroy unregisters it. initLayout finds
 * the TitleBar lazily, makes this activity its listener and applies the status bar config. As an
 * OnHttpListener, each request's onStart shows the loading dialog and its onEnd hides it, and
 * mDialogCount keeps the dialog up until all overlapping requests have ended. On success it toasts
 * an HttpData message; on failure it toasts the exception message.
 */
package com.quaberex.android.app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.hjq.base.BaseActivity;
import com.hjq.base.BaseDialog;
import com.hjq.http.listener.OnHttpListener;
import com.quaberex.android.action.TitleBarAction;
import com.quaberex.android.action.ToastAction;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.dialog.WaitDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import okhttp3.Call;

/**
 *    desc   : Activity 业务基类
 */
public abstract class AppActivity extends BaseActivity
        implements ToastAction, TitleBarAction, OnHttpListener<Object> {

    /** 标题栏对象 */
    private TitleBar mTitleBar;
    /** 状态栏沉浸 */
    private ImmersionBar mImmersionBar;
    /** 加载对话框 */
    private BaseDialog mDialog;
    /** 加载对话框的显示次数 */
    private int mDialogCount;

    /** 布局是否跟随软键盘顶起；子类在 super.onCreate 之前修改 */
    protected boolean isAdjustBottom = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 有 @Subscribe 方法的界面才能注册到 EventBus
        if (hasSubscribeMethod()) {
            // EventBus throws when it registers an object that has no @Subscribe methods, so the
            // reflective check comes first.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // getTitleBar keeps only a found TitleBar; if the content view does not hold one yet, this
        // lookup comes back null and the next call searches again.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            // init applies the cached ImmersionBar settings built by createStatusBarConfig.
            getStatusBarConfig().init();
            // 设置标题栏沉浸
            if (getTitleBar() != null) {
                ImmersionBar.setTitleBar(this, getTitleBar());
            }
        }
    }

    private boolean hasSubscribeMethod() {
        // Walks from the runtime class up to, but not including, AppActivity, so only methods that
        // subclasses declare count. getDeclaredMethods sees private methods but not inherited
        // ones, which is why each superclass is visited in turn.
        for (Class<?> clazz = getClass(); clazz != AppActivity.class; clazz = clazz.getSuperclass()) {
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 当前加载对话框是否在显示
     */
    public boolean isShowDialog() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * 显示加载对话框
     */
    public void showDialog() {
        // A finishing or destroyed activity cannot show a window. The count is not raised here
        // either, and hideDialog clamps at zero, so a later onEnd stays harmless.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Counts overlapping requests. For example, two onStart calls give 2; the first onEnd
        // drops it to 1 and keeps the dialog, and the second reaches 0 and dismisses it.
        mDialogCount++;
        if (mDialog == null) {
            // One non-cancelable WaitDialog is built lazily and reused for every request.
            mDialog = new WaitDialog.Builder(this)
                    .setCancelable(false)
                    .create();
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * 隐藏加载对话框
     */
    public void hideDialog() {
        // Clamped at zero, so extra hide calls, such as the one from onDestroy, never drive the
        // count negative.
        if (mDialogCount > 0) {
            mDialogCount--;
        }
        if (mDialogCount == 0 && isShowDialog()) {
            mDialog.dismiss();
        }
    }

    /**
     * 这个请求是否不显示加载对话框；所有请求都显示
     */
    public boolean notAllowShowDialog(Call call) {
        // onStart checks this; subclasses override it to keep a given call from raising the
        // dialog.
        return false;
    }

    /**
     * 是否使用沉浸式状态栏
     */
    public boolean isStatusBarEnabled() {
        return true;
    }

    /**
     * 状态栏字体深色模式
     */
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    public ImmersionBar getStatusBarConfig() {
        // Built once and cached, so overrides of createStatusBarConfig and the value of
        // isAdjustBottom take effect only at the first call.
        if (mImmersionBar == null) {
            mImmersionBar = createStatusBarConfig();
        }
        return mImmersionBar;
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected ImmersionBar createStatusBarConfig() {
        return ImmersionBar.with(this)
                // 默认状态栏字体颜色为黑色
                .statusBarDarkFont(isStatusBarDarkFont())
                // 解决软键盘与底部输入框冲突问题
                .keyboardEnable(isAdjustBottom);
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        if (mTitleBar == null) {
            // Searched from android.R.id.content.
            mTitleBar = obtainTitleBar((ViewGroup) findViewById(android.R.id.content));
        }
        return mTitleBar;
    }

    @Override
    public void onLeftClick(View view) {
        // The title bar's left view acts as a back button.
        onBackPressed();
    }

    /**
     * {@link OnHttpListener}
     */

    @Override
    public void onStart(Call call) {
        if (!notAllowShowDialog(call)) {
            showDialog();
        }
    }

    @Override
    public void onSucceed(Object result) {
        // Only HttpData results carry a message; other result types show nothing.
        if (result instanceof HttpData) {
            toast(((HttpData<?>) result).getMessage());
        }
    }

    @Override
    public void onFail(Exception e) {
        toast(e.getMessage());
    }

    @Override
    public void onEnd(Call call) {
        hideDialog();
    }

    @Override
    protected void onDestroy() {
        // Resetting the counter first lets hideDialog dismiss the dialog however many requests are
        // still open.
        mDialogCount = 0;
        hideDialog();
        // Checked because registration in onCreate was conditional.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
