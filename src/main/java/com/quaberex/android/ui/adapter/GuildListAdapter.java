/*
 * Lists guild profiles from GuildPrepareApi.ProfileBean in the same item_guild_apply row layout as
 * the invitation list, with two extra text views for an ID and a member count. Each bind sets the
 * name, then shows or hides the flag, ID, member count and avatar from the item's fields. Each of
 * these four optional views is set on both branches, so a reused row carries nothing over from its
 * previous item.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.GuildPrepareApi;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.utils.ImageUtil;

public final class GuildListAdapter extends AppAdapter<GuildPrepareApi.ProfileBean> {

    public GuildListAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GuildListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuildListAdapter.ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private ImageView ivAvatar;

        private ImageView mImageRegion;
        private TextView mGuildNameTv;

        private TextView mInvitationInfoTv;

        private TextView mGuildleaderTv;

        private TextView tvMembers;

        ViewHolder() {
            super(R.layout.item_guild_apply);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            mGuildNameTv = (TextView) itemView.findViewById(R.id.tv_guild_name);
            mInvitationInfoTv = (TextView) itemView.findViewById(R.id.tv_guild_apply);
            mImageRegion = (ImageView) itemView.findViewById(R.id.iv_region);
            mGuildleaderTv = (TextView) itemView.findViewById(R.id.tv_guildleader_id);
            tvMembers = (TextView) itemView.findViewById(R.id.tv_member);
        }

        @Override
        public void onBindView(int position) {
            GuildPrepareApi.ProfileBean item = getItem(position);
            if (item == null) return;
            mGuildNameTv.setText(item.displayName);
            // An empty or null country hides the flag with INVISIBLE, which keeps its space in the
            // row.
            if (TextUtils.isEmpty(item.country)) {
                mImageRegion.setVisibility(View.INVISIBLE);
            } else {
                ImageUtil.showImage(mImageRegion.getContext(), FlagsManager.getFlagByKey(item.country), mImageRegion);
                mImageRegion.setVisibility(View.VISIBLE);
            }
            // With no code the ID line is removed with GONE. Otherwise a code of 5678 shows as
            // "ID:5678".
            if (TextUtils.isEmpty(item.code)) {
                mGuildleaderTv.setVisibility(View.GONE);
            } else {
                mGuildleaderTv.setVisibility(View.VISIBLE);
                mGuildleaderTv.setText(String.format("ID:%s", item.code));
            }

            // Only a positive count is shown: a memberCount of 12 displays ":12", while 0 or a
            // negative value hides the view.
            if (item.memberCount > 0) {
                tvMembers.setVisibility(View.VISIBLE);
                tvMembers.setText(String.format(":%s", item.memberCount));
            } else {
                tvMembers.setVisibility(View.GONE);
            }

            // Only null is checked here. The image is cleared otherwise, so a reused row does not
            // keep the previous guild's avatar.
            if (item.userAvatar != null) {
                ImageUtil.showAvatar(ivAvatar.getContext(), item.userAvatar, ivAvatar);
            } else {
                ivAvatar.setImageDrawable(null);
            }
        }
    }
}
