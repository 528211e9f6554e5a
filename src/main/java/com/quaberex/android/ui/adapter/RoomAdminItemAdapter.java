/*
 * Lists users as rows, each with an avatar and a nickname taken from a UserInfoApi.Bean, using the
 * block-list row layout. Binding reads only the avatar URL and the nickname of each bean.
 * setSelectedPosition stores an index and rebinds every row through notifyDataSetChanged.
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

public final class RoomAdminItemAdapter extends AppAdapter<UserInfoApi.Bean> {
    private int selectedPosition = 0;

    public RoomAdminItemAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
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
            // Both fields come from the same bean at this position; getItem is called once for
            // each field.
            ImageUtil.showAvatar(ivAvatar.getContext(), getItem(position).getAvatar(), ivAvatar);
            tvName.setText(getItem(position).getNickname());
        }
    }
}
