/*
 * Lists invited users from GuildPrepareApi.GuildInvitationBean items in item_guild_invitation
 * rows. Each bind shows a display name, an "ID:" line and a circular avatar loaded with Glide.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.GuildPrepareApi;

public final class GuildInviteUserAdapter extends AppAdapter<GuildPrepareApi.GuildInvitationBean> {

    public GuildInviteUserAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GuildInviteUserAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuildInviteUserAdapter.ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private TextView mUserNameTv;
        private TextView mUserIdTv;

        private TextView mInvitationInfoTv;

        private ImageView mImageAvatar;

        ViewHolder() {
            super(R.layout.item_guild_invitation);
            mUserNameTv = (TextView) itemView.findViewById(R.id.tv_user_name);
            mUserIdTv = (TextView) itemView.findViewById(R.id.tv_user_id);
            mInvitationInfoTv = (TextView) itemView.findViewById(R.id.tv_guild_invitation_info);
            mImageAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
        }

        @Override
        public void onBindView(int position) {
            GuildPrepareApi.GuildInvitationBean item = getItem(position);
            if (item == null) return;
            // TextUtils.isEmpty treats null and "" alike, so a user with no nickname is shown by
            // receiverCode instead. For example, an empty nickname with code 1234 shows 1234 as
            // the name.
            if (TextUtils.isEmpty(item.receiverNickname)) {
                mUserNameTv.setText(item.receiverCode);
            } else {
                mUserNameTv.setText(item.receiverNickname);
            }
            // For code 1234 this gives "ID:1234". A null code is formatted by %s as "ID:null".
            mUserIdTv.setText(String.format("ID:%s", item.receiverCode));
            // circleCrop crops the loaded image to a circle. Glide replaces any earlier request
            // into the same reused view, so a recycled row ends up showing this user's avatar.
            Glide.with(mImageAvatar.getContext()).load(item.receiverAvatar).circleCrop().into(mImageAvatar);
        }
    }
}
