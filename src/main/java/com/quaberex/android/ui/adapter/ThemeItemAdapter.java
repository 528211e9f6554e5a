/*
 * Binds a list of MerchandiseFullBean items into rows inflated from item_props_theme, each showing
 * a rounded cover image and a "using" label. The type string passed to the constructor is fixed
 * for the adapter's life and decides the label for every row at once. onCreateViewHolder builds a
 * fresh inner ViewHolder, which looks up its two views once, and onBindView fills them from the
 * item at the given position.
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
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;

/**
 * description: 主题商品列表
 */
public final class ThemeItemAdapter extends AppAdapter<MerchandiseFullBean> {

    /**
     * Compared in onBindView; only the exact value "mine" shows the label.
     */
    private String type;
    private int selectedPosition = 0;

    public ThemeItemAdapter(@NonNull Context context, String type) {
        super(context);
        this.type = type;
    }

    /**
     * Stores the position and calls notifyDataSetChanged, so every row is rebound, not just the
     * old and new positions.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThemeItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ThemeItemAdapter.ViewHolder();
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
            MerchandiseFullBean item = getItem(position);
            // Only the first product's cover is shown; a null or empty products list skips the
            // image load and clears the image for that row.
            if (item.products != null && !item.products.isEmpty()) {
                // The corner radius is 10dp converted to pixels for the current screen density.
                ImageUtil.showRadiusRectImage(ivAvatar.getContext(),item.products.get(0).base.coverUrl,ScreenUtil.dip2px(ivAvatar.getContext(),10), ivAvatar);
            } else {
                ivAvatar.setImageDrawable(null);
            }

            // TextUtils.equals accepts a null type, which counts as not "mine" and hides the
            // label.
            if (TextUtils.equals(type, "mine")) {
                tvUsing.setVisibility(View.VISIBLE);
            } else {
                tvUsing.setVisibility(View.GONE);
            }
        }
    }
}
