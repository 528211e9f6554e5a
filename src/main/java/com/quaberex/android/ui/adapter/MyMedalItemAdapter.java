/*
 * Shows a list of medal covers, one image per MedalBean, on top of the shared AppAdapter base that
 * hands out items by position. onCreateViewHolder builds a holder that inflates the medal row
 * layout, and onBindView either loads that bean's cover URL into the image or clears it.
 * setSelectedPosition stores an index and forces every visible row to rebind.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MedalBean;
import com.quaberex.android.utils.ImageUtil;

public final class MyMedalItemAdapter extends AppAdapter<MedalBean> {

    private int selectedPosition = 0;

    public MyMedalItemAdapter(Context context) {
        super(context);
    }

    /**
     * notifyDataSetChanged rebinds all rows, not only the rows whose selection changed.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyMedalItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyMedalItemAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final ImageView ivMedalCover;

        private ViewHolder() {
            super(R.layout.item_my_medal);
            ivMedalCover = (ImageView) findViewById(R.id.iv_medal_add);
        }

        @Override
        public void onBindView(int position) {
            MedalBean medalBean = getItem(position);
            // getCoverUrl() must not be null here. An empty URL skips the load and clears the
            // image view.
            if (!medalBean.getCoverUrl().isEmpty()) {
                ImageUtil.showImage(ivMedalCover.getContext(), medalBean.getCoverUrl(), ivMedalCover);
            } else {
                // Clearing matters because holders are recycled: without it, a row with an empty
                // URL would keep the medal image of the row it showed last.
                ivMedalCover.setImageDrawable(null);
            }
        }
    }
}
