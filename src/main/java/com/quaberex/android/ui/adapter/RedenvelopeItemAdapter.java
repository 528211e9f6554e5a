/*
 * Lists the receivers of a red envelope, showing each receiver's nickname and avatar with the
 * claim time and the amount claimed. Each row comes from a RedEnvelopeReceiveDetailBean, whose
 * receiver and item parts are bound independently of each other. Time formatting is handed to
 * TimeFormatUtil.longToDate3, and avatars load through ImageUtil.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.RedEnvelopeSendApi;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.TimeFormatUtil;
import com.quaberex.android.widget.NickNameTextview;

/**
 * 红包
 */
public final class RedenvelopeItemAdapter extends AppAdapter<RedEnvelopeSendApi.RedEnvelopeReceiveDetailBean> {

    public RedenvelopeItemAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final NickNameTextview tvNickName;
        private final ImageView ivAvatar;
        private final TextView tvRedenvelopeTime;
        private final TextView tvRedenvelopeAmount;

        private ViewHolder() {
            super(R.layout.item_redenvelope_list);
            tvNickName = findViewById(R.id.tv_user_name);
            ivAvatar = findViewById(R.id.iv_avatar);
            tvRedenvelopeTime = findViewById(R.id.tv_redenvelope_time);
            tvRedenvelopeAmount = findViewById(R.id.tv_redenvelope_amount);
        }

        @Override
        public void onBindView(int position) {
            RedEnvelopeSendApi.RedEnvelopeReceiveDetailBean bean = getItem(position);

            // A null receiver skips the name and the avatar, leaving whatever a recycled holder
            // showed last; the same holds for the time and the amount when item is null.
            if (bean.receiver != null) {
                tvNickName.setUserInfo(bean.receiver);

                ImageUtil.showAvatar(ivAvatar.getContext(), bean.receiver.getAvatar(), ivAvatar);
            }

            if (bean.item != null) {
                tvRedenvelopeTime.setText(TimeFormatUtil.longToDate3(bean.item.claimedTime));
                // The amount is joined to the text as-is, so an amount of 50 shows as 50 coins.
                tvRedenvelopeAmount.setText(bean.item.amount + " coins");
            }
        }
    }
}
