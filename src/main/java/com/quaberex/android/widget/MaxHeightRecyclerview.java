/*
 * Caps a RecyclerView's height at a value read from layout attributes. initialize stores the cap
 * once at construction, and onMeasure swaps the parent's height spec for an AT_MOST spec of that
 * size.
 */
package com.quaberex.android.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.android.R;

public class MaxHeightRecyclerview extends RecyclerView {

    public MaxHeightRecyclerview(Context context) {
        super(context);
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    // 最大高度
    private int mHeightMax;

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.HeightMax_RecyclerView);
        // The field's current value of 0 is the fallback when the attribute is absent.
        mHeightMax = ta.getLayoutDimension(0, mHeightMax);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec;
        // Zero or negative values, including the 0 left by the one-argument constructor, keep the
        // parent spec; with a 300 px cap, 500 px of rows measure 300.
        if (this.mHeightMax > 0) {
            newHeightSpec = MeasureSpec.makeMeasureSpec(this.mHeightMax, MeasureSpec.AT_MOST);
            super.onMeasure(widthSpec, newHeightSpec);
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }


    }
}
