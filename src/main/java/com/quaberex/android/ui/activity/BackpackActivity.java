/*
 * Shows a six-page backpack with one tab per page. initView fills mTitles and mFragments in the
 * same order, so index i of each list describes the same page, and then wires a ViewPager and a
 * TabLayout together. Five pages are BackpackFragment instances, each given a category key, and
 * the third page is a VipBackpackFragment. Swiping selects the matching tab and tapping a tab
 * moves the pager, so the two stay in step in both directions.
 */
package com.quaberex.android.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.FragmentPagerAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.props.backpack.VipBackpackFragment;
import com.quaberex.android.ui.fragment.BackpackFragment;

import java.util.ArrayList;

/**
 * 背包
 */
public final class BackpackActivity extends AppActivity {

    /**
     * Set in initView before the adapter or the tabs use it; getPageTitle indexes it by page
     * position.
     */
    private String[] mTitles = null;
    private ArrayList<TabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page fragments in tab order; the size of this list is the page count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private TabLayout tlRank;
    private ViewPager mViewPager;
    private MyPagerAdapter mMyPagerAdapter;

    /**
     * Serves pages from mFragments and titles from mTitles, so both lists need the same length,
     * which is six here.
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

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_backpack;
    }

    @Override
    protected void initView() {
        // Order matters: each title must line up with the fragment added at the same index below;
        // for example, index 2 is the VIP title and the VipBackpackFragment.
        mTitles = new String[]{
                getString(R.string.title_props_frames),
                getString(R.string.title_props_cars),
                getString(R.string.vip),
                getString(R.string.title_props_themes),
                getString(R.string.title_props_bubble),
                getString(R.string.title_props_entry_effect)};
        for (String title : mTitles) {
            mTabEntities.add(new TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }
        mFragments.add(BackpackFragment.newInstance("frame"));
        mFragments.add(BackpackFragment.newInstance("ride"));
        mFragments.add(new VipBackpackFragment());
        mFragments.add(BackpackFragment.newInstance("theme"));
        mFragments.add(BackpackFragment.newInstance("bubble"));
        mFragments.add(BackpackFragment.newInstance("entry_effect"));
        tlRank = findViewById(R.id.tl_rank);
        mViewPager = findViewById(R.id.vp_rank_detail);
        // The adapter uses the support fragment manager, so the page fragments belong to this
        // activity.
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        // Tabs are added after the adapter is set and once mTitles is filled.
        initTabLayout();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab row in step with swipes; a tab exists for every position because
                // initTabLayout adds one per title.
                tlRank.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the frames page, index 0.
        mViewPager.setCurrentItem(0);
    }

    /**
     * Adds one text tab per title and moves the pager when a tab is selected; the indicator line
     * is hidden by giving it zero height.
     */
    public void initTabLayout() {
        TabLayout tabLayout = findViewById(R.id.tl_rank);
        for (String title : mTitles) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        tabLayout.setSelectedTabIndicatorHeight(0);

    }

    @Override
    protected void initData() {

    }

    /**
     * Holds a title plus selected and unselected icon resources to satisfy CustomTabEntity; here
     * both icons are the launcher icon.
     */
    public static class TabEntity implements CustomTabEntity {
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

}
