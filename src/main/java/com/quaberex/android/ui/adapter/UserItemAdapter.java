/*
 * Binds UserInfoApi.Bean users into item_online_audience rows with a nickname carrying VIP and
 * super VIP levels, a display ID, a gender icon and a circular avatar. The userType given at
 * construction changes one thing: for FriendListFragment.PAGE_TYPE_FRIEND the trailing arrow is
 * hidden. Each holder finds its five views once in its constructor, and onBindView fills them from
 * the item at the given position.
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
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.ui.fragment.FriendListFragment;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.support.sources.weight.NicknameView;

/**
 * description: 房间内用户列表
 */
public final class UserItemAdapter extends AppAdapter<UserInfoApi.Bean> {
    /**
     * Page type for the whole adapter, compared against FriendListFragment.PAGE_TYPE_FRIEND while
     * binding.
     */
    private int userType;

    public UserItemAdapter(@NonNull Context context, int userType) {
        super(context);
        this.userType = userType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {
        private NicknameView mUserNameTv;
        private TextView mUserIdTv;
        private ImageView mImageGender;
        private ImageView mImageAvatar;
        private ImageView mIvArrow;

        private ViewHolder() {
            super(R.layout.item_online_audience);
            mUserNameTv = itemView.findViewById(R.id.tv_user_name);
            mUserIdTv = itemView.findViewById(R.id.tv_user_id);
            mImageGender = itemView.findViewById(R.id.iv_gender);
            mImageAvatar = itemView.findViewById(R.id.iv_avatar);
            mIvArrow = itemView.findViewById(R.id.iv_arrow);
        }

        @Override
        public void onBindView(int position) {
            UserInfoApi.Bean item = getItem(position);
            // A null item returns before any view is touched, so the row keeps whatever it showed
            // from its last binding.
            if (item == null) {
                return;
            }


            if (userType == FriendListFragment.PAGE_TYPE_FRIEND) {
                // INVISIBLE keeps the arrow's space in the row, unlike GONE, so the other views
                // stay in place.
                mIvArrow.setVisibility(View.INVISIBLE);
            }

            mUserNameTv.setText(item.getNickname());
            mUserNameTv.setVipLevel(item.getVipLevel2());
            mUserNameTv.setSuperVipLevel(item.getSuperVipLevel2());
            // A non-empty lucky number takes priority over the code; for example lucky number
            // "8888" shows "ID:8888", while a null or empty one falls back to "ID:" plus the code.
            if (!StringUtils.isEmpty(item.getLuckyNumber())) {
                mUserIdTv.setText(String.format("ID:%s", item.getLuckyNumber()));
            } else {
                mUserIdTv.setText(String.format("ID:%s", item.getCode()));
            }
            // StringUtils.isEmpty treats both null and "" as empty, which hides the gender icon.
            if (StringUtils.isEmpty(item.getGender())) {
                mImageGender.setVisibility(View.GONE);
            } else {
                mImageGender.setVisibility(View.VISIBLE);
                // Any non-empty gender other than the MALE value gets the female icon.
                if (StringUtils.equals(item.getGender(), ConstantsUtil.Gender.MALE.getValue())) {
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_male);
                } else {
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_female);
                }
            }

            // Glide ties the request to the view's context, and circleCrop crops the avatar to a
            // circle before it is shown.
            Glide.with(mImageAvatar.getContext())
                    .load(item.getAvatar())
                    .circleCrop()
                    .into(mImageAvatar);
        }
    }
}
