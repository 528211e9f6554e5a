/*
 * Binds a list of user beans to rows showing each user's avatar and nickname, with avatar loading
 * handed to ImageUtil.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.utils.ImageUtil;

public final class BlockItemAdapter extends AppAdapter<UserInfoApi.Bean> {
    private int selectedPosition = 0;


    public BlockItemAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private final TextView tvName;
        private final ImageView ivRemove;
        private final ImageView ivAvatar;

        private ViewHolder() {
            super(R.layout.item_block_list);
            tvName = findViewById(R.id.tv_nick_name);
            ivRemove = findViewById(R.id.iv_remove_block);
            ivAvatar = findViewById(R.id.iv_avatar);
        }

        @Override
        public void onBindView(int position) {
            // Each bind reloads the avatar and resets the name from the item at this position, so
            // a recycled row never shows the previous user's values.
            ImageUtil.showAvatar(ivAvatar.getContext(), getItem(position).getAvatar(), ivAvatar);
            tvName.setText(getItem(position).getNickname());
        }
    }
}
