/*
 * Shows a grid of backpack props, each with a cover image and, for gifts only, a quantity badge.
 * The type passed to the constructor stays fixed for the adapter's life. It is compared on every
 * bind against the gift prop-type value to decide whether counts appear. Covers load through
 * ImageUtil, with a placeholder drawable when the bean has no cover URL.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

public final class ProfileGiftItemAdapter extends AppAdapter<BackpackBean> {

    /**
     * Compared with TextUtils.equals, so a null type is allowed and simply counts as not a gift.
     */
    private String type;
    private int selectedPosition = 0;

    public ProfileGiftItemAdapter(Context context, String type) {
        super(context);
        this.type = type;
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

        private ConstraintLayout clGift;
        private TextView tvGiftCount;
        private ImageView mGiftPic ;


        private ViewHolder() {
            super(R.layout.item_profile_props);
            clGift = findViewById(R.id.cl_gift);
            tvGiftCount = findViewById(R.id.tv_gift_count);
            mGiftPic = findViewById(R.id.img_gift_pic);
        }

        @Override
        public void onBindView(int position) {
            if (TextUtils.equals(ConstantsUtil.PropType.GIFT.getValue(), type)) {
                // A zero or negative quantity hides the badge; a quantity of 3 shows the text x3.
                if (getItem(position).quantity > 0) {
                    tvGiftCount.setVisibility(View.VISIBLE);
                    tvGiftCount.setText("x" + getItem(position).quantity);
                } else {
                    tvGiftCount.setVisibility(View.GONE);
                }
            } else {
                // Props that are not gifts never show a count.
                tvGiftCount.setVisibility(View.GONE);
            }
            // Both branches set the image, so a recycled holder never keeps the previous row's
            // cover; a null or empty URL gets the placeholder instead of a load.
            if (StringUtil.isNullOrEmpty(getItem(position).coverUrl)) {
                mGiftPic.setImageResource(R.drawable.user_center_avatar_frame_placeholder);
            } else {
                ImageUtil.showImage(mGiftPic.getContext(), getItem(position).coverUrl, mGiftPic);
            }
        }
    }
}
