/*
 * Displays a user's medals as image tiles, one per MedelBean cover URL. Each bind either loads the
 * cover and shows the tile's image, or hides the image when the URL is null or empty. Every bind
 * also logs the position and URL through Timber. setSelectedPosition stores an index and triggers
 * a full rebind.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.MedelBean;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;

import timber.log.Timber;

public final class ProfileMedelItemAdapter extends AppAdapter<MedelBean> {

    private int selectedPosition = 0;

    public ProfileMedelItemAdapter(Context context) {
        super(context);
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
        private ImageView mGiftPic;


        private ViewHolder() {
            super(R.layout.item_user_medel_dialog);
            clGift = findViewById(R.id.cl_gift);
            mGiftPic = findViewById(R.id.img_gift_pic);
        }

        @Override
        public void onBindView(int position) {
            if (StringUtil.isNullOrEmpty(getItem(position).coverUrl)) {
                // GONE removes the image from the layout; setting the placeholder as well means a
                // recycled view does not hold the previous row's cover while hidden.
                mGiftPic.setVisibility(View.GONE);
                mGiftPic.setImageResource(R.drawable.user_center_avatar_frame_placeholder);
            } else {
                ImageUtil.showImage(mGiftPic.getContext(), getItem(position).coverUrl, mGiftPic);
                // Visibility has to be restored here because a recycled holder may have been
                // hidden by an earlier row with an empty URL.
                mGiftPic.setVisibility(View.VISIBLE);
            }
            Timber.d("onBindView position = " + position + " ,coverUrl = " + getItem(position).coverUrl);
        }
    }
}
