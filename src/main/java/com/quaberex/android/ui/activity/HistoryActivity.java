/*
 * Shows coin history in two tabs, a normal coin list and a game coin list, each a
 * WalletCoinsHistoryFragment built with the wallet coin id taken from the launch intent. The tab
 * layout and the ViewPager drive each other: selecting a tab moves the pager, and swiping selects
 * the matching tab. The toolbar's right action opens a filter menu whose chosen position is mapped
 * to an operation string and sent to refreshList on the fragment of the current page. The pager
 * adapter reassigns the two fragment fields whenever it instantiates a page, so the filter reaches
 * the fragments actually attached.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.ui.fragment.WalletCoinsHistoryFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币历史记录
 */
public final class HistoryActivity extends AppActivity {

    private String mWalletType = "COIN";

    /**
     * A null context returns without starting anything; the id is stored under the key that
     * initView reads back.
     */
    public static void start(Context context, String walletCoinId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HistoryActivity.class);
        intent.putExtra("walletCoinId", walletCoinId);
        context.startActivity(intent);
    }

    @Override
    public void onRightClick(View view) {
        super.onRightClick(view);
        // The labels must stay in the order getFilterOperation expects: positions 0 to 3 are All,
        // Income, Expenditure and Income From Friends.
        List<String> filterList = new ArrayList<>();
        filterList.add("All");
        filterList.add("Income");
        filterList.add("Expenditure");
        filterList.add("Income From Friends");
        new MenuDialog.Builder(getContext())
                .setGravity(Gravity.CENTER)
                .setList(filterList)
                // 设置点击监听
                .setListener(new MenuDialog.OnListener<String>() {

                    @Override
                    public void onSelected(BaseDialog dialog, int selectPosition, String string) {
                        String filterOperation = getFilterOperation(selectPosition);
                        // Only the visible page is refreshed; e.g. picking Income while on page 1
                        // sends DEPOSIT to the game history fragment, and the coin page keeps its
                        // old filter.
                        if (mViewPager.getCurrentItem() == 1) {
                            mWalletGameHistoryFragment.refreshList(filterOperation);
                        } else if (mViewPager.getCurrentItem() == 0) {
                            mWalletCoinsHistoryFragment.refreshList(filterOperation);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                })
                .show();
    }

    /**
     * Maps a menu position to an operation filter: 1 gives DEPOSIT, 2 gives WITHDRAW, 3 gives
     * FRIEND_DEPOSIT, and 0 or any other position gives an empty string.
     */
    private static String getFilterOperation(int selectPosition) {
        if (selectPosition == 0) {
            return "";
        } else if (selectPosition == 1) {
            return "DEPOSIT";
        } else if (selectPosition == 2) {
            return "WITHDRAW";
        } else if (selectPosition == 3) {
            return "FRIEND_DEPOSIT";
        }

        return "";
    }

    private CommonTabLayout tlRank;

    private WalletCoinsHistoryFragment mWalletCoinsHistoryFragment;
    private WalletCoinsHistoryFragment mWalletGameHistoryFragment;

    private ViewPager mViewPager;
    private MyPagerAdapter mMyPagerAdapter;

    /**
     * Filled in initView and read by the pager adapter; its index order matches mFragments.
     */
    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Page order is fixed: index 0 is coin history and index 1 is game history, and both
     * onRightClick and instantiateItem depend on it.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private String mWalletCoinId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gold_history;
    }


    @Override
    protected void initView() {
        // Read before the fragments are built because both receive it; a missing extra yields
        // null.
        mWalletCoinId = getIntent().getStringExtra("walletCoinId");
        mTitles = new String[]{getString(R.string.title_history_coin_normal), getString(R.string.title_history_coin_game)};
        for (String title : mTitles) {
            mTabEntities.add(new HistoryActivity.TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        // Both pages use the same fragment class and differ only in the COIN or GAME type
        // argument.
        mWalletCoinsHistoryFragment = WalletCoinsHistoryFragment.newInstance("COIN", mWalletCoinId);
        mWalletGameHistoryFragment = WalletCoinsHistoryFragment.newInstance("GAME", mWalletCoinId);

        mFragments.add(mWalletCoinsHistoryFragment);
        mFragments.add(mWalletGameHistoryFragment);

        tlRank = (CommonTabLayout)findViewById(R.id.tl_rank);
        mViewPager = (ViewPager)findViewById(R.id.vp_rank_detail);

        // The adapter reads mFragments and mTitles, so both must be filled before it is set on the
        // pager.
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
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
        // Starts on the coin history page.
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void initData() {
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows mFragments, so adding a page needs a matching entry in
            // mTitles as well.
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

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation the pager reattaches restored fragments, so the fields follow them.
            WalletCoinsHistoryFragment fragment = (WalletCoinsHistoryFragment) super.instantiateItem(container, position);
            // The cast assumes every page is a WalletCoinsHistoryFragment, which holds for both
            // entries added in initView; positions other than 0 and 1 update no field.
            if (position == 0) {
                mWalletCoinsHistoryFragment = fragment;
            } else if (position == 1) {
                mWalletGameHistoryFragment = fragment;
            }
            return fragment;
        }


    }

    /**
     * Tab entry for CommonTabLayout; both tabs here pass the same icon for the selected and
     * unselected states.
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
