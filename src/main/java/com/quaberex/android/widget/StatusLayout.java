/*
 * Overlays a lazily built status panel on the layout's own children: a spinner while loading, or
 * the no-data text when the list is empty. The panel is created on the first show call and reused
 * after that. showComplete hides it again.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaberex.android.R;

/**
 *    desc   : 状态布局（网络错误，异常错误，空数据）. A layer drawn over the layout's content that
 *             shows a spinner while loading or a hint when there is no data.
 */
public final class StatusLayout extends FrameLayout {

    /**
     * Null until the first show call, which also creates the progress and hint views.
     */
    private LinearLayout mStatusView;
    private ProgressBar mProgressView;
    private TextView mHintView;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showLoading() {
        show(true, null);
    }

    public void showEmpty() {
        show(false, getResources().getString(R.string.status_layout_no_data));
    }

    public void showComplete() {
        // Called before any show, it finds no panel and does nothing.
        if (mStatusView != null) {
            mStatusView.setVisibility(GONE);
        }
    }

    private void show(boolean loading, CharSequence hint) {
        if (mStatusView == null) {
            mStatusView = new LinearLayout(getContext());
            mStatusView.setOrientation(LinearLayout.VERTICAL);
            mStatusView.setGravity(Gravity.CENTER);
            mProgressView = new ProgressBar(getContext());
            mHintView = new TextView(getContext());
            mHintView.setGravity(Gravity.CENTER);
            mStatusView.addView(mProgressView);
            mStatusView.addView(mHintView);
            // Fills the whole layout so that it covers the content beneath.
            addView(mStatusView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mProgressView.setVisibility(loading ? VISIBLE : GONE);
        // Loading passes null, which clears any earlier hint.
        mHintView.setText(hint);
        mStatusView.setVisibility(VISIBLE);
        // 显示在内容之上
        mStatusView.bringToFront();
    }
}
