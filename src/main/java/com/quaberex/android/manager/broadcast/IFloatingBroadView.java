package com.quaberex.android.manager.broadcast;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.quaberex.android.widget.easyfloat.floatingview.MagnetViewListener;

/**
 * Fluent API for the floating broadcast view; every method except getView returns
 * FloatingBroadView so calls can be chained.
 */
public interface IFloatingBroadView {

    /**
     * 将悬浮窗添加到应用中
     */
    FloatingBroadView add();

    /**
     * 将悬浮窗从应用中移除
     */
    FloatingBroadView remove();


    /**
     * 显示悬浮窗
     * @param activity activity
     */
    FloatingBroadView attach(Activity activity);
    /**
     * 显示悬浮窗
     *
     * @param container containerView
     */
    FloatingBroadView attach(FrameLayout container);
    /**
     * 隐藏悬浮窗
     *
     * @param activity activity
     */
    FloatingBroadView detach(Activity activity);
    /**
     * Container counterpart of detach(Activity); hides the floating view from the given
     * FrameLayout.
     */
    FloatingBroadView detach(FrameLayout container);
    /**
     * 设置 floatingView 布局
     */
    FloatingBroadView customView(AllBroadView allBroadView);
    /**
     * 设置 floatingView 布局
     */
    FloatingBroadView customView(int layoutId);
    /**
     * 设置 floatingView 布局参数
     * @param layoutParams layoutParams
     */
    FloatingBroadView layoutParams(ViewGroup.LayoutParams layoutParams);

    /**
     * floatingView 滑动监听
     */
    FloatingBroadView listener(MagnetViewListener listener);
    /**
     * 悬浮窗图标
     */

    FloatingBroadView icon(int resId);
    /**
     * 获取 allBroadView
     */
    AllBroadView getView();
}
