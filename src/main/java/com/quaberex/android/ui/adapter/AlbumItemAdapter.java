/*
 * Binds album thumbnails in a list where an item with an empty id stands for the add entry, and
 * lets the host toggle delete buttons on all rows at once. setShowDelete stores a shared flag and
 * rebinds every row, and onBindView reads that flag for each non-last row.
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
import com.quaberex.android.http.api.AlbumListApi;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;

public final class AlbumItemAdapter extends AppAdapter<AlbumListApi.AlbumBean> {
    private int selectedPosition = 0;
    private boolean showDelete = false;

    public AlbumItemAdapter(Context context) {
        super(context);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Rebinds the whole list so every visible row picks up the new delete-button state.
     */
    public void setShowDelete(boolean isShow) {
        this.showDelete = isShow;
        notifyDataSetChanged();
    }

    public boolean isShowDelete(){
        return showDelete;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private ConstraintLayout clContent;
        private ImageView mAlbumPic;
        private ImageView ivDelete;

        private ViewHolder() {
            super(R.layout.item_album_user);
            clContent = findViewById(R.id.cl_content_layout);
            mAlbumPic = findViewById(R.id.iv_album_pic);
            ivDelete = findViewById(R.id.iv_delete);
        }

        @Override
        public void onBindView(int position) {
            // An empty id marks the add entry, which gets the add icon; a real item with no image
            // URL gets a placeholder, and one with a URL is loaded with 8dp corners converted to
            // pixels for this view's context.
            if (StringUtil.isNullOrEmpty(getItem(position).id)) {
                mAlbumPic.setImageResource(R.drawable.ic_add_album);
            } else {
                if (StringUtil.isNullOrEmpty(getItem(position).imgUrl)) {
                    mAlbumPic.setImageResource(R.drawable.user_center_avatar_frame_placeholder);
                } else {
                    ImageUtil.showRadiusRectImage(mAlbumPic.getContext(), getItem(position).imgUrl, ScreenUtil.dip2px(mAlbumPic.getContext(), 8.0F), mAlbumPic);
                }
            }

            // The last item is the "add" entry and never shows a delete button
            if (position == getItemCount() - 1) {
                ivDelete.setVisibility(View.GONE);
            } else {
                // Other rows follow the shared flag; both branches set visibility explicitly
                // because recycled holders keep the previous row's state.
                if (showDelete) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }
        }
    }
}
