/*
 * Pull-to-refresh header for SmartRefreshLayout. It is a padded container with an indeterminate
 * ProgressBar centred in it, and its colour can be set afterwards.
 */
package com.quaberex.android.other;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.ColorInt;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 *    desc   : Material 风格的下拉刷新头部: a spinning progress circle above the content.
 */
public final class MaterialHeader extends SimpleComponent implements RefreshHeader {

    private final ProgressBar mProgressView;

    public MaterialHeader(Context context) {
        super(context, null, 0);
        // With Translate, the refresh layout moves the header along with the content as it is
        // pulled.
        mSpinnerStyle = SpinnerStyle.Translate;
        // Converts 10 dp to pixels and truncates. At density 2.75 this gives 27.5, which becomes
        // 27 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        mProgressView = new ProgressBar(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A RelativeLayout rule, because SimpleComponent lays out its children as a
        // RelativeLayout.
        params.addRule(CENTER_IN_PARENT);
        addView(mProgressView, params);
    }

    /**
     * 设置进度圈的颜色
     */
    public MaterialHeader setColorSchemeColors(@ColorInt int... colors) {
        // Only the first colour is used, and at least one must be passed, or indexing [0] throws.
        // The return value allows chained calls.
        mProgressView.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        return this;
    }
}
