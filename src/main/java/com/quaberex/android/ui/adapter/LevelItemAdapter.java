/*
 * Lists LevelBean entries, drawing each entry's level values in a LevelView with its range text
 * beside it. The level type is fixed when the adapter is created and passed to every row's
 * LevelView.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.LevelBean;
import com.quaberex.support.sources.weight.LevelView;

public final class LevelItemAdapter extends AppAdapter<LevelBean> {

    /**
     * Set once in the constructor and applied to every row on each bind.
     */
    private int type;
    public LevelItemAdapter(@NonNull Context context,int type) {
        super(context);
        this.type=type;
    }

    @NonNull
    @Override
    public LevelItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LevelItemAdapter.ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView tvLevelRange;
        private final LevelView ivLevelBg;

        ViewHolder() {
            super(R.layout.item_level_list);
            tvLevelRange = (TextView) findViewById(R.id.tv_level_range);
            ivLevelBg = (LevelView) findViewById(R.id.iv_level_bg);
        }

        @Override
        public void onBindView(int position) {

            // The item is used without a null check, so each position must hold a LevelBean.
            LevelBean item = getItem(position);

            // The type is applied again on every bind before the values, because a reused
            // LevelView may have been bound earlier.
            ivLevelBg.setLevelType(type);
            ivLevelBg.setLevelList(item.levelValue);

            tvLevelRange.setText(item.levelRange);
        }
    }
}
