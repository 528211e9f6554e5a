/*
 * Shows animated broadcast banners for messages pushed by AllBroadcastManager, choosing a panel
 * and an SVGA background by the message's gift type. A message arrives in onMessage and goes to
 * showMessage, which stores it in voiceRoomGiftDataBean, fills the matching panel, installs the
 * room-jump tap handler and starts animation(), a 4700 ms slide-in, hold and slide-out. The stored
 * message is shared state: the touch filter and the delayed SVGA selection both read it, so they
 * act on whatever message is stored when they run. Touches reach children only inside registered
 * clickable panels, or anywhere for the two room PK types, and a tap on a room other than the
 * current one asks for confirmation before RoomManager enters it. The view registers as the
 * manager's listener on construction and on attach, and removes itself on detach.
 */
package com.quaberex.android.manager.broadcast;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.base.BaseDialog;
import com.opensource.svgaplayer.SVGAClickAreaListener;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.quaberex.android.R;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;
import com.quaberex.android.utils.CoffeeConfig;
import com.quaberex.support.sources.utils._imageViewExtsKt;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Implements AllBroadcastManager.OnObtainMessage so the manager can push messages through
 * onMessage. The banner starts transparent and INVISIBLE and becomes visible only while
 * animation() runs.
 */
public class AllBroadView extends FrameLayout implements AllBroadcastManager.OnObtainMessage {

    /**
     * Code-only constructor; passes null attributes on to the three-argument constructor, where
     * all inflation and setup happen.
     */
    public AllBroadView(Context context) {
        this(context, null);
    }

    /**
     * Root of the inflated view_broadcast_gift layout; every child field below is looked up inside
     * it.
     */
    private final View mView;
    private final ViewGroup clBroadcastParent;
    private final TextView tvBroadcastContent;
    private final ImageView ivBroadcastAvatar;

    /**
     * Panel for ordinary gifts. Its click listener, replaced in every showMessage call, holds the
     * room-jump logic that the lucky, rocket and red envelope panels reach through performClick.
     */
    private ConstraintLayout clGiftContent;
    private ImageView imgSenderAvatar;
    private ImageView imgGift;
    private TextView tvSenderName;
    private TextView tvReceiver;
    private TextView tvGiftNum;
    /**
     * SVGA player behind the panels; animation() clears it and plays an asset chosen by the stored
     * message's gift type.
     */
    private SVGAImageView mAnimBg;
    /**
     * Shared by lucky and rocket messages, which differ only in the tip text and in what
     * tvLuckyGiftCoins shows.
     */
    private ConstraintLayout clLuckyGift;
    private ConstraintLayout clRedEnvelopeContent;
    private ImageView imgLuckySenderAvatar;
    private TextView tvLuckySenderName;
    private TextView tvLuckySendTips;
    private TextView tvLuckyGiftCoins;
    /**
     * When false, taps on the gift panel never offer to enter another room. Taps on the PK SVGA
     * click areas do not check it.
     */
    private boolean supportJump = true;
    /**
     * Room id picked by the latest PK SVGA tap; the confirm handler of the dialog reads this field
     * when confirm is pressed.
     */
    private String enterRoomId = "";
    /**
     * Countdown of the current rocket message. Cancelled when any new message arrives, so an old
     * countdown stops writing into tvLuckyGiftCoins.
     */
    private CountDownTimer rocketTimer;

    /**
     * Gift type values, compared with TextUtils.equals against getGiftType(). A type matching none
     * of them, and not the GAME_WIN_WINDOW_MSG literal, gets the ordinary gift panel.
     */
    public static final String TYPE_BROADCAST = "USER_SPEAK_MSG";
    public static final String TYPE_ROCKET = "rocket";
    //房间内红包
    public static final String TYPE_ROOM_REDENVELOPE = "roomRedenvelope";
    //房间pk开始界面
    public static final String TYPE_ROOMPK_START = "BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG";
    //房间pk结束界面
    public static final String TYPE_ROOMPK_SETTLEMENT = "BETWEEN_ROOMS_PK_END_BAY_WINDOW_MSG";
    public static final String TYPE_LUCKY = "lucky";

    // 可点击的View列表
    private final List<View> clickableViews = new ArrayList<>();

    /**
     * Notified with the tapped message just before the enter-room dialog appears, and only when
     * the jump conditions in the gift panel's click listener hold.
     */
    public interface OnClickBroadcast {
        void clickBroadcast(VoiceRoomGiftDataBean messageChatpage);
    }

    /**
     * Optional; while null the tap goes straight to the dialog with no callback.
     */
    private OnClickBroadcast onClickBroadcast;
    /**
     * Most recent message given to showMessage. It is only assigned from a non-null argument, so
     * after the first message it is never null again.
     */
    private VoiceRoomGiftDataBean voiceRoomGiftDataBean;

    public AllBroadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores null and views already in the list, so each view is checked once per touch. Any view
     * added here opens its on-screen area to touches in dispatchTouchEvent.
     */
    public void addClickableView(View view) {
        if (view != null && !clickableViews.contains(view)) {
            clickableViews.add(view);
        }
    }

    /**
     * After clearing, only the two room PK types let touches through until views are added again.
     */
    public void clearClickableViews() {
        clickableViews.clear();
    }

    /**
     * Filters touches before normal dispatch: returning false for a touch outside every clickable
     * panel lets it fall to views beneath the banner. For ACTION_DOWN, returning false also means
     * the rest of that gesture is not sent to this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 如果触摸事件不在任何可点击View范围内，返回false表示不消耗此事件
        if (allowClickSvgaView(event)) {
            // Room PK banners have no registered panel, so the whole area is passed on and the
            // SVGA click areas can receive taps.
            return super.dispatchTouchEvent(event);
        }
        // Each event of a gesture is tested against every panel's current screen position, so
        // panels that moved with the slide animation are still hit correctly.
        for (View view : clickableViews) {
            if (isTouchInsideView(event, view)) {
                return super.dispatchTouchEvent(event);
            }
        }
        return false;
    }
    /**
     * True only when the stored message is a room PK start or settlement; false before any message
     * has arrived.
     */
    private boolean allowClickSvgaView(MotionEvent event){
        if (voiceRoomGiftDataBean!=null){
            if (TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_ROOMPK_START)
                    ||TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_ROOMPK_SETTLEMENT)){
                return true;
            }
        }
        return false;
    }
    /**
     * Compares raw screen coordinates with the view's on-screen bounds, edges included. Example: a
     * view at screen position (100, 200) sized 300 by 80 accepts x from 100 to 400 and y from 200
     * to 280.
     */
    private boolean isTouchInsideView(MotionEvent event, View view) {
        // GONE or INVISIBLE panels never take touches, so hiding a panel in showMessage also takes
        // it out of hit testing.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // 获取View在屏幕上的位置
        int[] location = new int[2];
        // Both the location and getRawX/getRawY are measured from the screen origin, so no
        // conversion through parent offsets is needed.
        view.getLocationOnScreen(location);

        // 触摸点在屏幕上的坐标
        float x = event.getRawX();
        float y = event.getRawY();

        // 判断触摸点是否在View范围内
        return x >= location[0]
                && x <= location[0] + view.getWidth()
                && y >= location[1]
                && y <= location[1] + view.getHeight();
    }

    /**
     * Inflates the layout, looks up every child, registers the three tappable panels and leaves
     * the banner transparent and INVISIBLE until the first message animates it in. It registers
     * with AllBroadcastManager at once, so messages can arrive before the view is attached.
     */
    public AllBroadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent, so the layout root's own layout params are not used; addView
        // below gives it full width and content height.
        mView = View.inflate(context, R.layout.view_broadcast_gift, null);
        addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        clBroadcastParent = mView.findViewById(R.id.cl_broadcast);
        tvBroadcastContent = mView.findViewById(R.id.tv_broadcast_content);
        ivBroadcastAvatar = mView.findViewById(R.id.iv_broadcast_avatar);
        clGiftContent = mView.findViewById(R.id.cl_gift);
        imgSenderAvatar = mView.findViewById(R.id.imgSenderAvatar);
        imgGift = mView.findViewById(R.id.imgGift);
        tvSenderName = mView.findViewById(R.id.tvSenderName);
        tvReceiver = mView.findViewById(R.id.tvReceiver);
        tvGiftNum = mView.findViewById(R.id.tvGiftNum);
        mAnimBg = mView.findViewById(R.id.anim_bg_gift);
        clLuckyGift = mView.findViewById(R.id.cl_lucky_gift);
        clRedEnvelopeContent = mView.findViewById(R.id.cl_redenvelope_click_content);
        imgLuckySenderAvatar = mView.findViewById(R.id.imgLuckySenderAvatar);
        tvLuckySenderName = mView.findViewById(R.id.tvLuckySenderName);
        tvLuckySendTips = mView.findViewById(R.id.tvLuckySendTips);
        tvLuckyGiftCoins = mView.findViewById(R.id.tvLuckyGiftCoins);
        // Only these three panels let touches through dispatchTouchEvent; the speech broadcast
        // panel clBroadcastParent is not registered.
        addClickableView(clGiftContent);
        addClickableView(clLuckyGift);
        addClickableView(clRedEnvelopeContent);
        // 核心：设置根View不可点击（背景/空白区域无法接收点击）
        setClickable(false);
        setFocusableInTouchMode(false); // 禁用触摸模式焦点，防止空白区域触发点击
        setFocusable(false);            // 禁用焦点
        // The hold animator in animation() sets alpha to 1; before that the banner cannot be seen
        // even when VISIBLE.
        setAlpha(0);
        setVisibility(INVISIBLE);
        // The dp_5 dimension converted to pixels, applied on all four sides.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_5);
        setPadding(padding, padding, padding, padding);
        setBroadcastListener();
    }

    /**
     * Called from the constructor and again from onAttachedToWindow, so a view detached and
     * re-attached is registered again after onDetachedFromWindow removed it.
     */
    public void setBroadcastListener() {
        AllBroadcastManager.getInstance().setListener(this);
    }

    public void setOnClickBroadcast(OnClickBroadcast onClickBroadcast) {
        this.onClickBroadcast = onClickBroadcast;
    }

    /**
     * Read at tap time, not when the message is shown, so a change also affects a banner already
     * on screen.
     */
    public void setSupportJump(boolean supportJump) {
        this.supportJump = supportJump;
    }

    /**
     * Ignores null. Otherwise stores the message, stops any rocket countdown, starts the banner
     * animation and shows at most one panel by gift type, with none for the PK and game-win types,
     * which rely only on the SVGA. Last it installs the room-jump tap handler on the gift panel,
     * for every message type.
     */
    public void showMessage(VoiceRoomGiftDataBean message) {
        if (message != null) {
            voiceRoomGiftDataBean = message;
            // Without this an earlier rocket countdown would keep overwriting tvLuckyGiftCoins
            // with its seconds while the new message is shown.
            if (rocketTimer != null) {
                rocketTimer.cancel();
            }
            // Started before the panels are filled; its SVGA choice runs 16 ms later and reads the
            // stored field, not this parameter.
            animation(true);
            if (voiceRoomGiftDataBean != null) {
                if (TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_LUCKY)) {
                    clGiftContent.setVisibility(View.GONE);
                    clLuckyGift.setVisibility(View.VISIBLE);
                    clBroadcastParent.setVisibility(GONE);
                    clRedEnvelopeContent.setVisibility(View.GONE);
                    // The lucky panel has no jump logic of its own; performClick runs the gift
                    // panel's listener even though that panel is GONE, using the listener
                    // installed at the end of this call.
                    clLuckyGift.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clGiftContent.performClick();
                        }
                    });
                    // An empty avatar or name leaves the values from an earlier lucky or rocket
                    // message in place.
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftGiveUserAvatar())) {
                        ImageUtil.showAvatar(imgLuckySenderAvatar.getContext(), message.getGiftGiveUserAvatar(), imgLuckySenderAvatar);
                    }
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftGiveUserName())) {
                        tvLuckySenderName.setText(message.getGiftGiveUserName());
                    }
                    // The won coins text is written for every lucky gift message, whatever the
                    // gift count.
                    tvLuckyGiftCoins.setText(String.format("X%s", message.getWonCoins()));
                    tvLuckySendTips.setText(StringUtil.getResStr(R.string.title_lucky_gift_banner_tips));
                } else if (TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_ROCKET)) {
                    clGiftContent.setVisibility(View.GONE);
                    clLuckyGift.setVisibility(View.VISIBLE);
                    clBroadcastParent.setVisibility(GONE);
                    clRedEnvelopeContent.setVisibility(View.GONE);
                    // Same forwarding as the lucky panel; the rocket banner reaches the gift
                    // panel's jump handler.
                    clLuckyGift.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clGiftContent.performClick();
                        }
                    });
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftGiveUserAvatar())) {
                        ImageUtil.showAvatar(imgLuckySenderAvatar.getContext(), message.getGiftGiveUserAvatar(), imgLuckySenderAvatar);
                    }
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftGiveUserName())) {
                        tvLuckySenderName.setText(message.getGiftGiveUserName());
                    }
                    tvLuckySendTips.setText(StringUtil.getResStr(R.string.title_rocket_banner_tips));
                    // 时间 毫秒
                    long times = 4000L;
                    tvLuckyGiftCoins.setText(StringUtil.getResStr(R.string.title_rocket_banner_countdown, String.valueOf(times)));
                    //倒计时，每秒刷新一次
                    rocketTimer = new CountDownTimer(times, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvLuckyGiftCoins.setText(StringUtil.getResStr(R.string.title_rocket_banner_countdown, (millisUntilFinished / 1000L) + ""));
                        }

                        @Override
                        public void onFinish() {
                        }
                    };
                    // Kept in rocketTimer before it starts, so the next showMessage can cancel it.
                    rocketTimer.start();
                }else if (TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_ROOM_REDENVELOPE)) {
                    // The red envelope panel gets no text or images from the message here; the
                    // price and avatar are drawn into the SVGA in animation().
                    clGiftContent.setVisibility(View.GONE);
                    clLuckyGift.setVisibility(View.GONE);
                    clBroadcastParent.setVisibility(GONE);
                    clRedEnvelopeContent.setVisibility(View.VISIBLE);
                    // Forwards to the gift panel, whose confirm handler saves the message's gift
                    // id as the red envelope id.
                    clRedEnvelopeContent.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            clGiftContent.performClick();
                        }
                    });
                } else if (TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_BROADCAST)) {
                    // Plain speech broadcast: only clBroadcastParent is shown, filled from the
                    // JSON in extra.
                    clGiftContent.setVisibility(View.GONE);
                    clLuckyGift.setVisibility(View.GONE);
                    clRedEnvelopeContent.setVisibility(View.GONE);
                    clBroadcastParent.setVisibility(View.VISIBLE);
                    mAnimBg.setVisibility(GONE);
                    // extra must be a JSON object with string fields "userAvatar" and "content". A
                    // missing key makes get() return null, and getAsString() then throws, which is
                    // caught below.
                    try {
                        Gson gson = new Gson();
                        // A null extra makes fromJson return null, so obj.get throws a
                        // NullPointerException, which is caught below; malformed JSON throws too.
                        // In both cases the avatar and text keep their earlier values.
                        JsonObject obj = gson.fromJson(message.getExtra(), JsonObject.class);
                        String userAvatar = obj.get("userAvatar").getAsString();
                        String content = obj.get("content").getAsString();
                        _imageViewExtsKt.loadImage(ivBroadcastAvatar, userAvatar);
                        tvBroadcastContent.setText(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_ROOMPK_SETTLEMENT)
                        ||TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), TYPE_ROOMPK_START)
                ||TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), "GAME_WIN_WINDOW_MSG")) {
                    //默认空白
                    clGiftContent.setVisibility(View.GONE);
                    // These three types show no panel; their content comes from the SVGA chosen in
                    // animation(). The two PK types also open the whole banner to touches through
                    // allowClickSvgaView.
                    clLuckyGift.setVisibility(View.GONE);
                    clBroadcastParent.setVisibility(GONE);
                    clRedEnvelopeContent.setVisibility(View.GONE);
                } else {
                    // Any gift type not matched above is treated as an ordinary gift.
                    clLuckyGift.setVisibility(View.GONE);
                    clGiftContent.setVisibility(View.VISIBLE);
                    clBroadcastParent.setVisibility(GONE);
                    clRedEnvelopeContent.setVisibility(View.GONE);
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftGiveUserAvatar())) {
                        ImageUtil.showAvatar(imgSenderAvatar.getContext(), message.getGiftGiveUserAvatar(), imgSenderAvatar);
                    }
                    // Avatar, gift image and sender name are each set only when non-empty;
                    // otherwise the value from an earlier ordinary gift stays.
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftImg())) {
                        ImageUtil.showImageWithNothing(imgGift.getContext(), message.getGiftImg(), imgGift);
                    }
                    if (StringUtil.NeitherNullOrEmpty(message.getGiftGiveUserName())) {
                        tvSenderName.setText(message.getGiftGiveUserName());
                    }
                    // A count of 0 or less leaves the previous text; a count of 3 gives X3.
                    if (message.getGiftNum() > 0) {
                        tvGiftNum.setText(String.format("X%d", message.getGiftNum()));
                    }
                    if (message.getReceiveGiftUserInfos() != null && message.getReceiveGiftUserInfos().size() > 0) {
                        // One receiver shows that receiver's name; two or more show the literal
                        // others. A null or empty list leaves the previous text.
                        String giftReceiveUserName = message.getReceiveGiftUserInfos().size() > 1 ? "others" : message.getReceiveGiftUserInfos().get(0).getGiftReceiveUserName();
                        tvReceiver.setText(giftReceiveUserName);
                    }
                }

            }
            // Installed for every message, replacing the previous listener, and captures this
            // call's message. Because the other panels forward here through performClick, a tap
            // always acts on the most recently shown message.
            clGiftContent.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Offers the jump only when jumping is enabled, the message names a room and
                    // that room differs from RoomManager's current room. Example: a roomId equal
                    // to the current room id gives no callback and no dialog.
                    if (supportJump&&StringUtil.NeitherNullOrEmpty(message.getRoomId())&&!TextUtils.equals(message.getRoomId(),RoomManager.getInstance().getCurrentRoomId())){
                        // The activity whose screen shows the banner (made with the application's
                        // context): the dialog's window and the room's start need it.
                        Context context = ((View) getParent()).getContext();
                        // The callback runs before the dialog is shown and whether or not the user
                        // later confirms.
                        if (null != onClickBroadcast){
                            onClickBroadcast.clickBroadcast(message);
                        }
                        // Built non-cancelable, so the user must choose confirm or cancel.
                        new MessageDialog.Builder(context)
                                .setMessage(R.string.dialog_title_enter_room)
                                .setConfirm(R.string.common_confirm)
                                .setCancel(R.string.common_cancel)
                                .setCancelable(false)
                                .setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        //红包消息：记录红包ID和房间ID，供进入房间后使用
                                        if (message != null) {
                                            if (TextUtils.equals(message.getGiftType(), TYPE_ROOM_REDENVELOPE)) {
                                                // The red envelope id and its room are stored in
                                                // ConstantsUtil only for a positive gift id. They
                                                // are read from the captured message.
                                                if (message.getGiftId() > 0) {
                                                    ConstantsUtil.REDENVELOPE_ID_TO_ENTER_ROOM = String.valueOf(message.getGiftId());
                                                    ConstantsUtil.REDENVELOPE_ROOMID = message.getRoomId();
                                                }
                                            }
                                        }
                                        // Runs for every gift type, whether or not red envelope
                                        // data was stored, with the context captured when the tap
                                        // happened.
                                        RoomManager.getInstance().enterRoom(context, message.getRoomId(),null);
                                    }
                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        MessageDialog.OnListener.super.onCancel(dialog);
                                    }
                                }).show();
                    }
                }
            });
        }
    }

    /**
     * Builds and starts a three-step sequence: slide in from 1000 px right over 350 ms, hold for
     * 4000 ms, slide out to 1000 px left over 350 ms, 4700 ms in total. Offsets are raw pixels,
     * not scaled to the screen width. Each call creates a new AnimatorSet, and the only call here
     * passes true.
     */
    private void animation(boolean startOrEnd) {
        //出现动效
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(this, "translationX", 1000f, 0f);
        animatorX.setDuration(350);

        //停留
        ObjectAnimator animatorT = ObjectAnimator.ofFloat(this, "alpha", 1f, 1f);
        animatorT.setDuration(4000);

        //退场动效
        ObjectAnimator animatorX2 = ObjectAnimator.ofFloat(this, "translationX", 0f, -1000f);
        animatorX2.setDuration(350);

        AnimatorSet animatorSet = new AnimatorSet();
        // The start callback makes the banner visible and resets mAnimBg; the end callback hides
        // it again with INVISIBLE, so it keeps its layout space.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                try {
                    if (startOrEnd) {
                        //这个判断条件表示只有在出现动效的时候才显示
                        setVisibility(View.VISIBLE);
                        // Clears the previous SVGA's playback, drawable and dynamic content so an
                        // old animation cannot show while the new asset loads.
                        mAnimBg.setVisibility(View.VISIBLE);
                        mAnimBg.stopAnimation(true);
                        mAnimBg.clearAnimation();
                        mAnimBg.setImageDrawable(null);
                        mAnimBg.clear();
                        mAnimBg.invalidate();
                        // Defers the SVGA choice by 16 ms on the main thread. The stored message
                        // is read when the runnable runs, so a message arriving in between decides
                        // the animation.
                        Handler handler=new Handler(Looper.getMainLooper());
                        handler.postDelayed(()->{
                            if (voiceRoomGiftDataBean!=null&&TextUtils.equals(voiceRoomGiftDataBean.getGiftType(),AllBroadView.TYPE_LUCKY)){
                                // The asset variant follows the layout direction of
                                // CoffeeConfig.CONTEXT's configuration; the _ar file is used for
                                // right-to-left layouts.
                                if (CoffeeConfig.CONTEXT.getResources().getConfiguration().getLayoutDirection()==View.LAYOUT_DIRECTION_RTL){
                                    SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                            "vip/gift_broadcast_lucky_ar.svga",1);
                                }else {
                                    SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                            "vip/gift_broadcast_lucky.svga",1);
                                }
                            }else if (voiceRoomGiftDataBean!=null&&TextUtils.equals(voiceRoomGiftDataBean.getGiftType(),AllBroadView.TYPE_ROCKET)){
                                // Rocket messages reuse the lucky gift assets and the same
                                // direction check.
                                if (CoffeeConfig.CONTEXT.getResources().getConfiguration().getLayoutDirection()==View.LAYOUT_DIRECTION_RTL){
                                    SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                            "vip/gift_broadcast_lucky_ar.svga",1);
                                }else {
                                    SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                            "vip/gift_broadcast_lucky.svga",1);
                                }
                            }else if (voiceRoomGiftDataBean!=null&&TextUtils.equals(voiceRoomGiftDataBean.getGiftType(),AllBroadView.TYPE_ROOM_REDENVELOPE)){
                                // Fills the red envelope SVGA's dynamic slots: key_number with the
                                // price text and key_avatar with the sender avatar.
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                dynamicEntity.clearDynamicObjects();
                                // A price of zero or less leaves key_number unset.
                                if (voiceRoomGiftDataBean.getPrice()>0){
                                    TextPaint textPaint= new TextPaint(TextPaint.SUBPIXEL_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
                                    // Longer prices get a smaller font: a price printing as 12345
                                    // (five characters) uses 10 sp, one printing as 9999 uses 12
                                    // sp.
                                    if (String.valueOf(voiceRoomGiftDataBean.getPrice()).length()>4){
                                        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
                                    }else {
                                        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                                    }
                                    textPaint.setColor(Color.WHITE);
                                    textPaint.setTextAlign(Paint.Align.CENTER);
                                    textPaint.setAntiAlias(true);
                                    textPaint.setStyle(Paint.Style.FILL);
                                    //文本
                                    dynamicEntity.setDynamicText(voiceRoomGiftDataBean.getPrice()+"", textPaint, "key_number");
                                }
                                // The red envelope SVGA plays only when the sender has an avatar;
                                // with none, mAnimBg stays cleared for this message.
                                if (StringUtil.NeitherNullOrEmpty(voiceRoomGiftDataBean.getGiftGiveUserAvatar())) {
                                    try {
                                        dynamicEntity.setDynamicImage(voiceRoomGiftDataBean.getGiftGiveUserAvatar(),"key_avatar");
                                        SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                                "vip/anim_room_redenvelope.svga",1,dynamicEntity);
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                            }else if (voiceRoomGiftDataBean!=null&&TextUtils.equals(voiceRoomGiftDataBean.getGiftType(),AllBroadView.TYPE_ROOMPK_START)){
                                try {
                                    Gson gson = new Gson();
                                    // Expects string keys sendRoomCoverUrl, acceptRoomCoverUrl,
                                    // sendRoomId and acceptRoomId. A null extra or a missing cover
                                    // key throws here and is caught below, so nothing plays.
                                    JsonObject json = gson.fromJson(voiceRoomGiftDataBean.getExtra(), JsonObject.class);
                                    String sendRoomCoverUrl = json.get("sendRoomCoverUrl").getAsString();
                                    String acceptRoomCoverUrl = json.get("acceptRoomCoverUrl").getAsString();
                                    // Plays anim_roompk_start.svga with the two room covers and
                                    // reports taps on its click areas by key.
                                    SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                            "anim_roompk_start.svga",sendRoomCoverUrl,acceptRoomCoverUrl,new SVGAClickAreaListener(){
                                                @Override
                                                public void onClick(String key) {
                                                    enterRoomId = "";
                                                    try {
                                                        if (TextUtils.equals("key_left",key)){
                                                            // enterRoomId is a field cleared on each click. A key
                                                            // other than key_left or key_right leaves it
                                                            // empty.
                                                            enterRoomId =json.get("sendRoomId").getAsString();
                                                        }else  if (TextUtils.equals("key_right",key)){
                                                            enterRoomId =json.get("acceptRoomId").getAsString();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Stops when no room id was found or the tapped room
                                                    // is the one already entered; otherwise asks for
                                                    // confirmation.
                                                    if (StringUtil.isNullOrEmpty(enterRoomId)||TextUtils.equals(enterRoomId,RoomManager.getInstance().getCurrentRoomId())){
                                                        return;
                                                    }
                                                    // The activity whose screen shows the banner, as the gift banner's tap.
                                                    Context context = ((View) getParent()).getContext();
                                                    new MessageDialog.Builder(context)
                                                            .setMessage(R.string.dialog_title_enter_room)
                                                            .setConfirm(R.string.common_confirm)
                                                            .setCancel(R.string.common_cancel)
                                                            .setCancelable(false)
                                                            .setListener(new MessageDialog.OnListener() {
                                                                @Override
                                                                public void onConfirm(BaseDialog dialog) {
                                                                    // Reads the enterRoomId field at confirm time, not
                                                                    // the value it had when the dialog opened.
                                                                    RoomManager.getInstance().enterRoom(context, enterRoomId,null);
                                                                }
                                                                @Override
                                                                public void onCancel(BaseDialog dialog) {
                                                                    MessageDialog.OnListener.super.onCancel(dialog);
                                                                }
                                                            }).show();
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else if (voiceRoomGiftDataBean!=null&&TextUtils.equals(voiceRoomGiftDataBean.getGiftType(),AllBroadView.TYPE_ROOMPK_SETTLEMENT)){
                                try {
                                    Gson gson = new Gson();
                                    JsonObject json = gson.fromJson(voiceRoomGiftDataBean.getExtra(), JsonObject.class);
                                    // Settlement JSON needs roomCoverUrl and roomId; only one
                                    // cover is passed to the player, with null for the second.
                                    String roomCoverUrl = json.get("roomCoverUrl").getAsString();
                                    SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                            "anim_roompk_victory_red.svga",roomCoverUrl,null,new SVGAClickAreaListener(){
                                                @Override
                                                public void onClick(String key) {
                                                    enterRoomId = "";
                                                    try {
                                                        if (TextUtils.equals("key_left",key)){
                                                            // The settlement SVGA has one room cover, so only
                                                            // key_left maps to a room. Other keys leave
                                                            // enterRoomId empty.
                                                            enterRoomId =json.get("roomId").getAsString();
                                                        }
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Same checks as the PK start tap: no room id, or
                                                    // the current room, means no dialog.
                                                    if (StringUtil.isNullOrEmpty(enterRoomId)||TextUtils.equals(enterRoomId,RoomManager.getInstance().getCurrentRoomId())){
                                                        return;
                                                    }
                                                    // The activity whose screen shows the banner, as the gift banner's tap.
                                                    Context context = ((View) getParent()).getContext();
                                                    new MessageDialog.Builder(context)
                                                            .setMessage(R.string.dialog_title_enter_room)
                                                            .setConfirm(R.string.common_confirm)
                                                            .setCancel(R.string.common_cancel)
                                                            .setCancelable(false)
                                                            .setListener(new MessageDialog.OnListener() {
                                                                @Override
                                                                public void onConfirm(BaseDialog dialog) {
                                                                    RoomManager.getInstance().enterRoom(context, enterRoomId,null);
                                                                }
                                                                @Override
                                                                public void onCancel(BaseDialog dialog) {
                                                                    MessageDialog.OnListener.super.onCancel(dialog);
                                                                }
                                                            }).show();
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else if (voiceRoomGiftDataBean!=null&& TextUtils.equals(voiceRoomGiftDataBean.getGiftType(), "GAME_WIN_WINDOW_MSG")){
                                // Game-win banner: extra needs userAvatar and amount as strings;
                                // either key missing throws and is caught, so no SVGA plays for
                                // this message.
                                try {
                                    Gson gson = new Gson();
                                    JsonObject json = gson.fromJson(voiceRoomGiftDataBean.getExtra(), JsonObject.class);
                                    String userAvatar = json.get("userAvatar").getAsString();
                                    String amount = json.get("amount").getAsString();

                                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                    dynamicEntity.clearDynamicObjects();
                                    if (StringUtil.NeitherNullOrEmpty(amount)) {
                                        TextPaint textPaint= new TextPaint(TextPaint.SUBPIXEL_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
                                        // Same length rule as the red envelope price: an amount of
                                        // 12345 uses 10 sp, 1234 uses 12 sp.
                                        if ((amount).length()>4){
                                            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
                                        }else {
                                            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
                                        }

                                        textPaint.setColor(StringUtil.getResColor(R.color.color_ffc626));
                                        textPaint.setTextAlign(Paint.Align.CENTER);
                                        textPaint.setAntiAlias(true);
                                        textPaint.setStyle(Paint.Style.FILL);
                                        //文本
                                        dynamicEntity.setDynamicText(""+amount, textPaint, "key_ride_text");
                                    }
                                    // The avatar slot is filled only when the avatar is non-empty;
                                    // the amount slot likewise depends on a non-empty amount.
                                    if (StringUtil.NeitherNullOrEmpty(userAvatar)) {
                                        dynamicEntity.setDynamicImage(userAvatar,"key_ride_avatar");
                                    }

                                    // Same direction check as the lucky banner, choosing between
                                    // the two game-winner assets.
                                    if (CoffeeConfig.CONTEXT.getResources().getConfiguration().getLayoutDirection()==View.LAYOUT_DIRECTION_RTL){
                                        SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                                "vip/anim_game_winner_ar.svga",1,dynamicEntity);
                                    }else {
                                        SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                                "vip/anim_game_winner.svga",1,dynamicEntity);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else {
                                // Default background for ordinary gifts and for any type not
                                // matched above, including USER_SPEAK_MSG.
                                SVGASinglePlayerManager.Companion.getInstance().playFromAssets(getContext(),mAnimBg,
                                        "vip/gift_broadcast_bg.svga",1);
                            }
                        },16);
                    }
                } catch (Exception e) {
                    // An exception from the reset or from posting is printed, and the slide
                    // animation still runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Logs the duration reported for the finished set together with the current time.
                Timber.i(animation.getDuration() + "" + "==2==" + System.currentTimeMillis());
                // Hidden after the exit slide; translationX stays at -1000 until the next
                // animation() starts from 1000.
                setVisibility(INVISIBLE);
            }
        });

        animatorSet.playSequentially(animatorX, animatorT, animatorX2);
        animatorSet.start();
    }

    /**
     * Registers again so a view that was detached and re-attached receives messages.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setBroadcastListener();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removed before super, so messages stop reaching a view that is leaving the window.
        AllBroadcastManager.getInstance().removeListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onMessage(VoiceRoomGiftDataBean message) {
        showMessage(message);
    }

}
