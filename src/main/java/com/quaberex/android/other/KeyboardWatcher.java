/*
 * Detects the soft keyboard from global layout passes of the activity's content view. Each pass
 * compares the visible window frame with the root height and reports only changes between open and
 * closed. The watcher registers itself on creation and is never removed.
 */
package com.quaberex.android.other;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 *    desc   : 软键盘监听: the keyboard counts as open when it covers more than a quarter of the
 *             window's content.
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View mContentView;
    private SoftKeyboardStateListener mListener;
    private boolean mSoftKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        mContentView = activity.findViewById(android.R.id.content);
        // Registered right away, so the state is tracked even before any listener is set.
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        mListener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        mContentView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = mContentView.getRootView().getHeight();
        // Whatever the visible frame leaves uncovered at the bottom counts as keyboard height.
        int keyboardHeight = rootHeight - visible.bottom;
        // With a 2000 px root and a visible bottom at 1200, the height is 800, which is above 500,
        // so the keyboard counts as open.
        boolean opened = keyboardHeight > rootHeight / 4;
        // Layout passes fire often; only a change of state reaches the listener.
        if (opened == mSoftKeyboardOpened) {
            return;
        }
        mSoftKeyboardOpened = opened;
        // The state is updated even without a listener, so a listener set later is told nothing
        // until the next change.
        if (mListener == null) {
            return;
        }
        if (opened) {
            mListener.onSoftKeyboardOpened(keyboardHeight);
        } else {
            mListener.onSoftKeyboardClosed();
        }
    }

    /**
     * 软键盘状态监听器
     */
    public interface SoftKeyboardStateListener {

        /**
         * 软键盘弹出了
         *
         * @param keyboardHeight 软键盘高度
         */
        void onSoftKeyboardOpened(int keyboardHeight);

        /**
         * 软键盘收起了
         */
        void onSoftKeyboardClosed();
    }
}
