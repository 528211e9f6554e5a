/*
 * Keeps process-wide voice room state in one lazily created instance and drives entering and
 * leaving rooms. An entry runs in order: microphone permission, then leaving any other current
 * room on the server and exiting the voice service, then the enter request or a copy of enter data
 * already held, then handleEnterRoomSuccess. That last step closes room screens and opens the
 * anchor screen for the room owner, or, after an IM group lookup finds the room, the audience
 * screen. The isEnteringRoom flag is set when an attempt starts and cleared on the paths that end
 * it. Per-user caches for profiles, family, hidden level and mute status sit in plain maps shared
 * by every caller, next to the current room id, owner, cover and enter data that the getters read
 * back.
 */
package com.quaberex.android.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.gson.Gson;
import com.hjq.http.EasyHttp;
import com.hjq.http.exception.ResultException;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.PostRequest;
import com.hjq.permissions.XXPermissions;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.app.AppActivity;
import com.quaberex.android.http.api.RoomEnterApi;
import com.quaberex.android.http.api.RoomExitApi;
import com.quaberex.android.http.api.UserInfoApi;
import com.quaberex.android.http.model.HttpData;
import com.quaberex.android.manager.monitor.MonitorManager;
import com.quaberex.android.other.PermissionCallback;
import com.quaberex.android.ui.dialog.InputDialog;
import com.quaberex.android.ui.dialog.WaitDialog;
import com.quaberex.android.ui.event.ForceCloseVoiceRoomEvent;
import com.quaberex.android.utils.AppUtil;
import com.quaberex.android.utils.ExtKt;
import com.quaberex.android.utils.StringUtil;
import com.quaberex.module.family.bean.SimpleFamilyInfoBean;
import com.quaberex.module.props.utils.RelationshipCache;
import com.quaberex.module.voice.room.VoiceRoomModuleConst;
import com.quaberex.support.base.utils.RequestExceptionConst;
import com.quaberex.support.sources.entity.UserHiddenLevelBean;
import com.quaberex.support.sources.provider.AppProvider;
import com.quaberex.support.sources.provider.ProviderManager;
import com.quaberex.android.utils.CoffeeConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Every caller of getInstance shares these fields and HashMaps; none of them are guarded by a
 * lock.
 */
public final class RoomManager {

    /**
     * Loading dialog held by getWaitDialog and dismissWaitDialog; at most one is kept, because
     * getWaitDialog dismisses the old one before it creates another.
     */
    private Dialog mWaitDialog;


    /**
     * Room id, owner id and cover of the room last entered, written by handleEnterRoomSuccess or
     * the setters; release clears id and owner but leaves the cover.
     */
    private String mCurrentRoomId;
    private String mCurrentRoomOwnerId;
    private String mCurrentRoomAvatar;//当前房间直播间封面url

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private volatile static RoomManager sInstance = null;

    private RoomManager() {
    }

    /**
     * True from the start of an enter attempt until a path ends it: no user, denied permission,
     * failed request, missing data, an aborted or finished handleEnterRoomSuccess, or a caught
     * leaveRoom exception.
     */
    private boolean isEnteringRoom = false;

    public void setEnteringRoom(boolean value) {
        isEnteringRoom = value;
    }

    public boolean isEnteringRoom() {
        return isEnteringRoom;
    }

    public static RoomManager getInstance() {
        // The unlocked check skips the lock once the instance exists; the second check inside the
        // lock stops two threads that both saw null from creating two instances.
        if (sInstance == null) {
            synchronized (RoomManager.class) {
                if (sInstance == null) {
                    sInstance = new RoomManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Id of the user's own room, set from outside; entryMineRoom does nothing while it is null or
     * empty.
     */
    private String myRoomId;

    public void setMyRoomId(String myRoomId) {
        this.myRoomId = myRoomId;
    }

    public String getMyRoomId() {
        return myRoomId;
    }

    public void setCurrentActivity(final AppCompatActivity currentActivity) {
    }


    /**
     * Passes the current user's id as the owner id, so handleEnterRoomSuccess later sees owner and
     * user ids match and opens the anchor screen. A null context or no own room id means no
     * attempt and no change to isEnteringRoom.
     */
    public void entryMineRoom(Context context) {
        if (context != null) {
            if (myRoomId != null && !myRoomId.isEmpty()) {
                String userId = UserModelManager.getInstance().getUserModel().userId;
                RoomManager.getInstance().enterRoom(context, myRoomId, userId);
            }
        }
    }

    /**
     * Room member profiles keyed by their base id; updateRoomUserInfo skips beans without a base
     * or with an empty id, so such profiles are never cached.
     */
    protected Map<String, UserInfoApi.ResultBean> mUserInfoMap = new HashMap<String, UserInfoApi.ResultBean>();

    public UserInfoApi.ResultBean getRoomUserInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (!mUserInfoMap.containsKey(userId)) {
            return null;
        }
        return mUserInfoMap.get(userId);
    }

    public void updateRoomUserInfo(UserInfoApi.ResultBean data) {
        if (data == null || data.base == null || TextUtils.isEmpty(data.base.getId())) {
            return;
        }
        mUserInfoMap.put(data.base.getId(), data);
    }

    /**
     * Zeroes the PK score of each cached profile. Re-putting a bean under its own key replaces the
     * value without adding entries, so the loop does not grow the map it walks; a bean without a
     * base id keeps its zeroed score but is not re-put.
     */
    public void resetUserPKScore() {
        if (mUserInfoMap == null || mUserInfoMap.isEmpty()) {
            return;
        }
        for (Map.Entry<String, UserInfoApi.ResultBean> next : mUserInfoMap.entrySet()) {
            UserInfoApi.ResultBean value = next.getValue();
            if (value != null) {
                value.setPkScore(0);
                RoomManager.getInstance().updateRoomUserInfo(value);
            }
        }
    }

    public SimpleFamilyInfoBean getRoomUserFamilyInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (!mUserFamilyMap.containsKey(userId)) {
            return null;
        }
        return mUserFamilyMap.get(userId);
    }

    /**
     * Family info per user id. A null bean may be stored, so a present key with a null value means
     * requested but empty: hadRequestedFamilyInfo then returns true while getRoomUserFamilyInfo
     * returns null.
     */
    protected Map<String, SimpleFamilyInfoBean> mUserFamilyMap = new HashMap<String, SimpleFamilyInfoBean>();

    public void updateRoomUserFamilyInfo(SimpleFamilyInfoBean data, String userId) {
        if (mUserFamilyMap == null || TextUtils.isEmpty(userId)) {
            return;
        }
        mUserFamilyMap.put(userId, data);
    }

    /**
     * Dropping the key makes hadRequestedFamilyInfo false again for that user.
     */
    public void removeRoomUserFamilyInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (mUserFamilyMap != null) {
            mUserFamilyMap.remove(userId);
        }
    }

    public boolean hadRequestedFamilyInfo(String userId) {
        if (TextUtils.isEmpty(userId) || mUserFamilyMap == null) {
            return false;
        }

        return mUserFamilyMap.containsKey(userId);
    }

    /**
     * Asks for RECORD_AUDIO first and enters only when every requested permission is granted.
     * Outside any room, the enter request is sent at once. In a different room, its minimised
     * window closes, that room is left on the server and the voice service exits before the new
     * request. In the same room, only a showing mini window is restored.
     */
    public void enterRoom(Context context, String roomId, String roomOwnerId) {
        // Without a logged-in user id no permission prompt appears and the flag is cleared.
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            isEnteringRoom = false;
            return;
        }

        // Set before the permission request so the flag covers the whole asynchronous chain,
        // including leaving and exiting the old room.
        isEnteringRoom = true;

        XXPermissions.with(context)
                .permission("android.permission.RECORD_AUDIO")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some of the requested permissions were granted;
                        // the attempt then ends without entering.
                        if (all) {
                            // A null service, a null inner service, or a service not in a room all
                            // count as being outside; the request then goes out with an empty
                            // password and seat index -1.
                            if (VoiceRoomManager.getInstance().getVoiceRoomService() == null
                                    || VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService() == null
                                    || !VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isInRoom()) {
                                //从房间外进入房间
                                requestEnterRoom(context, roomId, userModel.userId, roomOwnerId, "", -1, false);
                            } else {
                                //在房间内，需要先离开房间，再切换房间
                                if (!VoiceRoomManager.getInstance().isSameRoom(roomId)) {
                                    //切换到不同的房间
                                    MiniRoomManager.getInstance().close();
                                    // Leaves by the current voice room id, not the target one. The
                                    // exit and enter steps run whatever isSuccess says, but only
                                    // if leaveRoom calls the listener.
                                    RoomManager.this.leaveRoom(context, VoiceRoomManager.getInstance().getVoiceRoomId(), new OnLeaveVoiceRoomListener() {

                                        @Override
                                        public void onLeaveRoomCallback(boolean isSuccess, String toSceneType, String fromSceneType) {
                                            // The exit result code is ignored; the enter request
                                            // is sent after doExit calls back in every case.
                                            VoiceRoomManager.getInstance().doExit(new TRTCVoiceRoomCallback.ActionCallback() {
                                                @Override
                                                public void onCallback(int code, String msg) {
                                                    requestEnterRoom(context, roomId, userModel.userId, roomOwnerId, "", -1, false);
                                                }
                                            });
                                        }
                                    });
                                } else {
                                    //进入同一个房间的处理
                                    if (MiniRoomManager.getInstance().isShowing()) {
                                        //房间悬浮窗显示，恢复房间
                                        MiniRoomManager.getInstance().reEnterRoom();
                                    }
                                    // Cleared whether or not a mini window was restored, because
                                    // no request follows on this branch.
                                    isEnteringRoom = false;
                                }
                            }
                        } else {
                            isEnteringRoom = false;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);
                        isEnteringRoom = false;
                    }
                });
    }

    /**
     * Same checks as enterRoom but sends no enter request: it reuses the enter data held by
     * VoiceRoomModuleConst and goes straight to handleEnterRoomSuccess. Unlike enterRoom,
     * re-entering the same room with no mini window showing still leaves, exits and enters again.
     */
    public void enterRoom2(Context context, String roomId, String roomOwnerId) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        if (userModel == null || userModel.userId == null) {
            isEnteringRoom = false;
            return;
        }

        isEnteringRoom = true;

        // The Gson round trip turns the held object into a separate RoomEnterApi.Bean by matching
        // JSON field names. A null source serializes to "null" and yields a null roomInfo, and the
        // next block is then skipped.
        RoomEnterApi.Bean roomInfo = new Gson().fromJson(new Gson().toJson(VoiceRoomModuleConst.getMEnterRoomInfo()), RoomEnterApi.Bean.class);
        mCurrentRoomInfo = roomInfo;
        if (VoiceRoomModuleConst.getMEnterRoomInfo() != null) {
            // The super VIP level is set on the copy's user directly from getSVipLevel after the
            // JSON copy.
            mCurrentRoomInfo.user.setSuperVipLevel(VoiceRoomModuleConst.getMEnterRoomInfo().getSVipLevel());
        }

        XXPermissions.with(context)
                .permission("android.permission.RECORD_AUDIO")
                .request(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Partial grants end the attempt here, the same as in enterRoom.
                        if (!all) {
                            isEnteringRoom = false;
                            return;
                        }

                        if (VoiceRoomManager.getInstance().getVoiceRoomService() == null
                                || !VoiceRoomManager.getInstance().getVoiceRoomService().getVoiceRoomService().isInRoom()) {
                            //从房间外进入房间
                            handleEnterRoomSuccess(context, roomInfo, roomOwnerId, roomId, userModel.userId, false);
                        } else {
                            //在房间内，需要先离开房间，再切换房间
                            if (!VoiceRoomManager.getInstance().isSameRoom(roomId)) {
                                //切换到不同的房间
                                MiniRoomManager.getInstance().close();
                                // Leave, then exit, then enter from the held data; neither the
                                // leave result nor the exit code changes that order.
                                RoomManager.this.leaveRoom(context, VoiceRoomManager.getInstance().getVoiceRoomId(), (isSuccess, toSceneType, fromSceneType) -> {
                                    VoiceRoomManager.getInstance().doExit((code, msg) -> handleEnterRoomSuccess(context, roomInfo, roomOwnerId, roomId, userModel.userId, false));
                                });
                            } else {
                                //进入同一个房间的处理
                                if (MiniRoomManager.getInstance().isShowing()) {
                                    //房间悬浮窗显示，恢复房间
                                    MiniRoomManager.getInstance().reEnterRoom();
                                    // Only this restore branch clears the flag; in the forced
                                    // re-leave branch below it stays set until
                                    // handleEnterRoomSuccess.
                                    isEnteringRoom = false;
                                } else {
                                    // The try only catches exceptions thrown while the leave is
                                    // being started; the lambdas run later, outside it.
                                    try {
                                        //强制再次离开房间
                                        RoomManager.this.leaveRoom(context, VoiceRoomManager.getInstance().getVoiceRoomId(), (isSuccess, toSceneType, fromSceneType) -> {
                                            VoiceRoomManager.getInstance().doExit((code, msg) -> handleEnterRoomSuccess(context, roomInfo, roomOwnerId, roomId, userModel.userId, false));
                                        });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        super.onDenied(permissions, never);
                        isEnteringRoom = false;
                    }
                });
    }

    /**
     * An AppActivity context serves as both the lifecycle owner and the HTTP listener; any other
     * context goes to requestEnterRoom2. The password is sent as AppUtil.MD5 of the given text,
     * including the empty text of a first attempt. seatIndex is not sent and is only carried to a
     * password retry.
     */
    private void requestEnterRoom(Context context, String roomIdStr, String userId, final String roomOwnerId,
                                  String password, int seatIndex, boolean seatMute) {
        if (!(context instanceof AppActivity)) {
            requestEnterRoom2(context, roomIdStr, userId, roomOwnerId, password, seatIndex, seatMute);
            return;
        }
        PostRequest request = EasyHttp.post((LifecycleOwner) context)
                .api(new RoomEnterApi().setRoomId(roomIdStr).setPassword(AppUtil.MD5(password)));
        request.request(new HttpCallback<HttpData<RoomEnterApi.Bean>>((OnHttpListener) context) {
            @Override
            public void onSucceed(HttpData<RoomEnterApi.Bean> result) {
                // A success without data ends the attempt without entering any screen.
                if (result == null || result.getData() == null) {
                    isEnteringRoom = false;
                    return;
                }
                // Stored before handleEnterRoomSuccess so the region getters already describe the
                // new room.
                mCurrentRoomInfo = result.getData();
                RoomManager.this.handleEnterRoomSuccess(context, result.getData(), roomOwnerId, roomIdStr, userId, seatMute);
            }

            @Override
            public void onFail(Exception e) {
                // Cleared before any retry; a retry from the password dialog calls
                // requestEnterRoom directly and does not set the flag again.
                isEnteringRoom = false;
                Timber.e("The RoomEnterApi onFail %s", e.toString());
                // Each failure is reported to the monitor as enter_room_fail with room id, owner
                // id, user id and the exception text.
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("room_id", roomIdStr);
                eventMap.put("room_owner", roomOwnerId);
                eventMap.put("user_id", userId);
                eventMap.put("exception", e.toString());
                MonitorManager.Companion.getInstance().getMonitor().onEvent(context, "enter_room_fail", eventMap);
                // Only server result errors carry HttpData. With no data the handling stops after
                // reporting; a code other than ENTER_ROOM_PASSWORD_ERROR shows the server message;
                // the password error code opens the password dialog.
                if (e instanceof ResultException) {
                    HttpData data = (HttpData) ((ResultException) e).getData();
                    if (data == null) {
                        return;
                    }
                    if (data.getCode() != RequestExceptionConst.ENTER_ROOM_PASSWORD_ERROR) {
                        ToastUtils.showLong(data.getMessage());
                        return;
                    }

                    new InputDialog.Builder(context)
                            .setTitle(R.string.room_edit_password)
                            .setConfirm(context.getString(R.string.common_confirm))
                            .setCancel(context.getString(R.string.common_cancel))
                            .setListener((InputDialog.OnListener) (dialog, content) -> {
                                // Empty input shows a hint toast and sends nothing.
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showLong(R.string.room_edit_password_tips);
                                    return;
                                }
                                // Retries with the typed password in place of the earlier one,
                                // keeping seat index and mute. A wrong password fails again and
                                // reopens this dialog, so the loop lasts until the user cancels or
                                // the password is right.
                                RoomManager.this.requestEnterRoom(context, roomIdStr, userId, roomOwnerId, content, seatIndex, seatMute);
                            })
                            .show();
                }
            }
        });
    }

    /**
     * Same request, success and failure handling as requestEnterRoom for contexts that are not an
     * AppActivity; the context must still be a LifecycleOwner for the cast.
     */
    private void requestEnterRoom2(Context context, String roomIdStr, String userId, final String roomOwnerId,
                                   String password, int seatIndex, boolean seatMute) {
        // Listener wrapped by the HttpCallback below; both of its methods dismiss the common
        // provider's loading dialog when a provider exists, and onFail also clears the flag.
        OnHttpListener o = new OnHttpListener() {
            @Override
            public void onSucceed(Object result) {
                if (ProviderManager.INSTANCE.getCommonProvider() != null) {
                    ProviderManager.INSTANCE.getCommonProvider().dismissLoadingDialog();
                }
            }

            @Override
            public void onFail(Exception e) {
                if (ProviderManager.INSTANCE.getCommonProvider() != null) {
                    ProviderManager.INSTANCE.getCommonProvider().dismissLoadingDialog();
                }
                isEnteringRoom = false;
            }
        };
        PostRequest request = EasyHttp.post((LifecycleOwner) context)
                .api(new RoomEnterApi().setRoomId(roomIdStr).setPassword(AppUtil.MD5(password)));
        request.request(new HttpCallback<HttpData<RoomEnterApi.Bean>>(o) {
            @Override
            public void onSucceed(HttpData<RoomEnterApi.Bean> result) {
                if (result == null || result.getData() == null) {
                    isEnteringRoom = false;
                    return;
                }
                mCurrentRoomInfo = result.getData();
                RoomManager.this.handleEnterRoomSuccess(context, result.getData(), roomOwnerId, roomIdStr, userId, seatMute);
            }

            @Override
            public void onFail(Exception e) {
                isEnteringRoom = false;
                Timber.e("The RoomEnterApi onFail %s", e.toString());
                HashMap<String, String> eventMap = new HashMap<>();
                eventMap.put("room_id", roomIdStr);
                eventMap.put("room_owner", roomOwnerId);
                eventMap.put("user_id", userId);
                eventMap.put("exception", e.toString());
                MonitorManager.Companion.getInstance().getMonitor().onEvent(context, "enter_room_fail", eventMap);
                if (e instanceof ResultException) {
                    HttpData data = (HttpData) ((ResultException) e).getData();
                    if (data == null) {
                        return;
                    }
                    if (data.getCode() != RequestExceptionConst.ENTER_ROOM_PASSWORD_ERROR) {
                        ToastUtils.showLong(data.getMessage());
                        return;
                    }
                    new InputDialog.Builder(context)
                            .setTitle(R.string.room_edit_password)
                            .setConfirm(context.getString(R.string.common_confirm))
                            .setCancel(context.getString(R.string.common_cancel))
                            .setListener((InputDialog.OnListener) (dialog, content) -> {
                                if (StringUtils.isEmpty(content)) {
                                    ToastUtils.showLong(R.string.room_edit_password_tips);
                                    return;
                                }
                                // The retry goes through requestEnterRoom, which routes a
                                // non-AppActivity context back here.
                                RoomManager.this.requestEnterRoom(context, roomIdStr, userId, roomOwnerId, content, seatIndex, seatMute);
                            })
                            .show();
                }
            }
        });
    }

    /**
     * 成功进入房间的处理
     */
    private void handleEnterRoomSuccess(Context context, RoomEnterApi.Bean data, String roomOwnerIdTmp, String roomIdStr,
                                        String userId, boolean seatMute) {
        //数据一旦到位，直接初始化后续进房所需配置
        RelationshipCache.INSTANCE.initRelationshipLevels();
        // The resumed activity decides the cleanup. A finishing or destroyed one aborts the entry;
        // a room screen is finished; any other screen gets a ForceCloseVoiceRoomEvent posted on
        // the default EventBus. With no resumed activity the entry goes on without cleanup.
        Activity mCurrentResumeActivity = ExtKt.getMCurrentResumeActivity();
        if (mCurrentResumeActivity != null) {
            //当前页面正在关闭或已销毁，不再进房
            if (mCurrentResumeActivity.isFinishing() || mCurrentResumeActivity.isDestroyed()) {
                isEnteringRoom = false;
                return;
            }
            if (mCurrentResumeActivity instanceof VoiceRoomAudienceActivity || mCurrentResumeActivity instanceof VoiceRoomAnchorActivity) {
                //在房间页面
                mCurrentResumeActivity.finish();
            } else {
                //非房间页面
                EventBus.getDefault().post(new ForceCloseVoiceRoomEvent());
            }
        }

        // A non-empty owner id from the caller wins; a null or empty one falls back to
        // data.room.base.ownerId. For example entryMineRoom passes the user's own id, which leads
        // to the anchor branch below.
        final String roomOwnerId = StringUtil.NeitherNullOrEmpty(roomOwnerIdTmp) ? roomOwnerIdTmp : data.room.base.ownerId;
        mCurrentRoomId = roomIdStr;
        mCurrentRoomOwnerId = roomOwnerId;
        // Without a cover URL the field becomes an empty string, so getCurrentRoomAvatar never
        // returns the previous room's cover.
        if (data.room != null && data.room.base != null && StringUtil.NeitherNullOrEmpty(data.room.base.coverUrl)) {
            mCurrentRoomAvatar = data.room.base.coverUrl;
        } else {
            mCurrentRoomAvatar = "";
        }


        // An owner id equal to the user's id opens the anchor screen through createRoom, with id
        // and name read from the current user model at this moment.
        if (TextUtils.equals(roomOwnerId, userId)) {
            // 进入自己的房间
            String userId2 = UserModelManager.getInstance().getUserModel().userId;
            String userName = UserModelManager.getInstance().getUserModel().userName;
            VoiceRoomAnchorActivity.createRoom(context, roomIdStr, data.room.base.name, userId2, userName, data, false, seatMute);
            AppProvider mCommonProvider = ProviderManager.INSTANCE.getCommonProvider();
            if (mCommonProvider != null) {
                mCommonProvider.dismissLoadingDialog();
            }

        } else {
            // 进入他人的房间，需要先从群组接口获取房间是否已经被销毁
            getGroupInfo(roomIdStr, new RoomManager.GetGroupInfoCallback() {
                @Override
                public void onSuccess(V2TIMGroupInfoResult result) {
                    // Another user's room is entered only if its IM group lookup returns result
                    // code 0; otherwise a not-exist toast shows and the loading dialog is
                    // dismissed.
                    if (RoomManager.this.isRoomExist(result)) {
                        RoomManager.this.realEnterRoom(context, roomIdStr, data, seatMute);
                    } else {
                        ToastUtils.showLong(R.string.room_not_exist);
                        AppProvider mCommonProvider = ProviderManager.INSTANCE.getCommonProvider();
                        if (mCommonProvider != null) {
                            mCommonProvider.dismissLoadingDialog();
                        }
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    // A lookup failure only shows the message; the loading dialog is not dismissed
                    // on this branch.
                    ToastUtils.showLong(msg);
                }
            });
        }

        // Runs as soon as the lookup has been started, not when it returns, so the flag is already
        // false while the audience branch may still be waiting.
        isEnteringRoom = false;
    }

    /**
     * Opens the audience screen with the current user's id and name and the enter data, then
     * dismisses the loading dialog.
     */
    private void realEnterRoom(Context context, String roomIdStr, RoomEnterApi.Bean data, boolean seatMute) {
        UserModel userModel = UserModelManager.getInstance().getUserModel();
        VoiceRoomAudienceActivity.enterRoom(context, roomIdStr, userModel.userId, userModel.userName, data, seatMute);

        AppProvider mCommonProvider = ProviderManager.INSTANCE.getCommonProvider();
        if (mCommonProvider != null) {
            mCommonProvider.dismissLoadingDialog();
        }
    }

    /**
     * A null result counts as absent; otherwise the room exists only when the per-group result
     * code is 0.
     */
    private boolean isRoomExist(V2TIMGroupInfoResult result) {
        if (result == null) {
            Timber.i("room not exist result is null");
            return false;
        }
        Timber.i("room resultCode:" + result.getResultCode());
        return result.getResultCode() == 0;
    }

    /**
     * Looks up a single IM group whose id is the room id and reports only the first result. A null
     * or empty list becomes onFailed(-1, ...). Every SDK error also reaches the callback as code
     * -1 with the SDK message, so the SDK code appears only in the log.
     */
    public void getGroupInfo(final String roomId, final RoomManager.GetGroupInfoCallback callback) {
        List<String> groupIdList = new ArrayList<String>();
        groupIdList.add(roomId);
        Timber.i("get room id list " + groupIdList);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onError(int code, String msg) {
                Timber.i("get group info list fail, code:" + code + " msg: " + msg);
                // Only for SDK code 6014 does it also show a toast, report logout_getGroupInfo
                // with the code, message, current time and the value stored under app_token in the
                // default MMKV, and call UserLoginManager.doLogout; onFailed still follows.
                if (code == 6014) {
                    ToastUtils.showLong("get group info fail, code:" + code + " msg: " + msg);
                    // The try covers only the reporting, so an exception there still lets doLogout
                    // and onFailed run.
                    try {
                        HashMap<String, String> eventMap = new HashMap<>();
                        eventMap.put("error_code", code + "");
                        eventMap.put("error_msg", msg);
                        eventMap.put("error_time", System.currentTimeMillis() + "");
                        eventMap.put("token", MMKV.defaultMMKV().decodeString("app_token", ""));

                        MonitorManager.Companion.getInstance().getMonitor().onEvent(CoffeeConfig.CONTEXT, "logout_getGroupInfo", eventMap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    UserLoginManager.doLogout(ActivityManager.getInstance().getApplication().getApplicationContext());
                }
                callback.onFailed(-1, msg);
            }

            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> resultList) {
                if (resultList == null || resultList.isEmpty()) {
                    callback.onFailed(-1, "get groupInfo List is null");
                    return;
                }
                V2TIMGroupInfoResult result = resultList.get(0);
                callback.onSuccess(result);
            }
        });
    }

    public interface GetGroupInfoCallback {
        void onSuccess(V2TIMGroupInfoResult result);

        void onFailed(int code, String msg);
    }


    /**
     * These setters let other code overwrite what handleEnterRoomSuccess stored.
     */
    public void setCurrentRoomId(String roomId) {
        this.mCurrentRoomId = roomId;
    }

    public String getCurrentRoomId() {
        return this.mCurrentRoomId;
    }

    public void setCurrentRoomOwnerId(String roomOwnerId) {
        this.mCurrentRoomOwnerId = roomOwnerId;
    }

    public String getCurrentRoomOwnerId() {
        return this.mCurrentRoomOwnerId;
    }

    public void setCurrentRoomAvatar(String roomAvatar) {
        this.mCurrentRoomAvatar = roomAvatar;
    }

    public String getCurrentRoomAvatar() {
        return this.mCurrentRoomAvatar;
    }

    /**
     * Posts the exit request with the context cast to LifecycleOwner. The listener gets true only
     * when the server returns data true, gets false when the request fails, and is not called for
     * a null result or data false. Its second argument carries roomId and its third is always
     * empty.
     */
    public void leaveRoom(Context context, String roomId, RoomManager.OnLeaveVoiceRoomListener listener) {
        try {
            PostRequest request = EasyHttp.post((LifecycleOwner) context)
                    .api(new RoomExitApi().setRoomId((roomId)));

            // The wrapped listener only shows failure toasts: a server result error shows its
            // HttpData message, any other exception shows its own message; its onSucceed is empty.
            HttpCallback httpCallback = new HttpCallback<HttpData<Boolean>>(new OnHttpListener() {
                @Override
                public void onSucceed(Object result) {

                }

                @Override
                public void onFail(Exception e) {
                    if (e instanceof ResultException) {
                        SmartToast.fail(((HttpData) ((ResultException) e).getData()).getMessage());
                    } else {
                        SmartToast.fail(e.getMessage());
                    }
                }
            }) {
                @Override
                public void onSucceed(HttpData<Boolean> result) {
                    if (result == null || !result.getData()) {
                        return;
                    }
                    if (listener != null) {
                        listener.onLeaveRoomCallback(true, roomId, "");
                    }
                }

                @Override
                public void onFail(Exception e) {
                    // super.onFail passes the error to the wrapped listener, so the failure toast
                    // shows before the listener receives false.
                    super.onFail(e);
                    if (listener != null) {
                        listener.onLeaveRoomCallback(false, roomId, "");
                    }
                }
            };
            request.request(httpCallback);
        } catch (Exception e) {
            // A synchronous failure, such as a context that is not a LifecycleOwner, is caught
            // here and clears the entering flag; the listener is not called on this path.
            e.printStackTrace();
            isEnteringRoom = false;
        }
    }

    /**
     * Clears the current room id and owner and the whole mute map; cover, enter data and the
     * profile, family and hidden-level caches stay.
     */
    public void release() {
        mCurrentRoomId = null;
        mCurrentRoomOwnerId = null;

        clearUserMute();
    }

    /**
     * Replaces any held wait dialog with a new cancelable one built on the resumed activity, and
     * returns it already shown.
     */
    private Dialog getWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
            mWaitDialog = null;
        }
        AppCompatActivity activity = getCurrentActivity();
        mWaitDialog = new WaitDialog.Builder(activity)
                .setCancelable(true)
                .create();
        mWaitDialog.show();

        return mWaitDialog;
    }

    /**
     * Works with no dialog held and always leaves the field null.
     */
    private void dismissWaitDialog() {
        if (mWaitDialog != null) {
            mWaitDialog.dismiss();
        }
        mWaitDialog = null;
    }

    public AppCompatActivity getCurrentActivity() {
        return ExtKt.getMCurrentResumeActivity();
    }

    /**
     * Enter data of the current room, set when the enter request succeeds or by enterRoom2's copy;
     * the region getters read it.
     */
    private RoomEnterApi.Bean mCurrentRoomInfo;

    /**
     * Owner's region comes from room.areaCode; an empty string is returned when there is no enter
     * data or no room part.
     */
    public String getRoomOwnerRegionCode() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.room != null) {
            return mCurrentRoomInfo.room.areaCode;
        }
        return "";
    }

    /**
     * Entering user's region comes from the user part of the enter data, with the same
     * empty-string fallback.
     */
    public String getEnterRoomRegionCode() {
        if (mCurrentRoomInfo != null && mCurrentRoomInfo.user != null) {
            return mCurrentRoomInfo.user.getAreaCode();
        }
        return "";
    }

    /**
     * Hidden-level info per user id; as with the family map, a stored null still marks the user as
     * requested.
     */
    protected Map<String, UserHiddenLevelBean> mUserHiddenLevelMap = new HashMap<>();

    public UserHiddenLevelBean getUserHiddenLevelInfo(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        if (mUserHiddenLevelMap == null || !mUserHiddenLevelMap.containsKey(userId)) {
            return null;
        }
        return mUserHiddenLevelMap.get(userId);
    }

    public void updateUserHiddenLevelInfo(UserHiddenLevelBean data, String userId) {
        if (mUserHiddenLevelMap == null || TextUtils.isEmpty(userId)) {
            return;
        }
        mUserHiddenLevelMap.put(userId, data);
    }

    public boolean hadRequestedHiddenLevelInfo(String userId) {
        if (TextUtils.isEmpty(userId) || mUserHiddenLevelMap == null) {
            return false;
        }

        return mUserHiddenLevelMap.containsKey(userId);
    }

    /**
     * true means muted; a user with no entry counts as not muted, so clearUserMute and release set
     * everyone back to not muted.
     */
    protected Map<String, Boolean> mUserMuteMap = new HashMap<>();

    /***
     * 获取， 用户是否禁言
     */
    public boolean getUserMute(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return false;
        }
        if (mUserMuteMap == null || !mUserMuteMap.containsKey(userId)) {
            return false;
        }
        return mUserMuteMap.get(userId);
    }

    /**
     * 更新禁言信息
     *
     * @param isUserMute
     * @param userId
     */
    public void updateUserMute(boolean isUserMute, String userId) {
        if (mUserMuteMap == null || TextUtils.isEmpty(userId)) {
            return;
        }
        mUserMuteMap.put(userId, isUserMute);
    }

    public void clearUserMute() {
        if (mUserMuteMap == null) {
            return;
        }
        mUserMuteMap.clear();
    }

    /**
     * 监听退出房间结果
     */
    public interface OnLeaveVoiceRoomListener {
        /**
         * 退出房间结果回调
         */
        void onLeaveRoomCallback(boolean isSuccess, String toSceneType, String fromSceneType);
    }
}
