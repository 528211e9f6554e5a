/*
 * Shows a three-page ranking screen whose tab bar and swipeable pager stay in step and whose
 * header shows the viewer's own rank. initView builds one RankFragment per title and wires each
 * tab selection to the pager and each page change back to the tab bar, then opens the page index
 * passed to start. RankItemEvent events delivered through EventBus fill the header. The current
 * pager position decides whether the header shows room or user details. Titles, fragments and page
 * positions share one order, so index i always means the same ranking everywhere.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RankApi;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.ui.event.RankItemEvent;
import com.quaberex.android.ui.fragment.RankFragment;
import com.quaberex.android.utils.GlobalUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.widget.NickNameTextview;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RankingActivity extends AppActivity {

    /**
     * Page to open first, read from the "index" extra with 0 as default; 0 is the room ranking, 1
     * contribute and 2 charm, following the title order built in initView.
     */
    private int mIndex = 0;
    /**
     * Title order here fixes the page order: mFragments, the tab bar and getPageTitle all index by
     * the same position.
     */
    private String[] mTitles = null;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private ImageView ivCover;
    private ImageView ivFlag;
    private ImageView ivHeaderBg;
    private NickNameTextview tvNickName;
    private ImageView ivGender;

    private TextView tvGoldNumber;
    private TextView tvSort;

    private ViewPager mViewPager;
    private SegmentTabLayout tlType;

    private MyPagerAdapter mMyPagerAdapter;


    /**
     * The index is stored as the "index" extra that initView reads back into mIndex.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, RankingActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    protected void initView() {
        mIndex = getIntent().getIntExtra("index", 0);

        mTitles = new String[]{getString(R.string.rank_room),
                getString(R.string.rank_contribute), getString(R.string.rank_charm)};

        // One fragment per title, created in title order, so fragment i always matches tab i.
        for (String item : mTitles) {
            RankFragment rankFragment = RankFragment.newInstance(item);
            mFragments.add(rankFragment);
        }

        tvSort = findViewById(R.id.tv_sort);
        ivCover = findViewById(R.id.iv_room_cover);
        ivFlag = findViewById(R.id.iv_room_flag);
        ivGender = findViewById(R.id.iv_gender);
        tvGoldNumber = findViewById(R.id.tv_gold_number);
        tvNickName = findViewById(R.id.tv_nick_name);
        ivHeaderBg = findViewById(R.id.iv_rank_bg);

        tlType = findViewById(R.id.tl_type);
        mViewPager = findViewById(R.id.vp_ranking);

        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        tlType.setTabData(mTitles);
        mViewPager.setAdapter(mMyPagerAdapter);
        // Tab taps move the pager; the page listener below moves the tabs, so either control keeps
        // the other in step.
        tlType.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateHeaderView(position);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Swiping pages selects the matching tab, the reverse direction of the tab listener above.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float currentPositionOffset, int currentPositionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateHeaderView(position);
                tlType.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after both listeners are attached, so a nonzero start index, e.g. 2, passes
        // through onPageSelected and also selects the charm tab.
        mViewPager.setCurrentItem(mIndex);
    }

    /**
     * Only asks the tab bar to redraw; the header's contents are filled by updateMyRankInfo
     * instead.
     */
    private void updateHeaderView(int position) {
        tlType.postInvalidate();
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs on the main thread and is not sticky, so only events posted while subscribed are
     * handled; an event with null data leaves the header as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onRankItemEvent(RankItemEvent event) {
        if (event.getData() != null) {
            updateMyRankInfo(event.getData());
        }
    }

    /**
     * The pager position at the moment the event arrives decides the branch, so data arriving for
     * one page while another is showing is read with that other page's rules.
     */
    private void updateMyRankInfo(RankApi.RankInfoBean data) {
        // Page 0 is the room ranking, so it shows the room's cover and name; every other page
        // shows the user's avatar and nickname.
        if (mViewPager.getCurrentItem() == 0) {
            if (data.room != null) {
                Glide.with(ivCover.getContext())
                        .load(data.room.coverUrl)
                        .circleCrop()
                        .into(ivCover);
                tvNickName.setText(data.room.name);
                // The flag is shown only for a non-empty country code, looked up through
                // FlagsManager; otherwise it is hidden so no stale flag stays visible.
                if (!StringUtils.isEmpty(data.room.countryCode)) {
                    ivFlag.setVisibility(View.VISIBLE);
                    ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(data.room.countryCode), ivFlag);
                } else {
                    ivFlag.setVisibility(View.GONE);
                }
            } else {
                // With no room data, the cover, name and flag are reset so nothing from an earlier
                // update remains.
                ivCover.setImageResource(R.drawable.ic_default_avatar);
                tvNickName.setText("");
                ivFlag.setVisibility(View.GONE);
            }
        } else {
            if (data.user != null) {
                Glide.with(ivCover.getContext())
                        .load(data.user.getAvatar())
                        .circleCrop()
                        .into(ivCover);
                tvNickName.setUserInfo(data.user);
                if (!StringUtils.isEmpty(data.user.getCountryCode())) {
                    ivFlag.setVisibility(View.VISIBLE);
                    ImageUtil.showImage(ivFlag.getContext(), FlagsManager.getFlagByKey(data.user.getCountryCode()), ivFlag);
                } else {
                    ivFlag.setVisibility(View.GONE);
                }
            } else {
                // Same reset as the room branch, for a missing user.
                ivCover.setImageResource(R.drawable.ic_default_avatar);
                tvNickName.setText("");
                ivFlag.setVisibility(View.GONE);
            }
        }

        // Only positive scores are formatted; zero or negative shows "--".
        if (data.score > 0) {
            tvGoldNumber.setText("" + GlobalUtil.INSTANCE.formatScore(data.score));
        } else {
            tvGoldNumber.setText("--");
        }
        // Position is zero-based, so 0 shows "1" and 4 shows "5"; a negative value shows "--".
        if (data.position >= 0) {
            tvSort.setText("" + (data.position + 1));
        } else {
            tvSort.setText("--");
        }
    }

    /**
     * Hands out the prebuilt fragments instead of creating new ones, so the count and titles come
     * from mFragments and mTitles.
     */
    private class MyPagerAdapter extends com.hjq.base.FragmentPagerAdapter {

        public MyPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
