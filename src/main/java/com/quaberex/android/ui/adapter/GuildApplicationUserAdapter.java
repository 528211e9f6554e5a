/*
 * Binds guild applicants to rows showing a display name, an ID line, a fixed Approve label and a
 * circular avatar. The name falls back to the applicant code when the nickname is empty, and the
 * code also forms the ID line.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.GuildApplicationListApi;

/**
 * 公会申请列表适配器
 */
public final class GuildApplicationUserAdapter extends AppAdapter<GuildApplicationListApi.ApplyBean> {

    public GuildApplicationUserAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private TextView mUserNameTv = itemView.findViewById(R.id.tv_user_name);
        private TextView mUserIdTv = itemView.findViewById(R.id.tv_user_id);
        private TextView mInvitationInfoTv = itemView.findViewById(R.id.tv_guild_invitation_info);

        private ImageView mImageAvatar = itemView.findViewById(R.id.iv_avatar);

        private ViewHolder() {
            super(R.layout.item_guild_invitation);
        }

        @Override
        public void onBindView(int position) {
            GuildApplicationListApi.ApplyBean applyUserBean = getItem(position);

            // A null item returns before any view is touched.
            if (applyUserBean == null) {
                return;
            }

            // For a null or empty nickname the code is shown as the name, so code 1234 appears
            // both as the name and as ID:1234.
            if (TextUtils.isEmpty(applyUserBean.applicantNickname)) {
                mUserNameTv.setText(applyUserBean.applicantCode);
            } else {
                mUserNameTv.setText(applyUserBean.applicantNickname);
            }
            // The label text is the same for every row and does not come from the item.
            mInvitationInfoTv.setText("Approve");

            mUserIdTv.setText(String.format("ID:%s", applyUserBean.applicantCode));

            // The avatar is cropped to a circle; loading into the view replaces any earlier
            // request made for this recycled holder.
            Glide.with(mImageAvatar.getContext())
                    .load(applyUserBean.applicantAvatar)
                    .circleCrop()
                    .into(mImageAvatar);
        }


    }
}
