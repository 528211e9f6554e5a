/*
 * Load-more footer for SmartRefreshLayout. It is a padded container holding a small indeterminate
 * ProgressBar centred in it.
 */
package com.quaberex.android.other;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 *    desc   : 上拉加载更多的底部: a small spinning progress circle below the content.
 */
public final class SmartBallPulseFooter extends SimpleComponent implements RefreshFooter {

    public SmartBallPulseFooter(Context context) {
        super(context, null, 0);
        // With Translate, the footer moves along with the content as it is pulled up.
        mSpinnerStyle = SpinnerStyle.Translate;
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        // The small platform style gives a smaller circle than the header's default ProgressBar.
        // No field keeps it, so the footer offers no way to recolour it.
        ProgressBar progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(progressView, params);
    }
}
