/*
 * Binds each friend-request item to a row showing the sender's name, ID, gender icon, circular
 * avatar and one status label. The label's text and background come from the invitation status:
 * accepted, expired and rejected share one muted background, while any other status shows the
 * agree text on the selected background. Rows whose item or invitation is null hide the label.
 * Rows without a base profile blank the profile views before returning.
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
import com.quaberex.android.http.api.UserFriendRequestListApi;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.NickNameTextview;

/**
 * 好友请求列表
 * 待处理的邀请显示同意按钮
 * 已接受/过期/已拒绝的邀请显示对应状态
 */
public final class FriendRequestAdapter extends AppAdapter<UserFriendRequestListApi.Bean> {

    public FriendRequestAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    /**
     * Holds the row's views, looked up once when the holder is created from item_friend_request;
     * onBindView rewrites each of them for every item it binds.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private NickNameTextview mUserNameTv = itemView.findViewById(R.id.tv_user_name);
        private TextView mUserIdTv = itemView.findViewById(R.id.tv_user_id);
        private ImageView mImageGender = itemView.findViewById(R.id.iv_gender);
        private ImageView mImageAvatar = itemView.findViewById(R.id.iv_avatar);

        private TextView mTvFriendAgree = itemView.findViewById(R.id.tv_friend_agree);
        private TextView mTvFriendReject = itemView.findViewById(R.id.tv_friend_reject);

        private ViewHolder() {
            super(R.layout.item_friend_request);
        }

        @Override
        public void onBindView(int position) {
            UserFriendRequestListApi.Bean requestBean = getItem(position);
            if (requestBean != null && requestBean.invitation != null) {
                // Made visible again here because an earlier bind of this recycled holder may have
                // hidden it in the branch below.
                mTvFriendAgree.setVisibility(View.VISIBLE);
                if (StringUtils.equals(requestBean.invitation.status, ConstantsUtil.FriendStatus.ACCEPTED.getValue())) {
                    mTvFriendAgree.setText(StringUtil.getResStr(R.string.friend_accept));
                    mTvFriendAgree.setBackgroundResource(R.drawable.shape_send_gift_num_bg);
                } else if (StringUtils.equals(requestBean.invitation.status, ConstantsUtil.FriendStatus.EXPIRED.getValue())) {
                    mTvFriendAgree.setText(StringUtil.getResStr(R.string.friend_expired));
                    mTvFriendAgree.setBackgroundResource(R.drawable.shape_send_gift_num_bg);
                } else if (StringUtils.equals(requestBean.invitation.status, ConstantsUtil.FriendStatus.REJECTED.getValue())) {
                    mTvFriendAgree.setText(StringUtil.getResStr(R.string.friend_rejected));
                    mTvFriendAgree.setBackgroundResource(R.drawable.shape_send_gift_num_bg);
                } else {
                    // Any status other than the three handled above, including a null status,
                    // falls through to the agree label on the selected background.
                    mTvFriendAgree.setText(StringUtil.getResStr(R.string.friend_agree));
                    mTvFriendAgree.setBackgroundResource(R.drawable.shape_text_selected);
                }
            }else{
                mTvFriendAgree.setVisibility(View.GONE);
            }

            // Rows without a base profile clear the profile views and return, so a recycled
            // holder does not keep what it showed for its previous item.
            if (requestBean == null || requestBean.user.base == null){
                mUserNameTv.setText("");
                mUserIdTv.setText("");
                mImageGender.setVisibility(View.GONE);
                Glide.with(mImageAvatar.getContext()).clear(mImageAvatar);
                return;
            }

            // The nickname view takes the whole base profile and renders the name from it itself.
            mUserNameTv.setUserInfo(requestBean.user.base);

            // A non-empty lucky number takes priority over the regular code: lucky number 8888
            // shows ID:8888, and an empty one shows ID: followed by the code.
            if(!StringUtils.isEmpty(requestBean.user.base.getLuckyNumber())){
                mUserIdTv.setText(String.format("ID:%s", requestBean.user.base.getLuckyNumber()));
            }else{
                mUserIdTv.setText(String.format("ID:%s", requestBean.user.base.getCode()));
            }


            if(StringUtils.isEmpty(requestBean.user.base.getGender())){
                mImageGender.setVisibility(View.GONE);
            }else{
                mImageGender.setVisibility(View.VISIBLE);
                // Only the MALE value picks the male icon; every other non-empty gender value
                // shows the female icon.
                if(StringUtils.equals(requestBean.user.base.getGender(), ConstantsUtil.Gender.MALE.getValue())){
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_male);
                }else{
                    mImageGender.setBackgroundResource(R.mipmap.ic_user_female);
                }
            }

            // Loads the avatar cropped to a circle; loading into the same view that the
            // early-return branch clears means a new bind replaces any earlier request for this
            // holder.
            Glide.with(mImageAvatar.getContext())
                    .load(requestBean.user.base.getAvatar())
                    .circleCrop()
                    .into(mImageAvatar);

        }


    }
}
