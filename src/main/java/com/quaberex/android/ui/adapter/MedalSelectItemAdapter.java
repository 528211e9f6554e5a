/*
 * Lets the user switch medals on and off. Each MedalBean carries its own flag in useProps, and
 * rows show it with a checkbox and a background. setSelectedPosition flips that flag on the item
 * at the given position and redraws the list. onBindView reads the flag back to set the checkbox
 * and background.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MedalBean;
import com.quaberex.android.utils.ImageUtil;

public final class MedalSelectItemAdapter extends AppAdapter<MedalBean> {

    private int selectedPosition = 0;

    public MedalSelectItemAdapter(@NonNull Context context) {
        super(context);
    }

    /**
     * Calling this twice on the same position flips useProps back, so it works as a toggle on that
     * item. The position must hold an item, since the result of getItem is used directly.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;

        MedalBean medal = getItem(position);
        medal.setUseProps(!medal.isUseProps());

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MedalSelectItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final ImageView ivMedalCover;
        private final TextView tvMedalName;

        private final CheckBox checkboxView;

        private View cl_medal_list;

        ViewHolder() {
            super(R.layout.item_medal_select_list);
            ivMedalCover = (ImageView) findViewById(R.id.iv_medal);
            tvMedalName = (TextView) findViewById(R.id.tv_medal_name);
            checkboxView = (CheckBox) findViewById(R.id.select_checkbox);
            cl_medal_list=findViewById(R.id.cl_medal_list);
        }

        @Override
        public void onBindView(int position) {

            MedalBean item = getItem(position);
            ImageUtil.showImage(ivMedalCover.getContext(), item.getCoverUrl(), ivMedalCover);
            tvMedalName.setText(item.getName());

            // The checkbox and the background both follow useProps, so after a redraw they always
            // agree with each other.
            checkboxView.setChecked(item.isUseProps());
            // Both branches set a background, so a reused row drops the selected look when its new
            // item is off.
            if(item.isUseProps()) {
                cl_medal_list.setBackgroundResource(R.mipmap.medal_selected_item_bg);
            } else {
                cl_medal_list.setBackgroundResource(R.drawable.yellow_me_medal_item_bg);
            }
        }
    }
}
