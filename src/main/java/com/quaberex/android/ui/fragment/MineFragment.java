/*
 * Shows the signed-in user's own profile page: ID badge, nickname, follow, fan and visitor counts,
 * role tags, and entry rows to wallet, store, family and other screens. initView first renders the
 * cached user bean so the page is not blank, and initData then requests fresh user info and the
 * user tag. Every successful user-info response passes through updateUserInfo, which is the only
 * place that assigns mUserInfoBean, copies levels into static ConstantsUtil fields, saves the
 * shown ID to MMKV and refreshes the views. Pull-to-refresh, the family-created LiveEventBus event
 * and the EventBus user-update and follow events all run requestUserInfo again, while clicks go
 * through one onClick chain keyed on view id.
 */
package com.quaberex.android.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.exception.ResultException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.language.MultiLanguages;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.TitleBarFragment;
import com.quaberex.android.attach.MyFamilyInfoApiModel;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.UserTagApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.CacheDataManager;
import com.quaberex.android.ui.activity.BackpackActivity;
import com.quaberex.android.ui.activity.BrowserActivity;
import com.quaberex.android.ui.activity.FansActivity;
import com.quaberex.android.ui.activity.HomeActivity;
import com.quaberex.android.ui.activity.LevelActivity;
import com.quaberex.android.ui.activity.MedalHonorActivity;
import com.quaberex.android.ui.activity.StoreActivity;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.activity.VipListActivity;
import com.quaberex.android.ui.activity.VistorActivity;
import com.quaberex.android.ui.activity.WalletActivity;
import com.quaberex.android.ui.event.FollowUserEvent;
import com.quaberex.android.ui.event.UserUpdateEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.JumpUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.NickNameTextview;
import com.quaberex.support.sources.actions.FamilyActions;
import com.quaberex.support.sources.actions.MainActions;
import com.quaberex.support.sources.actions._actionsExtsKt;
import com.quaberex.android.utils.CoffeeConfig;
import com.quaberex.support.sources.utils.exts._toolsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * Implements OnRefreshListener so that pulling down the SmartRefreshLayout calls onRefresh, which
 * re-fetches only the user info and not the user tag.
 */
public final class MineFragment extends TitleBarFragment<HomeActivity> implements OnRefreshListener {
    /**
     * Stays empty until initView reads it from UserModelManager; it is used for the user-info
     * request and the user-detail jump.
     */
    private String mUserId = "";

    private SmartRefreshLayout mRefreshLayout;
    private NickNameTextview tvNickName;
    private TextView tvUserID;
    private TextView tvFollowerNumber;
    private TextView tvFans;
    private TextView tvVistors;
    private ImageView ivUserCover;
    private ImageView ivAgencyTag;
    private ImageView ivRechargeTag;
    private View clBdCenter;
    private View clCoinsAgency;

    /**
     * Its visibility doubles as the in-flight flag for the family request, so it must be hidden
     * again in both callbacks or the family row stops responding.
     */
    private View mFamilyLoadingView;

    /**
     * Null until a cached or fetched bean arrives, so each click branch that needs it checks for
     * null or passes it on as is.
     */
    private UserInfoApi.Bean mUserInfoBean = null;

    /**
     * Holds the ID actually shown, which is the lucky number when one exists and otherwise the
     * plain code; the copy button and MMKV both use it.
     */
    private String mUserCode = "";

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // Assumes a user model is already present when the view is built, since its userId is read
        // without a null check.
        mUserId = UserModelManager.getInstance().getUserModel().userId;
        mRefreshLayout = findViewById(R.id.rl_status_refresh);
        mRefreshLayout.setOnRefreshListener(this);
        tvNickName = findViewById(R.id.tvNickName);
        tvUserID = findViewById(R.id.tvUserId);
        tvFollowerNumber = findViewById(R.id.tvFollowerNumber);
        tvFans = findViewById(R.id.tvFans);
        tvVistors = findViewById(R.id.tvVistor);
        ivUserCover = findViewById(R.id.ivAvatar);
        ivAgencyTag = findViewById(R.id.iv_agency_tag);
        ivRechargeTag = findViewById(R.id.iv_recharge_tag);

        clBdCenter = findViewById(R.id.cl_bd_center);
        clCoinsAgency = findViewById(R.id.cl_coins_agency);

        mFamilyLoadingView = findViewById(R.id.view_main_mine_family_loading);

        // Every id listed here is handled in onClick; an id left out of this list never reaches
        // its branch there.
        setOnClickListener(R.id.ivAvatar, R.id.clWallet, R.id.clStore, R.id.clBackpack, R.id.clAristocracy, R.id.clHostCenter, R.id.cl_bd_center, R.id.cl_coins_agency, R.id.clGrade, R.id.clSettings, R.id.clSvip
                , R.id.llFollow, R.id.llFans, R.id.llVistor, R.id.imgUserIdCopy, R.id.clMedal, R.id.ivArrowRight,
                R.id.home_mine_family_view);

        // Renders the cached bean before any network reply, and initData later overwrites it with
        // server data.
        final UserInfoApi.Bean userinfo = CacheDataManager.getUserInfo();
        if (null != userinfo) {
            updateUserInfo(userinfo);
        }

        // Observers are bound to this fragment as lifecycle owner, so they stop when it is
        // destroyed.
        observeLiveEvent();
    }

    private void observeLiveEvent() {
        // A newly created family changes the user's data on the server, so the whole profile is
        // fetched again rather than patched.
        LiveEventBus.get("event_key_family_created", String.class).observe(this, it -> {
            requestUserInfo();
        });

        // Leaving a family only clears the family id on the local bean with no request; before any
        // bean has loaded the event is ignored.
        LiveEventBus.get("event_key_family_leave", Boolean.class).observe(this, it -> {
            if (mUserInfoBean != null) {
                mUserInfoBean.setFamilyId("");
            }
        });
    }

    @Override
    protected void initData() {
        //请求用户信息
        requestUserInfo();
        //请求用户标签（充值代理）
        requestUserTag();
    }

    private void requestUserInfo() {
        EasyHttp.post(this).api(new UserInfoApi().setUserId(mUserId)).request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                // Only a response with a non-null base is rendered and written back to
                // CacheDataManager; otherwise the views keep their previous content.
                if (data != null && data.getData() != null && data.getData().base != null) {
                    updateUserInfo(data.getData().base);
                    CacheDataManager.updateUserInfo(data.getData().base);
                }

                // The refresh spinner is stopped on success and failure alike, since either may
                // end a pull-to-refresh.
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Keeps the base callback's failure handling and then stops the spinner.
                super.onFail(e);
                if (mRefreshLayout != null) {
                    mRefreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Applies one user bean to the whole page; a null bean returns at once and leaves every view
     * and field unchanged.
     */
    private void updateUserInfo(UserInfoApi.Bean data) {

        if (null == data) {
            return;
        }

        mUserInfoBean = data;

        // Copies the VIP, super VIP, wealth and charm levels into static fields so that code
        // without this bean can read them.
        com.quaberex.android.utils.ConstantsUtil.MY_VIP_LEVEL = data.getVipLevel();
        com.quaberex.android.utils.ConstantsUtil.MY_SVIP_LEVEL = data.getSuperVipLevel();
        com.quaberex.android.utils.ConstantsUtil.MY_WEALTHY_LEVEL = data.getWealthLevel();
        com.quaberex.android.utils.ConstantsUtil.MY_CHARM_LEVEL = data.getCharmLevel();
        if (!StringUtils.isEmpty(data.getLuckyNumber())) {
            mUserCode = data.getLuckyNumber();
            tvUserID.setText(data.getLuckyNumber());
            // Any lucky number that contains a Unicode letter gets flag 6 and color text_1,
            // whatever its length.
            if (_toolsKt.containsUnicodeLetter(data.getLuckyNumber())) {
                tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_1));
            } else {
                // Purely non-letter lucky numbers are ranked by length: "8888" has length 4 and
                // gets text_3 with flag 2, and "1234567" has length 7 and gets text_6 with flag 5;
                // at nine or more characters only the color is set, to white.
                int color;
                int length = data.getLuckyNumber().length();
                if (length <= 3) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_2);
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                } else if (length == 4) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_3);
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                } else if (length == 5) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_4);
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                } else if (length == 6) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_5);
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                } else if (length == 7 || length == 8) {
                    color = StringUtil.getResColor(R.color.color_room_luckynumber_text_6);
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                } else {
                    color = StringUtil.getResColor(R.color.white);
                }
                tvUserID.setTextColor(color);
            }
        } else {
            // Without a lucky number the plain code is shown in white and any earlier flag
            // drawable is cleared.
            mUserCode = data.getCode();
            tvUserID.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            tvUserID.setTextColor(StringUtil.getResColor(R.color.white));
            tvUserID.setText(data.getCode());
        }
        // Saves the shown ID under "login_usercode" on every update, so the stored value always
        // follows the latest bean.
        MMKV.defaultMMKV().encode("login_usercode", mUserCode);
        tvNickName.setUserInfo(data);

        // Guild leader is checked before guild host, so a user with both roles gets the agency
        // tag; the BD center and coins agency rows are decided on their own.
        if (mUserInfoBean.getExtraRoles() != null && !mUserInfoBean.getExtraRoles().isEmpty()) {
            if (mUserInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_LEADER.getValue())) {
                ivAgencyTag.setVisibility(View.VISIBLE);
                ivAgencyTag.setImageResource(R.drawable.ic_agency_tag);
            } else if (mUserInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_HOST.getValue())) {
                ivAgencyTag.setVisibility(View.VISIBLE);
                ivAgencyTag.setImageResource(R.drawable.ic_host_tag);
            } else {
                ivAgencyTag.setVisibility(View.GONE);
            }
            //BD或BD长官显示：大区中心
            if (mUserInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.BD.getValue()) || mUserInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.BD_LEADER.getValue())) {
                clBdCenter.setVisibility(View.VISIBLE);
            } else {
                clBdCenter.setVisibility(View.GONE);
            }
            //充值经纪人显示：币商中心
            if (mUserInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.RECHARGE_AGENCY.getValue())) {
                clCoinsAgency.setVisibility(View.VISIBLE);
            } else {
                clCoinsAgency.setVisibility(View.GONE);
            }
        } else {
            // A null or empty role list hides the tag and both role-only rows.
            ivAgencyTag.setVisibility(View.GONE);
            clBdCenter.setVisibility(View.GONE);
            clCoinsAgency.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty also covers null, so a missing count shows "0" rather than blank text.
        if (TextUtils.isEmpty(data.getIdolCount())) {
            tvFollowerNumber.setText("0");
        } else {
            tvFollowerNumber.setText(data.getIdolCount());
        }

        if (TextUtils.isEmpty(data.getFanCount())) {
            tvFans.setText("0");
        } else {
            tvFans.setText(data.getFanCount());
        }

        if (TextUtils.isEmpty(data.getTotalVisitorCount())) {
            tvVistors.setText("0");
        } else {
            tvVistors.setText(data.getTotalVisitorCount());
        }

        // The avatar is loaded with the image view's own context and cropped to a circle.
        Glide.with(ivUserCover.getContext())
                .load(data.getAvatar())
                .circleCrop()
                .into(ivUserCover);
    }

    /**
     * Runs on the main thread, so the network request and later view updates start from the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserUpdateEvent(UserUpdateEvent event) {
        Timber.e("UserUpdateEvent:%s", event.toString());
        requestUserInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowUserEvent event) {
        Timber.e("FollowUserEvent:%s", event.toString());
        requestUserInfo();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.clWallet) {
            // Passes the bean to the wallet once it has loaded, and otherwise opens the wallet
            // with only a context.
            if (null != mUserInfoBean) {
                WalletActivity.start(getContext(), mUserInfoBean);
            } else {
                WalletActivity.start(getContext());
            }
        } else if (id == R.id.clStore) {
            startActivity(StoreActivity.class);
        } else if (id == R.id.clBackpack) {
            startActivity(BackpackActivity.class);
        } else if (id == R.id.clHostCenter) {
            BrowserActivity.start(requireContext(), ConstantsUtil.URL_HOST_CENTER);
        } else if (id == R.id.cl_bd_center) {
            BrowserActivity.start(requireContext(), ConstantsUtil.URL_BD_CENTER);
        } else if (id == R.id.cl_coins_agency) {
            BrowserActivity.start(requireContext(), ConstantsUtil.URL_COINS_AGENCY);
        } else if (id == R.id.clGrade) {
            // The level screen is opened with page 0 and whatever bean is held, which may still be
            // null.
            LevelActivity.start(getContext(), 0, mUserInfoBean);
        } else if (id == R.id.clSettings) {
            _actionsExtsKt.jump(MainActions.Setting.INSTANCE, getAttachActivity(), null);
        } else if (id == R.id.ivAvatar || id == R.id.ivArrowRight || id == R.id.tvNickName) {
            UserDetailActivity.start(getContext(), mUserId);
        } else if (id == R.id.llFollow) {
            // The follow row opens FansActivity with 1 and the fans row with 2.
            FansActivity.start(getAttachActivity(), 1);
        } else if (id == R.id.llFans) {
            FansActivity.start(getAttachActivity(), 2);
        } else if (id == R.id.imgUserIdCopy) {
            // Copies mUserCode with the app name as clip label, so the copied text matches what
            // tvUserID shows.
            ClipboardManager clipboardManager = (ClipboardManager) getAttachActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText(getString(R.string.app_name), mUserCode);
            clipboardManager.setPrimaryClip(clipData);
            toast(R.string.copy_success);
        } else if (id == R.id.clAristocracy) {
            VipListActivity.start(getContext(), mUserInfoBean);
        } else if (id == R.id.llVistor) {
            // Before a bean has loaded, a tap on the visitor row does nothing.
            if (null != mUserInfoBean) {
                VistorActivity.start(getContext(), mUserInfoBean);
            }
        } else if (id == R.id.clMedal) {
            JumpUtil.startActivity(getContext(), MedalHonorActivity.class);
        } else if (id == R.id.home_mine_family_view) {
            handleFamilyItemClickEvent();
        } else if (id == R.id.clSvip) {
            // Builds the SVIP page URL from the web host, the path and the app's language code;
            // with language "en" it ends in "noble-svip?appLanguage=en".
            String url = ConstantsUtil.getWebHostUrl() + "noble-svip?appLanguage=" + MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT).getLanguage();
            BrowserActivity.start(requireContext(), url);
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        requestUserInfo();
    }

    /**
     * Returning true has this fragment take part in the status bar handling of its base class.
     */
    @Override
    public boolean isStatusBarEnabled() {
        return true;
    }

    /***
     * 我的部分的 家族 item 的点击事件
     */
    private void handleFamilyItemClickEvent() {
        // A visible loading view means a family request is already running, so repeat taps are
        // dropped until it finishes.
        if (mFamilyLoadingView.getVisibility() == View.VISIBLE) {
            return;
        }
        mFamilyLoadingView.setVisibility(View.VISIBLE);
        EasyHttp.get(this).api(new MyFamilyInfoApiModel()).request(new HttpCallback<HttpData<Integer>>(this) {
            @Override
            public void onSucceed(HttpData<Integer> result) {
                mFamilyLoadingView.setVisibility(View.GONE);
                // A success flagged ok with a non-null id opens that family's main page, passing
                // the id as text; any other reply opens the family rank page.
                if (result != null && result.getData() != null && result.isOk()) {
                    _actionsExtsKt.jump(new FamilyActions.Main(result.getData().toString()), requireActivity(), null);
                } else {
                    _actionsExtsKt.jump(new FamilyActions.Rank(), requireActivity(), null);
                }
            }

            @Override
            public void onFail(Exception e) {
                mFamilyLoadingView.setVisibility(View.GONE);
                // Only a ResultException carrying HttpData with code 103574 is sent to the rank
                // page without the default failure handling; every other failure goes to the base
                // callback.
                if (e instanceof ResultException) {
                    ResultException resultException = (ResultException) e;
                    if (resultException.getData() instanceof HttpData) {
                        HttpData httpData = (HttpData) resultException.getData();
                        if (httpData.getCode() == 103574) {
                            _actionsExtsKt.jump(new FamilyActions.Rank(), requireActivity(), null);
                            return;
                        }
                    }
                    super.onFail(e);
                } else {
                    super.onFail(e);
                }
            }
        });
    }

    /**
     * Fetches the user tag used for the recharge badge next to the profile.
     */
    private void requestUserTag() {
        EasyHttp.get(this).api(new UserTagApi()).request(new HttpCallback<HttpData<UserTagApi.Bean>>(this) {
            @Override
            public void onSucceed(HttpData<UserTagApi.Bean> data) {
                if (data != null && data.getData() != null) {
                    // A non-empty merchantTag is loaded as an image and shown, an empty one hides
                    // the badge, and a null payload leaves the badge as it was.
                    if (StringUtil.NeitherNullOrEmpty(data.getData().merchantTag)) {
                        ImageUtil.showImage(getContext(), data.getData().merchantTag, ivRechargeTag);
                        ivRechargeTag.setVisibility(View.VISIBLE);
                    } else {
                        ivRechargeTag.setVisibility(View.GONE);
                    }
                }
            }

            // Failures are ignored, and with no call to the base callback the user sees nothing
            // and the badge keeps its current state.
            @Override
            public void onFail(Exception e) {

            }
        });
    }
}
