/*
 * Shows the user's coin balance and a list of Google Pay recharge packages, and hands the chosen
 * package to PayManger to order coins for the user or for a picked friend. initData loads the
 * package list into the adapter. onResume and every UpdateCoinsEvent reload the balance, which
 * also stores the coin wallet id that submitPay and the bill history need. The position field
 * links the adapter's selected flags to submitPay, and simpleUserProfile, filled by the friend
 * picker, feeds the friend check whenever the second tab is active. When the hosting
 * WalletActivity reports a guild leader role, a banner is set up and filled by a second request.
 */
package com.quaberex.android.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.app.AppFragment;
import com.quaberex.android.http.api.RoomBannerApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.WalletBalanceApi;
import com.quaberex.android.http.api.WalletSkuListApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.main.wallet.PayManger;
import com.quaberex.android.ui.activity.BrowserActivity;
import com.quaberex.android.ui.activity.HistoryActivity;
import com.quaberex.android.ui.activity.WalletActivity;
import com.quaberex.android.ui.adapter.RechargeAdapter;
import com.quaberex.android.ui.bean.BuyCoinsBean;
import com.quaberex.android.ui.event.UpdateCoinsEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.JumpUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.sources.contracts.SelectFriendContract;
import com.quaberex.support.sources.entity.SimpleUserProfile;
import com.quaberex.support.sources.provider.ProviderManager;
import com.quaberex.support.sources.utils.cache.UserProfileCache;
import com.quaberex.support.sources.weight.LoadImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class WalletGoldFragment extends AppFragment<AppActivity> implements BaseAdapter.OnChildClickListener {

    private RecyclerView mRecyclerView;
    private TextView mTvGold;
    private ConstraintLayout clRechargeWeb;
    private ImageView ivGPArrowDown;
    /**
     * Index of the selected package in mAdapter, or -1 when nothing is selected; submitPay refuses
     * to order while it is -1.
     */
    int position = -1;
    private RechargeAdapter mAdapter;
    /**
     * Id of the wallet whose walletType is "COIN", set by requestWalletGold; it stays null until
     * that request succeeds, so submitPay and the bill history depend on it.
     */
    private String mWalletCoinId;
    private BGABanner mBannerContent;
    /**
     * Banner entries from the last banner response, kept so a click at banner index i can be
     * routed to entry i.
     */
    private List<RoomBannerApi.Bean.BannerItemBean> bannerItems;

    private TextView mFriendAccountView;
    private LoadImageView mFriendAvatarView;
    private TextView mFriendNicknameView;
    private TextView mSelectFriendEventView;
    private View mFriendInfoViewGroup;
    private SegmentTabLayout mTabView;

    /**
     * Friend chosen through the picker; null until one is picked, and read by
     * checkFriendRechargeAvailable and refreshFriendInfo.
     */
    private SimpleUserProfile simpleUserProfile;

    /**
     * Registered in a field initializer because the activity result API needs registration before
     * the fragment is created; a result with a blank user id is ignored, so any earlier friend
     * stays selected.
     */
    private final ActivityResultLauncher<Unit> mSelectFriendContract = registerForActivityResult(new SelectFriendContract(), simpleUserProfile -> {
        if (simpleUserProfile.getUserId().isBlank()) {
            return;
        }
        this.simpleUserProfile = simpleUserProfile;
        refreshFriendInfo();
    });

    public static WalletGoldFragment newInstance() {
        return new WalletGoldFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wallet_gold;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered for the fragment's lifetime: balance changes arrive as UpdateCoinsEvent.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    protected void initView() {
        mTvGold = (TextView) findViewById(R.id.tv_gold);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_recharge);
        mBannerContent = findViewById(R.id.banner_content);
        clRechargeWeb = (ConstraintLayout) findViewById(R.id.cl_recharge_web);
        mAdapter = new RechargeAdapter(getActivity());
        mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
                // Tapping the item that is already selected clears it and resets position to -1,
                // so the list works as a toggle.
                if (WalletGoldFragment.this.position == position) {
                    mAdapter.getItem(WalletGoldFragment.this.position).selected = 0;
                    WalletGoldFragment.this.position = -1;
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                // Otherwise the previous item is cleared before the new one is marked, keeping at
                // most one item with selected == 1; for example with 2 selected, tapping 5 sets
                // item 2 to 0, item 5 to 1 and position to 5.
                if (WalletGoldFragment.this.position >= 0) {
                    mAdapter.getItem(WalletGoldFragment.this.position).selected = 0;
                }
                WalletGoldFragment.this.position = position;
                mAdapter.getItem(position).selected = 1;
                mAdapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // These ids all go through onClick below; the pay button gets its own listener further
        // down.
        setOnClickListener(R.id.btn_bill, R.id.tvOrderVerify, R.id.cl_recharge_web, R.id.iv_arrow_down, R.id.tv_faq, R.id.goto_select_friend_event_view);
        mTabView = findViewById(R.id.recharge_tab_layout);

        mFriendAvatarView = findViewById(R.id.recharge_friend_avatar_view);
        mFriendNicknameView = findViewById(R.id.recharge_friend_nickname_view);
        mFriendAccountView = findViewById(R.id.recharge_friend_account_view);
        mSelectFriendEventView = findViewById(R.id.goto_select_friend_event_view);
        // The selected state marks the picker prompt as having no friend yet; refreshFriendInfo
        // clears it once a friend is chosen.
        mSelectFriendEventView.setSelected(true);

        mFriendInfoViewGroup = findViewById(R.id.layout_recharge_friend_profile);

        findViewById(R.id.submit_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPay();
            }
        });

        // Tab 0 recharges the user's own wallet and tab 1 a friend's; the order matters because
        // the tab listener and checkFriendRechargeAvailable both test for index 0.
        String[] strings = new String[]{getString(R.string.recharge3), getString(R.string.friend_recharge)};
        mTabView.setTabData(strings);
    }

    @Override
    protected void initData() {
        requestWalletSkuList();
        // The web recharge entry is shown only when the first value of the user level is above 0
        // and a web URL is configured; requireNonNull throws if no common provider is available.
        if (Objects.requireNonNull(ProviderManager.INSTANCE.getCommonProvider()).getUserLevel().getFirst() > 0
                && StringUtil.NeitherNullOrEmpty(ConstantsUtil.URL_RECHARGE_WEBSITE)) {
            clRechargeWeb.setVisibility(View.VISIBLE);

        }

        mTabView.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The friend profile area is hidden on tab 0 and shown on any other tab.
                mFriendInfoViewGroup.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance and coin wallet id are fetched again on every resume, not only once at
        // creation.
        requestWalletGold();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tvOrderVerify) {
            PayManger.getInstance().queryUnConsume(getContext());
        } else if (view.getId() == R.id.cl_recharge_web) {
            if (StringUtil.NeitherNullOrEmpty(ConstantsUtil.URL_RECHARGE_WEBSITE)) {
                BrowserActivity.start(getContext(), ConstantsUtil.URL_RECHARGE_WEBSITE);
            }
        } else if (view.getId() == R.id.iv_arrow_down) {
            // no action
        } else if (view.getId() == R.id.tv_faq) {
            JumpUtil.startOfficialCustomer(getContext());
        } else if (view.getId() == R.id.goto_select_friend_event_view) {
            // Opens the friend picker; its result arrives in the callback of
            // mSelectFriendContract.
            mSelectFriendContract.launch(Unit.INSTANCE);
        } else if (view.getId() == R.id.btn_bill) {
            // 流水记录
            HistoryActivity.start(getActivity(),getWalletCoinId());
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    @SingleClick
    public void onChildClick(RecyclerView recyclerView, View childView, int position) {
        // Marks the tapped child's item as selected and stores its index as the package submitPay
        // will order.
        WalletGoldFragment.this.position = position;
        mAdapter.getItem(position).selected = 1;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * GP支付
     */
    public void submitPay() {
        // Checks run in order: a package must be selected, the coin wallet id must be loaded, then
        // the friend check; each failure shows a toast and stops before any order is placed.
        if (this.position == -1) {
            ToastUtils.showLong("No selected");
            return;
        }
        if (StringUtil.isNullOrEmpty(mWalletCoinId)) {
            ToastUtils.showLong("WalletId is null");
            return;
        }
        Pair<Boolean, String> pair = checkFriendRechargeAvailable();
        if (!pair.getFirst()) return;

        // The order bean carries the selected item's id, its name as the product id, and its price
        // string.
        BuyCoinsBean buyCoinsBean = new BuyCoinsBean();
        buyCoinsBean.setId(mAdapter.getItem(position).id);
        buyCoinsBean.setProductId(mAdapter.getItem(position).name);
        buyCoinsBean.setPriceStr(mAdapter.getItem(position).price);

        // The pair's second value is the friend's user id, or "" when recharging the user's own
        // wallet.
        PayManger.getInstance().requestGoOrder(requireActivity(), mWalletCoinId, pair.getSecond(), buyCoinsBean);
    }

    /**
     * Returns whether the order may proceed plus the target user id. On tab 0 it is (true, ""). On
     * the friend tab it needs a chosen friend and a cached own profile, and the friend's region
     * code must equal the cached area code by TextUtils.equals; a friend region "X" against an own
     * area "Y" gives (false, "") and a region toast.
     */
    private Pair<Boolean, String> checkFriendRechargeAvailable() {
        if (mTabView.getCurrentTab() == 0) {
            return new Pair<>(true, "");
        }
        if (simpleUserProfile == null) {
            ToastUtils.showShort(R.string.please_select_friend_frist);
            return new Pair<>(false, "");
        }
        String userId = simpleUserProfile.getUserId();
        if (userId.isBlank()) {
            ToastUtils.showShort(R.string.please_select_friend_frist);
        }
        if (UserProfileCache.INSTANCE.getUserProfileCache() == null) {
            ToastUtils.showLong(R.string.region_inconsistent);
            return new Pair<>(false, "");
        }
        if (!TextUtils.equals(simpleUserProfile.getRegionCode(), UserProfileCache.INSTANCE.getUserProfileCache().getAreaCode())) {
            ToastUtils.showShort(R.string.region_inconsistent);
            return new Pair<>(false, "");
        }
        return new Pair<>(true, userId);
    }


    /**
     * 金币钱包的接口，获取ID
     */
    private void requestWalletGold() {
        EasyHttp.post(this)
                .api(new WalletBalanceApi())
                .request(new HttpCallback<HttpData<List<WalletBalanceApi.BalanceBean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<WalletBalanceApi.BalanceBean>> data) {
                        // A null, missing or empty response leaves the shown balance and wallet id
                        // unchanged.
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            for (WalletBalanceApi.BalanceBean bean : data.getData()) {
                                // Only entries typed "COIN" are used; if several match, the last
                                // one in the list sets both the id and the shown balance.
                                if (bean.walletType.equals("COIN")) {
                                    mWalletCoinId = bean.id;
                                    mTvGold.setText(bean.balance);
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

    /**
     * 获取手机默认充值列表
     */
    @SuppressLint("NotifyDataSetChanged")
    private void requestWalletSkuList() {

        // Only packages for the "GOOGLE_PAY" platform are requested.
        EasyHttp.get(this)
                .api(new WalletSkuListApi().setPlatform("GOOGLE_PAY"))
                .request(new HttpCallback<HttpData<List<WalletSkuListApi.Bean>>>(this) {
                    @Override
                    public void onSucceed(HttpData<List<WalletSkuListApi.Bean>> data) {
                        if (data != null && data.getData() != null && !data.getData().isEmpty()) {
                            // The list is replaced only on a non-empty response; a failed or empty
                            // one keeps whatever was shown before.
                            mAdapter.clearData();
                            mAdapter.setData(data.getData());

                            //只能公会长才有banner区域
                            if (getActivity() != null && getActivity() instanceof WalletActivity) {
                                UserInfoApi.Bean userInfoBean = ((WalletActivity) getActivity()).getUserInfoBean();
                                if (userInfoBean != null && userInfoBean.getExtraRoles() != null && !userInfoBean.getExtraRoles().isEmpty() && userInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_LEADER.getValue())) {
                                    initBannerData();
                                    getBannerData();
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


    /**
     * Delivered on the main thread; the event content is only logged, and the balance is requested
     * fresh from the server.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onUpdateCoinsEvent(UpdateCoinsEvent event) {
        Timber.e("UpdateCoinsEvent:" + event.toString());
        requestWalletGold();
    }

    public String getWalletCoinId() {
        return mWalletCoinId;
    }

    /**
     * Each banner image URL is loaded with Glide, center-cropped with 12dp rounded corners; the
     * delegate maps a click's index back into bannerItems, so the banner data and bannerItems must
     * stay in the same order.
     */
    private void initBannerData() {
        mBannerContent.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                Glide.with(getActivity()).load(model).transform(
                        new MultiTransformation<Bitmap>(
                                new CenterCrop(),
                                new RoundedCorners((int) getResources().getDimension(R.dimen.dp_12))
                        )
                ).into(itemView);
            }

        });

        mBannerContent.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                // Guards against a click arriving before any banner response has been stored.
                if (bannerItems == null) return;
                JumpUtil.routeToBanner(getAttachActivity(), bannerItems.get(position));
            }

        });
    }

    /*
     * banner数据
     */
    private void getBannerData() {
        // Requests banners of type "charge"; there is no onFail override, so failures fall to the
        // callback's default handling.
        EasyHttp.post(this)
                .api(new RoomBannerApi().setType("charge"))
                .request(new HttpCallback<HttpData<RoomBannerApi.Bean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomBannerApi.Bean> data) {
                        if (data != null && data.getData() != null) {
                            Timber.e("The RoomBannerApi info: %s", data.getData().toString());
                            // Missing or empty items return early, leaving the banner's visibility
                            // and data as they were.
                            if (data.getData().items == null || data.getData().items.isEmpty())
                                return;
                            mBannerContent.setVisibility(View.VISIBLE);

                            bannerItems = data.getData().items;
                            // URLs are gathered in the order of bannerItems, so banner index i
                            // always matches bannerItems.get(i).
                            List<String> bannerList = new ArrayList<>();
                            for (int i = 0; i < data.getData().items.size(); i++) {
                                bannerList.add(data.getData().items.get(i).imgUrl);
                            }

                            // An empty list is passed as the second argument, so only the image
                            // URLs are set.
                            mBannerContent.setData(bannerList, Arrays.<String>asList());
                            // Auto-play is enabled only with two or more banners; a single banner
                            // stays still.
                            mBannerContent.setAutoPlayAble(bannerItems != null && bannerItems.size() > 1);
                            mBannerContent.startAutoPlay();
                        }
                    }
                });
    }

    /**
     * With a friend set, fills the account as "ID:" plus the show account, the avatar and the
     * nickname, and unselects the prompt; with null, clears the texts, restores the default
     * avatar, hides the three views and selects the prompt again.
     */
    private void refreshFriendInfo() {
        if (simpleUserProfile != null) {
            mSelectFriendEventView.setSelected(false);
            mFriendAccountView.setText(String.format("ID:%s", simpleUserProfile.getShowAccount()));
            mFriendAvatarView.setImageUrl(simpleUserProfile.getConvertAvatar());
            mFriendNicknameView.setText(simpleUserProfile.getUserNickname());
        } else {
            mFriendAccountView.setText("");
            mFriendAvatarView.setImageResource(R.mipmap.ic_recharge_default_avatar);
            mFriendNicknameView.setText("");
            mSelectFriendEventView.setSelected(true);
            mFriendAccountView.setVisibility(View.GONE);
            mFriendAvatarView.setVisibility(View.GONE);
            mFriendNicknameView.setVisibility(View.GONE);
        }
    }
}
