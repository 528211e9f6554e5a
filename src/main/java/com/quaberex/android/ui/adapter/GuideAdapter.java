/*
 * Shows a sequence of guide pages, where each item is a drawable resource ID that fills the row's
 * single image view.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

/**
 *  引导适配器
 */
public final class GuideAdapter extends AppAdapter<Integer> {

    public GuideAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder();
    }

    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        private final ImageView mImageView;

        private ViewHolder() {
            super(R.layout.guide_item);
            // The guide_item layout's root view is the ImageView itself, so the item view is cast
            // instead of being searched.
            mImageView = (ImageView) getItemView();
        }

        @Override
        public void onBindView(int position) {
            // The item value goes straight to setImageResource, so each item must be a drawable
            // resource ID.
            mImageView.setImageResource(getItem(position));
        }
    }
}
