/*
 * Runs one voice room screen. It reads the room, user and seat-mute state from the intent, binds
 * the room service, and then joins the room directly or, for the owner, after first creating the
 * group. Two model callbacks drive the screen. onSeatListChange rebuilds mSeatList and redraws the
 * seats, the PK header and the mic button. onRecvRoomCustomMsg dispatches each command, and
 * commands that do not return early are passed to the group message manager so that refreshMsg can
 * rebuild the chat list. EventBus and LiveEventBus subscriptions feed local changes into these
 * same handlers. mRoomInfo is shared state: permission checks, seat menus and dialogs read it, and
 * settings events and refreshes overwrite it in place. The page leaves either through exitRoom,
 * which leaves the room on the server, or through minimize, which keeps the model's delegate
 * attached.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDelegate;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity;
import com.tencent.liteav.trtcvoiceroom.ui.widget.GameCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.MoreActionDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RocketCenterDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.RoomSpeakerDialog;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.liteav.trtcvoiceroom.ui.widget.OnlineAudienceDialog;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.attach.SeatUtils;
import com.quaberex.android.databinding.ActivityVoiceroomMainBinding;
import com.quaberex.android.databinding.AdapterRoomChatBaseBinding;
import com.quaberex.android.databinding.ItemRoomChatRedenvelopeBinding;
import com.quaberex.android.databinding.ItemUserMedelDialogBinding;
import com.quaberex.android.http.api.HiddenLevelSwitchInfoApi;
import com.quaberex.android.http.api.UserFamilyTagApi;
import com.quaberex.android.ui.bean.MedelBean;
import com.quaberex.module.family.bean.SimpleFamilyInfoBean;
import com.quaberex.support.sources.entity.UserHiddenLevelBean;
import com.quaberex.android.http.api.RoomEnterApi;
import com.quaberex.android.http.api.RoomFollowListApi;
import com.quaberex.android.http.api.RoomInfoApi;
import com.quaberex.android.http.api.RoomRecommendApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.ui.activity.RoomSettingsActivity;
import com.quaberex.android.ui.activity.RoomSettingsPermissionActivity;
import com.quaberex.android.ui.activity.RoomThemeActivity;
import com.quaberex.android.ui.activity.StoreActivity;
import com.quaberex.android.ui.bean.RoomFullInfoBean;
import com.hjq.base.BaseDialog;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.ui.event.LuckyGiftBigwinEvent;
import com.quaberex.android.ui.event.RoomMicThemeUpdateEvent;
import com.quaberex.android.ui.event.RoomThemeUpdateEvent;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;
import com.quaberex.android.manager.MiniRoomManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.manager.VoiceLiveTimeManager;
import com.quaberex.android.manager.VoiceRoomGroupMsgManager;
import com.quaberex.android.manager.svga.BarrageQueueManager;
import com.quaberex.android.manager.svga.VoiceRoomGiftAnimationResolver;
import com.quaberex.android.widget.EnterPartySimpleWelcomeView;
import com.solvalio.simpledanmuku.widget.base.SimpleBaseDanmuView;
import com.quaberex.android.ui.bean.GiftReceiveUserIdBean;
import com.quaberex.android.ui.bean.RoomRoleInfoBean;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.http.api.RoomRocketMissionApi;
import com.quaberex.android.http.api.RoomRocketRewardApi;
import com.quaberex.android.ui.dialog.RocketRewardDialog;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.utils.ImageUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.quaberex.android.ui.dialog.InputDialog;
import com.quaberex.android.ui.dialog.MenuDialog;
import com.quaberex.android.ui.dialog.RoomEffectSwitchDialog;
import com.quaberex.android.ui.dialog.RedEnvelopeDialog;
import com.quaberex.android.ui.dialog.RoomEmojiPanelDialog;
import com.quaberex.android.ui.dialog.RoomRankingDialog;
import com.quaberex.android.ui.dialog.RoomGiftPanelDialog;
import com.quaberex.android.ui.dialog.RoomInfoBottomSheetDialog;
import com.quaberex.android.ui.dialog.RoomMicThemeDialog;
import com.quaberex.android.ui.dialog.RoomMusicPlayerDialog;
import com.quaberex.android.ui.dialog.UserProfileDialog;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.http.api.OnlineUserApi;
import com.quaberex.module.request.api.PageData;
import com.quaberex.support.sources.entity.UserProfile;
import com.tencent.liteav.trtcvoiceroom.ui.base.MemberEntity;
import com.quaberex.android.ui.bean.BackpackBean;
import com.quaberex.android.ui.bean.SenderInfoBean;
import com.quaberex.android.ui.bean.VoiceRoomWelcomeEnterPartyBean;
import com.quaberex.android.manager.svga.VoiceRoomAnimationViewProviderImpl;
import com.opensource.svgaplayer.SVGAImageView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quaberex.modules.roompk.dialog.RoomPKHallDialog;
import com.quaberex.modules.roompk.dialog.RoomPKInviteListDialog;
import com.quaberex.modules.roompk.dialog.RoomPKSentInviteDialog;
import com.quaberex.modules.roompk.dialog.RoomPKSettlementDialog;
import com.quaberex.modules.roompk.entity.RoomPKInviteEntity;
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity;
import com.quaberex.modules.roompk.utils.PKRoomEventKey;
import com.quaberex.modules.roompk.viewmodel.RoomPKVM;
import com.quaberex.modules.youtube.dialog.YoutubeDialog;
import com.quaberex.modules.youtube.dialog.YoutubeUnlockDialog;
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity;
import com.quaberex.modules.youtube.utils.YoutubeManagerCache;
import com.quaberex.modules.youtube.viewmodel.YoutubeVM;
import com.quaberex.modules.youtube.weight.YoutubePlayerView;
import com.quaberex.android.ui.event.CleanMsgEvent;
import com.quaberex.android.ui.event.ForceCloseVoiceRoomEvent;
import com.quaberex.android.ui.event.JoinRoomEvent;
import com.quaberex.android.ui.event.OperateMicEvent;
import com.quaberex.android.ui.event.PlayVREmojiEvent;
import com.quaberex.android.ui.event.RoomInfoUpdateEvent;
import com.quaberex.android.ui.event.RoomKickUserEvent;
import com.quaberex.android.ui.event.RoomNoticeUpdateEvent;
import com.quaberex.android.ui.event.RoomOwnerLocalSettingsEvent;
import com.quaberex.android.ui.event.RoomPasswordUpdateEvent;
import com.quaberex.android.ui.event.RoomSettingsEvent;
import com.quaberex.android.ui.event.UserInfoEvent;
import com.quaberex.android.ui.event.TRTCSeatEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.widget.LoveMicThemeParentView;
import com.quaberex.android.widget.LoveMicThemeView;
import com.quaberex.module.voice.room.VoiceRoomDialogManager;
import com.quaberex.module.voice.room.VoiceRoomModuleConst;
import com.quaberex.module.voice.room.utils._commandMessageExtsKt;
import com.quaberex.support.sources.types.RoomUserRole;
import com.quaberex.support.sources.types.RoomUserRoleKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

/**
 * 语音房页面：房主从这里创建（进入）自己的房间，听众页继承它。
 * 进房后绑定 RoomService，由其中的 TRTCVoiceRoom 加入房间群组；麦位变化和公屏消息经群消息同步，
 * 房间命令（action 302）转成 RoomCommand 事件。
 */
public class VoiceRoomAnchorActivity extends AppActivity implements TRTCVoiceRoomDelegate, VoiceRoomManager.RoomCallback {

    /** 情侣麦位布局里的麦位数（imgSeat0..imgSeat10） */
    private static final int LOVE_SEAT_COUNT = 11;

    /**
     * Created in initLayout and used by nearly every method, so no view work can happen before
     * initLayout runs.
     */
    protected ActivityVoiceroomMainBinding mBinding;
    protected String mRoomId;
    /**
     * Taken from room_info in initData. isOwner compares it with mSelfUserId, and that result
     * decides whether entering creates the group first, whether the follow button shows, and what
     * the menus and dialogs offer.
     */
    protected String mRoomOwnerId;
    protected String mSelfUserId;
    protected String mSelfUserName;
    /**
     * Shared room state read by permission checks and dialogs. Name, notice, password, settings
     * and role events overwrite its fields in place, and refreshRoomInfo replaces its room object.
     */
    protected RoomEnterApi.Bean mRoomInfo;
    /**
     * Null until onRoomServiceConnected runs. sendTextMsg, onSeatClick, minimize and onDestroy
     * check for null before using it.
     */
    protected TRTCVoiceRoom mTRTCVoiceRoom;

    /**
     * Rebuilt from scratch on every onSeatListChange, with each entry's index equal to its
     * position. The seat adapter, the love view, the gift panel receivers, the speaker list and
     * the emoji lookup all read it.
     */
    private final List<VoiceRoomSeatEntity> mSeatList = new ArrayList<>();
    /**
     * A copy of the group message manager's history for this room, refilled by refreshMsg.
     * MsgAdapter reads only this list.
     */
    private final List<MsgEntity> mMsgList = new ArrayList<>();
    /** 已经取过本房间资料的麦上用户，每人只取一次 */
    private final Set<String> mSeatUserIds = new HashSet<>();
    /** 已经问过资料的公屏发送人，每人只问一次 */
    private final Set<String> mSenderIds = new HashSet<>();
    /**
     * Non-null exactly while the love seat layout is showing. showMicTheme uses this as its
     * current-theme flag, and getSeatCount returns LOVE_SEAT_COUNT while it is set.
     */
    private LoveMicThemeParentView mLoveSeatView;
    /**
     * Created in initData. It is told when the user goes on or off mic and when local audio is
     * muted, and it is released in exitRoom.
     */
    private VoiceLiveTimeManager mLiveTimeManager;
    /**
     * Starts from the seat_mute extra and then tracks whether the user's own seat is muted.
     * onSeatListChange compares the old and new values to decide whether to change local mute, and
     * minimize passes the value to the floating window.
     */
    private boolean mSeatMute;
    /**
     * Local mic mute toggled by btnMic. setSelfMute keeps it in step with the audio engine,
     * mic-time tracking and the button state.
     */
    private boolean mSelfMute;
    /**
     * Set by minimize just before finish, so that onDestroy leaves the model's delegate in place.
     */
    private boolean mMinimized;
    /**
     * Both view models are created in initView and used in initData, so initData depends on
     * initView having run first.
     */
    private YoutubeVM mYoutubeVM;
    private RoomPKVM mPKVM;
    /** 房间的 YouTube 播放器，第一次播放时放进 fl_youtube_view */
    private YoutubePlayerView mYoutubePlayerView;
    /** 房间里收到的礼物动画 */
    private final VoiceRoomGiftAnimationResolver mGiftAnimationResolver = new VoiceRoomGiftAnimationResolver();
    /** 进房欢迎弹幕，轮流发到三条通道 */
    private final BarrageQueueManager mBarrageQueueManager = new BarrageQueueManager();

    /** VoiceRoomManager 只弱引用这个回调，由页面持有 */
    private final VoiceRoomManager.RoomServiceConnection mServiceConnection = new VoiceRoomManager.RoomServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName) {
            onRoomServiceConnected();
        }

        // A disconnect is ignored, and mTRTCVoiceRoom keeps the instance it got when the service
        // connected.
        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    /** 房间命令消息（action 302）：解析后按 EVENT_ROOM_COMMAND 发出 */
    private final V2TIMSimpleMsgListener mCommandListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // The simple message listener is registered on the global IM manager, so messages for
            // other groups and empty payloads are dropped first.
            if (!TextUtils.equals(groupID, mRoomId) || customData == null) {
                return;
            }
            try {
                // new String(customData) decodes with the platform default charset, which is UTF-8
                // on Android. A payload that is not a JSON object makes getAsJsonObject throw, and
                // the catch below handles it.
                JsonObject json = JsonParser.parseString(new String(customData)).getAsJsonObject();
                // Only action 302 is handled. Any other action, including 301 from IMProtocol, is
                // ignored here. A missing action skips the message, and a non-numeric action
                // throws into the catch.
                if (json.has("action") && json.get("action").getAsInt() == 302) {
                    _commandMessageExtsKt.postEvent(_commandMessageExtsKt.getCommandMessage(json));
                }
            } catch (Exception e) {
                // A malformed command only prints a stack trace, and the message is dropped.
                e.printStackTrace();
            }
        }
    };

    /**
     * Entry point that launches this class itself. Subclasses call start with their own class so
     * that the same extras open them.
     */
    public static void createRoom(Context context, String roomId, String roomName, String userId, String userName,
                                  RoomEnterApi.Bean roomInfo, boolean isInRoom, boolean seatMute) {
        start(context, VoiceRoomAnchorActivity.class, roomId, userId, userName, roomInfo, isInRoom, seatMute);
    }

    /**
     * Packs the arguments as intent extras that initData reads back. room_info must be present,
     * because initData dereferences it without a check.
     */
    protected static void start(Context context, Class<? extends VoiceRoomAnchorActivity> clazz, String roomId, String userId,
                                String userName, RoomEnterApi.Bean roomInfo, boolean isInRoom, boolean seatMute) {
        Intent intent = new Intent(context, clazz);
        intent.putExtra("room_id", roomId);
        intent.putExtra("user_id", userId);
        intent.putExtra("user_name", userName);
        intent.putExtra("room_info", roomInfo);
        intent.putExtra("is_inroom", isInRoom);
        intent.putExtra("seat_mute", seatMute);
        // A non-Activity context, such as the application context, can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        // No layout resource id, because initLayout builds the content view from view binding
        // instead.
        return 0;
    }

    @Override
    protected void initLayout() {
        // The binding is inflated and set as the content view before delegating to super, so
        // mBinding is ready for initView and initData.
        mBinding = ActivityVoiceroomMainBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        super.initLayout();
    }

    @Override
    protected void initView() {
        // The default theme lays seats out five per row. The love theme hides this grid rather
        // than removing it.
        mBinding.rvSeat.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.rvSeat.setAdapter(new SeatAdapter());
        mBinding.rvRoomImMsg.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvRoomImMsg.setAdapter(new MsgAdapter());
        // Received gift animations are drawn into flGiftSvgContainer.
        mGiftAnimationResolver.initAnimationContainer(mBinding.flGiftSvgContainer);
        // 座驾进房动画：SVGA 铺满进房区域，MP4 用 eva_view
        VoiceRoomAnimationViewProviderImpl enterViews = new VoiceRoomAnimationViewProviderImpl();
        enterViews.setMEntryPartyScreenGiftSVGAImageView(new SVGAImageView(this));
        mBinding.enterPartyLayout.addView(enterViews.getMEntryPartyScreenGiftSVGAImageView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        enterViews.setMEntryPartyScreenGiftEvaView(mBinding.evaView);
        mGiftAnimationResolver.setAnimationViewProvider(enterViews);
        // 进房欢迎弹幕的通道（EnterPartySimpleWelcomeView），resume 后才接收弹幕
        List<SimpleBaseDanmuView> channels = new ArrayList<>();
        // The three welcome channels are each resumed, collected in order, and handed to the queue
        // manager together.
        for (EnterPartySimpleWelcomeView channel : new EnterPartySimpleWelcomeView[]{mBinding.enterPartyDanmuk00, mBinding.enterPartyDanmuk01, mBinding.enterPartyDanmuk02}) {
            channel.resume();
            channels.add(channel);
        }
        mBarrageQueueManager.setBarrageViewList(this, channels);
        // 游戏中心的 PK、YouTube 入口，以及 PK 大厅里的邀请
        LiveEventBus.get("EVENT_ROOM_SHOW_PK_DIALOG").observe(this, o -> {
            // adminMay blocks only an admin, and only when the room has turned this admin switch
            // off. mRoomInfo.room.settings must be non-null at click time.
            if (!adminMay(mRoomInfo.room.settings.allowAdminBetweenRoomPk)) {
                ToastUtils.showShort(R.string.no_permission);
                return;
            }
            RoomPKHallDialog.newInstance(mRoomId).show(getSupportFragmentManager(), "RoomPKHallDialog");
        });
        LiveEventBus.get("EVENT_ROOM_SHOW_INVITE_LIST_DIALOG").observe(this, o -> RoomPKInviteListDialog.newInstance(mRoomId).show(getSupportFragmentManager(), "RoomPKInviteListDialog"));
        // This event carries the RoomPKInviteEntity as its payload, and the cast relies on that.
        LiveEventBus.get("EVENT_ROOM_SHOW_INVITATION_DIALOG").observe(this, o -> RoomPKSentInviteDialog.newInstance((RoomPKInviteEntity) o).show(getSupportFragmentManager(), "RoomPKSentInviteDialog"));
        // PK 进行中：头部显示双方房间、倒计时和分数，倒计时每 5 秒要求刷新分数
        mBinding.pkHeader.setVisibility(View.GONE);
        // Seats clicked in the PK header go through the same seat menu as the main grid.
        mBinding.pkHeader.setSeatClickListener(this::onSeatClick);
        mPKVM = new ViewModelProvider(this).get(RoomPKVM.class);
        // Each progress event asks the view model to request the room's PK again.
        LiveEventBus.get(PKRoomEventKey.EVENT_ROOM_UPDATE_PK_PROGRESS).observe(this, o -> mPKVM.requestRoomPK(mRoomId));
        mPKVM.getRoomPKDetailInfo().observe(this, details -> {
            // Only a status of exactly "PK" shows and starts the header. Any other status, or
            // null, leaves the header as it is, so hiding it is left to the PK end message.
            if (details != null && TextUtils.equals(details.getStatus(), "PK")) {
                mBinding.pkHeader.setVisibility(View.VISIBLE);
                mBinding.pkHeader.initView(mRoomId, details);
                mBinding.pkHeader.startPKCountdown(details);
                mBinding.pkHeader.updatePKDetailProgress(details);
            }
        });
        // YouTube：先查是否已解锁，未解锁时付费解锁，解锁后选片；房间当前的视频在播放器里播放
        mYoutubeVM = new ViewModelProvider(this).get(YoutubeVM.class);
        LiveEventBus.get("EVENT_ROOM_SHOW_YOUTUBE_DIALOG").observe(this, o -> {
            if (!adminMay(mRoomInfo.room.settings.allowAdminYoutube)) {
                ToastUtils.showShort(R.string.no_permission);
                return;
            }
            mYoutubeVM.checkYoutube();
        });
        // check is the result of checkYoutube. When unlocked is TRUE the picker opens at once.
        // FALSE or null shows the unlock dialog instead, and a successful unlock then arrives
        // through getYoutubeUnlockSuccess.
        mYoutubeVM.getYoutubeCheckEntity().observe(this, check -> {
            if (Boolean.TRUE.equals(check.getUnlock())) {
                showYoutubeDialog();
                return;
            }
            YoutubeUnlockDialog unlock = YoutubeUnlockDialog.newInstance(check);
            unlock.setOnClickConfirm(() -> {
                // Returning Unit.INSTANCE satisfies the Kotlin function type the dialog expects.
                mYoutubeVM.unlockYoutube();
                return Unit.INSTANCE;
            });
            unlock.show(getSupportFragmentManager(), "YoutubeUnlockDialog");
        });
        mYoutubeVM.getYoutubeUnlockSuccess().observe(this, unlocked -> {
            if (Boolean.TRUE.equals(unlocked)) {
                showYoutubeDialog();
            }
        });
        // Fires for the video fetched in initData and after each UPDATE_ROOM_YOUTUBE_MODE message.
        // A null value leaves the player untouched.
        mYoutubeVM.getCurrentVideoEntity().observe(this, video -> {
            if (video != null) {
                playYoutube(video);
            }
        });
        // Hidden until onSeatListChange finds this user on a mic.
        mBinding.btnMic.setVisibility(View.GONE);
        // Each view listed here is routed to onClick.
        setOnClickListener(mBinding.exitRoom, mBinding.ivMiniVoiceRoom, mBinding.btnMic, mBinding.btnMsg,
                mBinding.tvRoomName, mBinding.tvAudienceNum, mBinding.btnSendGift, mBinding.btnEmoji, mBinding.btnMore,
                mBinding.ivGameEntrance, mBinding.ivRocketEntrance, mBinding.llRankInfo, mBinding.btnRoomFollow);
    }

    @Override
    protected void initData() {
        // Relies on initView having created mYoutubeVM and mPKVM, and on room_info being present,
        // since room.base is read without a null check.
        Intent intent = getIntent();
        mRoomId = intent.getStringExtra("room_id");
        mSelfUserId = intent.getStringExtra("user_id");
        mSelfUserName = intent.getStringExtra("user_name");
        mRoomInfo = intent.getParcelableExtra("room_info");
        mSeatMute = intent.getBooleanExtra("seat_mute", false);
        mRoomOwnerId = mRoomInfo.room.base.ownerId;
        VoiceRoomModuleConst.INSTANCE.setMRoomId(mRoomId);
        // Room id, owner and role are published to shared singletons that other screens and
        // dialogs read for the current room.
        RoomManager.getInstance().setCurrentRoomId(mRoomId);
        RoomManager.getInstance().setCurrentRoomOwnerId(mRoomOwnerId);
        YoutubeManagerCache.INSTANCE.setMRoomId(mRoomId);
        // isOwner and isManager already work here, because mRoomOwnerId and mRoomInfo are set
        // above.
        YoutubeManagerCache.INSTANCE.setOwner(isOwner());
        YoutubeManagerCache.INSTANCE.setManager(isManager());
        // Loads the room's current video and PK state. The observers set up in initView show the
        // player and the PK header if there are any.
        mYoutubeVM.getCurrentVideo(mRoomId);
        mPKVM.getPKDetailInfo(mRoomId);

        mBinding.tvRoomName.setText(mRoomInfo.room.base.name);
        ImageUtil.showImage(this, mRoomInfo.room.base.coverUrl, mBinding.ivRoomCover);
        mBinding.tvRoomId.setText("ID:" + mRoomInfo.room.base.code);
        mBinding.tvAudienceNum.setText(String.valueOf(mRoomInfo.onlineCount));
        mBinding.btnRoomFollow.setVisibility(isOwner() ? View.GONE : View.VISIBLE);
        // Theme and settings may be missing from the room info. Without settings, the default seat
        // grid stays.
        if (mRoomInfo.room.theme != null) {
            mBinding.rootBg.setImageUrl(mRoomInfo.room.theme.roomBgImgUrl);
        }
        if (mRoomInfo.room.settings != null) {
            showMicTheme(mRoomInfo.room.settings.roomMicTheme);
        }
        // SeatUtils needs the room's mic rule and this user's role before the first seat click.
        updateSeatPermission();
        mLiveTimeManager = new VoiceLiveTimeManager(mRoomId);
        refreshMsg();
        // Binding completes later, and joining continues in onRoomServiceConnected.
        VoiceRoomManager.getInstance().startAndBindVoiceRoomService(this, mRoomId, mSelfUserId, mServiceConnection);
    }

    /** 情侣麦位主题用自己的麦位布局，其他主题用麦位列表；房间换了主题时也从这里换 */
    private void showMicTheme(String theme) {
        // Example: switching from the grid to LOVE makes love true while mLoveSeatView is null, so
        // the layouts are swapped. A second LOVE update finds love equal to (mLoveSeatView !=
        // null) and returns without any work.
        boolean love = TextUtils.equals(theme, ConstantsUtil.RoomMicTheme.LOVE.getValue());
        if (love == (mLoveSeatView != null)) {
            return;
        }
        // The theme frame is emptied and mLoveSeatView reset before the new layout is added, so at
        // most one love view exists at a time.
        mBinding.flMicThemeView.removeAllViews();
        mLoveSeatView = null;
        if (love) {
            mLoveSeatView = new LoveMicThemeParentView(this);
            mLoveSeatView.setMRoomId(mRoomId);
            mLoveSeatView.setSeatClickListener(this::onSeatClick);
            mBinding.flMicThemeView.addView(mLoveSeatView);
        }
        // The grid is hidden rather than removed, so its adapter and layout manager survive a
        // switch back.
        mBinding.rvSeat.setVisibility(love ? View.GONE : View.VISIBLE);
        // Before the service connects there is no seat list to draw. The theme also fixes the seat
        // count that enterRoom asks for through getSeatCount.
        if (mTRTCVoiceRoom != null) {
            onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
        }
    }

    /** 自己在 RoomMicThemeDialog 里换了麦位主题；房间里的其他人收到 roomMicTHemeChangeMsg */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomMicThemeUpdateEvent(RoomMicThemeUpdateEvent event) {
        // Updates for other rooms are ignored.
        if (TextUtils.equals(event.roomId, mRoomId)) {
            showMicTheme(event.themeType);
        }
    }

    /** 自己在主题页（ThemeDetailFragment）换了房间主题；房间里的其他人收到 updateRoomBackground */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomThemeUpdateEvent(RoomThemeUpdateEvent event) {
        if (TextUtils.equals(event.roomId, mRoomId)) {
            mBinding.rootBg.setImageUrl(event.themeUrl);
        }
    }

    /** 幸运礼物中奖（RoomGiftPanelDialog）：中奖动画在 anim_bg_bigwin 上播放一次 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLuckyGiftBigwinEvent(LuckyGiftBigwinEvent event) {
        SVGASinglePlayerManager.Companion.getInstance().playFromAssets(this, mBinding.animBgBigwin, "vip/gift_broadcast_lucky.svga", 1);
    }

    private void showYoutubeDialog() {
        YoutubeDialog dialog = YoutubeDialog.newInstance();
        // 选中（或按链接添加）的视频成为房间当前的视频，换好后告诉房间里的人（updateRoomYoutubeModeMsg）
        dialog.setOnClickVideoCallback(video -> {
            // switchVideo updates the server and sends the room message only from its completion
            // callback. playYoutube, by contrast, starts the local player at once without waiting.
            mYoutubeVM.switchVideo(video, mRoomId, () -> {
                sendYoutubeMsg(ConstantsUtil.IMessageBusinessType.UPDATE_ROOM_YOUTUBE_MODE, mYoutubeVM.youtubeEntityToString(video));
                return Unit.INSTANCE;
            });
            playYoutube(video);
            return Unit.INSTANCE;
        });
        dialog.show(getSupportFragmentManager(), "YoutubeDialog");
    }

    private void playYoutube(YoutubeVideoEntity video) {
        // The player view is created on the first video and registered as a lifecycle observer of
        // this page. closeYoutube undoes both steps, and later videos reuse the same view.
        if (mYoutubePlayerView == null) {
            mYoutubePlayerView = new YoutubePlayerView(this);
            mYoutubePlayerView.setOnCloseClick(this::onYoutubeCloseClick);
            getLifecycle().addObserver(mYoutubePlayerView);
            mBinding.flYoutubeView.addView(mYoutubePlayerView);
        }
        // Playback starts from the progress stored in the entity rather than from the start.
        mYoutubePlayerView.loadVideo(video, video.getProgress());
    }

    /** 播放器的关闭：视频在服务器上结束，再告诉房间里的人（updateRoomCloseYoutubeModeMsg） */
    private Unit onYoutubeCloseClick() {
        // Read before closeYoutube runs, since closeYoutube calls clearVideoCache on the same
        // cache.
        YoutubeVideoEntity video = YoutubeManagerCache.INSTANCE.getCurrentEntity();
        closeYoutube();
        if (video != null) {
            // The entity is marked ENDED with no sync operation before syncVideo. The room message
            // carries the JSON string that the sync passes back.
            video.setPlayerState("ENDED");
            video.setSyncOperation("NONE");
            mYoutubeVM.syncVideo(video, mRoomId, json -> {
                sendYoutubeMsg(ConstantsUtil.IMessageBusinessType.UPDATE_ROOM_CLOSE_YOUTUBE_MODE, json);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }

    /**
     * With no player shown, only the cache is cleared. The local close button and the close
     * message from others both end here.
     */
    private void closeYoutube() {
        if (mYoutubePlayerView != null) {
            getLifecycle().removeObserver(mYoutubePlayerView);
            mBinding.flYoutubeView.removeView(mYoutubePlayerView);
            mYoutubePlayerView = null;
        }
        YoutubeManagerCache.INSTANCE.clearVideoCache();
    }

    private void sendYoutubeMsg(String cmd, String message) {
        // Sends on the UI thread, whatever thread the view-model callback runs on. No send
        // callback is passed.
        runOnUiThread(() -> mTRTCVoiceRoom.sendRoomCustomMsg(cmd, message, null));
    }

    protected boolean isOwner() {
        // Ownership is decided only by comparing the owner id from the room info with the user id
        // from the intent.
        return TextUtils.equals(mRoomOwnerId, mSelfUserId);
    }

    /**
     * The love layout gives 11 seats. Otherwise micCount is used when settings exist and micCount
     * is above 0, and 10 is used when it is not. Example: micCount 0 or null settings gives 10,
     * and micCount 15 gives 15.
     */
    private int getSeatCount() {
        if (mLoveSeatView != null) {
            return LOVE_SEAT_COUNT;
        }
        return mRoomInfo.room.settings != null && mRoomInfo.room.settings.micCount > 0 ? mRoomInfo.room.settings.micCount : 10;
    }

    private void onRoomServiceConnected() {
        // The delegate is set before any join, so the first seat callbacks already reach this
        // page.
        mTRTCVoiceRoom = VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService();
        mTRTCVoiceRoom.setDelegate(this);
        // Removing before adding keeps a single registration when the service connects again or
        // the page reopens.
        V2TIMManager.getInstance().removeSimpleMsgListener(mCommandListener);
        V2TIMManager.getInstance().addSimpleMsgListener(mCommandListener);
        // 从悬浮窗回来时仍在房间里，只刷新界面
        if (mTRTCVoiceRoom.isInRoom()) {
            onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
            return;
        }
        if (!isOwner()) {
            enterRoom();
            return;
        }
        // 房主先创建房间的群组（已存在时也照常进房）
        VoiceRoomManager.getInstance().addCallback(this);
        VoiceRoomManager.getInstance().createRoom(mRoomId, new VoiceRoomManager.ActionCallback() {
            @Override
            public void onSuccess() {
                enterRoom();
            }

            @Override
            public void onError(int code, String msg) {
                // The error is not shown. enterRoom reports its own failure and closes the page.
                enterRoom();
            }
        });
    }

    @Override
    public void onRoomCreate(String roomId, VoiceRoomManager.ActionCallback callback) {
        // Creates an AVChatRoom group whose id is the room id and whose name is the room name,
        // then forwards success or the error code and text.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, mRoomInfo.room.base.name,
                new V2TIMValueCallback<String>() {
                    @Override
                    public void onSuccess(String groupId) {
                        callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(code, desc);
                    }
                });
    }

    @Override
    public void onRoomDestroy(String roomId, VoiceRoomManager.ActionCallback callback) {
        // Dismissal is not awaited: success is reported at once, whatever the group call returns
        // later.
        V2TIMManager.getInstance().dismissGroup(roomId, null);
        callback.onSuccess();
    }

    private void enterRoom() {
        // The seat count is fixed at entry from the current theme and settings. On a non-zero code
        // the message is shown and the page closes. On success the mini-room flag is set, the
        // seats are drawn and the entry message is sent, in that order.
        mTRTCVoiceRoom.enterRoom(mRoomId, getSeatCount(), (code, msg) -> {
            if (code != 0) {
                ToastUtils.showLong(msg);
                finish();
                return;
            }
            MiniRoomManager.getInstance().setIsInVoiceRoom(true, mRoomId);
            onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
            sendEnterMsg();
        });
    }

    /** 进房消息（enterRoom）发给房间，自己也显示：欢迎弹幕，佩戴坐骑（ride/vehicle 类）时还有座驾动画 */
    private void sendEnterMsg() {
        // The bean stays empty unless a wearing qualifies. The first wearing whose category
        // contains "ride" or "vehicle" and that has a content URL is used. Example: for wearings
        // [frame, vehicle without URL, ride with URL], the ride is picked.
        VoiceRoomWelcomeEnterPartyBean car = new VoiceRoomWelcomeEnterPartyBean();
        if (mRoomInfo.user != null && mRoomInfo.user.wearings != null) {
            for (BackpackBean wearing : mRoomInfo.user.wearings) {
                if (wearing.categoryName != null && (wearing.categoryName.contains("ride") || wearing.categoryName.contains("vehicle"))
                        && !TextUtils.isEmpty(wearing.contentUrl)) {
                    car.setAnimationUrl(wearing.contentUrl);
                    car.setCarId(wearing.productId);
                    break;
                }
            }
        }
        // The same JSON goes to the room and through onRecvRoomCustomMsg with selfInfo as sender,
        // so this user sees their own welcome.
        String msg = new Gson().toJson(car);
        mTRTCVoiceRoom.sendRoomCustomMsg("enterRoom", msg, null);
        onRecvRoomCustomMsg("enterRoom", msg, selfInfo());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == mBinding.exitRoom) {
            exitRoom();
        } else if (view == mBinding.ivMiniVoiceRoom) {
            minimize();
        } else if (view == mBinding.btnMic) {
            setSelfMute(!mSelfMute);
        } else if (view == mBinding.tvRoomName || view == mBinding.btnRoomFollow) {
            // The sheet's follow and member buttons: whether the user's followed rooms (as the Mine tab lists them) hold this one, and the user's role here.
            EasyHttp.post(this)
                    .api(new RoomFollowListApi().setPageNo(1).setPageSize(10000))
                    .request(new HttpCallback<HttpData<RoomFollowListApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<RoomFollowListApi.Bean> data) {
                            // followed is ORed over every record, so any record with this room's
                            // id makes it true. Only the single page of up to 10000 rooms is
                            // searched.
                            boolean followed = false;
                            for (RoomRecommendApi.RoomListBean room : data.getData().records) {
                                followed |= TextUtils.equals(room.base.id, mRoomId);
                            }
                            // The sheet receives whether this user is a member here, derived from
                            // roomRole, where owner and manager also count.
                            new RoomInfoBottomSheetDialog(VoiceRoomAnchorActivity.this, mRoomId, isOwner(), isManager(), mRoomInfo, followed,
                                    RoomUserRoleKt.isMember(roomRole())).show(getSupportFragmentManager(), "roomInfo");
                        }
                    });
        } else if (view == mBinding.tvAudienceNum) {
            new OnlineAudienceDialog(this, mRoomId, mRoomOwnerId, isOwner(), isManager()).show();
        } else if (view == mBinding.btnSendGift) {
            RoomGiftPanelDialog giftPanel = new RoomGiftPanelDialog(this, mRoomId, false);
            giftPanel.show(getSupportFragmentManager(), "gift");
            // The panel takes its receivers once its view exists: the users on the seats.
            getSupportFragmentManager().executePendingTransactions();
            // Only used seats are passed, each with its index and user.
            List<VoiceRoomSeatEntity> onSeats = new ArrayList<>();
            for (VoiceRoomSeatEntity seat : mSeatList) {
                if (seat.isUsed) {
                    onSeats.add(seat);
                }
            }
            giftPanel.updateMemberList(onSeats);
            // "All in room": the room's online users, as the audience list fetches them.
            EasyHttp.post(this)
                    .api(new OnlineUserApi().setPageSize(10000).setRoomId(mRoomId))
                    .request(new HttpCallback<HttpData<PageData<UserProfile>>>(this) {
                        @Override
                        public void onSucceed(HttpData<PageData<UserProfile>> data) {
                            // Each online user becomes a MemberEntity with id, nickname and
                            // converted avatar. The panel gets this list only after the request
                            // succeeds, so its all-room list fills in after the seat list.
                            List<MemberEntity> members = new ArrayList<>();
                            for (UserProfile user : data.getData().getList()) {
                                MemberEntity member = new MemberEntity();
                                member.userId = user.getUserId();
                                member.userName = user.getUserNickname();
                                member.userAvatar = user.getConvertAvatar();
                                members.add(member);
                            }
                            giftPanel.updateAllRoomMember(members);
                        }
                    });
        } else if (view == mBinding.btnEmoji) {
            // VIP level 0 is used when the room info has no user.
            new RoomEmojiPanelDialog(this, mRoomId, mRoomInfo.user == null ? 0 : mRoomInfo.user.getVipLevel()).show();
        } else if (view == mBinding.btnMore) {
            // Menu items depend on owner and admin status and on the owner's region code.
            MoreActionDialog dialog = new MoreActionDialog(this, isOwner(), isManager(), RoomManager.getInstance().getRoomOwnerRegionCode());
            dialog.setOnMoreActionListener(new MoreActions());
            dialog.show();
        } else if (view == mBinding.ivGameEntrance) {
            GameCenterDialog games = new GameCenterDialog(this, mRoomId);
            // Games are gated by the allowAdminLudo switch through adminMay.
            games.setGamesAllowed(adminMay(mRoomInfo.room.settings.allowAdminLudo));
            games.show();
        } else if (view == mBinding.ivRocketEntrance) {
            EasyHttp.post(this)
                    .api(new RoomRocketMissionApi().setRoomId(mRoomId))
                    .request(new HttpCallback<HttpData<List<RoomRocketMissionApi.Bean>>>(this) {
                        @Override
                        public void onSucceed(HttpData<List<RoomRocketMissionApi.Bean>> data) {
                            // The rocket dialog opens only after the missions load. Nothing opens
                            // unless the request succeeds.
                            new RocketCenterDialog(VoiceRoomAnchorActivity.this, data.getData()).show();
                        }
                    });
        } else if (view == mBinding.llRankInfo) {
            new RoomRankingDialog.Builder(this, mRoomId).show();
        } else if (view == mBinding.btnMsg) {
            // The typed text goes through sendTextMsg, so its empty and permission checks apply.
            new InputDialog.Builder(this)
                    .setListener((InputDialog.OnListener) (dialog, content) -> sendTextMsg(content))
                    .show();
        }
    }

    protected void sendTextMsg(String content) {
        // Empty text is dropped, and nothing is sent before the room service connects.
        if (TextUtils.isEmpty(content) || mTRTCVoiceRoom == null) {
            return;
        }
        // 公屏只许房间成员发言时（allowMessage 关），不是成员的人发不出去
        if (!mRoomInfo.room.settings.allowMessage && !RoomUserRoleKt.isMember(roomRole())) {
            ToastUtils.showShort(R.string.no_permission);
            return;
        }
        // Sent to the room and also fed to onRecvRoomCustomMsg with selfInfo. The sender's own
        // line therefore reaches the chat list through the same path as other people's messages.
        mTRTCVoiceRoom.sendRoomCustomMsg("msg_text", content, null);
        onRecvRoomCustomMsg("msg_text", content, selfInfo());
    }

    /**
     * Sender for locally echoed messages. avatarURL stays null, so the chat row takes the avatar
     * from the cached profile instead.
     */
    private TXUserInfo selfInfo() {
        TXUserInfo self = new TXUserInfo();
        self.userId = mSelfUserId;
        self.userName = mSelfUserName;
        return self;
    }

    /**
     * 麦位菜单由 SeatUtils 按房间的上麦权限和自己的身份给出（锁住的、身份不够的麦位它提示后给空列表）：
     * 只有一项时直接执行，几项时弹出菜单
     */
    protected void onSeatClick(int index) {
        // Ignores clicks before the service connects, and positions beyond the current seat list.
        if (mTRTCVoiceRoom == null || index >= mSeatList.size()) {
            return;
        }
        VoiceRoomSeatEntity seat = mSeatList.get(index);
        List<String> options = SeatUtils.buildSeatClickOptions(seat);
        if (options.size() == 1) {
            onSeatOption(seat, options.get(0));
        } else if (!options.isEmpty()) {
            new MenuDialog.Builder(this).setList(options)
                    .setListener((MenuDialog.OnListener<String>) (dialog, position, text) -> onSeatOption(seat, text))
                    .show();
        }
    }

    /** 执行麦位菜单里选的一项 */
    private void onSeatOption(VoiceRoomSeatEntity seat, String option) {
        // Options are matched by their localized text, so these strings must be the same resources
        // that SeatUtils puts into the list.
        if (option.equals(getString(R.string.mic_detail))) {
            showUserCard(seat.userId, seat);
        } else if (option.equals(getString(R.string.mic_leave))) {
            mTRTCVoiceRoom.leaveSeat(null);
        } else if (option.equals(getString(R.string.mic_take))) {
            takeSeat(seat.index);
        } else if (option.equals(getString(R.string.seat_operation_lock)) || option.equals(getString(R.string.seat_operation_unlock))) {
            // closeSeat gets the toggled state, while postMicState reads the entry's old isClose.
            // Unlocking (isClose true) posts 2 and locking posts 1. The entry itself changes only
            // on the next seat list callback.
            mTRTCVoiceRoom.closeSeat(seat.index, !seat.isClose, null);
            postMicState(seat.index, seat.isClose ? 2 : 1);
        } else if (option.equals(getString(R.string.seat_operation_mute)) || option.equals(getString(R.string.seat_operation_unmute))) {
            // Same pattern: muting an unmuted seat (isSeatMute false) posts 3, and unmuting posts
            // 4.
            mTRTCVoiceRoom.muteSeat(seat.index, !seat.isSeatMute, null);
            postMicState(seat.index, seat.isSeatMute ? 4 : 3);
        } else if (option.equals(getString(R.string.seat_operation_invite))) {
            // 从在线列表里选人，他的卡片上邀请上麦
            OnlineAudienceDialog audience = new OnlineAudienceDialog(this, mRoomId, mRoomOwnerId, isOwner(), isManager());
            // No seat is passed, so cards opened from this list are not tied to a seat.
            audience.setOnRoomManageListener(roomManageListener(null));
            audience.show();
        }
    }

    /** 麦位或公屏上的用户卡片 */
    protected void showUserCard(String userId, VoiceRoomSeatEntity seat) {
        // seat is null when the card is opened from the chat list.
        UserProfileDialog card = new UserProfileDialog(this, mRoomId, mRoomOwnerId, userId, isOwner(), isManager(), seat);
        card.setOnRoomManageListener(roomManageListener(seat));
        card.show(getSupportFragmentManager(), "userProfile");
    }

    /** 用户卡片上的房间操作：@他、静音、抱下麦（从他的麦位打开时）、邀请上麦 */
    private UserProfileDialog.OnRoomManageListener roomManageListener(VoiceRoomSeatEntity seat) {
        return new UserProfileDialog.OnRoomManageListener() {
            @Override
            public void onMentionOperate(String mentionText) {
                new InputDialog.Builder(VoiceRoomAnchorActivity.this).setContent(mentionText)
                        .setListener((InputDialog.OnListener) (dialog, content) -> sendTextMsg(content))
                        .show();
            }

            /** 卡片已改了本地静音，麦位上重画静音标记 */
            @Override
            public void onMuteOperate() {
                onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
            }

            /** 只有从对方所在麦位打开的卡片才有这一项：抱下麦 */
            @Override
            public void onSeatOperate() {
                mTRTCVoiceRoom.kickSeat(seat.index, null);
            }

            /** 邀请上麦：被邀请的人在 onRecvRoomCustomMsg 里确认后上空麦位 */
            @Override
            public void onInviteOperate(String userId) {
                // The content is only the invited user's id. Every receiver compares it with its
                // own id in onRecvRoomCustomMsg.
                mTRTCVoiceRoom.sendRoomCustomMsg("roomChatInviteSeatMsg", userId, null);
            }
        };
    }

    private void takeFreeSeat() {
        // Takes the first seat that is neither used nor closed, in index order. If every seat is
        // used or closed, nothing happens.
        for (VoiceRoomSeatEntity seat : mSeatList) {
            if (!seat.isUsed && !seat.isClose) {
                takeSeat(seat.index);
                return;
            }
        }
    }

    private void takeSeat(int index) {
        // Only a non-zero code is reported, as a long toast.
        mTRTCVoiceRoom.enterSeat(index, (code, msg) -> {
            if (code != 0) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /** 麦位操作的公屏提示：发给房间，自己在 onOperateMicEvent 里显示 */
    private void postMicState(int index, int state) {
        // The event names this user as operator, together with the seat index and the state code
        // chosen in onSeatOption.
        OperateMicEvent event = new OperateMicEvent();
        event.setUserId(mSelfUserId);
        event.setUserName(mSelfUserName);
        event.setMicPosition(index);
        event.setMState(state);
        OperateMicEvent.Companion.postMicMsg(this, event);
    }

    /** 更多菜单：各项打开房间的对应页面或对话框 */
    private class MoreActions implements MoreActionDialog.MoreActionListener {
        @Override
        public void onCleanClick() {
            CleanMsgEvent.Companion.postCleanMsg(VoiceRoomAnchorActivity.this, new CleanMsgEvent().getCleanMsgEvent());
        }

        @Override
        public void onShare() {
            VoiceRoomDialogManager.INSTANCE.createRoomShareDialog(mRoomId, mRoomInfo.room.base.name, mRoomInfo.room.base.coverUrl,
                    mRoomInfo.room.base.code, mRoomInfo.room.base.roomDesc, String.valueOf(mRoomInfo.onlineCount), null)
                    .show(getSupportFragmentManager(), "share");
        }

        @Override
        public void onMusicClick() {
            // allowAdminMusic restricts admins only; see adminMay.
            if (!adminMay(mRoomInfo.room.settings.allowAdminMusic)) {
                ToastUtils.showShort(R.string.no_permission);
                return;
            }
            new RoomMusicPlayerDialog(VoiceRoomAnchorActivity.this, mRoomId).show(getSupportFragmentManager(), "music");
        }

        @Override
        public void onMicThemeClick() {
            new RoomMicThemeDialog(VoiceRoomAnchorActivity.this, mRoomId).show(getSupportFragmentManager(), "micTheme");
        }

        @Override
        public void onEffectClick() {
            new RoomEffectSwitchDialog(VoiceRoomAnchorActivity.this, mRoomId).show(getSupportFragmentManager(), "effect");
        }

        @Override
        public void onStoreClick() {
            startActivity(StoreActivity.class);
        }

        /** 麦位：谁可以上麦（房间权限页） */
        @Override
        public void onSeatClick() {
            RoomSettingsPermissionActivity.start(VoiceRoomAnchorActivity.this, mRoomId, mRoomInfo.room);
        }

        @Override
        public void onMicDetectionClick() {
            // A static help dialog whose OK button only dismisses it.
            new BaseDialog.Builder<>(VoiceRoomAnchorActivity.this).setContentView(R.layout.dialog_mic_detection)
                    .setOnClickListener(R.id.btn_dialog_custom_ok, (dialog, view) -> dialog.dismiss()).show();
        }

        /** 房间锁：房间设置页，直接打开它的上锁/解锁对话框 */
        @Override
        public void onLockClick() {
            startActivity(new Intent(VoiceRoomAnchorActivity.this, RoomSettingsActivity.class)
                    .putExtra("roomId", mRoomId).putExtra("roomInfo", mRoomInfo.room).putExtra("lock", true));
        }

        @Override
        public void onThemeClick() {
            RoomThemeActivity.start(VoiceRoomAnchorActivity.this, mRoomId);
        }

        @Override
        public void onSettingsClick() {
            RoomSettingsActivity.start(VoiceRoomAnchorActivity.this, mRoomId, mRoomInfo.room);
        }

        /** 卡拉OK音效开关：菜单按这个值画图标 */
        @Override
        public void onKalaokClick(boolean isSwitch) {
            // The switch is only stored in the default MMKV here. Nothing else on this page reads
            // it.
            MMKV.defaultMMKV().encode(ConstantsUtil.KV_SWITCH_KALAOKE_EFFECT, isSwitch);
        }

        @Override
        public void onSpeakerClick() {
            RoomSpeakerDialog dialog = new RoomSpeakerDialog(VoiceRoomAnchorActivity.this, mSelfUserId, mRoomId, mRoomOwnerId, isOwner(), isManager());
            dialog.show();
            // 说话的人：麦上的用户（这里没有 TRTC 音量回调，音量记为 0）
            List<TRTCCloudDef.TRTCVolumeInfo> speakers = new ArrayList<>();
            for (VoiceRoomSeatEntity seat : mSeatList) {
                if (seat.isUsed) {
                    TRTCCloudDef.TRTCVolumeInfo info = new TRTCCloudDef.TRTCVolumeInfo();
                    info.userId = seat.userId;
                    speakers.add(info);
                }
            }
            // isOnMic tells the dialog whether this user is on a seat.
            dialog.setList(speakers, mTRTCVoiceRoom.isOnMic());
        }
    }

    /** 清屏：房间里的其他人在 resolveChatRoomMessage 里清，自己在这里清 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanMsgEvent(CleanMsgEvent event) {
        // History is cleared first, so refreshMsg then rebuilds an empty list.
        VoiceRoomGroupMsgManager.getInstance().clearHistoryMsg();
        refreshMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOperateMicEvent(OperateMicEvent event) {
        // A mic-state event from postMicState appears locally as a sendMicState chat message with
        // this user as sender.
        onRecvRoomCustomMsg("sendMicState", IMProtocol.parseMicState(event), selfInfo());
    }

    /** 房主在房间设置页改了名称、公告、锁：本页跟着改，房间里的其他人经 updateRoomSettingsMsg 重新取房间信息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomInfoUpdateEvent(RoomInfoUpdateEvent event) {
        // Name and cover are also written into mRoomInfo, so later dialogs such as share use the
        // new values.
        mRoomInfo.room.base.name = event.getRoomName();
        mRoomInfo.room.base.coverUrl = event.getRoomCover();
        mBinding.tvRoomName.setText(event.getRoomName());
        ImageUtil.showImage(this, event.getRoomCover(), mBinding.ivRoomCover);
        sendRoomSettingsMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomNoticeUpdateEvent(RoomNoticeUpdateEvent event) {
        mRoomInfo.room.settings.announcement = event.notice;
        sendRoomSettingsMsg();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomPasswordUpdateEvent(RoomPasswordUpdateEvent event) {
        mRoomInfo.room.base.status = event.status;
        sendRoomSettingsMsg();
    }

    /** 权限页改了设置（它自己发 updateRoomSettingsMsg） */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomOwnerLocalSettingsEvent(RoomOwnerLocalSettingsEvent event) {
        if (TextUtils.equals(event.getRoomId(), mRoomId)) {
            // The settings object is replaced as a whole, and then the seat menu rules are
            // recomputed from it.
            mRoomInfo.room.settings = event.getSettings();
            updateSeatPermission();
        }
    }

    private void sendRoomSettingsMsg() {
        // The message carries only the room id. Receivers fetch everything else in
        // refreshRoomInfo.
        mTRTCVoiceRoom.sendRoomCustomMsg("updateRoomSettingsMsg", IMProtocol.parseRoomUserMsg(new RoomSettingsEvent(mRoomId)), null);
    }

    /** updateRoomSettingsMsg：重新取房间信息（名称、公告、锁、权限开关） */
    private void refreshRoomInfo(RoomSettingsEvent event) {
        EasyHttp.post(this)
                .api(new RoomInfoApi().setRoomId(event.roomId))
                .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<RoomFullInfoBean> data) {
                        // The room object is replaced, and the name, cover and seat rules are
                        // redrawn from it. The mic theme is not applied here.
                        mRoomInfo.room = data.getData();
                        mBinding.tvRoomName.setText(mRoomInfo.room.base.name);
                        ImageUtil.showImage(VoiceRoomAnchorActivity.this, mRoomInfo.room.base.coverUrl, mBinding.ivRoomCover);
                        updateSeatPermission();
                    }
                });
    }

    /** 某人的管理员身份变了（updateRoomUserRightsMsg，发出的一方经 EventBus）：重取他在本房间的资料，是自己时权限随之改变 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent event) {
        if (!TextUtils.equals(event.roomId, mRoomId)) {
            return;
        }
        EasyHttp.post(this)
                .api(new UserInfoApi().setUserId(event.userId).setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        // The result goes into the shared cache for any user. For this user, its
                        // roles also replace mRoomInfo.roles and the user's roles, so isManager
                        // and roomRole reflect the new role.
                        RoomManager.getInstance().updateRoomUserInfo(data.getData());
                        if (TextUtils.equals(event.userId, mSelfUserId)) {
                            mRoomInfo.roles = data.getData().base.getRoles();
                            if (mRoomInfo.user != null) {
                                mRoomInfo.user.setRoles(data.getData().base.getRoles());
                            }
                            YoutubeManagerCache.INSTANCE.setManager(isManager());
                            updateSeatPermission();
                        }
                        // Seats are redrawn for any user, because the changed person may be
                        // sitting on one.
                        onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
                    }
                });
    }

    /** 取麦上某人或公屏发送人在本房间的资料（昵称、头像、麦上积分、装扮），取到后重画麦位和公屏 */
    private void requestSeatUserInfo(String userId) {
        EasyHttp.post(this)
                .api(new UserInfoApi().setUserId(userId).setRoomId(mRoomId))
                .request(new HttpCallback<HttpData<UserInfoApi.ResultBean>>(null) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.ResultBean> data) {
                        // Each success redraws both the seats and the chat, because both read the
                        // same user cache.
                        RoomManager.getInstance().updateRoomUserInfo(data.getData());
                        onSeatListChange(mTRTCVoiceRoom.getSeatInfoList());
                        mBinding.rvRoomImMsg.notifyDataSetChanged(false);
                    }
                });
    }

    /** 公屏发送人在本房间的资料、家族和等级隐身设置：房间里还没有的各取一次（后台取，不显示加载框），取到后重画公屏 */
    private void requestSenderInfo(String userId) {
        RoomManager rooms = RoomManager.getInstance();
        // The set turns repeated binds of the same sender into no-ops, and a null id is skipped
        // before the set is touched.
        if (userId == null || !mSenderIds.add(userId)) {
            return;
        }
        // The profile is fetched only if it is not cached yet, so a user already loaded for a seat
        // is not fetched again.
        if (rooms.getRoomUserInfo(userId) == null) {
            requestSeatUserInfo(userId);
        }
        if (!rooms.hadRequestedFamilyInfo(userId)) {
            EasyHttp.get(this)
                    .api(new UserFamilyTagApi().setUserId(userId))
                    .request(new HttpCallback<HttpData<SimpleFamilyInfoBean>>(null) {
                        @Override
                        public void onSucceed(HttpData<SimpleFamilyInfoBean> data) {
                            // 同资料卡：只存有等级的家族
                            SimpleFamilyInfoBean family = data.getData();
                            // A family without a level type is stored as null, and the chat row
                            // hides the family badge for null.
                            rooms.updateRoomUserFamilyInfo(family != null && !TextUtils.isEmpty(family.getLevelType()) ? family : null, userId);
                            mBinding.rvRoomImMsg.notifyDataSetChanged(false);
                        }
                    });
        }
        if (!rooms.hadRequestedHiddenLevelInfo(userId)) {
            EasyHttp.post(this)
                    .api(new HiddenLevelSwitchInfoApi().setUserId(userId))
                    .request(new HttpCallback<HttpData<UserHiddenLevelBean>>(null) {
                        @Override
                        public void onSucceed(HttpData<UserHiddenLevelBean> data) {
                            rooms.updateUserHiddenLevelInfo(data.getData(), userId);
                            mBinding.rvRoomImMsg.notifyDataSetChanged(false);
                        }
                    });
        }
    }

    /** 自己在当前房间的资料页加入或退出了成员（RoomInfoPanelDialog）：同身份变了一样，重取自己在本房间的资料 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJoinRoomEvent(JoinRoomEvent event) {
        // Uses the shared current room id and this user, so it follows the same fetch and role
        // update path as a rights message.
        onUserInfoEvent(new UserInfoEvent(RoomManager.getInstance().getCurrentRoomId(), mSelfUserId));
    }

    /** 进房时的 roles 是房间的管理员；身份变了以后是自己在本房间的身份，其中的成员身份不算管理员 */
    protected boolean isManager() {
        // Only mRoomInfo.roles is searched, for an entry with this user's id whose role maps to a
        // manager role. Null roles means not a manager.
        if (mRoomInfo.roles != null) {
            for (RoomRoleInfoBean role : mRoomInfo.roles) {
                if (TextUtils.equals(role.userId, mSelfUserId) && RoomUserRoleKt.isManager(RoomUserRole.Companion.valueOf(role.role))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** 自己在本房间的身份：房主、管理员，或者自己的资料里有本房间的成员身份 */
    private RoomUserRole roomRole() {
        // Order matters: owner wins over manager, and manager over member. Membership needs a role
        // entry for this exact room id. Example: an admin who is also a member comes out as
        // Manager.
        if (isOwner()) {
            return RoomUserRole.Owner.INSTANCE;
        }
        if (isManager()) {
            return RoomUserRole.Manager.INSTANCE;
        }
        if (mRoomInfo.user != null && mRoomInfo.user.getRoles() != null) {
            for (RoomRoleInfoBean role : mRoomInfo.user.getRoles()) {
                if (TextUtils.equals(role.roomId, mRoomId) && RoomUserRoleKt.isMember(RoomUserRole.Companion.valueOf(role.role))) {
                    return RoomUserRole.Member.INSTANCE;
                }
            }
        }
        return RoomUserRole.None.INSTANCE;
    }

    /** 麦位菜单（SeatUtils）按房间的上麦权限和自己的身份给出：进房时、房间设置或自己的身份变了时更新 */
    private void updateSeatPermission() {
        // SeatUtils holds these as static state, so they apply to every seat menu built
        // afterwards.
        SeatUtils.setMicRole(mRoomInfo.room.settings.micRole);
        SeatUtils.setRoomRole(roomRole());
    }

    /** 权限页的管理员开关（音乐、YouTube、PK、游戏）：关掉时管理员不能用；房主和其他人不受影响 */
    private boolean adminMay(boolean allowed) {
        // With the switch on, everyone may. With it off, the owner may, an admin may not, and
        // other users may. Example: allowed false, isOwner false and isManager true gives false.
        return allowed || isOwner() || !isManager();
    }

    /**
     * Keeps the flag, the audio engine, mic-time tracking and the button in step. The mini-room
     * on-mic flag is refreshed at the end.
     */
    private void setSelfMute(boolean mute) {
        mSelfMute = mute;
        mTRTCVoiceRoom.muteLocalAudio(mute);
        mLiveTimeManager.setMuted(mute);
        mBinding.btnMic.setSelected(mute);
        MiniRoomManager.getInstance().setSelfOnMic(mTRTCVoiceRoom.isOnMic());
    }

    @Override
    public void onSeatListChange(List<TRTCVoiceRoomDef.SeatInfo> seatInfoList) {
        // wasOnMic is read from the flag that this method and setSelfMute store, so it reflects
        // the last known state, including one carried over from the floating window.
        boolean wasOnMic = MiniRoomManager.isIsSelfOnMic();
        boolean wasSeatMute = mSeatMute;
        mSeatList.clear();
        // Reset here and set again only when this user's own seat is found, so leaving the seat
        // makes it false.
        mSeatMute = false;
        for (int i = 0; i < seatInfoList.size(); i++) {
            TRTCVoiceRoomDef.SeatInfo info = seatInfoList.get(i);
            VoiceRoomSeatEntity seat = new VoiceRoomSeatEntity();
            // index equals the position in seatInfoList, which onSeatClick and the adapters rely
            // on.
            seat.index = i;
            seat.userId = info.userId;
            seat.isUsed = info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_USED;
            seat.isClose = info.status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE;
            seat.isSeatMute = info.mute;
            // add returns false for ids already seen, so each seat user's profile is requested
            // once per page. Gift and PK messages refetch separately through requestSeatUserInfo.
            if (!TextUtils.isEmpty(info.userId) && mSeatUserIds.add(info.userId)) {
                requestSeatUserInfo(info.userId);
            }
            // Until that request returns, the lookup can be null and name and avatar stay unset.
            // The request's success calls this method again to fill them.
            seat.userInfo = RoomManager.getInstance().getRoomUserInfo(info.userId);
            if (seat.userInfo != null && seat.userInfo.base != null) {
                seat.userName = seat.userInfo.base.getNickname();
                seat.userAvatar = seat.userInfo.base.getAvatar();
            }
            if (TextUtils.equals(info.userId, mSelfUserId)) {
                mSeatMute = info.mute;
            }
            mSeatList.add(seat);
            mBinding.pkHeader.updateSeat(i, seat); // PK 头部的两个麦位是麦位 1、2（index 0、1），其余它不管
        }
        // The love view receives a copy, so clearing mSeatList on the next callback cannot change
        // the list it holds.
        if (mLoveSeatView != null) {
            mLoveSeatView.updateSeats(new ArrayList<>(mSeatList), false);
        } else {
            mBinding.rvSeat.getAdapter().notifyDataSetChanged();
        }

        // On-mic state comes from the model, not from mSeatList.
        boolean onMic = mTRTCVoiceRoom.isOnMic();
        MiniRoomManager.getInstance().setSelfOnMic(onMic);
        mBinding.btnMic.setVisibility(onMic ? View.VISIBLE : View.GONE);
        // Mic time starts and stops only on transitions, so repeated callbacks while seated do not
        // restart it.
        if (onMic && !wasOnMic) {
            mLiveTimeManager.startMic();
        } else if (!onMic && wasOnMic) {
            mLiveTimeManager.stopMic();
        }
        // 自己的麦位被禁麦时关掉本地收音
        if (onMic && mSeatMute != wasSeatMute) {
            // Example: an admin mutes this user's seat, so mSeatMute goes from false to true.
            // Local audio is muted, the button shows it, and a TRTCSeatEvent with mute true is
            // posted. Off mic, the flag changes without touching local audio.
            setSelfMute(mSeatMute);
            TRTCSeatEvent event = new TRTCSeatEvent();
            event.mute = mSeatMute;
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onRecvRoomCustomMsg(String cmd, String message, TXUserInfo userInfo) {
        // Commands are checked in order, and most branches return. Only sendEmoji, receiveGift and
        // all other commands, such as msg_text and sendMicState, reach the chat manager at the
        // end.
        if (TextUtils.equals(cmd, "kickUserRoom")) {
            // Every kick message is parsed, but only the user named in it leaves. Everyone else
            // simply drops it.
            RoomKickUserEvent event = new Gson().fromJson(message, RoomKickUserEvent.class);
            if (TextUtils.equals(event.getUserId(), mSelfUserId)) {
                ToastUtils.showLong(R.string.room_kicked_out);
                exitRoom();
            }
            return;
        }
        if (TextUtils.equals(cmd, "roomChatInviteSeatMsg")) {
            // The invite dialog appears only for the named user and only while off mic. Confirming
            // takes the first free seat, not a particular one.
            if (TextUtils.equals(message, mSelfUserId) && !mTRTCVoiceRoom.isOnMic()) {
                new MessageDialog.Builder(this).setMessage(getString(R.string.room_invite_seat_tips, userInfo.userName))
                        .setListener(dialog -> takeFreeSeat()).show();
            }
            return;
        }
        if (TextUtils.equals(cmd, "enterRoom")) {
            SenderInfoBean sender = new SenderInfoBean();
            sender.setUserId(userInfo.userId);
            sender.setUserName(userInfo.userName);
            sender.setAvatarUrl(userInfo.avatarURL);
            // message is the bean that sendEnterMsg built. The car animation plays only when the
            // bean carries a URL, while the welcome barrage always runs.
            VoiceRoomWelcomeEnterPartyBean welcome = new Gson().fromJson(message, VoiceRoomWelcomeEnterPartyBean.class);
            if (!TextUtils.isEmpty(welcome.getAnimationUrl())) {
                mGiftAnimationResolver.dispatchEnterVoicePartyWithCarAnimation(sender, welcome);
            }
            mBarrageQueueManager.dispatchBarrageMessage(sender, welcome);
            return;
        }
        if (TextUtils.equals(cmd, ConstantsUtil.IMessageBusinessType.ROCKET_GIFT_REWARD_MSG)) {
            // 火箭发射：内容是发射的等级，房间里的人领这一级的奖励
            EasyHttp.post(this)
                    .api(new RoomRocketRewardApi().setRoomId(mRoomId).setLevel(message))
                    .request(new HttpCallback<HttpData<RoomRocketRewardApi.Bean>>(this) {
                        @Override
                        public void onSucceed(HttpData<RoomRocketRewardApi.Bean> data) {
                            new RocketRewardDialog.Builder(VoiceRoomAnchorActivity.this, data.getData()).show();
                        }
                    });
            return;
        }
        if (TextUtils.equals(cmd, "roomMicTHemeChangeMsg")) {
            // 房主换了麦位主题（消息不带内容）：重新查询房间的设置
            EasyHttp.post(this)
                    .api(new RoomInfoApi().setRoomId(mRoomId))
                    .request(new HttpCallback<HttpData<RoomFullInfoBean>>(this) {
                        @Override
                        public void onSucceed(HttpData<RoomFullInfoBean> data) {
                            // Only the theme is applied from the fetched room; mRoomInfo is not
                            // updated here.
                            showMicTheme(data.getData().settings.roomMicTheme);
                        }
                    });
            return;
        }
        if (TextUtils.equals(cmd, ConstantsUtil.IMessageBusinessType.ROOM_BACKGROUND_UPDATE)) {
            // Reuses the local event handler, so its room id check also filters out other rooms.
            onRoomThemeUpdateEvent(new Gson().fromJson(message, RoomThemeUpdateEvent.class));
            return;
        }
        if (TextUtils.equals(cmd, "sendEmoji")) {
            // No return after this branch, so the emoji message also goes on to the chat manager
            // at the end.
            onPlayVREmojiEvent(new Gson().fromJson(message, PlayVREmojiEvent.class));
        }
        if (TextUtils.equals(cmd, "updateRoomSettingsMsg")) {
            refreshRoomInfo(new Gson().fromJson(message, RoomSettingsEvent.class));
            return;
        }
        if (TextUtils.equals(cmd, "updateRoomUserRightsMsg")) {
            onUserInfoEvent(new Gson().fromJson(message, UserInfoEvent.class));
            return;
        }
        if (TextUtils.equals(cmd, PKRoomEventKey.BETWEEN_ROOMS_PK_START_MSG)) {
            mPKVM.getPKDetailInfo(mRoomId);
            // 新 PK 从 0 算：重取麦位 1、2 上的人在本房间的资料，PK 头部的麦位显示本场的 PK 积分
            List<TRTCVoiceRoomDef.SeatInfo> seats = mTRTCVoiceRoom.getSeatInfoList();
            for (int i = 0; i < 2 && i < seats.size(); i++) {
                if (!TextUtils.isEmpty(seats.get(i).userId)) {
                    requestSeatUserInfo(seats.get(i).userId);
                }
            }
            return;
        }
        if (TextUtils.equals(cmd, PKRoomEventKey.BETWEEN_ROOMS_PK_END_MSG)) {
            // The header is reset and hidden before the settlement dialog shows the record parsed
            // from the message.
            mBinding.pkHeader.reset();
            mBinding.pkHeader.setVisibility(View.GONE);
            RoomPKSettlementDialog.newInstance(mRoomId, new Gson().fromJson(message, RoomPKRecordEntity.class))
                    .show(getSupportFragmentManager(), "RoomPKSettlementDialog");
            return;
        }
        if (TextUtils.equals(cmd, ConstantsUtil.IMessageBusinessType.UPDATE_ROOM_YOUTUBE_MODE)) {
            // Reloads the room's current video, and its observer in initView then plays it.
            mYoutubeVM.getCurrentVideo(mRoomId);
            return;
        }
        if (TextUtils.equals(cmd, ConstantsUtil.IMessageBusinessType.UPDATE_ROOM_CLOSE_YOUTUBE_MODE)) {
            closeYoutube();
            return;
        }
        if (TextUtils.equals(cmd, "receiveGift")) {
            // The parsed gift drives the animation and the refetch of receivers, and the message
            // then also reaches the chat history below.
            VoiceRoomGiftDataBean gift = IMProtocol.getGiftCustomMsg(message);
            mGiftAnimationResolver.resolveGiftData(mRoomId, gift);
            // 收礼人的麦上积分变了：重取他们在本房间的资料
            for (GiftReceiveUserIdBean receiver : gift.getReceiveGiftUserInfos()) {
                requestSeatUserInfo(receiver.getGiftReceiveUserId());
            }
        }
        // Stores the message in the room's history, and refreshMsg redraws the chat from that
        // history.
        VoiceRoomGroupMsgManager.getInstance().resolveChatRoomMessage(mRoomId, cmd, message, userInfo);
        refreshMsg();
    }

    private void refreshMsg() {
        // Replaces the list as a whole rather than appending, so the page always mirrors the
        // manager's history.
        mMsgList.clear();
        mMsgList.addAll(VoiceRoomGroupMsgManager.getInstance().fetchGroupMsg(mRoomId));
        mBinding.rvRoomImMsg.notifyDataSetChanged(true);
    }

    /** 收起到悬浮窗：保留房间，回来时用同一个 intent 再打开 */
    private void minimize() {
        // -1 stands for no seat while the service is not connected.
        int seatIndex = mTRTCVoiceRoom == null ? -1 : mTRTCVoiceRoom.getTakeSeatIndex();
        MiniRoomManager.getInstance().show(getApplicationContext(), mRoomId, mRoomInfo.room.base.name,
                mRoomInfo.room.base.coverUrl, mRoomOwnerId, null,
                new Intent(getIntent()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), seatIndex, mSeatMute);
        // Set before finish, so onDestroy sees it and leaves the delegate set.
        mMinimized = true;
        finish();
    }

    /** 离开房间：通知服务器，退出群组并停止房间服务 */
    protected void exitRoom() {
        // Local tracking and the room service are torn down first. finish waits for leaveRoom's
        // callback and runs whatever its result.
        mLiveTimeManager.release();
        VoiceRoomManager.getInstance().removeCallback();
        VoiceRoomManager.getInstance().doDestory();
        RoomManager.getInstance().leaveRoom(this, mRoomId, (isSuccess, roomId, fromSceneType) -> finish());
    }

    /** 麦位魔法表情：自己发的经 EventBus 到这里（RoomEmojiPanelDialog），别人发的来自 onRecvRoomCustomMsg */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayVREmojiEvent(PlayVREmojiEvent event) {
        // Only seats that have a bound view holder in the grid are searched, so a seat without a
        // visible holder shows nothing.
        for (int i = 0; i < mSeatList.size(); i++) {
            RecyclerView.ViewHolder holder = mBinding.rvSeat.findViewHolderForAdapterPosition(i);
            if (holder != null && TextUtils.equals(mSeatList.get(i).userId, event.getUserId())) {
                // Grid items are the LoveMicThemeView instances that SeatAdapter creates, so the
                // cast matches them.
                LoveMicThemeView seat = (LoveMicThemeView) holder.itemView;
                seat.getMSvgaEmoji().setVisibility(View.VISIBLE);
                ImageUtil.showImage(this, event.getImgUrl(), seat.getMSvgaEmoji());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceCloseVoiceRoomEvent(ForceCloseVoiceRoomEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The command listener is removed in every case, because it holds a reference to this
        // page.
        V2TIMManager.getInstance().removeSimpleMsgListener(mCommandListener);
        mGiftAnimationResolver.destroy();
        mBarrageQueueManager.release();
        // After minimize the delegate is left set. On any other close it is cleared.
        if (mTRTCVoiceRoom != null && !mMinimized) {
            mTRTCVoiceRoom.setDelegate(null);
        }
        super.onDestroy();
    }

    private class SeatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each seat cell is a LoveMicThemeView bound to this room id.
            LoveMicThemeView view = new LoveMicThemeView(parent.getContext());
            view.setMRoomId(mRoomId);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((LoveMicThemeView) holder.itemView).updateSeatInfo(position, mSeatList.get(position));
            // The position is read at click time rather than captured at bind time, so a recycled
            // holder reports the seat it now shows.
            holder.itemView.setOnClickListener(v -> onSeatClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mSeatList.size();
        }
    }

    private class MsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType 10 inflates the red envelope row, and any other type inflates the base chat
            // row.
            View root = viewType == 10 ? ItemRoomChatRedenvelopeBinding.inflate(getLayoutInflater(), parent, false).getRoot()
                    : AdapterRoomChatBaseBinding.inflate(getLayoutInflater(), parent, false).getRoot();
            // A plain holder is enough, because onBindViewHolder binds views from holder.itemView
            // each time.
            return new RecyclerView.ViewHolder(root) {
            };
        }

        /** 红包消息（type 10）用红包行，其余用普通行 */
        @Override
        public int getItemViewType(int position) {
            return mMsgList.get(position).type == 10 ? 10 : 0;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MsgEntity msg = mMsgList.get(position);
            if (msg.type == 10) {
                // 红包消息：点开领取
                String redPacketId = String.valueOf(((VoiceRoomGiftDataBean) msg.data).getGiftId());
                holder.itemView.setOnClickListener(v -> new RedEnvelopeDialog.Builder(VoiceRoomAnchorActivity.this, redPacketId, mRoomId).show());
                return;
            }
            AdapterRoomChatBaseBinding binding = AdapterRoomChatBaseBinding.bind(holder.itemView);
            // Type 5 shows gift text, type 9 lucky gift text, and other types their own content.
            // Chat messages get the sender's name in front; for example, sender "A" with content
            // "hi" shows "A: hi".
            String content = msg.type == 5 ? giftText((VoiceRoomGiftDataBean) msg.data)
                    : msg.type == 9 ? luckyText((VoiceRoomGiftDataBean) msg.data) : msg.content;
            binding.viewRoomChatText.setText(msg.isChat ? msg.userName + ": " + content : content);
            // Rows without a sender are not clickable. Others open the sender's card with no seat.
            holder.itemView.setOnClickListener(msg.userId == null ? null : v -> showUserCard(msg.userId, null));
            // 发送人：头像、性别、财富和魅力等级（按他的等级隐身设置，同资料卡）、佩戴的勋章和家族
            requestSenderInfo(msg.userId);
            RoomManager rooms = RoomManager.getInstance();
            // Profile, family and hidden-level data are copied into the message once they are
            // found in the cache, so later binds keep them without another lookup.
            if (msg.user == null) msg.user = rooms.getRoomUserInfo(msg.userId);
            if (msg.familyInfo == null) msg.familyInfo = rooms.getRoomUserFamilyInfo(msg.userId);
            if (msg.hiddenLevel == null) msg.hiddenLevel = rooms.getUserHiddenLevelInfo(msg.userId);
            // With no profile yet an empty bean is used, and the avatar falls back to the one
            // stored with the message.
            UserInfoApi.Bean user = msg.user != null ? msg.user.base : new UserInfoApi.Bean();
            ImageUtil.showAvatar(VoiceRoomAnchorActivity.this, msg.user != null ? user.getAvatar() : msg.userAvatar, binding.idAvatar);
            binding.ivBaseGender.setVisibility(TextUtils.isEmpty(user.getGender()) ? View.GONE : View.VISIBLE);
            // Any gender other than MALE picks the female icon, but the icon is hidden when gender
            // is empty.
            binding.ivBaseGender.setImageResource(TextUtils.equals(user.getGender(), ConstantsUtil.Gender.MALE.getValue()) ? R.mipmap.ic_user_male : R.mipmap.ic_user_female);
            binding.ivWealthLevel.setUserLevel(user.getWealthLevel());
            binding.ivCharmLevel.setUserLevel(user.getCharmLevel());
            // Levels stay hidden until the hidden-level info arrives, and then follow its wealth
            // and charm status flags.
            binding.ivWealthLevel.setLevelHidden(msg.hiddenLevel == null || msg.hiddenLevel.getWealthStatus());
            binding.ivCharmLevel.setLevelHidden(msg.hiddenLevel == null || msg.hiddenLevel.getCharmStatus());
            // Medal views are cleared first, because rows are recycled and would otherwise keep an
            // earlier sender's medals.
            binding.llMedalContainer.removeAllViews();
            if (user.getMedalsV2() != null) {
                for (MedelBean medal : user.getMedalsV2()) {
                    ImageUtil.showImage(VoiceRoomAnchorActivity.this, medal.coverUrl, ItemUserMedelDialogBinding.inflate(getLayoutInflater(), binding.llMedalContainer, true).imgGiftPic);
                }
            }
            binding.viewFamily.setVisibility(msg.familyInfo == null ? View.GONE : View.VISIBLE);
            if (msg.familyInfo != null) {
                binding.viewFamily.setFamilyLevel(msg.familyInfo.getFamilyLevelInt(), msg.familyInfo.getFamilyName(), msg.familyInfo.getBadgeUrl());
            }
        }

        @Override
        public int getItemCount() {
            return mMsgList.size();
        }

        /** 公屏上的礼物消息：收礼人、礼物名和数量 */
        private String giftText(VoiceRoomGiftDataBean gift) {
            List<String> names = new ArrayList<>();
            // Receiver names are joined with ", " in the order the gift lists them.
            for (GiftReceiveUserIdBean receiver : gift.getReceiveGiftUserInfos()) {
                names.add(receiver.getGiftReceiveUserName());
            }
            return getString(R.string.room_msg_gift, TextUtils.join(", ", names), gift.getGiftName(), gift.getGiftNum());
        }

        /** 公屏上的幸运礼物中奖消息：赢得的金币、礼物名和数量 */
        private String luckyText(VoiceRoomGiftDataBean gift) {
            return getString(R.string.room_msg_lucky_gift, gift.getWonCoins(), gift.getGiftName(), gift.getGiftNum());
        }
    }
}
