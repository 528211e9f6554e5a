/*
 * Hosts a two-page wallet screen: a gold page and a crystals page in a ViewPager, with a
 * CommonTabLayout strip above and a header image behind them. initView builds parallel lists of
 * titles, tab entries and fragments. It then links the strip and the pager so that selecting in
 * either moves the other, and both paths call updateHeaderView. An optional user bean arrives
 * through the launch intent and is read back in initData. Each time the screen resumes, it asks
 * PayManger for purchases not yet consumed.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.FragmentPagerAdapter;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.main.wallet.PayManger;
import com.quaberex.android.ui.event.UpdateCoinsEvent;
import com.quaberex.android.ui.fragment.WalletCrystalsFragment;
import com.quaberex.android.ui.fragment.WalletGoldFragment;
import com.quaberex.android.utils.JumpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Wallet screen with a gold and a diamond (crystals) tab. The tab strip and the pager drive each
 * other, and either change refreshes the header background.
 */
public final class WalletActivity extends AppActivity {

    /**
     * Plain launch without a user bean, so getUserInfoBean later returns null; a null context
     * makes this do nothing.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        context.startActivity(new Intent(context, WalletActivity.class));
    }

    /**
     * Launches with the bean under the "userInfoBean" extra, the same key initData reads back; a
     * null context makes this do nothing.
     */
    public static void start(Context context, UserInfoApi.Bean userInfoBean) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra("userInfoBean", userInfoBean);
        context.startActivity(intent);
    }

    /**
     * Set only by initData from the launch intent; stays null when the screen was opened by the
     * no-bean start.
     */
    private UserInfoApi.Bean userInfoBean;
    /**
     * Titles, tab entries and fragments are parallel lists: index 0 is gold and index 1 is
     * crystals, and both updateHeaderView and MyPagerAdapter rely on that order.
     */
    private String[] mTitles = null;
    private CommonTabLayout tlRank;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mMyPagerAdapter;

    private ImageView ivWalletBg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        // The order here fixes the tab positions and must match the order in which the fragments
        // are added below.
        mTitles = new String[]{
                getString(R.string.wallet_gold),
                getString(R.string.wallet_crystals),
        };

        for (String title : mTitles) {
            TabEntity entity = new TabEntity(title, R.mipmap.launcher_ic, R.mipmap.launcher_ic);
            mTabEntities.add(entity);
        }
        mFragments.add(WalletGoldFragment.newInstance());
        mFragments.add(WalletCrystalsFragment.newInstance());

        ivWalletBg = findViewById(R.id.iv_wallet_bg);
        tlRank = findViewById(R.id.tl_rank);
        // Pushes the tab strip down by the status-bar height so it is not drawn under the status
        // bar; if the params are not margin params, the strip is left as it is.
        ViewGroup.LayoutParams layoutParams = tlRank.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ImmersionBar.getStatusBarHeight(this);
            tlRank.setLayoutParams(layoutParams);
        }
        mViewPager = findViewById(R.id.vp_rank_detail);
        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        tlRank.setTabData(mTabEntities);

        // Tab taps move the pager and repaint the header, and the page listener below reflects
        // swipes back to the strip, so both stay in step.
        tlRank.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
                updateHeaderView(position);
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
                // Swipes update the strip's highlighted tab, which is the reverse direction of the
                // tab listener above.
                tlRank.setCurrentTab(position);
                updateHeaderView(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);

        // Routes clicks on the history icon to onClick below.
        setOnClickListener(R.id.iv_wallet_history);

        // Huawei builds consume pending purchases and refresh the coin balance
        if (TextUtils.equals("Google".toLowerCase(Locale.ROOT), "huawei")) {
            PayManger.getInstance().initWalletTool(this, new PayManger.PurchaseResultCallback() {
                @Override
                public void onPurchaseResult(List<JsonObject> purchaseData) {
                    List<String> purchaseTokens = new ArrayList<>();
                    for (JsonObject data : purchaseData) {
                        if (data.has("purchaseToken")) {
                            purchaseTokens.add(String.valueOf(data.get("purchaseToken")));
                        }
                    }
                    if (purchaseTokens.size() > 0) {
                        PayManger.getInstance().consumeOrder(purchaseTokens);
                    }
                    EventBus.getDefault().post(new UpdateCoinsEvent());
                }
            }, new PayManger.ErrorCallback() {
                @Override
                public void onError(String msg) {
                    Timber.e("Error: " + msg);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first launch, so purchases left
        // unconsumed while the screen was away are queried again.
        PayManger.getInstance().queryUnConsume(getContext());
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // The history icon's click opens the official customer screen through JumpUtil.
        if (view.getId() == R.id.iv_wallet_history) {
            JumpUtil.startOfficialCustomer(getContext());
        }
    }

    /**
     * Tab entry for CommonTabLayout; the wallet passes the same launcher icon for the selected and
     * unselected states, so only the title differs between tabs.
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
     * Serves fragments from mFragments and titles from mTitles by the same position, so both lists
     * must be the same length; for example, position 1 yields the crystals fragment and the
     * crystals title.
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

    /**
     * Maps a page index to its header background: 0 gives gold and 1 gives crystals, and any other
     * index leaves the current background in place.
     */
    private void updateHeaderView(int position) {
        if (position == 0) {
            ivWalletBg.setBackgroundResource(R.drawable.ic_wallet_gold_bg);
        } else if (position == 1) {
            ivWalletBg.setBackgroundResource(R.drawable.ic_wallet_crystals_bg);
        }
    }

    @Override
    protected void initData() {
        // Reads the bean only when an intent and the "userInfoBean" extra both exist, so a plain
        // launch leaves the field null.
        if (getIntent() != null && getIntent().getParcelableExtra("userInfoBean") != null) {
            userInfoBean = (UserInfoApi.Bean) getIntent().getParcelableExtra("userInfoBean");
        }
    }

    /**
     * May return null; see initData.
     */
    public UserInfoApi.Bean getUserInfoBean() {
        return userInfoBean;
    }
}
