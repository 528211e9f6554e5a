/*
 * Shows a two-tab level screen: a segment tab strip above a ViewPager that holds two LevelFragment
 * pages, titled wealth and charm. start packs a user id and a starting tab index into the intent,
 * and initView reads them, builds both fragments and links the tab strip and pager so each follows
 * the other. initData then posts one user-info request for that id and hands the returned base
 * bean to both fragments, so it needs initView to have created them first.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.fragment.LevelFragment;

import java.util.ArrayList;

public final class LevelActivity extends AppActivity {

    /**
     * Starting page, read from the "index" extra; it is 0 (the wealth tab) when the extra is
     * absent.
     */
    private int mIndex = 0;
    private String mUserId;
    private LevelFragment mWealthFragment;
    private LevelFragment mCharmFragment;

    /**
     * A null data bean still starts the screen, with a null "userId" extra that later goes
     * unchanged into the user-info request.
     */
    public static void start(Context context, int index, UserInfoApi.Bean data) {
        Intent intent = new Intent(context, LevelActivity.class);
        intent.putExtra("userId", data == null ? null : data.getId());
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_level;
    }

    private SegmentTabLayout tlType;
    private ViewPager mViewPager;
    private MyPagerAdapter mMyPagerAdapter;
    private String[] mTitles = null;
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initView() {
        mIndex = getIntent().getIntExtra("index", 0);
        mUserId = getIntent().getStringExtra("userId");

        // Titles and fragments are kept in the same order because the adapter looks up both by the
        // same position.
        mTitles = new String[]{getString(R.string.title_level_wealth), getString(R.string.title_level_charm)};
        // The wealth page, title 0, is built with argument 1, and the charm page, title 1, is
        // built with 0.
        mWealthFragment = LevelFragment.newInstance(1);
        mCharmFragment = LevelFragment.newInstance(0);

        mFragments.add(mWealthFragment);
        mFragments.add(mCharmFragment);

        tlType = findViewById(R.id.tl_type);
        mViewPager = findViewById(R.id.vp_level);

        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());

        tlType.setTabData(mTitles);
        mViewPager.setAdapter(mMyPagerAdapter);
        // Tab taps move the pager and the page listener below moves the tab strip, so a tap or a
        // swipe leaves both on the same index.
        tlType.setOnTabSelectListener(new OnTabSelectListener() {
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
                tlType.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This is set after the adapter is attached, and ViewPager clamps an index outside 0..1 to
        // the nearest page.
        mViewPager.setCurrentItem(mIndex);
    }

    @Override
    protected void initData() {
        requestUserInfo();
    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo() {
        // Both fragments get the same base bean. A null response, data or base field leaves them
        // untouched, and a failure only goes to the default callback handling.
        EasyHttp.post(LevelActivity.this)
                .api(new UserInfoApi().setUserId(mUserId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> result) {
                        if (result == null || result.getData() == null) {
                            return;
                        }
                        UserInfoApi.ResultBean resultBean = result.getData();
                        if (resultBean.base == null) {
                            return;
                        }
                        UserInfoApi.Bean data = resultBean.base;
                        mWealthFragment.updateUserInfo(data);
                        mCharmFragment.updateUserInfo(data);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Serves pages from mFragments and titles from mTitles, so the two must stay the same length,
     * two here.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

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
