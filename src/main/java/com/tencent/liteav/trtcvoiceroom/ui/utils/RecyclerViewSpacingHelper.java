/*
 * Replaces a RecyclerView's item decorations with one that spaces a grid evenly. applyGridSpacing
 * removes the existing decorations, converts the dp spacings to pixels and installs a
 * GridSpacingItemDecoration. That decoration then computes each child's offsets from its adapter
 * position modulo the span count.
 */
package com.tencent.liteav.trtcvoiceroom.ui.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.android.utils.ScreenUtil;

public class RecyclerViewSpacingHelper {

    public static void applyGridSpacing(RecyclerView recyclerView, int spanCount, int horizontalSpacingDp, int verticalSpacingDp, boolean includeEdge) {
        // Removing every decoration first stops repeated calls from stacking spacing, but it also
        // drops decorations added by other code.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        int horizontalSpacing = ScreenUtil.dip2px(recyclerView.getContext(), horizontalSpacingDp);
        int verticalSpacing = ScreenUtil.dip2px(recyclerView.getContext(), verticalSpacingDp);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, horizontalSpacing, verticalSpacing, includeEdge));
    }

    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int horizontalSpacing;
        private final int verticalSpacing;
        private final boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.horizontalSpacing = horizontalSpacing;
            this.verticalSpacing = verticalSpacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // The column assumes each item takes one span and items fill each row left to right.
            int column = position % spanCount;

            if (includeEdge) {
                // Example with spanCount 3, spacing 30: column 0 gets left 30 and right 10, column
                // 1 gets 20/20, and column 2 gets 10/30. Inner gaps are 10+20=30 and both outer
                // edges are 30.
                outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
                outRect.right = (column + 1) * horizontalSpacing / spanCount;
                // Only the first row gets a top inset, while every row gets a bottom inset, so
                // rows are separated by exactly one verticalSpacing.
                if (position < spanCount) {
                    outRect.top = verticalSpacing;
                }
                outRect.bottom = verticalSpacing;
            } else {
                // Example with spanCount 3, spacing 30: columns get left/right 0/20, 10/10 and
                // 20/0. Inner gaps are 30 and the outer edges are 0.
                outRect.left = column * horizontalSpacing / spanCount;
                outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
                // Only rows after the first get a top inset, and there is no bottom inset, so no
                // spacing appears at the outer edges.
                if (position >= spanCount) {
                    outRect.top = verticalSpacing;
                }
            }
        }
    }
}
