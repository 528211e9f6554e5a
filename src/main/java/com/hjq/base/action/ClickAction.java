/*
 * Registers the implementer itself as the click listener of many views, given as ids or as views.
 * Its one onClick must tell them apart, usually by id. The empty default makes overriding
 * optional, and each id must exist in the implementer's own view tree.
 */
package com.hjq.base.action;

import android.view.View;

import androidx.annotation.IdRes;

/**
 * 点击事件意图：把多个控件的点击交给同一个 onClick
 */
public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View view) {}
}
