/*
 * Adds left and bottom gaps to RecyclerView items, leaving no left gap on the first item of each
 * row of spanCount items.
 */
package com.hjq.base.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 对RecyclerView添加空间，间距
 */
public class SpaceItemHDecoration extends RecyclerView.ItemDecoration {
    /**
     * span fills in for a zero leftSpace or bottomSpace.
     */
    private int span, spanCount, leftSpace, rightSpace, bottomSpace, topSpace;
    private Type type;

    /**
     * @param span      开始间距
     * @param spanCount 每行的数目
     */
    public SpaceItemHDecoration(int span, int spanCount) {
        this.span = span;
        this.spanCount = spanCount;
        type = Type.All;
    }


    /**
     * @param leftSpace  左侧间距
     * @param bottomSpace 底部间距
     * @param spanCount  每行的数目
     */
    public SpaceItemHDecoration(int leftSpace, int bottomSpace, int spanCount) {
        this.type = Type.Left_Bottom;
        this.leftSpace = leftSpace;
        this.bottomSpace = bottomSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With the two-argument constructor both gaps use span; with the three-argument one span
        // stays 0, so a zero gap stays zero.
        outRect.left = leftSpace == 0 ? span : leftSpace;
        outRect.bottom = bottomSpace == 0 ? span : bottomSpace;
        if (type == Type.All) {
            // spanCount must be non-zero for this modulo; with 3, positions 0, 3 and 6 get a left
            // gap of 0.
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        } else if (type == Type.Left_Bottom) {
            if (parent.getChildLayoutPosition(view) % spanCount == 0) {
                outRect.left = 0;
            }
        }
    }

    public enum Type {
        All, Left, Right, Top, Bottom, Left_Bottom, Right_Bottom
    }
}
