/*
 * Binds ThemeMineBean entries into the same item_props_theme row layout used for theme products,
 * showing each entry's room background image with rounded corners. The "using" label is decided
 * per item from its giftStatus, not from a value fixed at construction. onCreateViewHolder creates
 * an inner ViewHolder that finds its two views once, and onBindView fills them for the given
 * position.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.ThemeMineBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;

/**
 * description: 我的主题列表
 */
public final class ThemeMineItemAdapter extends AppAdapter<ThemeMineBean> {

    private String type;
    private int selectedPosition = 0;

    public ThemeMineItemAdapter(@NonNull Context context, String type) {
        super(context);
        this.type = type;
    }

    /**
     * Stores the position and calls notifyDataSetChanged, which rebinds every row.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThemeMineItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ThemeMineItemAdapter.ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView ivAvatar;
        private final TextView tvUsing;

        private ViewHolder() {
            super(R.layout.item_props_theme);
            ivAvatar = findViewById(R.id.iv_theme);
            tvUsing = findViewById(R.id.tv_using);
        }

        @Override
        public void onBindView(int position) {
            ThemeMineBean item = getItem(position);
            // Only null is checked, so an empty URL string is still handed to ImageUtil.
            if (item.roomBgImgUrl != null) {
                ImageUtil.showRadiusRectImage(ivAvatar.getContext(), item.roomBgImgUrl, ScreenUtil.dip2px(ivAvatar.getContext(), 10), ivAvatar);
            } else {
                // Clearing the image means a holder reused for another entry does not keep the
                // previous background.
                ivAvatar.setImageDrawable(null);
            }
            // Only the exact status "WEARING" shows the label; null or any other status hides it.
            if (item.giftStatus != null && TextUtils.equals(item.giftStatus, "WEARING")) {
                tvUsing.setVisibility(View.VISIBLE);
            } else {
                tvUsing.setVisibility(View.GONE);
            }
        }
    }
}
