/*
 * Shows a user's profile screen, which is either the viewer's own profile or someone else's.
 * initView reads the target user id from the launching intent, binds the views, builds the two-tab
 * pager and sets up the toolbar menu; initData then fetches the profile. updateUserInfo spreads
 * that profile across the header, badges, medals, CP block and action bar. The flags isMyself,
 * isFollowed, isFriend and isSystemAdmin, and the room ids filled from the responses, are shared
 * state that onClick reads to choose between following, chatting, adding a friend or entering a
 * room. The follow, block, ban, add-friend and visitor calls act only when the server returns
 * true.
 */
package com.quaberex.android.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.base.BaseDialog;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.quaberex.android.R;
import com.quaberex.android.aop.SingleClick;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomInfoApi;
import com.quaberex.android.http.api.UserAddFriendApi;
import com.quaberex.android.http.api.UserApplyStrangerChatApi;
import com.quaberex.android.http.api.UserBanApi;
import com.quaberex.android.http.api.UserBlockApi;
import com.quaberex.android.http.api.UserFollowApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.UserUnfollowApi;
import com.quaberex.android.http.api.UserVisitorApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.manager.MiniRoomManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.adapter.UserMedalItemAdapter;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.ui.dialog.TipsDialog;
import com.quaberex.android.ui.event.FollowUserEvent;
import com.quaberex.android.ui.event.UserUpdateEvent;
import com.quaberex.android.ui.fragment.UserDetailFragment;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.GlobalUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.utils.TimeFormatUtil;
import com.quaberex.android.widget.AvatarView;
import com.quaberex.android.widget.NickNameTextview;
import com.quaberex.module.moment.MomentFragment;
import com.quaberex.support.base.adapter.ViewPagerAdapter;
import com.quaberex.support.sources.svga.AnimationPlayOption;
import com.quaberex.support.sources.svga.IAnimationPlayCallback;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;
import com.quaberex.support.sources.utils.exts._toolsKt;
import com.quaberex.support.sources.weight.LevelView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 对方的信息
 */
@Deprecated
public final class NewUserDetailActivity extends AppActivity {
    /**
     * Extra key shared by start() and initView; both must use the same string or initView reads
     * null and finishes the screen.
     */
    private static final String INTENT_KEY_IN_USER_ID = "userId";

    private Toolbar mToolbar;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private LinearLayout nestedLayout;
    private ImageView ivHeaderBg;
    private ConstraintLayout clBottomView;
    /**
     * The chat and add-friend buttons are toggled as a pair: every branch that sets one visible
     * hides the other, so a viewer of another profile sees one of them at a time.
     */
    private FrameLayout layoutFollow, mLayoutChat, mLayoutAddFriend; // 关注按钮布局
    private TextView tvFollowOptions; // 关注 取消关注
    private NickNameTextview tvNickName;
    private TextView tvUserID, tvSignature, tvFans, tvFollow, tvSent, tvReceived;
    private ImageView ivGender, ivRegionFlag, ivAgencyTag, ivVipMedal;
    private LevelView ivWealthLevel, ivCharmLevel;
    private ConstraintLayout clFollowMe;
    private ImageView ivCover, ivFollowRoomCover, ivMyroomEntrance, ivCpHeaderDays, ivSupport1, ivSupport2, ivSupport3;
    private AvatarView ivUserCover, ivUserDetailCpAvatar;
    private SVGAImageView ivProfileDecoration;
    private TextView tvCpHeaderDays;
    private RecyclerView rvMedals;
    private UserMedalItemAdapter userMedelItemAdapter;

    /**
     * Starts empty and is replaced in initView by the intent extra; requestUserInfo refuses to
     * send a request while it is null or empty.
     */
    private String userId = "";
    /**
     * Filled from the CP partner's base id when a CP is present; the CP avatar that uses it on
     * click is hidden when there is no partner.
     */
    private String mCPUserId = "";
    /**
     * Set only by a successful getUserRoomInfo response; enterRoom does nothing while it is still
     * empty.
     */
    private String mUserRoomId = "";
    private int MAX_GIFT_SIZE = 36;
    private int MAX_FRAME_SIZE = 6;
    private int MAX_RIDE_SIZE = 6;

    /**
     * Stays null until the first profile response that carries a base; the avatar, follow and edit
     * handlers check it before acting.
     */
    private UserInfoApi.Bean userInfoBean = null;
    /**
     * isFriend is also set true for system admins, so the chat gate in onClick treats an admin
     * profile like a friend.
     */
    private boolean isMyself, isFollowed = false, isFriend = false, isSystemAdmin = false;

    /**
     * Room the viewed user is currently in, copied only when the follow-me card is shown; the
     * card's click needs a value above 0 and a non-empty owner id.
     */
    private int mInCurrentRoomId;
    private String mInCurrentRoomOwnerId;

    /**
     * Puts the user id under the shared key and launches UserDetailActivity with it from the given
     * context.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra(INTENT_KEY_IN_USER_ID, userId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initView() {
        // Lets ImmersionBar pad the app bar so its content sits below the status bar.
        ImmersionBar.setTitleBar(this, findViewById(R.id.id_appbar_layout));

        // A missing extra ends the screen before any view is bound, so none of the code after the
        // return runs.
        userId = getIntent().getStringExtra(INTENT_KEY_IN_USER_ID);
        if (userId == null) {
            finish();
            return;
        }

        // Compares against the logged-in user's id; the result picks the edit icon or the overflow
        // menu, decides whether a visit is recorded, and later hides the bottom action bar on
        // one's own profile.
        String uid = UserModelManager.getInstance().getUserModel().userId;
        isMyself = userId.equals(uid);

        mToolbar = findViewById(R.id.id_tool_bar);
        collapsingToolbarLayout = findViewById(R.id.id_collapsing_toolbar_layout);
        nestedLayout = findViewById(R.id.id_nested_layout);
        ivHeaderBg = findViewById(R.id.iv_header_bg);
        clBottomView = findViewById(R.id.cl_bottom_view);
        layoutFollow = findViewById(R.id.layout_follow);
        tvFollowOptions = findViewById(R.id.bt_follow);
        tvNickName = findViewById(R.id.tv_nick_name);
        tvUserID = findViewById(R.id.tv_user_id);
        ivGender = findViewById(R.id.iv_user_gender);
        ivRegionFlag = findViewById(R.id.iv_region_flag);
        ivWealthLevel = findViewById(R.id.iv_wealth_level);
        ivCharmLevel = findViewById(R.id.iv_charm_level);
        ivVipMedal = findViewById(R.id.iv_vip_medal);
        tvSignature = findViewById(R.id.tv_signature);
        tvFans = findViewById(R.id.tv_fans);
        tvFollow = findViewById(R.id.tv_follows);
        tvSent = findViewById(R.id.tv_sent);
        tvReceived = findViewById(R.id.tv_received);
        ivCover = findViewById(R.id.img_blur_bg);
        ivUserCover = findViewById(R.id.iv_avatar);
        ivSupport1 = findViewById(R.id.iv_support_1);
        ivSupport2 = findViewById(R.id.iv_support_2);
        ivSupport3 = findViewById(R.id.iv_support_3);
        ivAgencyTag = findViewById(R.id.iv_agency_tag);
        clFollowMe = findViewById(R.id.cl_follow_me);
        ivFollowRoomCover = findViewById(R.id.iv_myroom_cover);
        mLayoutChat = findViewById(R.id.layout_chat);
        mLayoutAddFriend = findViewById(R.id.layout_add_friend);
        rvMedals = findViewById(R.id.rv_medals);
        ivMyroomEntrance = findViewById(R.id.iv_myroom_entrance);

        ivUserDetailCpAvatar = findViewById(R.id.iv_user_detail_cp_avatar);
        ivCpHeaderDays = findViewById(R.id.iv_cp_detail_days);
        tvCpHeaderDays = findViewById(R.id.tv_cp_detail_days);
        ivProfileDecoration = findViewById(R.id.anim_profile_decoration);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager2 viewPager = findViewById(R.id.vp_pager);
        // Page order must match the mediator's titles: position 0 is the honor page, built from
        // UserDetailFragment, and position 1 is the moments feed filtered to this user.
        List<Fragment> pages = new ArrayList<>();
        pages.add(UserDetailFragment.Companion.newInstance(userId));
        pages.add(new MomentFragment().setNewMomentType(userId));
        viewPager.setAdapter(new ViewPagerAdapter<Fragment>(getSupportFragmentManager(), getLifecycle(), pages));
        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        // Any position other than 0 gets the moments title, so adding a third page would also need
        // a new branch here.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            if (position == 0) {
                tab.setText(R.string.honor);
            } else {
                tab.setText(R.string.moments);
            }
        });
        mediator.attach();
        viewPager.setCurrentItem(0);

        setOnClickListener(R.id.iv_avatar,R.id.img_blur_bg, R.id.iv_myroom_entrance, R.id.cl_follow_me, R.id.layout_follow, R.id.layout_chat, R.id.layout_add_friend, R.id.iv_user_detail_cp_avatar);

        userMedelItemAdapter = new UserMedalItemAdapter();
        userMedelItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guards against a click position outside the current list before reading the
                // medal's cover URL for the full-screen preview.
                if (position >= 0 && position < userMedelItemAdapter.getItemCount()) {
                    ImagePreviewActivity.start(getActivity(), userMedelItemAdapter.getItem(position).coverUrl);
                }
            }
        });
        rvMedals.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvMedals.addItemDecoration(new SpaceItemGeneralDecoration(0, 0, ScreenUtil.dip2px(this, 4), 0));
        rvMedals.setAdapter(userMedelItemAdapter);

        // One menu item serves two roles. On your own profile it is an edit button; on another
        // user's profile it opens the overflow menu, and only in that case is the visit recorded.
        MenuItem editItem = mToolbar.getMenu().findItem(R.id.menu_item_edit);
        if (isMyself) {
            editItem.setIcon(R.drawable.ic_edit);
        } else {
            editItem.setIcon(R.drawable.ic_menu);
            requestVisitor();
        }
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_item_edit) {
                    if (isMyself) {
                        // PersonalDataActivity is handed the loaded bean, so the edit action does
                        // nothing until the profile response has arrived.
                        if (userInfoBean != null) {
                            PersonalDataActivity.start(NewUserDetailActivity.this, userId, userInfoBean);
                        }
                    } else {
                        // List order fixes the positions the listener checks: 0 opens the report
                        // screen and 1 adds the user to the blacklist.
                        List<String> data = new ArrayList<>();
                        data.add(getString(R.string.menu_report));
                        data.add(getString(R.string.menu_add_blacklist));
                        new MenuDialog.Builder(getContext())
                                .setGravity(Gravity.CENTER)
                                .setList(data)
                                .setListener(new MenuDialog.OnListener<String>() {
                                    @Override
                                    public void onSelected(BaseDialog dialog, int position, String string) {
                                        if (position == 0) {
                                            ReportActivity.start(NewUserDetailActivity.this, userId);
                                        } else if (position == 1) {
                                            requestBlockUserApi();
                                        } else if (position == 2) {
                                            List<String> banTab = new ArrayList<>();
                                            banTab.add("7 day");
                                            banTab.add("15 day");
                                            banTab.add("30 days");
                                            banTab.add("60 days");
                                            new MenuDialog.Builder(getContext())
                                                    .setMessage(StringUtil.getResStr(R.string.menu_ban_user))
                                                    .setGravity(Gravity.CENTER)
                                                    .setList(banTab)
                                                    .setListener(new MenuDialog.OnListener<String>() {
                                                        @Override
                                                        public void onSelected(BaseDialog dialog, int position, String string) {
                                                            String mDuration = "";
                                                            if (position == 0) {
                                                                mDuration = "10080";
                                                            } else if (position == 1) {
                                                                mDuration = "21600";
                                                            } else if (position == 2) {
                                                                mDuration = "43200";
                                                            } else if (position == 3) {
                                                                mDuration = "86400";
                                                            }
                                                            requestBanUserApi(userId, mDuration);
                                                        }

                                                        @Override
                                                        public void onCancel(BaseDialog dialog) {

                                                        }
                                                    }).show();
                                        }
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                    }
                                })
                                .show();
                    }
                    // Returning true consumes the click for the edit/menu item; any other item
                    // returns false so default handling applies.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected ImmersionBar createStatusBarConfig() {
        // Extends the base status-bar configuration with the same color for both the status bar
        // and the navigation bar.
        return super.createStatusBarConfig()
                .navigationBarColor(R.color.black_font_color)
                .statusBarColor(R.color.black_font_color);
    }

    @Override
    protected void initData() {
        // Starts the profile fetch; every header view, badge and action button waits for this
        // response to be filled.
        requestUserInfo();
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The avatar preview needs the loaded bean for its URL, so taps before the first response
        // are ignored.
        if (viewId == R.id.iv_avatar) {
            if (userInfoBean != null)
                ImagePreviewActivity.start(getActivity(), userInfoBean.getAvatar());
        } else if (viewId == R.id.layout_follow) { //关注
            // Follow toggles on isFollowed. updateUserInfo and the follow and unfollow callbacks
            // keep this flag in step with the button label.
            if (userInfoBean != null) {
                if (isFollowed) {
                    requestUnFollowUserApi();
                } else {
                    requestFollowUserApi();
                }
            }

        } else if (viewId == R.id.layout_chat) {  //chat
            // Chat never opens when the profile is the logged-in user's own.
            if (!TextUtils.equals(userId, UserModelManager.getInstance().getUserModel().userId)) {
                // Friends, admins, and viewers whose global MY_VIP_LEVEL is 1 or less open a plain
                // C2C chat (chatType 1). Any other viewer must first get stranger chat approved;
                // for example, a non-friend viewer at VIP level 3 goes through
                // UserApplyStrangerChatApi.
                if (isFriend || ConstantsUtil.MY_VIP_LEVEL <= 1) {
                    // 普通正常聊天
                    Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatId", userId);
                    getContext().startActivity(intent);
                } else {
                    EasyHttp.post(this).api(new UserApplyStrangerChatApi()
                            .setUserId(userId))
                            .request(new HttpCallback<HttpData<Boolean>>(this) {

                                @Override
                                public void onSucceed(HttpData<Boolean> data) {
                                    // Approval opens the chat with the isChatVip flag. A false
                                    // result or a failed request swaps the chat button for the
                                    // add-friend button.
                                    if (data != null && Boolean.TRUE.equals(data.getData())) {
                                        Timber.e("The UserApplyStrangerChatApi info: %s", data.getData().toString());

                                        Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                                        intent.putExtra("chatType", 1);
                                        intent.putExtra("chatId", userId);
                                        intent.putExtra("isChatVip", true);
                                        getContext().startActivity(intent);
                                    } else {
                                        mLayoutChat.setVisibility(View.GONE);
                                        mLayoutAddFriend.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onFail(Exception e) {
                                    super.onFail(e);
                                    mLayoutChat.setVisibility(View.GONE);
                                    mLayoutAddFriend.setVisibility(View.VISIBLE);
                                }
                            });
                }
            }
        } else if (viewId == R.id.layout_add_friend) {  //加好友
            requestAddFriendApi();
        } else if (viewId == R.id.cl_follow_me) {  //enter
            // Requires both the room id and its owner id, which are set together only when the
            // follow-me card was made visible.
            if (mInCurrentRoomId > 0 && !TextUtils.isEmpty(mInCurrentRoomOwnerId)) {
                // If a voice room service exists, it is this same room, and the mini floating view
                // is not showing, the screen simply finishes instead of entering again; otherwise
                // RoomManager enters the room with its owner id.
                if ((VoiceRoomManager.getInstance().getVoiceRoomService() != null &&
                        VoiceRoomManager.getInstance().isSameRoom(String.valueOf(mInCurrentRoomId))) && !MiniRoomManager.getInstance().isFloatingViewShowing) {
                    finish();
                } else {
                    RoomManager.getInstance().enterRoom(getContext(), String.valueOf(mInCurrentRoomId), mInCurrentRoomOwnerId);
                }
            }
        } else if (viewId == R.id.iv_user_detail_cp_avatar) {
            // Opens the CP partner's profile using the id stored when the CP block was filled.
            UserDetailActivity.start(getContext(), mCPUserId);
        } else if (viewId == R.id.iv_myroom_entrance) {
            enterRoom();
        }
    }

    private void requestUserInfo() {
        // No request is sent for a null or empty id, which leaves the screen unfilled.
        if (StringUtil.isNullOrEmpty(userId)) {
            return;
        }

        EasyHttp.post(this)
                .api(new UserInfoApi().setUserId(userId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        // A response without data is ignored, so the screen keeps whatever it
                        // showed before.
                        if (data != null && data.getData() != null) {
                            updateUserInfo(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * The first block runs only when the response has a base. If the base is missing on the first
     * load, userInfoBean is still null and the method stops at the null check. On a reload without
     * a base, the medals, CP, room and button sections reuse the previously loaded bean.
     */
    private void updateUserInfo(UserInfoApi.ResultBean resultBean) {
        if (resultBean != null && resultBean.base != null) {
            userInfoBean = resultBean.base;

            tvNickName.setUserInfo(userInfoBean);

            // Lucky numbers get a tier. One containing a Unicode letter gets flag 6 and color 1.
            // Otherwise the length decides: up to 3 gets flag 1, 4 gets flag 2, 5 gets flag 3, 6
            // gets flag 4, and 7 or 8 gets flag 5. For example, "8888" has length 4 and gets flag
            // 2 with color 3.
            if (!StringUtils.isEmpty(userInfoBean.getLuckyNumber())) {
                tvUserID.setText(userInfoBean.getLuckyNumber());
                if (_toolsKt.containsUnicodeLetter(userInfoBean.getLuckyNumber())) {
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_1));
                } else {
                    int color;
                    int length = userInfoBean.getLuckyNumber().length();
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
                        // Nine or more characters only turn the text white; no compound drawable
                        // is set, so any earlier one stays.
                        color = StringUtil.getResColor(R.color.white);
                    }
                    tvUserID.setTextColor(color);
                }
            } else {
                // Without a lucky number, the plain user code is shown in white.
                tvUserID.setTextColor(StringUtil.getResColor(R.color.white));
                tvUserID.setText(userInfoBean.getCode());
            }
            tvUserID.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads the bean at tap time, so the copied value follows the latest load: the
                    // lucky number if there is one, otherwise the code.
                    String mText = !TextUtils.isEmpty(userInfoBean.getLuckyNumber()) ? userInfoBean.getLuckyNumber() : userInfoBean.getCode();
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", mText);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showLong(R.string.copy_success);
                }
            });

            // An empty gender hides the icon and leaves the page colors as they were. Any
            // non-empty value other than the male value gets the female icon and palette.
            if (StringUtils.isEmpty(userInfoBean.getGender())) {
                ivGender.setVisibility(View.GONE);
            } else {
                ivGender.setVisibility(View.VISIBLE);
                if (StringUtils.equals(userInfoBean.getGender(), ConstantsUtil.Gender.MALE.getValue())) {
                    ivGender.setBackgroundResource(R.mipmap.ic_user_male);
                    updateBgColor(false);
                } else {
                    ivGender.setBackgroundResource(R.mipmap.ic_user_female);
                    updateBgColor(true);
                }
            }
            if (!StringUtils.isEmpty(userInfoBean.getCountryCode())) {
                ivRegionFlag.setVisibility(View.VISIBLE);
                ImageUtil.showImage(ivRegionFlag.getContext(), FlagsManager.getFlagByKey(userInfoBean.getCountryCode()), ivRegionFlag);
            } else {
                ivRegionFlag.setVisibility(View.GONE);
            }
            // Reset before the roles are checked so a reload without the root role clears an
            // earlier admin flag.
            isSystemAdmin = false;
            if (userInfoBean.getExtraRoles() != null && userInfoBean.getExtraRoles().size() > 0) {
                // Guild leader takes precedence over host. If roles exist but include neither, the
                // tag's visibility is left unchanged.
                if (userInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_LEADER.getValue())) {
                    ivAgencyTag.setVisibility(View.VISIBLE);
                    ivAgencyTag.setImageResource(R.drawable.ic_agency_tag);
                } else if (userInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_HOST.getValue())) {
                    ivAgencyTag.setVisibility(View.VISIBLE);
                    ivAgencyTag.setImageResource(R.drawable.ic_host_tag);
                }
                // The root role marks a system admin, which updateUserInfo later treats as a
                // friend for showing the chat button.
                if (userInfoBean.getExtraRoles().contains(ConstantsUtil.GuildRole.ROOT.getValue())) {
                    isSystemAdmin = true;
                }
            } else {
                ivAgencyTag.setVisibility(View.GONE);
            }
            // Empty follow and fan counts show "0"; empty gift totals below show "---", and
            // non-empty ones go through formatScore.
            if (TextUtils.isEmpty(userInfoBean.getIdolCount())) {
                tvFollow.setText("0");
            } else {
                tvFollow.setText(userInfoBean.getIdolCount());
            }
            if (TextUtils.isEmpty(userInfoBean.getFanCount())) {
                tvFans.setText("0");
            } else {
                tvFans.setText(userInfoBean.getFanCount());
            }
            // An empty announcement leaves the signature view's existing text in place.
            if (!TextUtils.isEmpty(userInfoBean.getAnnouncement())) {
                tvSignature.setText(userInfoBean.getAnnouncement());
            }

            if (TextUtils.isEmpty(userInfoBean.getGiftReceive())) {
                tvReceived.setText("---");
            } else {
                tvReceived.setText(GlobalUtil.INSTANCE.formatScore(userInfoBean.getGiftReceive()));
            }
            if (TextUtils.isEmpty(userInfoBean.getGiftSent())) {
                tvSent.setText("---");
            } else {
                tvSent.setText(GlobalUtil.INSTANCE.formatScore(userInfoBean.getGiftSent()));
            }

            // 头像框：取第一个带地址的 frame 类装扮
            String frameImg = "";
            if (userInfoBean != null) {
                // Picks the first worn item whose category name contains "frame" and whose content
                // URL is non-empty; if none matches, frameImg stays an empty string.
                if (resultBean.wearings != null && !resultBean.wearings.isEmpty()) {
                    for (BackpackBean it : resultBean.wearings) {
                        if (it.categoryName.contains("frame") && !TextUtils.isEmpty(it.contentUrl)) {
                            frameImg = it.contentUrl;
                            break;
                        }
                    }
                }
            }
            // Draws the avatar together with the chosen frame, which may be the empty string.
            ivUserCover.setAvatarAndFrameMulti(userInfoBean.getAvatar(), frameImg, "", null);

            ImageUtil.showImageBlur(this, userInfoBean.getAvatar(), ivCover);
            ivWealthLevel.setUserLevel(userInfoBean.getWealthLevel());
            ivCharmLevel.setUserLevel(userInfoBean.getCharmLevel());
            // VIP levels 1 to 5 each have a medal drawable. A higher level makes the medal visible
            // but keeps its previous background.
            if (userInfoBean.getVipLevel() > 0) {
                ivVipMedal.setVisibility(View.VISIBLE);
                switch (userInfoBean.getVipLevel()) {
                    case 1:
                        ivVipMedal.setBackgroundResource(R.drawable.ic_noble_level_1);
                        break;
                    case 2:
                        ivVipMedal.setBackgroundResource(R.drawable.ic_noble_level_2);
                        break;
                    case 3:
                        ivVipMedal.setBackgroundResource(R.drawable.ic_noble_level_3);
                        break;
                    case 4:
                        ivVipMedal.setBackgroundResource(R.drawable.ic_noble_level_4);
                        break;
                    case 5:
                        ivVipMedal.setBackgroundResource(R.drawable.ic_noble_level_5);
                        break;
                }
            } else {
                ivVipMedal.setVisibility(View.GONE);
            }
        }

        // Stops here when no profile has ever been loaded, because everything below reads
        // userInfoBean.
        if (userInfoBean == null) {
            return;
        }

        // The medal strip is hidden for a null or empty list; otherwise the adapter's list is
        // replaced with the new one.
        if (userInfoBean.getMedalsV2() == null || userInfoBean.getMedalsV2().isEmpty()) {
            rvMedals.setVisibility(View.GONE);
        } else {
            rvMedals.setVisibility(View.VISIBLE);
            userMedelItemAdapter.setList(userInfoBean.getMedalsV2());
        }

        // The CP block appears only when the cp entry, its user and that user's base are all
        // present. The days label is derived from the CP's creation time.
        if (resultBean.cp != null && resultBean.cp.getUser() != null && resultBean.cp.getUser().base != null) {
            final UserInfoApi.Bean cpuser = resultBean.cp.getUser().base;
            ivUserDetailCpAvatar.setVisibility(View.VISIBLE);
            ivCpHeaderDays.setVisibility(View.VISIBLE);
            tvCpHeaderDays.setVisibility(View.VISIBLE);
            mCPUserId = cpuser.getId();
            tvCpHeaderDays.setText(TimeFormatUtil.days(resultBean.cp.getCreatedTime()));

            String cpFrameImg = "";
            // Uses the same first-frame rule as the main avatar, applied to the partner's worn
            // items.
            if (resultBean.cp.getUser().wearings != null && !resultBean.cp.getUser().wearings.isEmpty()) {
                for (BackpackBean it : resultBean.cp.getUser().wearings) {
                    if (it.categoryName.contains("frame") && !TextUtils.isEmpty(it.contentUrl)) {
                        cpFrameImg = it.contentUrl;
                        break;
                    }
                }
            }
            ivUserDetailCpAvatar.setAvatarAndFrameMulti(cpuser.getAvatar(), cpFrameImg, "", null);
        } else {
            ivUserDetailCpAvatar.setVisibility(View.GONE);
            ivCpHeaderDays.setVisibility(View.GONE);
            tvCpHeaderDays.setVisibility(View.GONE);
        }

        // Plays or hides the one-shot profile decoration from the viewed user's worn items.
        showProfileDecoration(resultBean);

        // Your own profile needs no action bar or follow-me card. Its loaded levels are copied
        // into the global ConstantsUtil fields, which the chat gate in onClick reads.
        if (isMyself) {
            clBottomView.setVisibility(View.GONE);
            clFollowMe.setVisibility(View.GONE);
            ConstantsUtil.MY_VIP_LEVEL = userInfoBean.getVipLevel();
            ConstantsUtil.MY_SVIP_LEVEL = userInfoBean.getSuperVipLevel();
            ConstantsUtil.MY_WEALTHY_LEVEL = userInfoBean.getWealthLevel();
            ConstantsUtil.MY_CHARM_LEVEL = userInfoBean.getCharmLevel();
        } else {

            // Looks up the room this user owns by their code; a successful result reveals the room
            // entrance.
            if (!TextUtils.isEmpty(userInfoBean.getCode())) getUserRoomInfo(userInfoBean.getCode());

            // The follow-me card is shown only when VIP level is below 4, the user is in a room
            // with id above 0, and the owner id is known. For example, a VIP 4 user in room 123
            // gets no card. When the card is hidden, the old room ids stay in place but cannot be
            // tapped.
            if (userInfoBean.getVipLevel() < 4 && userInfoBean.getInRoom() > 0 && !TextUtils.isEmpty(userInfoBean.getRoomOwnerId())) {
                clFollowMe.setVisibility(View.VISIBLE);
                mInCurrentRoomId = userInfoBean.getInRoom();
                mInCurrentRoomOwnerId = userInfoBean.getRoomOwnerId();
                // The room cover is loaded with a 2dp border, and only when a cover URL is
                // present.
                if (StringUtil.NeitherNullOrEmpty(userInfoBean.getInRoomCoverUrl()))
                    ImageUtil.showAvatarWithBorder(ivFollowRoomCover.getContext(), userInfoBean.getInRoomCoverUrl(), ivFollowRoomCover, ScreenUtil.dip2px(getContext(), 2));
            } else {
                clFollowMe.setVisibility(View.GONE);
            }

            clBottomView.setVisibility(View.VISIBLE);
            // Sets the flag and the button label and icon together so the next tap on the follow
            // layout picks the matching request.
            if (resultBean.followed) {
                isFollowed = true;
                tvFollowOptions.setText(StringUtil.getResStr(R.string.unfollow));
                tvFollowOptions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unfollow, 0, 0, 0);
            } else {
                isFollowed = false;
                tvFollowOptions.setText(StringUtil.getResStr(R.string.follow));
                tvFollowOptions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_follow, 0, 0, 0);
            }
            // Friends and admins get the chat button. Other users get chat only when the viewer's
            // global VIP level is above 1, and that chat goes through the stranger-chat request;
            // everyone else sees add-friend.
            if (resultBean.friend || isSystemAdmin) {
                isFriend = true;
                mLayoutChat.setVisibility(View.VISIBLE);
                mLayoutAddFriend.setVisibility(View.GONE);
            } else {
                isFriend = false;
                if (ConstantsUtil.MY_VIP_LEVEL > 1) {
                    mLayoutChat.setVisibility(View.VISIBLE);
                    mLayoutAddFriend.setVisibility(View.GONE);
                } else {
                    mLayoutChat.setVisibility(View.GONE);
                    mLayoutAddFriend.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Re-fetches the whole profile on the main thread whenever a user update event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onUserUpdateEvent(UserUpdateEvent event) {
        Timber.e("UserUpdateEvent:" + event.toString());
        requestUserInfo();
    }

    /**
     * 拉黑用户
     */
    private void requestBlockUserApi() {
        // Blacklists the viewed user. Only a true result shows the success dialog; a false result
        // gives no feedback.
        EasyHttp.post(this).api(new UserBlockApi()
                .setUserId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The UserFollowApi info: %s", data.getData().toString());
                            new TipsDialog.Builder(getContext())
                                    .setIcon(R.drawable.tips_finish_ic)
                                    .setMessage(getString(R.string.tips_success))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 封禁用户
     */
    private void requestBanUserApi(String userId, String expireTime) {
        // Sends a ban for the given user with the duration string and type "BASIC"; only a true
        // result shows the success dialog.
        EasyHttp.post(this).api(new UserBanApi()
                .setUserId(userId)
                .setDuration(expireTime)
                .setType("BASIC"))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The UserFollowApi info: %s", data.getData().toString());
                            new TipsDialog.Builder(getContext())
                                    .setIcon(R.drawable.tips_finish_ic)
                                    .setMessage(getString(R.string.tips_success))
                                    .show();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 关注用户
     */
    private void requestFollowUserApi() {
        // On success, updates the flag and label locally without re-fetching the profile. It then
        // posts FollowUserEvent so subscribers elsewhere can react to the change.
        EasyHttp.post(this)
                .api(new UserFollowApi().setId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The UserFollowApi info: %s", data.getData().toString());
                            isFollowed = true;
                            tvFollowOptions.setText(StringUtil.getResStr(R.string.unfollow));
                            tvFollowOptions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_unfollow, 0, 0, 0);
                            ToastUtils.showLong(getString(R.string.follow_successfully));
                            EventBus.getDefault().post(new FollowUserEvent());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 取消关注
     */
    private void requestUnFollowUserApi() {
        // Mirrors the follow call: a true result flips the flag and label back to follow and posts
        // the same FollowUserEvent.
        EasyHttp.post(this)
                .api(new UserUnfollowApi().setId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            isFollowed = false;
                            tvFollowOptions.setText(StringUtil.getResStr(R.string.follow));
                            tvFollowOptions.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_follow, 0, 0, 0);
                            Timber.e("The UserFollowApi info: %s", data.getData().toString());
                            ToastUtils.showLong(getString(R.string.tips_success));
                            EventBus.getDefault().post(new FollowUserEvent());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * 记录访客
     */
    private void requestVisitor() {
        // Records the logged-in user as a visitor of the viewed user. The request is postponed
        // with delay(300), and its result is only logged.
        EasyHttp.post(this)
                .api(new UserVisitorApi().setVisitorId(UserModelManager.getInstance().getUserModel().userId).setVisiteeId(userId)).delay(300)
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The requestVisitor info: %s", data.getData().toString());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     *  加好友
     * */
    private void requestAddFriendApi() {
        // A successful friend request only shows a toast; the buttons stay as they are until the
        // next profile load.
        EasyHttp.post(this).api(new UserAddFriendApi()
                .setFriendId(userId))
                .request(new HttpCallback<HttpData<Boolean>>(this) {

                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && Boolean.TRUE.equals(data.getData())) {
                            Timber.e("The UserAddFriendApi info: %s", data.getData().toString());

                            ToastUtils.showLong(getString(R.string.tips_success));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    /**
     * Tints the collapsing toolbar scrim, the nested content background and the header image with
     * the female or male palette. It does nothing until a profile is loaded.
     */
    private void updateBgColor(boolean female) {
        if (userInfoBean == null) {
            return;
        }
        if (female) {
            collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.color_5c2065));
            nestedLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_5c2065));
            ivHeaderBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_5c2065)));
        } else {
            collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(getContext(), R.color.color_2b2f4f));
            nestedLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_2b2f4f));
            ivHeaderBg.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.color_2b2f4f)));
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // Turns on the status bar handling so that createStatusBarConfig's colors are applied.
        return true;
    }

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * Takes the first worn item whose category contains "profile_decoration" and has a URL. It
     * plays that SVGA once over the profile and hides the view when playback finishes. Without
     * such an item, the view is hidden straight away.
     */
    private void showProfileDecoration(UserInfoApi.ResultBean resultBean) {
        if (resultBean == null) return;
        String profileFrameImg = "";
        if (resultBean.wearings != null && !resultBean.wearings.isEmpty()) {
            for (BackpackBean it : resultBean.wearings) {
                if (it.categoryName.contains("profile_decoration") && !TextUtils.isEmpty(it.contentUrl)) {
                    profileFrameImg = it.contentUrl;
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(profileFrameImg)) {
            ivProfileDecoration.setVisibility(View.VISIBLE);
            AnimationPlayOption.Builder builder = AnimationPlayOption.Companion.builder().animationUrl(profileFrameImg).cacheType(3)
                    .loops(1);
            builder.animationPlayCallback(new IAnimationPlayCallback() {
                @Override
                public void onPlayStart() {

                }

                @Override
                public void onPlayFinished() {
                    ivProfileDecoration.setVisibility(View.GONE);
                }
            });
            SVGASinglePlayerManager.Companion.getInstance().startPlaySvgaAnimation(ivProfileDecoration, builder);
        } else {
            ivProfileDecoration.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the room owned by the user with this code. Success stores its id and reveals the
     * room entrance. Failure is ignored, so the entrance keeps its previous visibility.
     */
    private void getUserRoomInfo(String code) {

        EasyHttp.post(this)
                .api(new RoomInfoApi().setOwnerCode(code))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> data) {
                        if (data != null && data.getData() != null) {
                            Timber.e("The RoomInfoApi info: %s", data.toString());

                            if (data.getData() != null && data.getData().base != null) {
                                mUserRoomId = data.getData().base.id;

                                ivMyroomEntrance.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onFail(Exception e) {

                    }
                });

    }

    /**
     * Does nothing until getUserRoomInfo has stored a room id. If the current voice room service
     * reports being in that same room, the screen finishes; otherwise it enters the room with the
     * viewed user as owner.
     */
    private void enterRoom() {
        if (StringUtil.isNullOrEmpty(mUserRoomId)) return;

        if (VoiceRoomManager.getInstance().getVoiceRoomService() != null && VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService() != null
                && VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isInRoom()
                && VoiceRoomManager.getInstance().isSameRoom(mUserRoomId)) {
            finish();
        } else {
            RoomManager.getInstance().enterRoom(getContext(), mUserRoomId, userId);
        }
    }
}
