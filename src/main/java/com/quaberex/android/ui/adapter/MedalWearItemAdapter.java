/*
 * Shows the worn medals as cover images in item_wear_medal rows, one MedalBean per row. A row with
 * an empty cover is cleared rather than left showing an image from an earlier bind.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MedalBean;
import com.quaberex.android.utils.ImageUtil;

public final class MedalWearItemAdapter extends AppAdapter<MedalBean> {

    private int selectedPosition = 0;

    public MedalWearItemAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Stores the index and then rebinds every row through notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MedalWearItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView ivMedalCover;

        ViewHolder() {
            super(R.layout.item_wear_medal);
            ivMedalCover = (ImageView) findViewById(R.id.iv_medal_add);
        }

        @Override
        public void onBindView(int position) {

            // The item is used without a null check, so each position must hold a MedalBean.
            MedalBean item = getItem(position);
            // The cover URL must be non-null; when it is empty, the image view is cleared.
            if(!item.getCoverUrl().isEmpty()) {
                ImageUtil.showImage(ivMedalCover.getContext(), item.getCoverUrl(), ivMedalCover);
            } else {
                ivMedalCover.setImageDrawable(null);
            }

        }
    }
}
