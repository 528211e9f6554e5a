/*
 * Binds ranking rows for either rooms or users, chosen by the type string given at construction.
 * For "room" a row shows the room cover, name and country flag; for "user" it shows a
 * circle-cropped avatar, the user info on a NickNameTextview and the user's flag. Every row then
 * gets its formatted score and a rank number derived from its position. Flags are looked up from a
 * country code by FlagsManager and hidden when the code is empty.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.RankApi;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.utils.GlobalUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.widget.NickNameTextview;

import timber.log.Timber;

public final class RankItemAdapter extends AppAdapter<RankApi.RankInfoBean> {

    /**
     * Must be non-null, since onBindView calls equals on it; values other than "room" and "user"
     * set only the score and the rank.
     */
    private String type;

    public RankItemAdapter(Context context, String type) {
        super(context);
        this.type = type;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final TextView tvSort;
        private NickNameTextview tvNickName;
        private final TextView tvGoldNumber;
        private final TextView tvRoomOnline;
        private final ImageView ivFlag;
        private final ImageView ivCover;

        private ViewHolder() {
            super(R.layout.item_rank_list);
            tvSort = findViewById(R.id.tv_sort);
            tvNickName = findViewById(R.id.tv_nick_name);
            tvGoldNumber = findViewById(R.id.tv_gold_number);
            tvRoomOnline = findViewById(R.id.tv_online_number);
            ivFlag = findViewById(R.id.iv_room_flag);
            ivCover = findViewById(R.id.iv_room_cover);
        }

        @Override
        public void onBindView(int position) {
            RankApi.RankInfoBean bean = getItem(position);
            // bean.room must be present in a room-type list and bean.user in a user-type list,
            // because each branch dereferences its object without a null check.
            if (type.equals("room")) {
                ImageUtil.showAvatar(ivCover.getContext(), bean.room.coverUrl, ivCover);
                Timber.i("coverUrl = "+bean.room.coverUrl);
                tvNickName.setText(bean.room.name);
                if (!StringUtils.isEmpty(bean.room.countryCode)) {
                    ivFlag.setVisibility(View.VISIBLE);
                    ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(bean.room.countryCode), ivFlag);
                } else {
                    ivFlag.setVisibility(View.GONE);
                }

            } else if (type.equals("user")) {
                // Glide loads the avatar directly with circleCrop, unlike the room cover, which
                // goes through ImageUtil.showAvatar.
                Glide.with(ivCover.getContext())
                        .load(bean.user.getAvatar())
                        .circleCrop()
                        .into(ivCover);

                tvNickName.setUserInfo(bean.user);

                if (!StringUtils.isEmpty(bean.user.getCountryCode())) {
                    ivFlag.setVisibility(View.VISIBLE);
                    ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(bean.user.getCountryCode()), ivFlag);
                } else {
                    ivFlag.setVisibility(View.GONE);
                }
            }

            tvGoldNumber.setText(GlobalUtil.INSTANCE.formatScore(bean.score));
            // Addition runs left to right, so position + 4 is an int sum before the string
            // concatenation: position 0 shows 4 and position 2 shows 6.
            tvSort.setText(position + 4 + "");

        }
    }
}
