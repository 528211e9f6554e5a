/*
 * Shows the store as four swipeable pages: frames, rides, themes and bubbles. Each page is a
 * StoreDetailFragment in a ViewPager, kept in step with a TabLayout in both directions. The
 * starting page comes from the "index" extra that startActvity puts in the Intent. Each time the
 * screen resumes, it fetches the wallet balances and keeps the "COIN" entry, which getWalletCoinId
 * returns.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.tabs.TabLayout;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.fragment.StoreDetailFragment;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public final class StoreActivity extends AppActivity {

    private ViewPager mViewPager;
    private TabLayout tlRank;
    private MyPagerAdapter mMyPagerAdapter;

    // TabLayout
    private String[] mTitles = null;
    /**
     * One entity per title, built in initTabLayout. Only the title is used, to label the tabs.
     */
    private ArrayList<TabEntity> mTabEntities = new ArrayList<TabEntity>();
    /**
     * Its order must match mTitles, because the adapter takes the count from this list but the
     * titles from mTitles by the same position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * The page to open first, read from the "index" extra and reset to 0 when it is past the last
     * page.
     */
    private int mCurrentIndex;
    // Wallet balance
    private WalletBalanceApi.BalanceBean mWalletCoin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void initData() {
    }

    public static void startActvity(Context context, int idx) {
        // A null context returns silently and nothing is launched.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("index", idx);
        context.startActivity(intent);
    }

    @Override
    public void onRightClick(View v) {
        super.onRightClick(v);
        startActivity(BackpackActivity.class);
    }

    @Override
    protected void initView() {
        // With no "index" extra, the store opens on the first page.
        mCurrentIndex = getIntent().getIntExtra("index", 0);
        // The keys "frame", "ride", "theme" and "bubble" give pages 0 to 3, matching the tab
        // titles built in initTabLayout.
        mFragments.add(StoreDetailFragment.newInstance("frame"));
        mFragments.add(StoreDetailFragment.newInstance("ride"));
        mFragments.add(StoreDetailFragment.newInstance("theme"));
        mFragments.add(StoreDetailFragment.newInstance("bubble"));

        tlRank = findViewById(R.id.tl_rank);
        // The tab listener is added only after all tabs exist. The automatic selection of the
        // first added tab therefore never reaches it, while mViewPager is still unassigned.
        initTabLayout();

        mViewPager = findViewById(R.id.vp_rank_detail);
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        // 添加ViewPager页面改变监听
        mViewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // 当前页面被选中, 与 Tab 进行关联
                        TabLayout.Tab tab = tlRank.getTabAt(position);
                        // Selecting the tab calls onTabSelected, which sets the same page again.
                        // Since the page is already current, the loop stops there.
                        tab.select();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}
                });

        // With 4 pages, an index of 5 becomes 0, while an index of 2 opens the themes page.
        if (mCurrentIndex >= mMyPagerAdapter.getCount()) {
            mCurrentIndex = 0;
        }
        // For index 2, the pager moves from page 0, so onPageSelected selects tab 2. For index 0
        // nothing changes, and tab 0 stays selected from when it was added.
        mViewPager.setCurrentItem(mCurrentIndex);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // 设置 Tab 标题
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    public void initTabLayout() {
        TabLayout tab = (TabLayout) findViewById(R.id.tl_rank);
        mTitles =
                new String[] {
                        getString(R.string.title_props_frames),
                        getString(R.string.title_props_cars),
                        getString(R.string.title_props_themes),
                        getString(R.string.title_props_bubble)
                };
        for (int i = 0; i < mTitles.length; i++) {
            String title = mTitles[i];
            mTabEntities.add(
                    new TabEntity(
                            title,
                            R.drawable.store_tab_frames_selected,
                            R.drawable.store_tab_frames_unselected));
        }
        // 循环设置 Tab 标签数据源
        for (TabEntity entity : mTabEntities) {
            tab.addTab(tab.newTab().setText(entity.title));
        }

        tab.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Swipes and tab taps both end in this call or in onPageSelected, which
                        // keeps the pager and tabs on the same position.
                        mViewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        // Called when a tab exits the selected state
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                        // Called when a tab that is already selected is chosen again by the user
                    }
                });

        // An indicator height of 0 hides the underline under the selected tab.
        tab.setSelectedTabIndicatorHeight(0);
    }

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

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the balance after returning from screens such as
        // BackpackActivity.
        requestWalletGold();
    }

    public void requestWalletGold() {
        EasyHttp.post(this)
                .api(new WalletBalanceApi())
                .request(
                        new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
                            @Override
                            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
                                if (data != null && data.getData() != null) {
                                    Timber.e("The WalletBalanceApi info: %s", data.toString());
                                    if (data.getData() != null && !data.getData().isEmpty()) {
                                        // 遍历查询对应的数据
                                        for (WalletBalanceApi.BalanceBean bean : data.getData()) {
                                            // If several entries have the type "COIN", the last
                                            // one in the list wins.
                                            if (bean.walletType.equals("COIN")) {
                                                mWalletCoin = bean;
                                            }
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFail(Exception e) {}
                        });
    }

    public WalletBalanceApi.BalanceBean getWalletCoinId() {
        return mWalletCoin;
    }
}
