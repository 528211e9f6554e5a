package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

/**
 * The bottom navigation of HomeActivity: one icon and title per tab, the selected tab with its
 * selected icon, and a red point on a tab that asks for it. A tap selects the tab when the
 * listener accepts it.
 */
public final class NavigationAdapter extends AppAdapter<NavigationAdapter.MenuItem>
        implements com.hjq.base.BaseAdapter.OnItemClickListener {

    private int mSelectedPosition = 0;
    private OnNavigationListener mListener;

    public NavigationAdapter(Context context) {
        super(context);
        setOnItemClickListener(this);
    }

    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnNavigationListener(OnNavigationListener listener) {
        mListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        if (mSelectedPosition == position) {
            return;
        }
        if (mListener != null && mListener.onNavigationItemSelected(position)) {
            setSelectedPosition(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mIconView;
        private final ImageView mRedPointView;
        private final TextView mTitleView;

        private ViewHolder() {
            super(R.layout.home_navigation_item);
            mIconView = findViewById(R.id.iv_home_navigation_icon);
            mRedPointView = findViewById(R.id.iv_red_point);
            mTitleView = findViewById(R.id.tv_home_navigation_title);
        }

        @Override
        public void onBindView(int position) {
            MenuItem item = getItem(position);
            boolean selected = mSelectedPosition == position;
            mIconView.setImageResource(selected ? item.mSelectedDrawable : item.mUnselectedDrawable);
            mTitleView.setText(item.mText);
            mTitleView.setSelected(selected);
            mRedPointView.setVisibility(item.mShowRedPoint ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * One tab: its title and the icons it shows selected and unselected (the tabs pass their
     * selected icon as drawable too, and only the two states are shown).
     */
    public static class MenuItem {

        private final String mText;
        private final int mSelectedDrawable;
        private final int mUnselectedDrawable;
        private boolean mShowRedPoint;

        public MenuItem(String text, @DrawableRes int drawable, @DrawableRes int selectedDrawable,
                        @DrawableRes int unselectedDrawable) {
            mText = text;
            mSelectedDrawable = selectedDrawable;
            mUnselectedDrawable = unselectedDrawable;
        }

        public void setShowRedPoint(boolean show) {
            mShowRedPoint = show;
        }
    }

    public interface OnNavigationListener {

        /** Returns whether the tab at position may be selected. */
        boolean onNavigationItemSelected(int position);
    }
}
