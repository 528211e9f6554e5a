/*
 * Binds game-center entries to cover images. Four fixed entry types map to bundled drawables, one
 * of them played as an animated GIF, and any other entry loads its remote icon. It also keeps a
 * selected position whose setter redraws every row.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;
import com.quaberex.android.ui.bean.GameCenterBean;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;

public final class GameCenterAdapter extends AppAdapter<GameCenterBean> {
    /**
     * Starts at the first entry; changing it through the setter rebinds the whole list rather than
     * only the affected rows.
     */
    private int selectedPosition = 0;
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public GameCenterAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ImageView mCover = findViewById(R.id.iv_cover);

        private ViewHolder() {
            super(R.layout.item_game_center);
        }

        @Override
        public void onBindView(int position) {
            GameCenterBean entryBean = getItem(position);

            // Both the static resource and any pending Glide load are cleared first, so a recycled
            // holder neither keeps the previous entry's cover nor has an old request land after
            // the new one.
            mCover.setImageResource(0);
            Glide.with(mCover.getContext()).clear(mCover);

            // Entry types are compared with TextUtils.equals, so a null entryType matches none of
            // the fixed types and reaches the remote-icon branch.
            if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.ROOMBROADCAST.getValue(), entryBean.entryType)) {
                Glide.with(mCover.getContext())
                        .asGif()
                        .load(R.drawable.ic_broadcast_entrance)
                        .into(mCover);
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.YOUTUBE.getValue(), entryBean.entryType)) {
                mCover.setImageResource(R.drawable.ic_youtube);
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.CROSSROOMPK.getValue(), entryBean.entryType)) {
                mCover.setImageResource(R.drawable.ic_room_pk);
            } else if (TextUtils.equals(ConstantsUtil.GameCenterEntryType.LUCKYBOX.getValue(), entryBean.entryType)) {
                mCover.setImageResource(R.drawable.ic_luckybox_entrance);
            } else {
                // With no icon URL the cover stays empty, from the clearing done at the start of
                // the bind.
                if (entryBean.gameIconUrl != null) {
                    ImageUtil.showImage(mCover.getContext(), entryBean.gameIconUrl, mCover);
                }
            }
        }
    }
}
