/*
 * Item decoration that gives every item the same four pixel offsets, fixed at construction.
 * RecyclerView adds the offsets around each item, so gaps add up: bottom 8 plus top 8 leaves 16 px
 * between two rows.
 */
package com.hjq.base.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 给 RecyclerView 的每个条目四周加上相同的间距
 */
public class SpaceItemGeneralDecoration extends RecyclerView.ItemDecoration {
    private final int left, top, right, bottom;

    /**
     * 间距单位都是像素
     */
    public SpaceItemGeneralDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
