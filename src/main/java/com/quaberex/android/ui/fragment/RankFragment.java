/*
 * Shows a tab bar over a ViewPager with three ranking pages, for day, week and month, each a
 * RankDetailFragment. Each page gets its index, this fragment's rank type and a period code chosen
 * from its tab title. mFragments and mTitles are filled in initView before the pager adapter is
 * set, and the adapter reads its pages and titles from them. Tab selection moves the pager, and a
 * page change selects the matching tab, so the two stay in step.
 */
package com.quaberex.android.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.FragmentPagerAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;

import java.util.ArrayList;

public class RankFragment extends AppFragment<AppActivity> {

    /**
     * Read again from the arguments in initView and passed unchanged to every detail page.
     */
    private String rankType;
    private CommonTabLayout tlRank;
    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private RankFragment.MyPagerAdapter mMyPagerAdapter;
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static RankFragment newInstance(String type) {
        RankFragment fragment = new RankFragment();
        Bundle args = new Bundle();
        args.putString("rank_type", type);
        fragment.setArguments(args);
        fragment.rankType = type;
        return fragment;

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank;
    }

    @Override
    protected void initView() {
        // The arguments survive when the system recreates the fragment, so they take precedence
        // over the field set in newInstance.
        if (getArguments() != null) {
            rankType = getArguments().getString("rank_type");
        }
        // The order of this array sets the page order and the index given to each detail page: day
        // 0, week 1, month 2.
        mTitles = new String[]{getString(R.string.rank_day), getString(R.string.rank_week), getString(R.string.rank_month)};
        for (int i = 0; i < mTitles.length; i++) {
            String title = mTitles[i];
            String type = "";
            // The period code comes from matching the title against the same string resources, so
            // day gives "DAILY", week "WEEKLY" and month "MONTHLY".
            if (TextUtils.equals(title, getString(R.string.rank_day))) {
                type = "DAILY";
            } else if (TextUtils.equals(title, getString(R.string.rank_week))) {
                type = "WEEKLY";
            } else if (TextUtils.equals(title, getString(R.string.rank_month))) {
                type = "MONTHLY";
            }
            mFragments.add(RankDetailFragment.newInstance(i, rankType, type));
            // The same icon is used for both the selected and unselected states.
            mTabEntities.add(new RankFragment.TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        tlRank = findViewById(R.id.tl_rank);
        mViewPager = findViewById(R.id.vp_rank_detail);
        // The child fragment manager is used because the detail pages live inside this fragment.
        mMyPagerAdapter = new RankFragment.MyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        tlRank.setTabData(mTabEntities);
        tlRank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tlRank.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The pager opens on the first page, the daily ranking.
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {

    }

    /**
     * Holds one tab's title and its two icon resources for CommonTabLayout.
     */
    public class TabEntity implements CustomTabEntity {
        public String title;
        public int selectedIcon;
        public int unSelectedIcon;

        public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
            this.title = title;
            this.selectedIcon = selectedIcon;
            this.unSelectedIcon = unSelectedIcon;
        }

        @Override
        public String getTabTitle() {
            return title;
        }

        @Override
        public int getTabSelectedIcon() {
            return selectedIcon;
        }

        @Override
        public int getTabUnselectedIcon() {
            return unSelectedIcon;
        }
    }

    /**
     * Pages and titles come from the outer lists, so the page count is the size of mFragments,
     * which is 3.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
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

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
