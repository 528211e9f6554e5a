/*
 * Logs the current user into the voice-room SDK and, after a successful login, wires up handling
 * that turns incoming IM custom messages into app events and global broadcast banners.
 * loginIMAndVoiceRoom starts the login, and its callback either calls doLoginSuccess, schedules a
 * userSig refresh through doUserSigExpired, or logs the user out. doLoginSuccess syncs the profile
 * and registers an unread-count receiver plus three listeners: a one-to-one custom-message
 * listener routed to handleSystemCustomMessage, an advanced listener that filters the broadcast
 * group and routes to handleBroadCastCustomMessage, and a kicked-offline handler. Region-tagged
 * broadcasts pass through isSameArea before they reach AllBroadcastManager. onDestroy removes the
 * listeners and the receiver that login installed.
 */
package com.quaberex.android.utils;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.coder.zzq.smartshow.toast.SmartToast;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hjq.base.BaseDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.liteav.basic.UserModel;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;
import com.quaberex.android.R;
import com.quaberex.android.manager.ActivityManager;
import com.quaberex.android.manager.MiniRoomManager;
import com.quaberex.android.manager.RoomManager;
import com.quaberex.android.manager.UserLoginManager;
import com.quaberex.android.manager.broadcast.AllBroadcastManager;
import com.quaberex.android.manager.monitor.MonitorManager;
import com.quaberex.android.other.AppConfig;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.ui.dialog.MessageDialog;
import com.quaberex.android.ui.event.BlockUserEvent;
import com.quaberex.android.ui.event.GoldBalanceUpdateEvent;
import com.quaberex.android.ui.event.MessageUnreadEvent;
import com.quaberex.android.ui.event.ReceiveRoomPKInvationEvent;
import com.quaberex.android.ui.event.ReceiverBackpackPropEvent;
import com.quaberex.im.tencent.utils.TimServiceManager;
import com.quaberex.modules.roompk.entity.PKInvitationDetailEntity;
import com.quaberex.modules.roompk.utils.RoomPKCancelEvent;
import com.quaberex.support.sources.entity.UserProfile;
import com.quaberex.support.sources.provider.AppProvider;
import com.quaberex.support.sources.provider.ProviderManager;
import com.quaberex.android.utils.CoffeeConfig;
import com.quaberex.support.sources.utils.cache.UserProfileCache;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Keeps the SDK handle, the provider and the listener references as instance state, so repeated
 * logins reuse the same listener objects and onDestroy can remove what was added.
 */
public class TempUtils {

    public String userSig = "";
    private TRTCVoiceRoom mTRTCVoiceRoom;
    /**
     * Counts consecutive expired-signature login failures; doLoginSuccess resets it to zero and
     * doUserSigExpired stops retrying once it reaches 3.
     */
    private int loginErrorCount = 0;
    /**
     * Set at each login; registerMessageReceiver and unregisterMessageReceiver dereference it
     * without a null check, so they must only run after loginIMAndVoiceRoom has stored a non-null
     * provider.
     */
    private AppProvider mProvider;
    private VoiceRoomSimpleListener mBroadcastListener;
    private V2TIMSimpleMsgListener mSimpleListener;
    /**
     * Replaced on every successful login; the previous instance is removed first so only one kick
     * handler stays registered.
     */
    private TUILoginListener mTUILoginListener;

    public void loginIMAndVoiceRoom() {
        // Fires before the provider check, so the login-success event is sent even when the method
        // returns early.
        TUICore.notifyEvent("eventLoginStateChanged", "eventSubKeyUserLoginSuccess", null);

        mProvider = ProviderManager.INSTANCE.getCommonProvider();
        if (mProvider == null) {
            return;
        }

        // Obtained from the application first and obtained again from the current activity once
        // the user model has been checked.
        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(mProvider.getApplication());
        WeakReference<AppCompatActivity> activityReference = mProvider.getCurrentActivity();

        // Without a user model or user id the login cannot start, so the user is shown a toast, a
        // "logout_userModel" event is reported with the time and stored token, and the user is
        // logged out.
        UserModel user = UserModelManager.getInstance().getUserModel();
        if (user == null || user.userId == null) {
            ToastUtils.showLong("logout by userModel is null");
            // Reporting is wrapped in try so that a failure inside the monitor cannot prevent the
            // logout that follows.
            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("error_time", System.currentTimeMillis() + "");
                params.put("token", MMKV.defaultMMKV().decodeString("app_token", ""));
                MonitorManager.Companion.getInstance().getMonitor().onEvent(CoffeeConfig.CONTEXT, "logout_userModel", params);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UserLoginManager.doLogout(activityReference.get());
            return;
        }

        mTRTCVoiceRoom = TRTCVoiceRoom.sharedInstance(activityReference.get());

        // Callback branches: code 0 goes to doLoginSuccess; 6206 or -10001 go to the delayed
        // userSig retry; 70014 or 6208 report "logout_failed" and log out; any other code only
        // shows a toast, leaving the user neither logged out nor retried.
        mTRTCVoiceRoom.login(AppConfig.getSdkAppId(), user.userId, (code, msg) -> {
            Timber.e("login , code:" + code + " msg:" + msg);
            if (code == 0) {
                doLoginSuccess();
            } else if (code == 6206 || code == -10001) {
                doUserSigExpired();
            } else if (code == 70014 || code == 6208) {
                SmartToast.info("login failed, code:" + code + " msg:" + msg);
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("error_code", String.valueOf(code));
                    params.put("error_msg", msg);
                    params.put("error_time", System.currentTimeMillis() + "");
                    params.put("token", MMKV.defaultMMKV().decodeString("app_token", ""));
                    MonitorManager.Companion.getInstance().getMonitor().onEvent(CoffeeConfig.CONTEXT, "logout_failed", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UserLoginManager.doLogout(activityReference.get());
            } else {
                SmartToast.info("login error, code:" + code + " msg:" + msg);
            }
        });

    }


    /**
     * Resets the failure counter first, so a later signature expiry starts counting from 1 again.
     * If no cached profile exists it returns before anything is registered, which leaves this
     * login with no message listeners and no unread receiver.
     */
    private void doLoginSuccess() {
        loginErrorCount = 0;
        UserProfile userProfileCache = UserProfileCache.INSTANCE.getUserProfileCache();
        if (userProfileCache == null) {
            return;
        }
        // 同步个人资料
        mTRTCVoiceRoom.setSelfProfile(userProfileCache.getUserNickname(), userProfileCache.getConvertAvatar(), (code, desc) -> {
            if (code == 0) {
                Timber.i("setSelfProfile success");
            }
        });

        registerMessageReceiver();

        // Created once and kept in the field, but it is added to the manager again on every
        // successful login.
        if (mSimpleListener == null) {
            mSimpleListener = new V2TIMSimpleMsgListener() {
                @Override
                public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                    super.onRecvC2CCustomMessage(msgID, sender, customData);

                    if (customData == null) {
                        Timber.i("userid :" + sender.getUserID() + " data is null");
                        return;
                    }

                    // Decodes the bytes with the platform default charset.
                    String jsonStr = new String(customData);

                    Timber.i("onRecvC2CCustomMessage msgID " + msgID + " sender " + sender + " customData " + new String(customData));

                    if (!TextUtils.isEmpty(jsonStr)) {
                        try {
                            JSONObject object = new JSONObject(jsonStr);
                            // getInt throws JSONException when "action" is missing or not numeric,
                            // and the catch below drops the message; only action 301 is handled,
                            // and every other value is silently ignored.
                            int action = object.getInt("action");
                            if (action == 301) {
                                handleSystemCustomMessage(object);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
        }
        V2TIMManager.getInstance().addSimpleMsgListener(mSimpleListener);


        if (mBroadcastListener == null) {
            mBroadcastListener = new VoiceRoomSimpleListener();
        }
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mBroadcastListener);

        // Removing the old listener before creating a new one keeps a single kicked-offline
        // handler across repeated logins.
        if (mTUILoginListener != null) {
            TUILogin.removeLoginListener(mTUILoginListener);
        }
        mTUILoginListener = new TUILoginListener() {
            @Override
            public void onKickedOffline() {
                Timber.e("onKickedOffline");
                if (mProvider != null) {
                    WeakReference<AppCompatActivity> activity = mProvider.getCurrentActivity();
                    if (activity.get() == null || activity.get() instanceof VoiceRoomAnchorActivity
                            || activity.get() instanceof VoiceRoomAudienceActivity) {
                        return;
                    }
                    ToastUtils.showLong("user kicked offline");
                    UserLoginManager.doLogout(activity.get());
                }
            }
        };



        TUILogin.addLoginListener(mTUILoginListener);

    }

    /**
     * IMProtocol.parseCusMsg yields a pair of business ID and payload JSON, and the ID selects the
     * branch. Unknown IDs fall through without any effect, and any exception thrown while parsing
     * or dispatching is printed and dropped, so one bad message cannot stop later ones.
     */
    private void handleSystemCustomMessage(JSONObject object) {
        try {
            Pair<String, String> pair = IMProtocol.parseCusMsg(object);
            if (TextUtils.equals(pair.first, "USER_BLOCKED_MSG")) {
                BlockUserEvent statusMode = IMProtocol.getBlockUserCustomMsg(pair.second);
                // Posts only when the payload parsed into an event; a null result is dropped.
                if (statusMode != null) {
                    EventBus.getDefault().post(statusMode);
                }
            } else if (TextUtils.equals(pair.first, "GOLD_BALANCE_UPDATE_MSG")) {
                //用户余额更新
                GoldBalanceUpdateEvent goldBalanceModel = IMProtocol.getGoldBalanceUpdateCustomMsg(pair.second);
                if (goldBalanceModel != null) {
                    EventBus.getDefault().post(goldBalanceModel);
                }
            } else if (TextUtils.equals(pair.first, "BACKPACK_USER_SEND_PROP_MSG")){
                //背包送礼信息处理
                JsonObject jsonObjectOne = new Gson().fromJson(pair.second, JsonObject.class);
                // Gson returns null for an absent "content" key, so getAsString then throws; the
                // outer catch swallows it and no event is posted.
                JsonElement value = jsonObjectOne.get("content");
                String valueStr = value.getAsString();
                EventBus.getDefault().post(new ReceiverBackpackPropEvent(valueStr));
            } else if (TextUtils.equals(pair.first, "BETWEEN_ROOMS_PK_INVITE_MSG")) {
                //直播间PK邀请
                PKInvitationDetailEntity mode = IMProtocol.getRoomPKInviteMsg(pair.second);
                if(mode != null) {
                    EventBus.getDefault().post(new ReceiveRoomPKInvationEvent(mode));
                }
            } else if (TextUtils.equals(pair.first, "BETWEEN_ROOMS_PK_CANCEL_MSG")) {
                //直播房间PK 取消
                EventBus.getDefault().post(new RoomPKCancelEvent());
            } else if (TextUtils.equals(pair.first, "BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG")
                    || TextUtils.equals(pair.first, "BETWEEN_ROOMS_PK_END_BAY_WINDOW_MSG")) {
                //处理直播间PK广播
                handleRoomPKMessage(pair);
            } else if (TextUtils.equals(pair.first, "SYS_FORCE_USER_LOGOUT")){
                //系统主动请求登出
                ToastUtils.showLong("You are being logged out by the system");
                // Logout receives the application context, so it does not depend on which activity
                // is in front.
                Application application = ActivityManager.getInstance().getApplication();
                try {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("error_time", System.currentTimeMillis() + "");
                    params.put("token", MMKV.defaultMMKV().decodeString("app_token", ""));
                    MonitorManager.Companion.getInstance().getMonitor().onEvent(CoffeeConfig.CONTEXT, "logout_system", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                UserLoginManager.doLogout(application.getApplicationContext());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 处理广播群消息
    private class VoiceRoomSimpleListener extends V2TIMAdvancedMsgListener {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            super.onRecvNewMessage(msg);

            Timber.i("onRecvNewMessage msgID " + msg.getMsgID()
                    + " sender " + msg.getSender()
                    + " GroupID() " + msg.getGroupID()
                    + " info:" + msg.toString());

            if (TextUtils.equals(msg.getGroupID(), TimServiceManager.INSTANCE.getBroadcastGroupId())) {
                if (msg.getCustomElem() != null && msg.getCustomElem().getData() != null) {
                    String jsonStr = new String(msg.getCustomElem().getData());
                    Timber.i("onRecvNewMessage msgID " + msg.getMsgID()
                            + " sender " + msg.getSender()
                            + " customData " + jsonStr);
                    if (!TextUtils.isEmpty(jsonStr) && msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        try {
                            JSONObject object = new JSONObject(jsonStr);
                            handleBroadCastCustomMessage(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Messages for the five region-gated IDs are dropped unless isSameArea accepts the payload's
     * area code. A payload without "areaCode" keeps the default "", which is in no area group, so
     * for example a LUCKY_GIFT_MSG with no area is discarded. Unknown IDs reach no case, and any
     * exception, including malformed payload JSON, is printed and dropped.
     */
    private void handleBroadCastCustomMessage(JSONObject object) {
        try {
            Pair<String, String> pair = IMProtocol.parseCusMsg(object);
            String businessID = pair.first;
            String extra = pair.second;
            com.google.gson.JsonObject jsonObject = new Gson().fromJson(extra, com.google.gson.JsonObject.class);

            String areaCode = "";
            if (jsonObject.has("areaCode")) {
                JsonElement jsonElement = jsonObject.get("areaCode");
                areaCode = jsonElement.getAsString();
            }

            //需区分地域
            String myUserAreaCode = UserModelManager.getInstance().getUserModel().areaCode;

            //以下消息必须是对应地区才行。
            if (businessID.equals("VALUABLES_SERVER_MSG")
                    || businessID.equals("LUCKY_GIFT_MSG")
                    || businessID.equals("ROCKET_REWARD_MSG")
                    || businessID.equals("RED_ENVELOPE_MSG")
                    || businessID.equals("USER_SPEAK_MSG")
                    ) {
                if (!isSameArea(myUserAreaCode, areaCode)) return;
            }

            switch (businessID) {
                // Red envelopes are queued even while the lucky game is playing, unlike the other
                // banner types.
                case "RED_ENVELOPE_MSG": // 全服红包
                {
                    VoiceRoomGiftDataBean mode = IMProtocol.getGiftCustomMsg(extra);
                    if (mode != null) {
                        AllBroadcastManager.getInstance().addMessage(mode);
                    }
                }
                break;

                // Game-win and speech broadcasts share this block: the raw payload becomes the
                // bean's extra with the business ID as its type, and the block is skipped while
                // the lucky game is playing.
                case "GAME_WIN_WINDOW_MSG":  // 幸运游戏中奖播
                case "USER_SPEAK_MSG": // 用户发言
                {
                    //游戏中，不接收广播消息
                    if(!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING){
                        VoiceRoomGiftDataBean mode = new VoiceRoomGiftDataBean();
                        mode.setExtra(extra);
                        mode.setGiftType(businessID);
                        AllBroadcastManager.getInstance().addMessage(mode);
                    }
                }
                break;

                case "LUCKY_GIFT_MSG": // 幸运礼物
                case "VALUABLES_SERVER_MSG":
                {
                    // The preference defaults to true when never set, so gift banners are shown
                    // until the user turns them off.
                    boolean msgSwitchChecked = MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true);
                    if(msgSwitchChecked && !ConstantsUtil.SWITCH_LUCKYGAME_PLAYING){
                        VoiceRoomGiftDataBean mode = IMProtocol.getGiftCustomMsg(extra);
                        if (mode != null) {
                            AllBroadcastManager.getInstance().addMessage(mode);
                        }
                    }
                }
                break;

                // Region filtering has already run above; the rocket handler adds its own
                // same-room check.
                case "ROCKET_REWARD_MSG": // 火箭奖励广播
                {
                    handleRocketRewardMessage(pair);
                }
                break;

            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true only when both codes belong to the same group. Example: my "PK" and server "TR"
     * share the last group, so it returns true; my "IN" and server "ID" fall in different groups,
     * so it returns false. A code in no group, including null or "", always yields false.
     */
    private boolean isSameArea(String myAreaCode, String serverAreaCode) {
        //同一个地区组才返回 true

        //搞成集合，方便查询
        List<String> listStrAreaCode_E = Collections.singletonList("IN");
        List<String> listStrAreaCode_S = Collections.singletonList("ID");
        List<String> listStrAreaCode_M = Collections.singletonList("AR");
        List<String> listStrAreaCode_XX = Arrays.asList("PK", "PH", "BD", "OTHER", "TR");

        if (listStrAreaCode_E.contains(myAreaCode)) {
            return listStrAreaCode_E.contains(serverAreaCode);
        }

        if (listStrAreaCode_S.contains(myAreaCode)) {
            return listStrAreaCode_S.contains(serverAreaCode);
        }

        if (listStrAreaCode_M.contains(myAreaCode)) {
            return listStrAreaCode_M.contains(serverAreaCode);
        }

        if (listStrAreaCode_XX.contains(myAreaCode)) {
            return listStrAreaCode_XX.contains(serverAreaCode);
        }

        return false;
    }

    /**
     * A reward for the room the user is already in is skipped when a voice-room service exists.
     * Otherwise the room id and the current time are stored in the ConstantsUtil statics before
     * the banner is queued.
     */
    private static void handleRocketRewardMessage(Pair<String, String> pair) {
        VoiceRoomGiftDataBean mode = IMProtocol.getGiftCustomMsg(pair.second);
        if (mode == null) {
            return;
        }

        if (VoiceRoomManager.getInstance().getVoiceRoomService() != null) {
            if (VoiceRoomManager.getInstance().isSameRoom(mode.getRoomId())) {
                return;
            }
        }

        ConstantsUtil.ROCKET_ROOMID = mode.getRoomId();
        ConstantsUtil.TIME_MILLIS_ROCKET_REWARD = System.currentTimeMillis();
        AllBroadcastManager.getInstance().addMessage(mode);
    }

    /**
     * Unlike the broadcast path there is no "" default: a payload without "areaCode" makes
     * getAsString fail, and the catch drops the message. Messages from another area group are
     * ignored entirely.
     */
    private void handleRoomPKMessage(Pair<String, String> pair) {
        if(pair == null) return;
        if(pair.second == null || pair.second.isEmpty()) return;

        try {
            JsonObject jsonObject = new Gson().fromJson(pair.second, JsonObject.class);
            JsonElement areaCodeJsElement = jsonObject.get("areaCode");
            String areaCode = areaCodeJsElement.getAsString();

            //需区分地域
            String myUserAreaCode = UserModelManager.getInstance().getUserModel().areaCode;
            if (isSameArea(myUserAreaCode, areaCode)) {
                // A start message must carry sendUserId, sendRoomId and acceptUserId, or parsing
                // throws and the message is dropped.
                if (TextUtils.equals(pair.first, "BETWEEN_ROOMS_PK_START_BAY_WINDOW_MSG")) {
                    JsonObject obj = new Gson().fromJson(pair.second, JsonObject.class);
                    String sendUserId = obj.get("sendUserId").getAsString();
                    String roomId = obj.get("sendRoomId").getAsString();
                    String acceptUserId = obj.get("acceptUserId").getAsString();

                    //发起方用户，提示进入房间
                    if(TextUtils.equals(sendUserId, UserModelManager.getInstance().getUserModel().userId)) {
                        showRoomPKEnterDialog(roomId);
                    }
                    VoiceRoomGiftDataBean mode = new VoiceRoomGiftDataBean();
                    mode.setGiftType(pair.first);
                    mode.setExtra(pair.second);
                    //游戏中，不接收广播消息
                    if(!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING){
                        // The accepting user's banner is delayed 1500 ms on the main handler,
                        // while every other user gets it immediately.
                        if(TextUtils.equals(acceptUserId, UserModelManager.getInstance().getUserModel().userId)) {
                            CoffeeConfig.mMainHandler.postDelayed(() -> AllBroadcastManager.getInstance().addMessage(mode), 1500);
                        }else{
                            AllBroadcastManager.getInstance().addMessage(mode);
                        }
                    }
                }
                else {
                    VoiceRoomGiftDataBean mode = new VoiceRoomGiftDataBean();
                    mode.setExtra(pair.second);
                    mode.setGiftType(pair.first);
                    //游戏中，不接收广播消息
                    if(!ConstantsUtil.SWITCH_LUCKYGAME_PLAYING){
                        AllBroadcastManager.getInstance().addMessage(mode);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each expiry increments the counter: the first and second calls (counts 1 and 2) schedule a
     * refresh, and the third (count 3) only shows the failure toast. Only a successful login
     * resets the counter.
     */
    private void doUserSigExpired() {
        loginErrorCount++;
        if (loginErrorCount >= 3) {
            SmartToast.failLong(R.string.login_failed);
            return;
        }

        //收到了过期信息，等一下去重新获取一次userSig
        LiveEventBus.get("main_im_token_expired", Boolean.class).postDelay(true, 3000);

    }

    /**
     * Unregistering first keeps a single registration of the same receiver across repeated logins.
     */
    private void registerMessageReceiver() {
        unregisterMessageReceiver();
        // LocalBroadcastManager.getInstance resolves to the application context, so registering
        // through the activity and unregistering through the application reach the same manager;
        // the current activity reference must still be non-null here.
        Activity activity = mProvider.getCurrentActivity().get();
        IntentFilter filter = new IntentFilter();
        filter.addAction("conversation_unread_count_action");
        LocalBroadcastManager.getInstance(activity).registerReceiver(unReadReceiver, filter);
    }

    private void unregisterMessageReceiver() {
        LocalBroadcastManager.getInstance(mProvider.getApplication()).unregisterReceiver(unReadReceiver);
    }

    /**
     * Forwards the unread count on both LiveEventBus and EventBus; a missing extra is sent as 0.
     */
    private final BroadcastReceiver unReadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null && "conversation_unread_count_action".equals(intent.getAction())) {
                long count = intent.getLongExtra("unread_count_extra", 0);
                LiveEventBus.get("eventunreadcountchanged", Long.class).post(count);
                EventBus.getDefault().post(new MessageUnreadEvent(count));
            }
        }
    };

    /**
     * Static so the room PK handler can call it; it works on the topmost activity. It returns
     * silently if that activity is gone or finishing. A user already in the room is prompted only
     * while the room is minimized.
     */
    public static void showRoomPKEnterDialog(String roomId) {
        final Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // 已在该房间内且未最小化时不提示
        if (VoiceRoomManager.getInstance().getVoiceRoomService() != null
                && VoiceRoomManager.getInstance().isSameRoom(String.valueOf(roomId))
                && !MiniRoomManager.getInstance().isShowing()) {
            return;
        }

        new MessageDialog.Builder(activity)
                .setTitle(StringUtils.getString(R.string.tips))
                .setMessage(ResourcesExtKt.getString(R.string.tips_pk_started_prompt))
                .setConfirm(ResourcesExtKt.getString(R.string.common_ok))
                .setCancel(ResourcesExtKt.getString(R.string.common_cancel))
                .setListener(new MessageDialog.OnListener() {

                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        // Enters the room through the activity captured when the dialog was built,
                        // then closes the dialog.
                        RoomManager.getInstance().enterRoom(activity, roomId, null);
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Clearing the listener fields makes the next login build fresh listeners. The login listener
     * is removed but its field is kept, and the receiver is unregistered only when a login has
     * stored a provider.
     */
    public void onDestroy() {
        if (mSimpleListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleListener);
            mSimpleListener = null;
        }
        if (mBroadcastListener != null) {
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mBroadcastListener);
            mBroadcastListener = null;
        }

        TUILogin.removeLoginListener(mTUILoginListener);
        if (mProvider != null) {
            unregisterMessageReceiver();
        }
    }
}
