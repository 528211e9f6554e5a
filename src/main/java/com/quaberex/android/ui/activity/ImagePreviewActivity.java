/*
 * Full-screen image viewer. It receives a list of URLs and a start index, shows each image as a
 * ViewPager page through a RecyclerView adapter, and finishes when an image is tapped. The page
 * position is shown as dots for up to MAX_DOTS images and as "n/total" text above that; with a
 * single image neither indicator appears.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.ui.adapter.ImagePreviewAdapter;
import com.quaberex.android.widget.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 *    desc   : 图片预览：左右滑动切换，点击图片关闭
 */
public final class ImagePreviewActivity extends AppActivity {

    private static final String INTENT_KEY_IN_IMAGE_LIST = "imageList";
    private static final String INTENT_KEY_IN_IMAGE_INDEX = "imageIndex";

    /** Up to this many images the position shows as dots, above it as "2/12". */
    private static final int MAX_DOTS = 9;

    /**
     * A single URL becomes a one-item list shown from index 0.
     */
    public static void start(Context context, String url) {
        ArrayList<String> urls = new ArrayList<>(1);
        urls.add(url);
        start(context, urls, 0);
    }

    public static void start(Context context, List<String> urls, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // Copied into an ArrayList, because the intent extra needs that type whatever list the
        // caller passed.
        intent.putStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST, new ArrayList<>(urls));
        intent.putExtra(INTENT_KEY_IN_IMAGE_INDEX, index);
        context.startActivity(intent);
    }

    private PhotoViewPager mViewPager;
    private CircleIndicator mCircleIndicator;
    private TextView mTextIndicator;

    @Override
    protected int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    protected void initView() {
        mViewPager = findViewById(R.id.vp_image_preview_pager);
        mCircleIndicator = findViewById(R.id.ci_image_preview_indicator);
        mTextIndicator = findViewById(R.id.tv_image_preview_indicator);
    }

    @Override
    protected void initData() {
        List<String> urls = getIntent().getStringArrayListExtra(INTENT_KEY_IN_IMAGE_LIST);
        ImagePreviewAdapter adapter = new ImagePreviewAdapter(this);
        adapter.setData(urls);
        // A tap on any image closes the viewer.
        adapter.setOnItemViewClickListener(position -> finish());
        mViewPager.setAdapter(new HolderPagerAdapter(adapter));

        // 1 image shows neither indicator, 5 images show dots, and 12 show text such as "3/12".
        mCircleIndicator.setVisibility(urls.size() > 1 && urls.size() <= MAX_DOTS ? View.VISIBLE : View.GONE);
        mTextIndicator.setVisibility(urls.size() > MAX_DOTS ? View.VISIBLE : View.GONE);
        // Dots are bound only when they can be shown; with one image they are bound but stay
        // hidden.
        if (urls.size() <= MAX_DOTS) {
            mCircleIndicator.setViewPager(mViewPager);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the second page reads "2/12".
                mTextIndicator.setText((position + 1) + "/" + urls.size());
            }
        });
        int index = getIntent().getIntExtra(INTENT_KEY_IN_IMAGE_INDEX, 0);
        // Sets the text for the starting page; the listener above keeps it current afterwards.
        mTextIndicator.setText((index + 1) + "/" + urls.size());
        mViewPager.setCurrentItem(index);
    }

    /**
     * Shows each page through the RecyclerView adapter's own view holder.
     */
    private static final class HolderPagerAdapter extends PagerAdapter {

        /**
         * Lets the ViewPager reuse the RecyclerView adapter's view holders and binding code. Every
         * page gets a new holder and is never recycled. The page view itself is the key object for
         * each page.
         */
        private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

        @SuppressWarnings("unchecked")
        HolderPagerAdapter(RecyclerView.Adapter<?> adapter) {
            // The cast is only ever used to create holders and bind them back to the same adapter.
            mAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        }

        @Override
        public int getCount() {
            return mAdapter.getItemCount();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The holder is created with the item's own view type, so mixed layouts still work.
            RecyclerView.ViewHolder holder = mAdapter.createViewHolder(container, mAdapter.getItemViewType(position));
            mAdapter.bindViewHolder(holder, position);
            container.addView(holder.itemView);
            return holder.itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // object is the view returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // True only for the same view instance that instantiateItem returned.
            return view == object;
        }
    }
}
