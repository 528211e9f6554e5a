/*
 * Pages through image URLs, binding each into a zoomable PhotoView, and reports taps through an
 * optional OnItemViewClickListener. WebP URLs go through a separate Glide request that applies
 * CenterInside to WebP drawables, while other URLs load with Glide's defaults.
 */
package com.quaberex.android.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.hjq.base.BaseAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppAdapter;

import java.util.Locale;

public final class ImagePreviewAdapter extends AppAdapter<String> {

    /**
     * The listener is read only when a tap happens, so one set or cleared after rows are bound
     * still takes effect.
     */
    @Nullable
    private ImagePreviewAdapter.OnItemViewClickListener mListener;

    public ImagePreviewAdapter(@NonNull Context context) {
        super(context);
    }

    public void setOnItemViewClickListener(@Nullable ImagePreviewAdapter.OnItemViewClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ImagePreviewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImagePreviewAdapter.ViewHolder();
    }

    /**
     * 预览图 ViewHolder
     */
    private final class ViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        /**
         * Field initializers run after the super constructor returns, so the inflated item view
         * already exists when it is cast here. The layout's root view must therefore be a
         * PhotoView.
         */
        @NonNull
        private final PhotoView mPhotoView = (PhotoView) getItemView();

        ViewHolder() {
            super(R.layout.image_preview_item);
        }

        @Override
        public void onBindView(int position) {
            String item = getItem(position);
            // The check ignores case under Locale.ROOT, so "photo.WEBP" also takes the WebP path.
            // Only the suffix is tested, so a URL with a query string after ".webp" takes the
            // default path.
            if (item.toLowerCase(Locale.ROOT).endsWith(".webp")) {
                loadWebp(item);
            } else {
                Glide.with(getContext())
                        .load(getItem(position))
                        .into(mPhotoView);
            }

            // The click handler is set again on each bind, so it reports the position of the item
            // now shown in this reused view.
            mPhotoView.setOnClickListener(view -> {
                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            });
        }

        private void loadWebp(String item) {
            // optionalTransform applies CenterInside only when Glide decodes a WebpDrawable, so
            // animated WebP frames are scaled to fit inside the view. Other decoded types pass
            // through without this transformation.
            Glide.with(getContext())
                    .load(item)
                    .apply(new RequestOptions().optionalTransform(WebpDrawable.class,
                            new WebpDrawableTransformation(new CenterInside()))).into(mPhotoView);
        }
    }

    /**
     * 图片列表条目点击监听
     */
    public interface OnItemViewClickListener {

        /**
         * 当条目被点击时回调
         *
         * @param position  条目位置
         */
        void onItemClick(int position);
    }
}
