/*
 * Shows a list of guild invitations, one row per GuildInvitationListApi.Bean, in the
 * item_guild_apply row layout. onCreateViewHolder builds a holder that looks up its views once.
 * onBindView then fills them from the item at each position: the guild's name and country flag, a
 * fixed agree label, and the leader's avatar. Rows are reused, so the flag and avatar checks set
 * visibility on both branches.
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
import com.quaberex.android.http.api.GuildInvitationListApi;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

public final class GuildInvitationAdapter extends AppAdapter<GuildInvitationListApi.Bean> {

    public GuildInvitationAdapter(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public GuildInvitationAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuildInvitationAdapter.ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private ImageView ivAvatar;

        private ImageView mImageRegion;
        private TextView mGuildNameTv;

        private TextView mInvitationInfoTv;

        ViewHolder() {
            super(R.layout.item_guild_apply);
            ivAvatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            mGuildNameTv = (TextView) itemView.findViewById(R.id.tv_guild_name);
            mInvitationInfoTv = (TextView) itemView.findViewById(R.id.tv_guild_apply);
            mImageRegion = (ImageView) itemView.findViewById(R.id.iv_region);
        }

        @Override
        public void onBindView(int position) {
            GuildInvitationListApi.Bean item = getItem(position);
            // A null item returns early and leaves the row's views as they were from an earlier
            // bind.
            if (item == null) return;
            if (item.guild != null) {
                mGuildNameTv.setText(item.guild.displayName);
                // TextUtils.isEmpty is true for both null and "", so a guild with no country hides
                // the flag. INVISIBLE keeps the flag's space, so the name does not shift.
                if (TextUtils.isEmpty(item.guild.country)) {
                    mImageRegion.setVisibility(View.INVISIBLE);
                } else {
                    ImageUtil.showImage(mImageRegion.getContext(), FlagsManager.getFlagByKey(item.guild.country), mImageRegion);
                    mImageRegion.setVisibility(View.VISIBLE);
                }
            }
            // The label is the same for every row and comes from the agree string resource, not
            // from the item.
            mInvitationInfoTv.setText(StringUtil.getResStr(R.string.agree));
            // Without a leader the avatar is removed from the layout with GONE, unlike the flag,
            // which keeps its space.
            if (item.leader!=null) {
                ivAvatar.setVisibility(View.VISIBLE);
                ImageUtil.showAvatar(ivAvatar.getContext(), item.leader.userAvatar, ivAvatar);
            }else {
                ivAvatar.setVisibility(View.GONE);
            }

        }
    }
}
