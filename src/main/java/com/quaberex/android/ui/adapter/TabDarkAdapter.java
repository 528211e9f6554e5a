package com.quaberex.android.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The dark tab strip of the room dialogs. Only its tab listener is used (RoomRankingDialog), as
 * the ranking dialog's tabs are a SegmentTabLayout.
 */
public final class TabDarkAdapter {

    public interface OnTabListener {
        /** A tab was tapped; true when the selection is taken. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }

    private TabDarkAdapter() {}
}
