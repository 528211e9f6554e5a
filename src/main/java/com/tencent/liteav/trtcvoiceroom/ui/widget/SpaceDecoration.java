/*
 * Gives a grid list even gaps: each item's left and right insets are shares of mSpace, so touching
 * columns add up to one gap and the outer edges get none.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表间距：spanCount 列，列间与行间都相隔 space，首行上方与两侧不留白
 */
public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    public SpaceDecoration(int space, int spanCount) {
        mSpace = space;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % mSpanCount;
        // With space 12 and 3 columns, column 0 gets 0 and 8, column 1 gets 4 and 4, and column 2
        // gets 8 and 0.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        if (position >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
