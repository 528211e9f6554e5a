// Stand-in for XMarqueeView's view: a ViewFlipper that holds one child per adapter item, made and
// bound by its XMarqueeViewAdapter, and flips through them.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {

    private XMarqueeViewAdapter<?> mAdapter;

    public XMarqueeView(Context context) {
        super(context);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        mAdapter = adapter;
        adapter.mView = this;
        refresh();
    }

    void refresh() {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            android.view.View child = mAdapter.onCreateView(this);
            mAdapter.onBindView(this, child, i);
            addView(child);
        }
        if (getChildCount() > 1) startFlipping();
    }
}
