/*
 * Adapter for a row of string tabs that tracks one selected position, drawing that tab's title as
 * selected and showing its underline. It registers itself as its own item click listener. A tap on
 * another tab asks OnTabListener, and only when it returns true does the selection move and every
 * row rebind. setSelectedPosition can also be called directly to select a tab from code without
 * asking the listener.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

/**
 * A row of tab titles with a line under the selected one. A tap selects the tab when the
 * listener accepts it.
 */
public final class TabAdapter extends AppAdapter<String>
        implements com.hjq.base.BaseAdapter.OnItemClickListener {

    /**
     * Starts at 0, so the first tab is drawn selected before any tap; it is not checked against
     * the item count.
     */
    private int mSelectedPosition = 0;
    private OnTabListener mListener;

    public TabAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        // A full rebind is used because both the old and the new selected rows change appearance.
        notifyDataSetChanged();
    }

    public void setOnTabListener(OnTabListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // A tap on the already selected tab is ignored, so the listener is not called for it.
        if (mSelectedPosition == position) {
            return;
        }
        // With no listener set, taps never change the selection.
        if (mListener != null && mListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView mTitleView;
        private final View mLineView;

        private ViewHolder() {
            super(R.layout.tab_item_design);
            mTitleView = findViewById(R.id.tv_tab_design_title);
            mLineView = findViewById(R.id.v_tab_design_line);
        }

        @Override
        public void onBindView(int position) {
            boolean selected = mSelectedPosition == position;
            mTitleView.setText(getItem(position));
            mTitleView.setSelected(selected);
            // INVISIBLE rather than GONE keeps the line's space in the layout for unselected tabs.
            mLineView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public interface OnTabListener {

        /** Returns whether the tab at position may be selected. */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
