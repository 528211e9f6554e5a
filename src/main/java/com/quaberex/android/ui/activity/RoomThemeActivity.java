/*
 * Hosts two ThemeDetailFragment pages, created with the types "theme" and "mine" for the room id
 * from the intent, under a two-tab CommonTabLayout. initView builds the titles, tab entries and
 * fragments in matching order. It then links tab and ViewPager in both directions: selecting a tab
 * moves the pager, and swiping the pager moves the tab. The title bar's right action opens
 * RoomThemeUploadActivity for the same room.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.FragmentPagerAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.ui.fragment.ThemeDetailFragment;

import java.util.ArrayList;

/**
 * des   房间主题
 */
public final class RoomThemeActivity extends AppActivity {
    private String mRoomId;
    private MyPagerAdapter mMyPagerAdapter;
    private ViewPager mViewPager;
    private CommonTabLayout tlRank;
    /**
     * Indexed in parallel with mTabEntities and mFragments. All three must keep the same length
     * and order, because the adapter reads titles by page position.
     */
    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void start(Context context, String mRoomId) {
        Intent intent = new Intent(context, RoomThemeActivity.class);
        intent.putExtra("roomId", mRoomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme;
    }

    @Override
    protected void initView() {
        mRoomId = getIntent().getStringExtra("roomId");
        mTitles = new String[]{getString(R.string.title_theme), getString(R.string.title_mine)};
        for (String title : mTitles) {
            // Both states use the same launcher icon, so the tabs differ only by their title text.
            mTabEntities.add(new TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }
        // Position 0 is the theme page and position 1 is the mine page, matching the order of
        // mTitles.
        mFragments.add(ThemeDetailFragment.newInstance("theme", mRoomId));
        mFragments.add(ThemeDetailFragment.newInstance("mine", mRoomId));

        tlRank = (CommonTabLayout) findViewById(R.id.tl_rank);
        mViewPager = (ViewPager) findViewById(R.id.vp_rank_detail);
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);

        //tab
        tlRank.setTabData(mTabEntities);
        // Tab to pager. Reselecting the current tab does nothing.
        tlRank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        //viewpager
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager to tab, so a swipe keeps the tab indicator in step. Together with the tab
                // listener this forms the two-way link.
                tlRank.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the theme page, which is page 0.
        mViewPager.setCurrentItem(0);
    }

    /**
     * The base handling runs first, then the upload screen is opened with the same room id.
     */
    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // 上传背景
        RoomThemeUploadActivity.start(getContext(), mRoomId);
    }

    @Override
    protected void initData() {
    }

    /**
     * Plain holder read by CommonTabLayout. It is static, so it keeps no reference to the
     * activity.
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

    /**
     * An inner class so it can read the activity's mFragments and mTitles. It returns the prebuilt
     * fragments rather than creating new ones, so getItem(0) is always the theme fragment.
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
            // Relies on mTitles having at least as many entries as mFragments. With two each,
            // positions 0 and 1 give the two titles.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
