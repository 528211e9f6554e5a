/*
 * Lists mic themes from RoomMicThemeApi.Bean, each with a cover image, a selection frame and an
 * expiry label. The adapter keeps one selected index, which starts at -1 for no explicit choice.
 * Until a choice is made, the frame follows each item's own status flag; after that it marks only
 * the chosen row. The expiry label appears only when expireTime is present and
 * TimeFormatUtil.daysFromNow gives 15 or less for it.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.http.api.RoomMicThemeApi;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.TimeFormatUtil;
import com.quaberex.support.sources.weight.LoadImageView;

public final class MicThemeItemAdapter extends AppAdapter<RoomMicThemeApi.Bean> {

    /**
     * -1 means no row has been chosen in this adapter yet.
     */
    private int selectedPosition = -1;

    public MicThemeItemAdapter(@NonNull Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @NonNull
    @Override
    public MicThemeItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private LoadImageView ivCover;
        private ImageView ivSelectFrame;

        private ConstraintLayout clRoot;

        private TextView tvValidPeriod;

        ViewHolder() {
            super(R.layout.item_mic_theme);
            ivCover = (LoadImageView) findViewById(R.id.iv_theme_cover);
            ivSelectFrame = (ImageView) findViewById(R.id.iv_theme_select_frame);
            clRoot = (ConstraintLayout) findViewById(R.id.cl_mic_theme);
            tvValidPeriod = (TextView) findViewById(R.id.tv_valid_period);
        }

        @Override
        public void onBindView(int position) {

            RoomMicThemeApi.Bean item = getItem(position);
            ivCover.setImageUrl(item.imageUrl);
            // Example: with selectedPosition at -1, every row whose status is true gets the frame.
            // After setSelectedPosition(2), only row 2 has it, whatever the status flags say.
            if (selectedPosition == position) {
                ivSelectFrame.setVisibility(View.VISIBLE);
            } else {
                if (selectedPosition == -1 && item.status) {
                    ivSelectFrame.setVisibility(View.VISIBLE);
                } else {
                    ivSelectFrame.setVisibility(View.GONE);
                }
            }

            // expireTime is a string holding a long. It is parsed once for the day check and again
            // for the displayed date.
            if (StringUtil.NeitherNullOrEmpty(item.expireTime)) {
                // A result of 16 hides the label, while 15 or less shows the formatted expiry
                // date. A missing or empty expireTime also hides the label.
                if (TimeFormatUtil.daysFromNow(Long.parseLong(item.expireTime)) > 15) {
                    tvValidPeriod.setVisibility(View.GONE);
                } else {
                    tvValidPeriod.setVisibility(View.VISIBLE);
                    tvValidPeriod.setText(TimeFormatUtil.longToDate4(Long.parseLong(item.expireTime)));
                }
            } else {
                tvValidPeriod.setVisibility(View.GONE);
            }
        }
    }
}
