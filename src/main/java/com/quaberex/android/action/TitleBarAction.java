/*
 * Lets a screen act as its own title bar listener and reach its TitleBar. obtainTitleBar searches
 * a view tree for the first TitleBar, and setLeftTitle writes to it only when getTitleBar returns
 * one.
 */
package com.quaberex.android.action;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 *    desc   : 标题栏意图
 */
public interface TitleBarAction extends OnTitleBarListener {

    @Nullable
    TitleBar getTitleBar();

    /**
     * 设置标题栏的左标题
     */
    default void setLeftTitle(@StringRes int id) {
        TitleBar titleBar = getTitleBar();
        // Screens without a title bar return null here, and the text is then dropped without
        // error.
        if (titleBar != null) {
            titleBar.getLeftView().setText(id);
        }
    }

    /**
     * 递归获取 ViewGroup 中的 TitleBar 对象
     */
    @Nullable
    default TitleBar obtainTitleBar(ViewGroup group) {
        if (group == null) {
            return null;
        }
        // Children are checked in order, and a nested group is searched fully before its later
        // siblings, so the first TitleBar in depth-first order wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof TitleBar) {
                return (TitleBar) view;
            }
            if (view instanceof ViewGroup) {
                TitleBar titleBar = obtainTitleBar((ViewGroup) view);
                if (titleBar != null) {
                    return titleBar;
                }
            }
        }
        return null;
    }
}
