/*
 * Shows a bottom-sheet profile card for one user inside a voice room and offers the viewer actions
 * on that user, chosen by who is looking and at whom. onCreateView inflates the layout, and
 * initView binds the views, attaches the click handlers and starts separate HTTP requests for the
 * profile, merchant tag, family tag and hidden-level switches. Each callback updates its own part
 * of the card, but only while the fragment is still attached. Profile data goes through
 * updateUserInfo, which stores userData for later actions such as block, role change, gift and ID
 * copy to read. Mute, mention, seat and invite actions reach the host through
 * OnRoomManageListener, while kicks and role changes also send a room custom message and then post
 * an EventBus event.
 */
package com.quaberex.android.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hjq.base.BaseDialog;
import com.hjq.base.action.HandlerAction;
import com.hjq.base.recyclerview.BaseAdapter;
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.quaberex.android.R;
import com.quaberex.android.http.api.GetAppManagerApi;
import com.quaberex.android.http.api.HiddenLevelSwitchInfoApi;
import com.quaberex.android.http.api.RoomBlockApi;
import com.quaberex.android.http.api.RoomRoleAddApi;
import com.quaberex.android.http.api.UserAddFriendApi;
import com.quaberex.android.http.api.UserFamilyTagApi;
import com.quaberex.android.http.api.UserFollowApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.api.UserTagApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.FlagsManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.activity.ImagePreviewActivity;
import com.quaberex.android.ui.activity.ReportActivity;
import com.quaberex.android.ui.activity.UserDetailActivity;
import com.quaberex.android.ui.adapter.ProfileMedelItemAdapter;
import com.quaberex.android.ui.adapter.RomRoleSettingAdapter;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.ui.event.FollowUserEvent;
import com.quaberex.android.ui.event.RoomKickUserEvent;
import com.quaberex.android.ui.event.UserInfoEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.AvatarView;
import com.quaberex.android.widget.FamilyTagView;
import com.quaberex.module.family.bean.SimpleFamilyInfoBean;
import com.quaberex.module.family.view.FamilyMainActivity;
import com.quaberex.support.base.entity.AppManagerEntity;
import com.quaberex.support.base.entity.AppManagerEquity;
import com.quaberex.support.base.utils.AppManagerUtils;
import com.quaberex.support.sources.entity.SuperVipInfoBeanKt;
import com.quaberex.support.sources.entity.UserHiddenLevelBean;
import com.quaberex.support.sources.entity.UserTagBean;
import com.quaberex.support.sources.svga.IAnimationPlayCallback;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;
import com.quaberex.support.sources.types.SuperVipLevel;
import com.quaberex.support.sources.utils.exts._activityExtsKt;
import com.quaberex.support.sources.utils.exts._toolsKt;
import com.quaberex.support.sources.weight.LevelView;
import com.quaberex.support.sources.weight.LoadImageView;
import com.quaberex.support.sources.weight.NicknameView;
import com.yy.yyeva.view.EvaAnimViewV3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Implements HandlerAction, which supplies the postDelayed used by the gift button to wait before
 * filling the gift panel.
 */
public class UserProfileDialog extends BottomSheetDialogFragment implements HandlerAction {
    private ConstraintLayout clBg, clRoot;
    /**
     * Profile of the shown user from the last updateUserInfo call; stays null until cached or
     * fetched data arrives, so the block, role, gift and copy actions check it first.
     */
    private UserInfoApi.Bean userData;
    private EvaAnimViewV3 mBottomMp4, mTopMp4;
    private AvatarView mAvatarView;
    private FamilyTagView mFamilyTagView;
    private View viewClickDismiss, viewClickAvatar;
    private NicknameView mTvNickName;
    private LoadImageView superVipTagView;
    private ImageView imgRoleOwner, imgRoleSetting, mImgGender, mImgRegionFlag, mImgUserReport, imgMentionOperate, ivAgencyTag, imgSeatOperate, imgBlockOperate, imgInviteOperate;
    private LoadImageView ivRechargeTag;

    private LevelView levelCharmView, levelWealthView;
    private LinearLayout mLayoutManagerOperate, llLabel;

    private AppCompatTextView mTvMessage, mTvGift, mTvFollows, mTvAddFriend;

    private TextView mTvMuteOperate, tvUserID;

    private ProfileMedelItemAdapter userMadelItemAdapter;
    private RecyclerView rvLabel, mRvRoleSetting;
    private RomRoleSettingAdapter mRoleAdapter;

    /**
     * Set by the first updateUserInfo that reaches the drawing code; later calls refresh userData
     * but leave the card as first painted.
     */
    boolean isShow = false;
    /**
     * Room roles of the shown user, read from userData roles; they only ever turn on, and they
     * decide the role badge and whether the manage panel stays visible.
     */
    boolean isRoomOwner = false, isRoomManager = false, isRoomMember = false;
    /**
     * Host callback for room actions; stays null when the host never sets one, and then the
     * mention, mute, seat and invite buttons just dismiss or update locally.
     */
    private OnRoomManageListener mOnRoomManageListener;

    public void setOnRoomManageListener(OnRoomManageListener listener) {
        mOnRoomManageListener = listener;
    }

    public interface OnRoomManageListener {
        void onMentionOperate(String mentionText);

        void onMuteOperate();

        void onSeatOperate();

        void onInviteOperate(String userId);
    }

    private Context mContext;
    private String mRoomId;
    private String mUserId;
    /**
     * Set after a successful add-friend request so repeated taps send no second request while this
     * card lives.
     */
    private boolean mAddFriendRequestSent;
    private String mRoomOwnerId;
    private boolean isFriend;
    /**
     * Whether the viewer opened the card as room owner or as room manager; together with the shown
     * user's roles they pick which manage buttons appear.
     */
    private boolean isFromRoomOwner, isFromRoomManger;
    /**
     * Seat the shown user may occupy; it counts as theirs only when its userId matches and isUsed
     * is true, which switches between the seat-operate and invite buttons.
     */
    private VoiceRoomSeatEntity mSeatEntity;
    /**
     * Root of the inflated layout; initView, vipShow and showVipBackGround look up views through
     * it, so it must be set before they run.
     */
    private View view;

    /**
     * This constructor sets none of the fields. A card the system makes again through it reads
     * them back from its arguments in onCreate.
     */
    public UserProfileDialog() {
    }

    /**
     * Keeps the room, owner and user ids and the two viewer flags in the arguments so a recreated
     * card can read them back; the context and seat entity are held only in fields.
     */
    public UserProfileDialog(Context context, String roomId, String roomOwnerId, String userId, boolean isFromRoomOwner, boolean isFromRoomManger, VoiceRoomSeatEntity seatEntity) {
        mContext = context;
        mRoomId = roomId;
        mUserId = userId;
        mRoomOwnerId = roomOwnerId;
        this.isFromRoomOwner = isFromRoomOwner;
        this.isFromRoomManger = isFromRoomManger;
        this.mSeatEntity = seatEntity;
        Bundle args = new Bundle();
        args.putString("roomId", roomId);
        args.putString("roomOwnerId", roomOwnerId);
        args.putString("userId", userId);
        args.putBoolean("isFromRoomOwner", isFromRoomOwner);
        args.putBoolean("isFromRoomManger", isFromRoomManger);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout must be inflated into view before initView runs, because every findViewById
        // in initView and the listeners goes through it.
        view = inflater.inflate(R.layout.dialog_user_info, container, false);
        initView();
        return view;
    }

    /**
     * Binds views, installs listeners, starts the network requests and then sets button visibility
     * for the viewer's role; cached room data is painted last so the card shows something before
     * the profile request returns.
     */
    private void initView() {
        clBg = view.findViewById(R.id.clBg);
        clRoot = view.findViewById(R.id.clRoot);
        mBottomMp4 = view.findViewById(R.id.bottom_mp4);
        mTopMp4 = view.findViewById(R.id.top_mp4);
        mAvatarView = view.findViewById(R.id.vAvatarView);
        mFamilyTagView = view.findViewById(R.id.view_family);
        viewClickDismiss = view.findViewById(R.id.view_click);
        viewClickAvatar = view.findViewById(R.id.view_click_avatar);
        mTvNickName = view.findViewById(R.id.tvNickName);
        superVipTagView = view.findViewById(R.id.iv_svip_tag);
        imgRoleOwner = view.findViewById(R.id.imgRoleTag);
        imgRoleSetting = view.findViewById(R.id.imgAddManager);

        mImgGender = view.findViewById(R.id.iv_gender);
        mImgRegionFlag = view.findViewById(R.id.iv_region_flag);
        levelWealthView = view.findViewById(R.id.iv_wealth_level);
        levelCharmView = view.findViewById(R.id.iv_charm_level);
        mLayoutManagerOperate = view.findViewById(R.id.ll_manager_operate);

        mImgUserReport = view.findViewById(R.id.imgRoomReport);

        mTvMessage = view.findViewById(R.id.tv_message);
        mTvGift = view.findViewById(R.id.tv_gift);
        mTvFollows = view.findViewById(R.id.tv_follows);
        mTvAddFriend = view.findViewById(R.id.tv_add_friend);
        imgMentionOperate = view.findViewById(R.id.imgMentionOperate);

        imgSeatOperate = view.findViewById(R.id.imgSeatOperate);
        imgInviteOperate = view.findViewById(R.id.imgInviteSeat);
        mTvMuteOperate = view.findViewById(R.id.tv_mute);
        imgBlockOperate = view.findViewById(R.id.imgBlockOpera);

        llLabel = view.findViewById(R.id.llLabel);

        rvLabel = view.findViewById(R.id.rvLabel);
        tvUserID = view.findViewById(R.id.tvUserId);
        mRvRoleSetting = view.findViewById(R.id.rv_room_role_setting);

        ivRechargeTag = view.findViewById(R.id.iv_recharge_tag);
        ivAgencyTag = view.findViewById(R.id.iv_agency_tag);

        userMadelItemAdapter = new ProfileMedelItemAdapter(getActivity());
        // Opens a full-screen preview of the tapped medal cover; the guard drops clicks whose
        // position is outside the adapter's current items.
        userMadelItemAdapter.setOnItemClickListener((recyclerView, itemView, position) -> {
            if (!(position >= 0 && position < userMadelItemAdapter.getItemCount()) || userMadelItemAdapter.getItemCount() == 0) {
                return;
            }
            ImagePreviewActivity.start(getActivity(), userMadelItemAdapter.getItem(position).coverUrl);
        });

        rvLabel.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Adds a 4dp gap on one side of each medal in the horizontal row.
        rvLabel.addItemDecoration(new SpaceItemGeneralDecoration(0, 0, ScreenUtil.dip2px(getContext(), 4), 0));

        rvLabel.setAdapter(userMadelItemAdapter);

        // Listeners go first, then four requests start in parallel; their callbacks may return in
        // any order and each touches only its own views.
        initListener();
        getUserInfo();
        requestUserTagApi();
        requestUserFamilyInfo();
        // A user looking at their own card gets no report, mention or manage buttons; INVISIBLE
        // keeps the manage row's space in the layout.
        if (TextUtils.equals(mUserId, UserModelManager.getInstance().getUserModel().userId)) {
            mImgUserReport.setVisibility(View.GONE);
            mLayoutManagerOperate.setVisibility(View.INVISIBLE);
            imgMentionOperate.setVisibility(View.GONE);
        } else {
            // Room owner looking at someone else: the full manage row shows, and the role list
            // gets built for the role-setting menu.
            if (isFromRoomOwner) {
                mLayoutManagerOperate.setVisibility(View.VISIBLE);
                // Shows kick-from-seat when the shown user holds the given seat, otherwise the
                // invite-to-seat button; a null seat entity counts as not seated.
                if (mSeatEntity != null && TextUtils.equals(mSeatEntity.userId, mUserId) && mSeatEntity.isUsed) {
                    imgSeatOperate.setVisibility(View.VISIBLE);
                    imgInviteOperate.setVisibility(View.GONE);
                } else {
                    imgSeatOperate.setVisibility(View.GONE);
                    imgInviteOperate.setVisibility(View.VISIBLE);
                }


                // List order is the contract with onItemClick in updateUserInfo: position 0 is
                // admin, 1 member, 2 guest.
                List<String> roles = new ArrayList<>();
                roles.add(StringUtils.getString(R.string.role_admin));
                roles.add(StringUtils.getString(R.string.role_member));
                roles.add(StringUtils.getString(R.string.role_guest));
                mRoleAdapter = new RomRoleSettingAdapter(getContext(), roles);
                // Vertical list for the role-setting menu that imgRoleSetting toggles open and
                // shut.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                mRvRoleSetting.setLayoutManager(linearLayoutManager);
                mRvRoleSetting.setAdapter(mRoleAdapter);


            } else if (isFromRoomManger) {
                // A manager may not manage the room owner, so the manage row is hidden and the
                // block button removed.
                if (TextUtils.equals(mUserId, mRoomOwnerId)) {
                    mLayoutManagerOperate.setVisibility(View.INVISIBLE);
                    imgBlockOperate.setVisibility(View.GONE);
                } else {
                    mLayoutManagerOperate.setVisibility(View.VISIBLE);
                    // Same seat or invite choice as for the owner; a manager who is not looking at
                    // the owner also gets the role list.
                    if (mSeatEntity != null && TextUtils.equals(mSeatEntity.userId, mUserId) && mSeatEntity.isUsed) {
                        imgSeatOperate.setVisibility(View.VISIBLE);
                        imgInviteOperate.setVisibility(View.GONE);
                    } else {
                        imgSeatOperate.setVisibility(View.GONE);
                        imgInviteOperate.setVisibility(View.VISIBLE);
                    }

                    List<String> roles = new ArrayList<>();
                    roles.add(StringUtils.getString(R.string.role_admin));
                    roles.add(StringUtils.getString(R.string.role_member));
                    roles.add(StringUtils.getString(R.string.role_guest));
                    mRoleAdapter = new RomRoleSettingAdapter(getContext(), roles);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

                    mRvRoleSetting.setLayoutManager(linearLayoutManager);
                    mRvRoleSetting.setAdapter(mRoleAdapter);

                }
            } else {
                // Plain members get no manage row, but its space stays reserved.
                mLayoutManagerOperate.setVisibility(View.INVISIBLE);
            }
        }

        // Second self check for the message, mute and add-friend buttons; for others the mute
        // label reflects the current per-user mute state held by RoomManager.
        if (UserModelManager.getInstance().getUserModel().userId.equals(mUserId)) {
            mTvMessage.setVisibility(View.GONE);
            mTvMuteOperate.setVisibility(View.GONE);
            mTvAddFriend.setVisibility(View.GONE);
        } else {
            mTvMuteOperate.setVisibility(View.VISIBLE);
            updateMuteBtn();
        }

        // Paints the card at once from RoomManager's cache when it holds this user; the fresh
        // request then only refreshes userData because isShow is already set.
        UserInfoApi.ResultBean resultBean = RoomManager.getInstance().getRoomUserInfo(mUserId);
        if (resultBean != null) {
            updateUserInfo(resultBean);
        }

        // Hidden-level switches arrive separately and can hide the wealth and charm levels after
        // they were set from the profile.
        requestHiddenLevelSwitch();

    }

    /**
     * Turns the card's texts and icons white so they stay readable over the VIP animation; it runs
     * from the animation's start callback, after the default background is cleared.
     */
    private void vipShow() {
        TextView textView = view.findViewById(R.id.tv_title_info);
        textView.setTextColor(getResources().getColor(R.color.white));
        mTvGift.setTextColor(getResources().getColor(R.color.white));
        mTvFollows.setTextColor(getResources().getColor(R.color.white));
        mTvMuteOperate.setTextColor(getResources().getColor(R.color.white));
        mTvMessage.setTextColor(getResources().getColor(R.color.white));
        mTvAddFriend.setTextColor(getResources().getColor(R.color.white));
        tvUserID.setTextColor(getResources().getColor(R.color.white));
        ImageView ivUserIdCopy = view.findViewById(R.id.imgUserIdCopy);
        ivUserIdCopy.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        mImgUserReport.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        imgMentionOperate.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Reads the per-user mute flag from RoomManager; true shows one label with the muted icon,
     * false the other label with the unmuted icon.
     */
    private void updateMuteBtn() {
        boolean isMute = RoomManager.getInstance().getUserMute(mUserId);
        if (isMute) {
            mTvMuteOperate.setText(StringUtils.getString(R.string.fd_voice_room_guest_new_text_4));
            mTvMuteOperate.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_user_card_mute, 0, 0);
        } else {
            mTvMuteOperate.setText(StringUtils.getString(R.string.fd_voice_room_guest_new_text_5));
            mTvMuteOperate.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_user_card_no_mute, 0, 0);
        }
    }

    /**
     * The top URL is checked only for emptiness: an empty top URL, as SVIP level 1 gives, falls
     * back to the default background even though a bottom animation exists.
     */
    private void showVipBackGround(String bottomUrl, String topUrl) {
        // 检查 URL 是否有效
        if (bottomUrl.isEmpty() || topUrl.isEmpty()) {
            showDefaultCardBackground(); // 如果 URL 为空，使用默认背景
        } else {
            // 根据 VIP 等级选择合适的 SVGAImageView 控件
            SVGAImageView svgaImageView;
            // SVIP users get their own animation view; any other VIP plays in the VIP view.
            if (userData.getSuperVipLevel() > 0) {
                svgaImageView = view.findViewById(R.id.svgSAVipBG);
            } else {
                svgaImageView = view.findViewById(R.id.svgAVipBG);
            }

            // 获取 SVGASinglePlayerManager 实例
            SVGASinglePlayerManager svgaPlayerManager = SVGASinglePlayerManager.Companion.getInstance();

            // 停止当前动画
            svgaImageView.stopAnimation(true);

            // 启动新的 SVGA 动画
            svgaPlayerManager.startPlaySVGAAnimation(
                    svgaImageView,
                    bottomUrl,
                    1,
                    -1,
                    true,
                    new IAnimationPlayCallback() {
                        @Override
                        public void onPlayStart() {
                            // Clears the default background only once playback begins, so a load
                            // that never starts leaves the default card in place.
                            clBg.setBackgroundResource(0);
                            vipShow();
                        }

                        @Override
                        public void onPlayFinished() {
                        }
                    }
            );
        }
    }

    /**
     * 显示默认卡片背景
     */
    private void showDefaultCardBackground() {
        // Skipped once the fragment is detached, because getResources would then have no host to
        // read from.
        if (isActivityValidForUIUpdate()) {
            mAvatarView.setVisibility(View.VISIBLE);
            mTvNickName.setTextColor(getResources().getColor(R.color.color_333333));
            clBg.setBackgroundResource(R.mipmap.room_bottom_dialog_bg);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom-sheet theme before the dialog is created; setStyle has no effect once
        // onCreateDialog has run.
        setStyle(STYLE_NORMAL, R.style.HeadBottomSheet);
        // A card the system makes again (rotation, process restore) has only its arguments, and
        // the host activity stands in for the context it was given.
        Bundle args = getArguments();
        if (args != null) {
            mRoomId = args.getString("roomId");
            mRoomOwnerId = args.getString("roomOwnerId");
            mUserId = args.getString("userId");
            isFromRoomOwner = args.getBoolean("isFromRoomOwner");
            isFromRoomManger = args.getBoolean("isFromRoomManger");
        }
        // Gives the context a value for the HTTP callbacks and the voice room calls, which use
        // mContext as lifecycle owner and listener.
        if (mContext == null) {
            mContext = requireActivity();
        }
        // The room's callbacks and the seat cannot be restored; a card that had them closes.
        if (savedInstanceState != null && savedInstanceState.getBoolean("roomActions")) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether a host callback was set, so that on recreation onCreate can close a card
        // that can no longer reach its host.
        outState.putBoolean("roomActions", mOnRoomManageListener != null);
    }

    /**
     * Wires every tappable view; the handlers read mUserId, userData and mOnRoomManageListener at
     * tap time rather than at install time.
     */
    private void initListener() {
        mAvatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailActivity.start(getContext(), mUserId);
                dismiss();
            }
        });

        mTvAddFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAddFriendApi(mUserId);
            }
        });

        // A tap on the card background closes the role menu if it is open.
        clBg.setOnClickListener(view -> {
            if (null != mRvRoleSetting && mRvRoleSetting.getVisibility() == View.VISIBLE) {
                mRvRoleSetting.setVisibility(View.GONE);
            }

        });

        // The transparent area above the card closes it; dismissAllowingStateLoss avoids a crash
        // if state was already saved.
        viewClickDismiss.setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });

        // Tapping the avatar area opens the user detail page and closes the card.
        viewClickAvatar.setOnClickListener(view -> {
            UserDetailActivity.start(getContext(), mUserId);
            dismiss();
        });

        clRoot.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
        });

        mTvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses to open a chat with oneself even if the button were visible; chatType 1
                // and the user id go to the chat screen as extras.
                if (!TextUtils.equals(mUserId, UserModelManager.getInstance().getUserModel().userId)) {
                    Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
                    intent.putExtra("chatType", 1);
                    intent.putExtra("chatId", mUserId);
                    getContext().startActivity(intent);
                }
            }
        });


        mTvGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gift panel as a sibling dialog in the same fragment manager, so it
                // outlives this card's dismiss.
                RoomGiftPanelDialog dialog = new RoomGiftPanelDialog(mContext, mRoomId, true);
                dialog.show(getParentFragmentManager(), "UserProfileDialog");

                // 延迟 300ms 再刷新礼物面板的成员列表
                postDelayed(() -> {

                    // Builds a one-entry member list holding only the shown user, marked seated
                    // when the card's seat entity is theirs.
                    if (null != userData) {
                        List<VoiceRoomSeatEntity> voiceRoomSeatEntities = new ArrayList<>();
                        VoiceRoomSeatEntity voiceRoomSeatEntity = new VoiceRoomSeatEntity();
                        voiceRoomSeatEntity.userId = userData.getId();
                        voiceRoomSeatEntity.userAvatar = userData.getAvatar();
                        voiceRoomSeatEntity.userName = userData.getNickname();
                        if (null != mSeatEntity && TextUtils.equals(mSeatEntity.userId, userData.getId()) && mSeatEntity.isUsed) {
                            voiceRoomSeatEntity.isUsed = true;
                        }
                        voiceRoomSeatEntities.add(voiceRoomSeatEntity);
                        dialog.updateMemberList(voiceRoomSeatEntities);

                    }

                    // The card closes after the delay even when userData is null, in which case
                    // the panel keeps its own member list.
                    dismiss();
                }, 300L);

            }
        });

        mTvFollows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestFollowUserApi();
            }
        });

        imgMentionOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRoomManageListener != null) {
                    // Builds the mention from the shown nickname; for the nickname Ann the host
                    // gets "@Ann " with a trailing space ready for typing.
                    mOnRoomManageListener.onMentionOperate("@" + mTvNickName.getText().toString() + " ");
                }
                dismiss();
            }
        });

        imgSeatOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the server for the target's privileges first; if they hold the anti-kick
                // equity the action is refused, while a failed request still lets the seat action
                // go ahead.
                getAppManagerInfo(mUserId, (success, appManagerInfo) -> {
                    if (success && AppManagerUtils.INSTANCE.checkEquity(AppManagerEquity.AntiKickInRoom.INSTANCE, appManagerInfo, null)) {
                        SmartToast.showInCenter(getString(R.string.no_permission));
                        return Unit.INSTANCE;
                    }

                    if (mOnRoomManageListener != null) {
                        mOnRoomManageListener.onSeatOperate();
                    }
                    dismiss();
                    return Unit.INSTANCE;
                });
            }
        });

        imgInviteOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnRoomManageListener != null) {
                    mOnRoomManageListener.onInviteOperate(mUserId);
                }
                dismiss();
            }
        });

        mTvMuteOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles: a user currently muted is unmuted, and the other way round.
                boolean isMute = !RoomManager.getInstance().getUserMute(mUserId);
                // The audio mute is applied first, then the stored flag is updated, so
                // updateMuteBtn below reads the new state.
                TRTCVoiceRoom.sharedInstance(mContext).muteRemoteAudio(mUserId, isMute);
                RoomManager.getInstance().updateUserMute(isMute, mUserId);
                if (mOnRoomManageListener != null) {
                    mOnRoomManageListener.onMuteOperate();
                }
                updateMuteBtn();
            }
        });

        imgBlockOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Menu positions map to minutes in onSelected: 5 min is "5", 1 hour "60", 1 day
                // "1440", 1 month "43200", and Forever is the empty string.
                List<String> list = new ArrayList<>();
                list.add("5 min");
                list.add("1 hour");
                list.add("1 day");
                list.add("1 month");
                list.add("Forever");
                new MenuDialog.Builder(getContext())
                        .setMessage(StringUtil.getResStr(R.string.kickout_duration))
                        .setGravity(Gravity.CENTER)
                        .setList(list)
                        .setListener(new MenuDialog.OnListener<String>() {
                            @Override
                            public void onSelected(BaseDialog dialog, int position, String string) {
                                // A month here is 30 days: 30 × 1440 gives 43200 minutes.
                                if (position == 0) {
                                    mKickOutDuration = "5";
                                } else if (position == 1) {
                                    mKickOutDuration = "60";
                                } else if (position == 2) {
                                    mKickOutDuration = "1440";
                                } else if (position == 3) {
                                    mKickOutDuration = "43200";
                                } else if (position == 4) {
                                    // An empty duration asks for a permanent block, as the
                                    // parameter note on requestBlockUserApi states.
                                    mKickOutDuration = "";
                                }
                                // mKickOutDuration keeps the last choice; any position outside 0
                                // to 4 would send the previous value.
                                requestBlockUserApi(mUserId, mKickOutDuration);
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
            }
        });

        mImgUserReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportActivity.start(getContext(), mUserId);
            }
        });
        // Copies the lucky number when the user has one, otherwise the regular code, to match what
        // tvUserID shows.
        view.findViewById(R.id.layoutTvuserId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (userData != null) {
                    String userID = "";
                    if (!TextUtils.isEmpty(userData.getLuckyNumber())) {
                        userID = userData.getLuckyNumber();
                    } else {
                        userID = userData.getCode();
                    }
                    ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText("Label", userID);
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtils.showLong(R.string.copy_success);
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Once the dialog window exists, opens the sheet fully expanded with a transparent frame
        // so the card's own rounded background shows.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.quaberex.android.R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                bottomSheet.setBackground(new ColorDrawable(Color.TRANSPARENT));
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            if (clRoot != null) {
                ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
                // Fixes the card at 85 percent of screen height; a 2000-pixel-tall screen gives
                // 1700 pixels. The layout params are changed in place and take effect on the next
                // layout pass.
                layoutParams.height = (int) ((getResources().getDisplayMetrics().heightPixels * 0.85));
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

    }

    private void getUserInfo() {
        // Fetches the profile for this user in this room; on success it paints the card and caches
        // the result in RoomManager for later cards.
        EasyHttp.post((LifecycleOwner) mContext)
                .api(new UserInfoApi().setUserId(mUserId).setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        // Skips the update once the fragment has left its activity, since the
                        // views and resources would no longer be usable.
                        if (data != null && data.getData() != null && isActivityValidForUIUpdate()) {
                            Timber.e("The UserInfoApi info: %s", data.toString());
                            updateUserInfo(data.getData());
                            RoomManager.getInstance().updateRoomUserInfo(data.getData());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void requestFollowUserApi() {
        EasyHttp.post(this)
                .api(new UserFollowApi().setId(mUserId))
                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        // Success with a true result hides the follow button and posts
                        // FollowUserEvent so other screens can refresh.
                        if (data != null && data.getData() && isActivityValidForUIUpdate()) {
                            Timber.e("The UserFollowApi info: %s", data.getData().toString());
                            mTvFollows.setVisibility(View.GONE);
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
     * Needs both the result and its base profile; either missing leaves the card untouched.
     */
    private void updateUserInfo(UserInfoApi.ResultBean resultBean) {
        if (resultBean == null || resultBean.base == null) {
            return;
        }

        // Stored before the isShow check, so a second call, such as the refetch after add friend,
        // still refreshes the data the buttons read.
        userData = resultBean.base;

        if (isShow) {
            return;
        }

        isShow = true;

        // 设置头像和头像框
        String frameUrl = "";
        // The avatar frame comes from the last worn item whose category name contains "frame" and
        // that has a content URL; with none the frame URL stays empty.
        if (resultBean.wearings != null && !resultBean.wearings.isEmpty()) {
            for (BackpackBean item : resultBean.wearings) {
                if (item.categoryName.contains("frame") && !TextUtils.isEmpty(item.contentUrl)) {
                    frameUrl = item.contentUrl;
                }
            }
        }
        mAvatarView.setAvatarAndFrameMulti(userData.getAvatar(), frameUrl, "", null);

        isFriend = resultBean.friend;
        setUserNameView();
        // An empty gender hides the icon; any value other than male shows the female icon.
        if (StringUtils.isEmpty(userData.getGender())) {
            mImgGender.setVisibility(View.GONE);
        } else {
            mImgGender.setVisibility(View.VISIBLE);
            if (StringUtils.equals(userData.getGender(), ConstantsUtil.Gender.MALE.getValue())) {
                mImgGender.setImageResource(R.mipmap.ic_user_male);
            } else {
                mImgGender.setImageResource(R.mipmap.ic_user_female);
            }
        }

        if (!StringUtils.isEmpty(userData.getCountryCode())) {
            mImgRegionFlag.setVisibility(View.VISIBLE);
            // The flag image is looked up from the country code through FlagsManager.
            ImageUtil.showImage(mImgRegionFlag.getContext(), FlagsManager.getFlagByKey(userData.getCountryCode()), mImgRegionFlag);
        } else {
            mImgRegionFlag.setVisibility(View.GONE);
        }

        levelWealthView.setUserLevel(userData.getWealthLevel());
        levelCharmView.setUserLevel(userData.getCharmLevel());

        // A lucky number with letters gets its own icon and color; an all-digit one is styled by
        // length, e.g. "8888" has length 4 and gets text_3 with flag_2, while length 9 or more
        // only turns the text dark gray.
        if (!StringUtils.isEmpty(userData.getLuckyNumber())) {
            tvUserID.setText(userData.getLuckyNumber());
            if (_toolsKt.containsUnicodeLetter(userData.getLuckyNumber())) {
                tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_6, 0, 0, 0);
                tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_1));
            } else {
                int l = userData.getLuckyNumber().length();
                if (l <= 3) {
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_2));
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_1, 0, 0, 0);
                } else if (l == 4) {
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_3));
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_2, 0, 0, 0);
                } else if (l == 5) {
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_4));
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_3, 0, 0, 0);
                } else if (l == 6) {
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_5));
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_4, 0, 0, 0);
                } else if (l == 7 || l == 8) {
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_room_luckynumber_text_6));
                    tvUserID.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_id_flag_5, 0, 0, 0);
                } else {
                    tvUserID.setTextColor(StringUtil.getResColor(R.color.color_333333));
                }
            }
        } else {
            // Without a lucky number the regular code is shown with the layout's default style.
            tvUserID.setText(userData.getCode());
        }

        // Following is hidden for oneself and for users already followed.
        if (TextUtils.equals(mUserId, UserModelManager.getInstance().getUserModel().userId) || resultBean.followed) {
            mTvFollows.setVisibility(View.GONE);
        } else {
            mTvFollows.setVisibility(View.VISIBLE);
        }

        // Medals fill the horizontal row; none leaves the row INVISIBLE so the card's height does
        // not jump.
        if (userData.getMedalsV2() != null && !userData.getMedalsV2().isEmpty()) {
            llLabel.setVisibility(View.VISIBLE);
            userMadelItemAdapter.setData(userData.getMedalsV2());
        } else {
            llLabel.setVisibility(View.INVISIBLE);
        }

        //房间身份
        if (userData.getRoles() != null && !userData.getRoles().isEmpty()) {
            for (int i = 0; i < userData.getRoles().size(); i++) {
                if (userData.getRoles().get(i).role.equals(ConstantsUtil.RoomRole.OWNER.getValue())) {
                    isRoomOwner = true;
                } else if (userData.getRoles().get(i).role.equals(ConstantsUtil.RoomRole.ADMIN.getValue())) {
                    isRoomManager = true;
                } else if (userData.getRoles().get(i).role.equals(ConstantsUtil.RoomRole.MEMBER.getValue())) {
                    isRoomMember = true;
                }
            }
            if (isRoomOwner) {
                imgRoleOwner.setVisibility(View.VISIBLE);
                imgRoleOwner.setImageResource(R.mipmap.ic_vr_owner);

                // An owner's role cannot be changed, so the role-setting button is hidden for
                // them.
                imgRoleSetting.setVisibility(View.GONE);

            } else if (isRoomManager) {
                imgRoleOwner.setVisibility(View.VISIBLE);
                imgRoleOwner.setImageResource(R.mipmap.ic_vr_manager);
            } else if (isRoomMember) {
                imgRoleOwner.setVisibility(View.VISIBLE);
                imgRoleOwner.setImageResource(R.mipmap.ic_vr_member);
            } else {
                imgRoleOwner.setVisibility(View.GONE);
            }
        }

        // Guild leader wins over guild host; extra roles that include neither leave the agency tag
        // as the layout has it.
        if (userData.getExtraRoles() == null || userData.getExtraRoles().isEmpty()) {
            //公会身份
            ivAgencyTag.setVisibility(View.GONE);
        } else {
            if (userData.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_LEADER.getValue())) {
                ivAgencyTag.setVisibility(View.VISIBLE);
                ivAgencyTag.setImageResource(R.drawable.ic_agency_tag);
            } else if (userData.getExtraRoles().contains(ConstantsUtil.GuildRole.GUILD_HOST.getValue())) {
                ivAgencyTag.setVisibility(View.VISIBLE);
                ivAgencyTag.setImageResource(R.drawable.ic_host_tag);
            }
        }

        if (!TextUtils.equals(mUserId, UserModelManager.getInstance().getUserModel().userId)) {
            // Friends, or a viewer holding the direct-chat equity, get the message button;
            // everyone else gets add friend instead.
            if (isFriend || AppManagerUtils.INSTANCE.checkEquity(AppManagerEquity.DirectChatAccess.INSTANCE)) {
                mTvMessage.setVisibility(View.VISIBLE);
                mTvAddFriend.setVisibility(View.GONE);
            } else {
                mTvAddFriend.setVisibility(View.VISIBLE);
                mTvMessage.setVisibility(View.GONE);
            }
        }


        // A manager may not act on the owner or another manager; this hides the panel that
        // initView may already have shown.
        if (isFromRoomManger && (isRoomOwner || isRoomManager)) {
            mLayoutManagerOperate.setVisibility(View.INVISIBLE);
        }
        // Only the room owner can set roles, and only for non-owners.
        if (isFromRoomOwner && !isRoomOwner) {

            imgRoleSetting.setVisibility(View.VISIBLE);
            imgRoleSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mRvRoleSetting.getVisibility() == View.VISIBLE) {
                        mRvRoleSetting.setVisibility(View.GONE);
                    } else {
                        mRvRoleSetting.setVisibility(View.VISIBLE);
                    }
                }
            });

            // mRoleAdapter is null unless initView built the role list for this viewer, and then
            // no role clicks are handled.
            if (mRoleAdapter != null)
                mRoleAdapter.setItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int id, int position, View view) {
                        // Maps menu positions to role values in the order initView added them; any
                        // other position sends an empty role.
                        String role = "";
                        switch (position) {
                            case 0:
                                role = ConstantsUtil.RoomRole.ADMIN.getValue();
                                break;
                            case 1:
                                role = ConstantsUtil.RoomRole.MEMBER.getValue();
                                break;
                            case 2:
                                role = ConstantsUtil.RoomRole.GUEST.getValue();
                                break;
                        }
                        // The menu closes right after the request is sent, without waiting for its
                        // result.
                        requestRoomRoleAddApi(role);
                        mRvRoleSetting.setVisibility(View.GONE);
                    }
                });

        }


        // VIP / SVIP 卡片背景
        boolean isShowUserVip = false, isShowUserSVip = false;
        if (userData.getVipLevel() > 0 || userData.getSuperVipLevel() > 0) {
            mBottomMp4.setVisibility(View.VISIBLE);
            mTopMp4.setVisibility(View.VISIBLE);
            isShowUserVip = true;
            isShowUserSVip = true;
        } else {
            mBottomMp4.setVisibility(View.GONE);
            mTopMp4.setVisibility(View.GONE);
            showDefaultCardBackground();
        }

        String bottomAnimUrl = "";
        String topAnimUrl = "";

        // 如果是 VIP 用户
        if (isShowUserVip) {
            switch (userData.getVipLevel()) {
                case 1:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/vip/vip1.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip2_card_top.mp4";
                    break;
                case 2:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/vip/vip2.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip3_card_top.mp4";
                    break;
                case 3:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/vip/vip3.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip4_card_top.mp4";
                    break;
                case 4:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/vip/vip4.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip5_card_top.mp4";
                    break;
                case 5:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/vip/vip5.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip6_card_top.mp4";
                    break;
            }
        }

        // 如果是 SVIP 用户
        if (isShowUserSVip) {
            switch (userData.getSuperVipLevel()) {
                case 1:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/svip/svip1.svga";
                    topAnimUrl = "";
                    break;
                case 2:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/svip/svip2.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip2_card_top.mp4";
                    break;
                case 3:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/svip/svip3.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip3_card_top.mp4";
                    break;
                case 4:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/svip/svip4.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip4_card_top.mp4";
                    break;
                case 5:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/svip/svip5.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip5_card_top.mp4";
                    break;
                case 6:
                    bottomAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/room/room_info_card/svip/svip6.svga";
                    topAnimUrl = "https://blitz-1378090141.cos.ap-singapore.myqcloud.com/mp4/vip6_card_top.mp4";
                    break;
            }
        }

        // No bottom URL, for example a VIP level above 5 with no SVIP, leaves the media views
        // visible but the default background unset here.
        if (!StringUtil.isNullOrEmpty(bottomAnimUrl)) {
            showVipBackGround(bottomAnimUrl, topAnimUrl);
        }

    }

    /**
     * Sets the nickname text and its VIP and SVIP styling, then shows the SVIP tag only for SVIP
     * levels above zero.
     */
    private void setUserNameView() {
        if (userData == null) {
            return;
        }

        mTvNickName.setText(userData.getNickname());
        mTvNickName.setVipLevel(userData.getVipLevel2());
        SuperVipLevel vipLevel = userData.getSuperVipLevel2();
        mTvNickName.setSuperVipLevel(vipLevel);

        //显示svip标签
        if (userData.getSuperVipLevel() > 0) {
            superVipTagView.setVisibility(View.VISIBLE);
        } else {
            superVipTagView.setVisibility(View.GONE);
        }
        // The tag image URL is set even when the tag is hidden, so it is ready if the level is
        // shown later.
        String tagUrl = SuperVipInfoBeanKt.getTagIcon(vipLevel);
        superVipTagView.setImageUrl(tagUrl);

    }

    /**
     * Last chosen block duration in minutes, read by the block menu's onSelected; an empty value
     * means permanent.
     */
    private String mKickOutDuration;

    /**
     * @param duration 踢出时长(分钟), 空字符串为永久
     */
    private void requestBlockUserApi(String userId, String duration) {
        // Does nothing until profile data has arrived, and refuses to block users whose VIP level
        // is above 4, showing a notice instead.
        if (userData == null) {
            return;
        }

        if (userData.getVipLevel() > 4) {
            ToastUtils.showLong(getString(R.string.tips_user_vip_limit));
            return;
        }
        EasyHttp.post(this)
                .api(new RoomBlockApi().setUserId(userId).setRoomId(mRoomId).setDuration(duration))
                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() && isActivityValidForUIUpdate()) {
                            // The kick is announced to the room as a custom message, and the local
                            // event is posted only if sending returns code 0.
                            RoomKickUserEvent event = new RoomKickUserEvent(mRoomId, userId, userData.getNickname());
                            String msg = IMProtocol.parseKickUserMsg(event);
                            TRTCVoiceRoom.sharedInstance(mContext).sendRoomCustomMsg("kickUserRoom", msg, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Timber.i("发送踢人消息 code = " + code + " msg = " + msg);
                                    if (code == 0) {
                                        EventBus.getDefault().post(event);
                                    }
                                }
                            });
                            Timber.e("The RoomBlockApi info: %s", data.getData().toString());
                            ToastUtils.showLong(getString(R.string.tips_success));
                            // The card closes right after the request succeeds, while the custom
                            // message may still be in flight.
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void requestRoomRoleAddApi(String role) {

        if (userData == null) {
            return;
        }
        // Sends the chosen role for this user in this room; userData is needed only as a sign that
        // the profile has loaded.
        EasyHttp.post(this)
                .api(new RoomRoleAddApi().setRoomId(mRoomId).setUserId(mUserId).setRole(role))
                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() && isActivityValidForUIUpdate()) {
                            Timber.e("The requestRoomRoleAddApi info: %s", data.getData().toString());
                            ToastUtils.showLong(getString(R.string.tips_success));
                            // Tells the room that this user's rights changed; the local event
                            // follows only after the message is sent with code 0.
                            UserInfoEvent event = new UserInfoEvent(mRoomId, mUserId);
                            String msg = IMProtocol.parseRoomUserMsg(event);
                            TRTCVoiceRoom.sharedInstance(mContext).sendRoomCustomMsg("updateRoomUserRightsMsg", msg, new TRTCVoiceRoomCallback.ActionCallback() {
                                @Override
                                public void onCallback(int code, String msg) {
                                    Timber.i("发送更新消息 code = " + code + " msg = " + msg);
                                    if (code == 0) {
                                        EventBus.getDefault().post(event);
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void requestAddFriendApi(String userId) {
        // Ignores an empty id and any request after one already succeeded for this card.
        if (StringUtil.isNullOrEmpty(userId) || mAddFriendRequestSent) {
            return;
        }

        EasyHttp.post(this)
                .api(new UserAddFriendApi().setFriendId(userId))
                .request(new HttpCallback<HttpData<Boolean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        if (data != null && data.getData() && isActivityValidForUIUpdate()) {
                            Timber.e("The UserAddFriendApi info: %s", data.getData().toString());
                            ToastUtils.showLong(getString(R.string.toast_sent_successfully));

                            mAddFriendRequestSent = true;
                            // Refetches the profile so the friend state updates; since isShow is
                            // already set, that call refreshes only userData.
                            getUserInfo();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });
    }

    private void requestUserTagApi() {
        EasyHttp.post(this)
                .api(new UserTagApi().setUserId(mUserId))
                .request(new HttpCallback<HttpData<UserTagBean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<UserTagBean> data) {
                        // The merchant tag shows only when it is a non-empty URL; a failed or
                        // empty response leaves it hidden.
                        if (data != null && data.getData() != null && StringUtil.NeitherNullOrEmpty(data.getData().getMerchantTag()) && isActivityValidForUIUpdate()) {
                            Timber.e("The UserTagApi info: %s", data.getData().toString());
                            ivRechargeTag.setVisibility(View.VISIBLE);
                            ivRechargeTag.setImageUrl(data.getData().getMerchantTag());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * Fetches the family tag; a result with a level type shows and caches it, anything else hides
     * it and clears the cache.
     */
    private void requestUserFamilyInfo() {
        EasyHttp.get(this)
                .api(new UserFamilyTagApi().setUserId(mUserId))
                .request(new HttpCallback<HttpData<SimpleFamilyInfoBean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<SimpleFamilyInfoBean> data) {
                        if (!isActivityValidForUIUpdate()) {
                            return;
                        }

                        if (data != null && data.getData() != null && StringUtil.NeitherNullOrEmpty(data.getData().getLevelType())) {
                            // 若有等级 则存到缓存
                            RoomManager.getInstance().updateRoomUserFamilyInfo(data.getData(), mUserId);

                            mFamilyTagView.setVisibility(View.VISIBLE);
                            // Shows the family level, name and badge; a tap opens the family page
                            // for this family id.
                            mFamilyTagView.setFamilyLevel(data.getData().getFamilyLevelInt(), data.getData().getFamilyName(), data.getData().getBadgeUrl());
                            mFamilyTagView.setOnClickListener(view -> {
                                _activityExtsKt.jumpToActivity(requireActivity(), FamilyMainActivity.class, intent -> {
                                    intent.putExtra("familyId", data.getData().getFamilyId());
                                    return null;
                                });
                            });
                        } else {
                            mFamilyTagView.setVisibility(View.GONE);
                            // 若无家族等级 则清空用户可能存在的家族等级缓存
                            RoomManager.getInstance().updateRoomUserFamilyInfo(null, mUserId);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                    }
                });
    }

    /**
     * True while the fragment is attached to a live activity; every request callback checks it
     * before touching views or resources.
     */
    private boolean isActivityValidForUIUpdate() {
        return isAdded() && !isDetached() && getActivity() != null;
    }

    /**
     * Passes true and the entity when the response is OK, and false with null on a non-OK response
     * or a failure, so callers see a single path.
     */
    private void getAppManagerInfo(String userId, Function2<Boolean, AppManagerEntity, Unit> function) {
        EasyHttp.post(this)
                .api(new GetAppManagerApi().setUserId(userId))
                .request(new HttpCallback<HttpData<AppManagerEntity>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<AppManagerEntity> data) {
                        if (data.isOk()) {
                            function.invoke(true, data.getData());
                        } else {
                            function.invoke(false, null);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        function.invoke(false, null);
                    }
                });
    }

    /**
     * 用户财富魅力等级隐身状态
     */
    private void requestHiddenLevelSwitch() {
        // A recreated card without a user id sends no request.
        if (mUserId == null) return;

        EasyHttp.post(this)
                .api(new HiddenLevelSwitchInfoApi().setUserId(mUserId))
                .request(new HttpCallback<HttpData<UserHiddenLevelBean>>((OnHttpListener) mContext) {
                    @Override
                    public void onSucceed(HttpData<UserHiddenLevelBean> data) {
                        if (!isActivityValidForUIUpdate()) {
                            return;
                        }

                        Timber.e("HiddenLevelInfoApi: %s", data.toString());
                        // Applies the wealth and charm hidden flags only when data is present.
                        if (data.getData() != null) {
                            levelWealthView.setLevelHidden(data.getData().getWealthStatus());
                            levelCharmView.setLevelHidden(data.getData().getCharmStatus());
                        }

                        // The cache is updated even when the data is null, replacing any earlier
                        // value for this user.
                        RoomManager.getInstance().updateUserHiddenLevelInfo(data.getData(), mUserId);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);

                    }
                });
    }


}
