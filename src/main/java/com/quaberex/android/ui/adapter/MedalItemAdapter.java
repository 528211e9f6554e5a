/*
 * Shows MedalBean rows, giving achieved and unachieved medals different backgrounds and images.
 * For an achieved medal the cover image is preferred and the content image is the fallback. An
 * unachieved medal always shows its content image.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MedalBean;
import com.quaberex.android.utils.ImageUtil;

public final class MedalItemAdapter extends AppAdapter<MedalBean> {

    private int selectedPosition = 0;

    public MedalItemAdapter(@NonNull Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MedalItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView ivMedalCover;
        private final TextView tvMedalName;

        private View cl_rank_list;

        ViewHolder() {
            super(R.layout.item_medal_list);
            ivMedalCover = (ImageView) findViewById(R.id.iv_medal);
            tvMedalName = (TextView) findViewById(R.id.tv_medal_name);
            cl_rank_list = findViewById(R.id.cl_rank_list);
        }

        @Override
        public void onBindView(int position) {

            MedalBean item = getItem(position);
            // getCoverUrl() is dereferenced with isEmpty(), so for achieved medals it is expected
            // to return a non-null string. An empty cover falls back to the content URL.
            if (item.getAchieve()) {
                if(!item.getCoverUrl().isEmpty()) {
                    ImageUtil.showImage(ivMedalCover.getContext(), item.getCoverUrl(), ivMedalCover);
                } else {
                    ImageUtil.showImage(ivMedalCover.getContext(), item.getContentUrl(), ivMedalCover);
                }
                // The background is set on both branches, so a reused row switches correctly
                // between the achieved and unachieved look.
                cl_rank_list.setBackgroundResource(R.mipmap.medal_item_bg_1);

            } else {
                cl_rank_list.setBackgroundResource(R.mipmap.medal_item_bg_2);
                ImageUtil.showImage(ivMedalCover.getContext(), item.getContentUrl(), ivMedalCover);
            }

            // The name is set on every bind, whatever the achievement state.
            tvMedalName.setText(item.getName());
        }
    }
}
