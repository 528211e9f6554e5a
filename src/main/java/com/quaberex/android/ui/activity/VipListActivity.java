/*
 * Shows the five VIP tiers as tabs over a pager of detail pages, and lets the user buy the offer
 * shown or send it as a gift to someone picked from a receiver list. initData reads the user's
 * tier and expiry from the intent, then fetches the coin wallet balance and the VIP merchandise
 * list. Merchandise entries are matched to pages by index, and updateVipPrice copies the current
 * page's first price and its id into the fields the buy and send handlers read. Switching pages
 * refreshes only the expiry label; the price fields change when the list arrives or a
 * VipUpdateEvent comes in. A successful buy or gift reloads the balance.
 */
package com.quaberex.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.base.FragmentPagerAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.PostRequest;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.MerchandiseListApi;
import com.quaberex.android.http.api.OrderPresentApi;
import com.quaberex.android.http.api.OrderPurchaseApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.ui.bean.CategoryBean;
import com.quaberex.android.ui.bean.MerchandiseFullBean;
import com.quaberex.android.ui.bean.MerchandiseRespone;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.dialog.PropReceiverListDialog;
import com.quaberex.android.ui.event.UserUpdateEvent;
import com.quaberex.android.ui.event.VipUpdateEvent;
import com.quaberex.android.ui.fragment.VipDetailFragment;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.TimeFormatUtil;
import com.quaberex.support.sources.types.VipLevel;
import com.quaberex.support.sources.types.VipLevelKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public final class VipListActivity extends AppActivity {

    private TextView tvVipPrice;
    private TextView tvVipDays;
    private TextView tvVipSend;
    private TextView tvVipBuy;
    private TextView tvExpiration;

    private CommonTabLayout mTabLayout;
    private ViewPager mViewPager;

    private MyPagerAdapter mMyPagerAdapter;
    /**
     * Tab and page titles; entry i must match fragment i, because the adapter counts fragments but
     * reads titles by position.
     */
    private String[] mTitles = null;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Tier value from the intent, 0 when absent; tier n belongs to pager page n - 1 in
     * updateExpirationTime.
     */
    private int mVipLevel = 0;
    /**
     * Expiry in milliseconds, 0 when the extra was missing or the expiry string was empty.
     */
    private long mVipExpiredTime = 0;

    /**
     * Filled by updateVipPrice; both buy and send return early while it is empty.
     */
    private String merchandiseId;
    /**
     * Price as text, parsed as a double and compared with mWalletBalance before any order is sent.
     */
    private String merchandisePrice;

    /**
     * Merchandise of the first returned category only, indexed by pager position.
     */
    private List<MerchandiseFullBean> merchandiseRespones;

    /**
     * Built on the first send tap and reused; its confirm handler reads merchandiseId and
     * merchandisePrice when confirmed, so it uses the values current at that moment.
     */
    private PropReceiverListDialog mReceiverListDialog;

    /**
     * Both wallet fields come from the same COIN entry in requestWalletGold, so they are set
     * together.
     */
    private String mWalletCoinId;
    private String mWalletBalance;

    /**
     * Passes the user's tier and VIP expiry (ms) as the two extras initData reads. A null context
     * does nothing.
     */
    public static void start(Context context, UserInfoApi.Bean userBean) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, VipListActivity.class);
        intent.putExtra("vipLevelValue", userBean.getVipLevel());
        String expire = userBean.getVipExpireTime();
        intent.putExtra("vipExpiredTime", TextUtils.isEmpty(expire) ? 0L : Long.parseLong(expire));
        context.startActivity(intent);
    }

    /**
     * Converts the tier to the int the other overload sends, so initData reads both the same way.
     */
    public static void start(Context context, VipLevel vipLevel, long vipExpiredTime) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, VipListActivity.class);
        intent.putExtra("vipLevelValue", VipLevelKt.getLevelValue(vipLevel));
        intent.putExtra("vipExpiredTime", vipExpiredTime);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_list;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    protected void initView() {

        // Five titles and five fragments below; adding a tier means adding to both lists.
        mTitles = new String[]{getString(R.string.title_vip_1), getString(R.string.title_vip_2), getString(R.string.title_vip_3), getString(R.string.title_vip_4), getString(R.string.title_vip_5)};
        for (int i = 0; i < mTitles.length; i++) {
            // Selected and unselected states use the same icon.
            mTabEntities.add(new TabEntity(mTitles[i], R.mipmap.launcher_ic, R.mipmap.launcher_ic));
        }

        // Each fragment gets its own page index, 0 to 4.
        mFragments.add(VipDetailFragment.newInstance(0));
        mFragments.add(VipDetailFragment.newInstance(1));
        mFragments.add(VipDetailFragment.newInstance(2));
        mFragments.add(VipDetailFragment.newInstance(3));
        mFragments.add(VipDetailFragment.newInstance(4));

        tvVipPrice = findViewById(R.id.tv_vip_price);
        tvVipDays = findViewById(R.id.tv_vip_days);
        tvVipSend = findViewById(R.id.tv_vip_send);
        tvVipBuy = findViewById(R.id.tv_vip_buy);
        tvExpiration = findViewById(R.id.tv_expiration);
        mTabLayout = findViewById(R.id.tl_vip);

        // Moves the tab bar down by the status bar height; other layout param types are left
        // alone.
        ViewGroup.LayoutParams layoutParams = mTabLayout.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = ImmersionBar.getStatusBarHeight(this);
            mTabLayout.setLayoutParams(layoutParams);
        }

        mViewPager = findViewById(R.id.vp_vip_detail);

        mMyPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mMyPagerAdapter);
        // A limit equal to the page count keeps all five fragments alive while swiping.
        mViewPager.setOffscreenPageLimit(mFragments.size());

        mTabLayout.setTabData(mTabEntities);
        // Tab taps drive the pager here, and the page listener below drives the tab back, keeping
        // both in step.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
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
                mTabLayout.setCurrentTab(position);
                // The expiry label shows only on the page that matches the user's tier.
                updateExpirationTime();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mViewPager.setCurrentItem(0);

        setOnClickListener(R.id.iv_vip_help, R.id.tv_vip_send, R.id.tv_vip_buy);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_vip_send) {
            // No id means updateVipPrice has not yet found a price for this page.
            if (TextUtils.isEmpty(merchandiseId)) {
                return;
            }

            // An unknown balance is treated as insufficient
            if (TextUtils.isEmpty(mWalletBalance)
                    || Double.parseDouble(merchandisePrice) > Double.parseDouble(mWalletBalance)) {
                ToastUtils.showLong(getString(R.string.insufficient_balance));
                WalletActivity.start(getContext());
                return;
            }

            if (mReceiverListDialog == null) {
                mReceiverListDialog = new PropReceiverListDialog(getContext(), "");
                mReceiverListDialog.setOnItemClickListener(new PropReceiverListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, final String receiverId, String userName) {
                        mReceiverListDialog.dismiss();
                        new MessageDialog.Builder(getContext())
                                .setMessage(getString(R.string.dialog_title_give_props, userName))
                                .setConfirm(R.string.common_confirm)
                                .setCancel(R.string.common_cancel)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // The present API takes a list; here it always holds one
                                        // receiver.
                                        List<String> ids = new ArrayList<>();
                                        ids.add(receiverId);
                                        requestSendProps(ids, merchandiseId, mWalletCoinId, merchandisePrice);
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        MessageDialog.OnListener.super.onCancel(dialog);
                                    }
                                })
                                .show();
                    }
                });
            }
            mReceiverListDialog.show();
        } else if (i == R.id.tv_vip_buy) {
            if (TextUtils.isEmpty(merchandiseId)) {
                return;
            }

            // An unknown balance is treated as insufficient
            if (TextUtils.isEmpty(mWalletBalance)
                    || Double.parseDouble(merchandisePrice) > Double.parseDouble(mWalletBalance)) {
                ToastUtils.showLong(getString(R.string.insufficient_balance));
                WalletActivity.start(getContext());
                return;
            }

            // Past the balance check the coin wallet id has been assigned, since both values are
            // set from the same entry.
            requestBuyProps(merchandiseId, mWalletCoinId, merchandisePrice);
        }
    }

    /**
     * Re-reads the price for whatever page is showing when the event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onVipUpdateEvent(VipUpdateEvent event) {
        if (event != null) {
            updateVipPrice();
        }
    }

    @Override
    protected void initData() {
        mVipLevel = getIntent().getIntExtra("vipLevelValue", 0);
        mVipExpiredTime = getIntent().getLongExtra("vipExpiredTime", 0);

        // The label uses intent data at once; the balance and merchandise requests run
        // independently and may finish in either order.
        updateExpirationTime();
        requestWalletGold();
        getVipPropsList();
    }

    /**
     * Example: tier 2 shows the label only while page 1 is current; tier 0 hides it on every page.
     * The text form of a long is never empty, so visibility rests on the tier and the page.
     */
    private void updateExpirationTime() {
        if (mVipLevel > 0 && StringUtil.NeitherNullOrEmpty(mVipExpiredTime + "")) {
            if (mViewPager.getCurrentItem() == mVipLevel - 1) {
                tvExpiration.setVisibility(View.VISIBLE);
                tvExpiration.setText(getString(R.string.vip_expiration, TimeFormatUtil.longToDate7(mVipExpiredTime)));
                return;
            }
        }
        tvExpiration.setVisibility(View.GONE);
    }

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
     * Serves the prebuilt fragments by position instead of creating them on demand.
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

    /**
     * Asks for the "package" / "vip" category; only the first category in the reply is used.
     */
    private void getVipPropsList() {
        CategoryBean category = new CategoryBean();
        category.level1Name = "package";
        category.level2Name = "vip";

        MerchandiseListApi vipPackageApi = new MerchandiseListApi().setCategory(category);
        PostRequest postRequest = EasyHttp.post(this)
                .api(vipPackageApi);

        postRequest.request(new HttpCallback<HttpData<List<MerchandiseRespone>>>(this) {

            @Override
            public void onSucceed(HttpData<List<MerchandiseRespone>> result) {
                // An empty or missing reply leaves the earlier merchandise and price fields
                // unchanged.
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    merchandiseRespones = result.getData().get(0).merchandises;

                    updateVipPrice();
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    /**
     * Returns without touching the fields when there is no list, no entry for the current page, or
     * no price on it. Example: three entries while page 4 is current gives 3 <= 4, so it returns.
     * Otherwise the first price entry supplies the label, the day count and the fields used for
     * ordering.
     */
    private void updateVipPrice() {
        if (merchandiseRespones == null || merchandiseRespones.isEmpty()) {
            return;
        }
        if (merchandiseRespones.size() <= mViewPager.getCurrentItem()) {
            return;
        }
        MerchandiseFullBean bean = merchandiseRespones.get(mViewPager.getCurrentItem());
        if (bean == null || bean.prices == null || bean.prices.isEmpty()) {
            return;
        }

        tvVipPrice.setText(bean.prices.get(0).realPrice);
        // Example: quantity 30 shows "30 days".
        tvVipDays.setText(bean.prices.get(0).quantity + " days");

        merchandiseId = bean.base.id;
        merchandisePrice = bean.prices.get(0).realPrice;
    }

    /**
     * Places an order for one unit paid from the coin wallet; on success it reloads the balance
     * and posts a UserUpdateEvent.
     */
    private void requestBuyProps(String merchandiseId, String goldId, String goldPrice) {
        OrderPurchaseApi orderApi = new OrderPurchaseApi()
                .setMerchandiseId(merchandiseId)
                .setCoinWalletId(goldId)
                .setPrice(goldPrice)
                .setQuantity("1");
        PostRequest postRequest = EasyHttp.post(this)
                .api(orderApi);
        postRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Success is judged by non-null data; the Boolean value itself is not read.
                if (result != null && result.getData() != null) {
                    ToastUtils.showLong(getString(R.string.tips_success));

                    requestWalletGold();

                    EventBus.getDefault().post(new UserUpdateEvent());
                }
            }
        });
    }

    /**
     * Like requestBuyProps but sent to the given receivers with shelf place MALL; it reloads the
     * balance but posts no UserUpdateEvent.
     */
    private void requestSendProps(List<String> receiverId, String merchandiseId, String goldId, String goldSendPrice) {
        OrderPresentApi orderApi = new OrderPresentApi()
                .setReceiverIds(receiverId)
                .setMerchandiseId(merchandiseId)
                .setCoinWalletId(goldId)
                .setPrice(goldSendPrice)
                .setShelfPlace("MALL")
                .setQuantity("1");
        PostRequest postRequest = EasyHttp.post(this)
                .api(orderApi);
        postRequest.request(new HttpCallback<HttpData<Boolean>>(this) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                if (result != null && result.getData() != null) {
                    ToastUtils.showLong(getString(R.string.tips_success));

                    requestWalletGold();
                }
            }
        });
    }

    /**
     * Finds the COIN wallet in the balance list and stores its id and balance for the balance
     * checks and orders.
     */
    private void requestWalletGold() {

        WalletBalanceApi walletBalanceApi = new WalletBalanceApi();
        PostRequest postRequest = EasyHttp.post(this)
                .api(walletBalanceApi);
        postRequest.request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {

            @Override
            public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> result) {
                if (result != null && result.getData() != null) {
                    Timber.e("The WalletBalanceApi info: %s", result.toString());

                    if (result.getData() != null && !result.getData().isEmpty()) {
                        for (WalletBalanceApi.BalanceBean bean : result.getData()) {
                            // Other wallet types are skipped; if several COIN entries come back,
                            // the last one wins.
                            if (bean.walletType.equals("COIN")) {
                                mWalletCoinId = bean.id;
                                mWalletBalance = bean.balance;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

}
