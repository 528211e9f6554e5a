/*
 * Keeps the state of a voice room that has been shrunk into a draggable floating window over the
 * main screen. show() caches the room details and the intent that reopens the room, and raises the
 * static SHOW_MINI_WINDOW flag. showFloatingView() then builds the window, but only for
 * MainActivity, registers for kick events and wires taps to reopen or leave the room. Leaving, or
 * a kick aimed at this user in this room, ends in closeAndRelease(), which may destroy the voice
 * room. Then close() hides the window and destroy() clears the in-room, on-mic and cache state.
 */
package com.quaberex.android.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.quaberex.android.R;
import com.quaberex.android.attach.MainActivity;
import com.quaberex.android.main.login.LoginActivity;
import com.quaberex.android.ui.activity.GuideActivity;
import com.quaberex.android.ui.activity.SplashActivity;
import com.quaberex.android.ui.event.RoomKickUserEvent;
import com.quaberex.android.utils.ConstantsUtil;
import com.quaberex.android.utils.ImageUtil;
import com.quaberex.android.utils.ScreenUtil;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.android.widget.easyfloat.EasyFloat;
import com.quaberex.android.widget.easyfloat.floatingview.EnFloatingView;
import com.quaberex.support.sources.svga.SVGASinglePlayerManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class MiniRoomManager implements OnMiniRoomListener {

    public static final String TAG = "MiniRoomManager";
    /**
     * Static flag read by showFloatingView and the kick handler; show() sets it true, and
     * reopening the room or close() sets it false.
     */
    public static boolean SHOW_MINI_WINDOW;

    private Context mContext;
    /**
     * Set true when the window is built and false in close().
     */
    public boolean isFloatingViewShowing = false;
    private OnCloseMiniRoomListener onCloseMiniRoomListener;
    /**
     * Room shown in the window; close() nulls it, so isSameRoom and kick matching only succeed
     * while the window is active.
     */
    private String mCurrentRoomId;
    /**
     * One intent reused on every reopen, so its "is_inroom" and "seat_mute" extras are overwritten
     * each time.
     */
    private Intent intent;
    private String mRoomName;
    private String mRoomAvatar;
    private String mRoomOwnerId;
    /**
     * Activity the window was attached to, used to dismiss it and to leave the room on a kick;
     * close() does not clear it.
     */
    private Activity mCurrentActivity;
    private int seatIndex;
    private boolean isFromMiniWin = false;

    public String getInVoiceRoomId() {
        return mInVoiceRoomId;
    }

    /**
     * Set together with mCurrentRoomId in show(); resetMiniWinVCache() can clear it alone, and
     * close() clears both.
     */
    private String mCacheVoiceRoomId = null;
    private boolean seatMute;

    public boolean isSeatMute() {
        return seatMute;
    }


    private MiniRoomManager() {
    }

    private static class Holder {
        private static final MiniRoomManager INSTANCE = new MiniRoomManager();
    }

    /**
     * Static, so these in-room values are shared at class level; destroy() resets them to false
     * and null.
     */
    private static String mInVoiceRoomId;
    private static boolean isInVoiceRoom, isSelfOnMic;


    public void setIsInVoiceRoom(boolean isInVoiceRoomX, String inVoiceRoomId) {
        MiniRoomManager.isInVoiceRoom = isInVoiceRoomX;
        mInVoiceRoomId = inVoiceRoomId;
    }

    public boolean isIsInVoiceRoom() {
        return isInVoiceRoom;
    }

    /**
     * True only when the user is in a voice room and also seated on a mic.
     */
    public boolean isNeedUpdateMicInfo() {
        return isSelfOnMic && isInVoiceRoom;
    }

    public static boolean isIsSelfOnMic() {
        return isSelfOnMic;
    }

    public void setSelfOnMic(boolean aIsSelfOnMic) {
        isSelfOnMic = aIsSelfOnMic;
    }

    /**
     * The JVM initializes Holder on the first call, which gives one lazily created instance
     * without explicit locking.
     */
    public static MiniRoomManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Only caches state and raises the flag; nothing is displayed until showFloatingView runs with
     * a MainActivity.
     */
    public void show(Context context, String roomId, String roomName, String roomAvatar, String roomOwnerId, OnCloseMiniRoomListener onCloseMiniRoomListener, Intent intent, int onMicIndex, boolean isMicMute) {
        mContext = context;
        this.intent = intent;
        mCurrentRoomId = roomId;
        mCacheVoiceRoomId = roomId;
        this.onCloseMiniRoomListener = onCloseMiniRoomListener;
        mRoomAvatar = roomAvatar;
        mRoomName = roomName;
        mRoomOwnerId = roomOwnerId;
        this.seatIndex = onMicIndex;
        this.seatMute = isMicMute;
        SHOW_MINI_WINDOW = true;
        Timber.i("start show SHOW_MINI_WINDOW:" + SHOW_MINI_WINDOW + "  seatIndex:" + seatIndex + "  isMicMute:" + isMicMute);
    }

    public void showFloatingView(Activity activity) {
        // Does nothing unless show() ran and nothing has cleared the flag since.
        if (!SHOW_MINI_WINDOW) {
            return;
        }

        // Any other activity type is ignored, so the window only attaches from MainActivity.
        if (activity instanceof MainActivity) {
            mCurrentActivity = activity;
            isFloatingViewShowing = true;
            // Guard needed because this can run repeatedly, and EventBus rejects a second
            // registration of the same subscriber.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

            // Screen classes handed to EasyFloat as its blackList below: the two room screens plus
            // the login, splash and guide screens.
            ArrayList<Class<?>> list = new ArrayList<>();
            list.add(VoiceRoomAnchorActivity.class);
            list.add(VoiceRoomAudienceActivity.class);

            list.add(LoginActivity.class);
            list.add(SplashActivity.class);
            list.add(GuideActivity.class);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
            // Bottom-end corner with a 200dp bottom margin; the top and right margins are copied
            // from the fresh params, so they are zero.
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, ScreenUtil.dip2px(activity, 200));
            EnFloatingView floatView = new EnFloatingView(activity, R.layout.view_miniroom_floating);
            ImageView ivAvatar = floatView.findViewById(R.id.iv_avatar);
            SVGAImageView ivVoice = floatView.findViewById(R.id.iv_voice);
            TextView tvNameOwnerId = floatView.findViewById(R.id.room_name_owner_id);
            TextView tvRoomName = floatView.findViewById(R.id.room_name);
            tvRoomName.setText(mRoomName);
            tvNameOwnerId.setText("Id: " + mRoomOwnerId);
            SVGASinglePlayerManager.Companion.getInstance().playAndKeepShow(ivVoice,
                    ConstantsUtil.SVGA_URL_LOADING, -1, null, null, true);

            Timber.i("mRoomAvatar = %s", mRoomAvatar);
            // The avatar loads only for a non-empty URL; otherwise the layout's default image
            // stays.
            if (StringUtil.NeitherNullOrEmpty(mRoomAvatar)) {
                ImageUtil.showRadiusRectImageWithNothing(ivAvatar.getContext(), mRoomAvatar,
                        ScreenUtil.dip2px(ivAvatar.getContext(), 99), ivAvatar);
            }

            ImageView imageView = floatView.findViewById(R.id.iv_cancel);

            // Both the avatar and the centre area reopen the room the same way reEnterRoom() does,
            // lowering the flag first.
            ivAvatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null && intent != null) {
                        SHOW_MINI_WINDOW = false;
                        intent.putExtra("is_inroom", true);
                        intent.putExtra("seat_mute", seatMute);
                        mContext.startActivity(intent);
                    }
                }
            });
            floatView.findViewById(R.id.layout_center).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mContext != null && intent != null) {
                        SHOW_MINI_WINDOW = false;
                        intent.putExtra("is_inroom", true);
                        intent.putExtra("seat_mute", seatMute);
                        mContext.startActivity(intent);
                    }
                }
            });

            // Cancel leaves the room through RoomManager and closes whatever the success flag,
            // destroying the voice room only if the callback's roomId still matches.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RoomManager.getInstance().leaveRoom(activity, mCurrentRoomId, new RoomManager.OnLeaveVoiceRoomListener() {
                        @Override
                        public void onLeaveRoomCallback(boolean isSuccess, String roomId, String fromSceneType) {
                            closeAndRelease(roomId, true);
                        }
                    });
                }
            });

            // Draggable window that snaps to the screen edge, attached to this activity.
            EasyFloat.INSTANCE.layout(floatView).blackList(list)
                    .layoutParams(layoutParams)
                    .dragEnable(true)
                    .setAutoMoveToEdge(true)
                    .show(activity);
        }
    }

    /**
     * 重新进入房间
     */
    public void reEnterRoom() {
        // Does nothing until show() has supplied both the context and the intent.
        if (mContext != null && intent != null) {
            SHOW_MINI_WINDOW = false;
            intent.putExtra("is_inroom", true);
            intent.putExtra("seat_mute", seatMute);
            mContext.startActivity(intent);
        }
    }

    public void dismissFloatingView(Activity activity) {
        EasyFloat.INSTANCE.dismiss(activity);
    }


    /**
     * 是否从小窗口返回
     */
    public boolean isFromMiniWin() {
        return isFromMiniWin;
    }

    /**
     * 小窗口房间是否和跳转的房间一样
     *
     * @param targetRoomId 目标房间id
     * @return true表示与缓存的房间相同
     */
    public boolean isSameWithCacheRoom(String targetRoomId) {
        // A null or empty id never matches, even when the cache is null.
        if (TextUtils.isEmpty(targetRoomId)) {
            return false;
        }
        return TextUtils.equals(targetRoomId, mCacheVoiceRoomId);
    }


    // 重置小窗口的缓存状态
    public void resetMiniWinVCache() {
        isFromMiniWin = false;
        mCacheVoiceRoomId = null;
    }

    public void close() {
        // Unregisters, clears the flag and the current id, and hides the window if one was
        // attached. Then destroy() resets the shared in-room state.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        SHOW_MINI_WINDOW = false;
        isFloatingViewShowing = false;
        mCurrentRoomId = null;
        if (mCurrentActivity != null) {
            dismissFloatingView(mCurrentActivity);
        }
        destroy();
    }

    public boolean isSameRoom(String targetRoomId) {
        if (TextUtils.isEmpty(targetRoomId)) {
            return false;
        }
        // Compares against mCurrentRoomId, which close() nulls, so this is false after any close.
        return TextUtils.equals(targetRoomId, mCurrentRoomId);
    }


    /**
     * Delivered on the main thread, so the leave call and the view dismissal run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRoomKickUserEvent(RoomKickUserEvent roomKickUserEvent) {
        Timber.e("RoomKickUserEvent:" + roomKickUserEvent.toString());
        if (!SHOW_MINI_WINDOW) {
            return;
        }
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        String userId = roomKickUserEvent.getUserId();
        String roomId = roomKickUserEvent.getRoomId();
        // Acts only when both the room and the kicked user id match the current ones.
        if (TextUtils.equals(roomId, mCurrentRoomId) && TextUtils.equals(userId, userModel.userId)) {
            Timber.e("RoomKickUserEvent kickout:" + mCurrentRoomId + " " + userModel.userId);
            if (mCurrentActivity != null) {
                RoomManager.getInstance().leaveRoom(mCurrentActivity, mCurrentRoomId, new RoomManager.OnLeaveVoiceRoomListener() {
                    @Override
                    public void onLeaveRoomCallback(boolean isSuccess, String roomId, String fromSceneType) {
                        // Uses mCurrentRoomId at callback time rather than the callback's roomId.
                        closeAndRelease(mCurrentRoomId, true);
                    }
                });
            }
        }
    }

    /**
     * Order matters: isSameRoom must be checked before close() nulls mCurrentRoomId, or it could
     * never match and the voice room would not be destroyed. With doDestroy false, or a different
     * room, it only closes.
     */
    public void closeAndRelease(String targetRoomId, boolean doDestroy) {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isSameRoom(targetRoomId)) {
            if (doDestroy) {
                VoiceRoomManager.getInstance().doDestory();
            }
        }
        close();
    }

    /**
     * Reflects the static flag, not whether a view is actually attached.
     */
    public boolean isShowing() {
        return SHOW_MINI_WINDOW;
    }

    public String getCurrentRoomId() {
        return mCurrentRoomId;
    }

    /**
     * Empty implementation; speaking state is not shown in the window.
     */
    @Override
    public void onSpeak(boolean isSpeaking) {

    }

    public void destroy() {
        // Runs on every close(): leaves the in-room state, drops the mic flag, then clears the
        // cache.
        setIsInVoiceRoom(false, null);//已退房
        setSelfOnMic(false);
        resetMiniWinVCache();
    }

}
