/*
 * Default methods forward the loading, complete and empty states to the StatusLayout that
 * getStatusLayout returns, which must not be null.
 */
package com.quaberex.android.action;

import com.quaberex.android.widget.StatusLayout;

/**
 *    desc   : 状态布局意图
 */
public interface StatusAction {

    StatusLayout getStatusLayout();

    default void showLoading() {
        getStatusLayout().showLoading();
    }

    default void showComplete() {
        getStatusLayout().showComplete();
    }

    default void showEmpty() {
        getStatusLayout().showEmpty();
    }
}
