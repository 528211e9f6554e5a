/*
 * Keeps one process-wide voice-room instance that signs in to IM, joins the group named by the
 * room id and shares seat state through group custom messages. The seat list lives only in memory.
 * Every seat change edits it locally, tells the delegate, then broadcasts the whole list, and an
 * incoming list replaces the local one. enterRoom registers the group listener, and exitRoom
 * unregisters it and resets room state. Results reach callers through ActionCallback, with code 0
 * for success and the SDK's code or -1 otherwise.
 */
package com.tencent.liteav.trtcvoiceroom.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.basic.UserModelManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomCallback.ActionCallback;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef.SeatInfo;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 语音房：通过 IM 登录，进房即加入房间同名的群组，房间消息和麦位变化以群自定义消息
 * （IMProtocol 信封）在成员间传递；本地保存麦位、静音状态，持有一个音效管理器（背景音乐）。
 */
public class TRTCVoiceRoom {
    private static final String TAG = "TRTCVoiceRoom";
    /**
     * 麦位变化后，由改动方把整个麦位表发给房间
     */
    private static final String CMD_SEAT_LIST = "updateSeatList";

    /**
     * Created lazily by sharedInstance and dropped by destroySharedInstance; both are synchronized
     * on the class.
     */
    private static TRTCVoiceRoom sInstance;

    /**
     * Holds the application context, so the singleton does not keep a caller's activity alive.
     */
    private final Context mContext;
    /** One per process, as the SDK's audio engine: it outlives each room's instance (VoiceRoomMusicManager keeps it). */
    private static final TXAudioEffectManager mAudioEffectManager = new TXAudioEffectManager();
    /**
     * May be null; every site that calls it checks first.
     */
    private TRTCVoiceRoomDelegate mDelegate;
    /**
     * Null outside a room. isInRoom, exitRoom and sendRoomCustomMsg treat it as the in-room flag,
     * and the listener ignores groups other than this one.
     */
    private String mRoomId;
    /**
     * Replaced as a whole by enterRoom, exitRoom and each received seat list; its list index is
     * the seat index the seat methods take.
     */
    private List<SeatInfo> mSeatInfoList = new ArrayList<>();
    private boolean mLocalAudioMute;
    /**
     * Filled and emptied by muteRemoteAudio, and cleared by exitRoom.
     */
    private final Set<String> mMuteRemoteUserIds = new HashSet<>();

    private final V2TIMSimpleMsgListener mGroupMsgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            // Messages from other groups and empty payloads are dropped before parsing.
            if (!TextUtils.equals(groupID, mRoomId) || customData == null) {
                return;
            }
            try {
                // Decoded with the platform default charset, matching getBytes in
                // sendRoomCustomMsg.
                JSONObject json = new JSONObject(new String(customData));
                // 其他 action（如房间命令 302）不属于本协议
                if (json.optInt("action") != IMProtocol.CODE_CUSTOM_MSG) {
                    return;
                }
                // pair.first is the command and pair.second its payload, as packed by
                // getCusMsgJsonStr on the sending side.
                Pair<String, String> pair = IMProtocol.parseCusMsg(json);
                if (TextUtils.equals(pair.first, CMD_SEAT_LIST)) {
                    // The sender's whole list replaces the local one, so the last list received
                    // wins over any local edit not yet broadcast.
                    mSeatInfoList = new Gson().fromJson(pair.second, new TypeToken<List<SeatInfo>>() {
                    }.getType());
                    if (mDelegate != null) {
                        mDelegate.onSeatListChange(getSeatInfoList());
                    }
                } else if (mDelegate != null) {
                    // Any other command goes to the delegate with the sender's id, nickname and
                    // face URL copied into a TXUserInfo.
                    TXUserInfo userInfo = new TXUserInfo();
                    userInfo.userId = sender.getUserID();
                    userInfo.userName = sender.getNickName();
                    userInfo.avatarURL = sender.getFaceUrl();
                    mDelegate.onRecvRoomCustomMsg(pair.first, pair.second, userInfo);
                }
            } catch (Exception e) {
                // Malformed JSON or a payload that fails to parse is logged with the raw text and
                // otherwise ignored.
                TRTCLogger.e(TAG, "parse room custom msg error! " + new String(customData));
            }
        }
    };

    private TRTCVoiceRoom(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        // The context of the first call is kept; later calls return the same instance whatever
        // context they pass.
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom(context);
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        if (sInstance != null) {
            // Unregisters the group listener but does not leave the group or log out.
            V2TIMManager.getInstance().removeSimpleMsgListener(sInstance.mGroupMsgListener);
            sInstance = null;
        }
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * 以 UserModel 中保存的 userSig 登录 IM
     */
    public void login(int sdkAppId, String userId, ActionCallback callback) {
        TRTCLogger.i(TAG, "login " + userId);
        // The SDK is initialised again on every login call before signing in.
        V2TIMManager.getInstance().initSDK(mContext, sdkAppId, new V2TIMSDKConfig());
        // The signature comes from the stored user model, not from the arguments.
        String userSig = UserModelManager.getInstance().getUserModel().userSig;
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onResult(callback, 0, "login success");
            }

            @Override
            public void onError(int code, String desc) {
                onResult(callback, code, desc);
            }
        });
    }

    public void logout(ActionCallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onResult(callback, 0, "logout success");
            }

            @Override
            public void onError(int code, String desc) {
                onResult(callback, code, desc);
            }
        });
    }

    public void setSelfProfile(String userName, String avatarURL, ActionCallback callback) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(userName);
        info.setFaceUrl(avatarURL);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onResult(callback, 0, "set profile success");
            }

            @Override
            public void onError(int code, String desc) {
                onResult(callback, code, desc);
            }
        });
    }

    /**
     * 加入房间的群组；麦位表先为 seatCount 个空位，其他成员改动麦位时整表同步过来
     */
    public void enterRoom(String roomId, int seatCount, ActionCallback callback) {
        V2TIMManager.getInstance().joinGroup(roomId, null, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Room state is set only after the join succeeds, so a failed join leaves any
                // previous room id and seats in place.
                mRoomId = roomId;
                mSeatInfoList = new ArrayList<>();
                // Example: seatCount 8 gives eight SeatInfo objects at indices 0 to 7, while 0 or
                // less gives an empty list.
                for (int i = 0; i < seatCount; i++) {
                    mSeatInfoList.add(new SeatInfo());
                }
                // Removing first means a repeated enterRoom does not stack a second registration
                // of the same listener.
                V2TIMManager.getInstance().removeSimpleMsgListener(mGroupMsgListener);
                V2TIMManager.getInstance().addSimpleMsgListener(mGroupMsgListener);
                onResult(callback, 0, "enter room success");
            }

            @Override
            public void onError(int code, String desc) {
                onResult(callback, code, desc);
            }
        });
    }

    /**
     * 在麦上时先下麦，再退出群组
     */
    public void exitRoom(ActionCallback callback) {
        if (mRoomId == null) {
            onResult(callback, 0, "not in room");
            return;
        }
        // Leaving the seat must happen while mRoomId is still set, or sendRoomCustomMsg would
        // refuse the broadcast with "not in room"; its result is not awaited.
        if (isOnMic()) {
            leaveSeat(null);
        }
        String roomId = mRoomId;
        // Local state is cleared before the quit result arrives, so it is reset even if quitGroup
        // reports an error.
        mRoomId = null;
        mSeatInfoList = new ArrayList<>();
        mMuteRemoteUserIds.clear();
        V2TIMManager.getInstance().removeSimpleMsgListener(mGroupMsgListener);
        V2TIMManager.getInstance().quitGroup(roomId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                onResult(callback, 0, "exit room success");
            }

            @Override
            public void onError(int code, String desc) {
                onResult(callback, code, desc);
            }
        });
    }

    public List<SeatInfo> getSeatInfoList() {
        // Returns a new list over the same SeatInfo objects: callers may reorder it, but editing
        // an element changes the room's state.
        return new ArrayList<>(mSeatInfoList);
    }

    /**
     * 上麦；已在别的麦位上时换到这个麦位
     */
    public void enterSeat(int seatIndex, ActionCallback callback) {
        // seatIndex must lie within the seat list, or get throws IndexOutOfBoundsException.
        SeatInfo seat = mSeatInfoList.get(seatIndex);
        if (seat.status != SeatInfo.STATUS_UNUSED) {
            onResult(callback, -1, "seat is not free");
            return;
        }
        // Example: a user on seat 2 calling enterSeat(4) with seat 4 free has seat 2 cleared and
        // seat 4 taken, and one list is sent for both changes.
        int oldIndex = getTakeSeatIndex();
        if (oldIndex >= 0) {
            mSeatInfoList.get(oldIndex).status = SeatInfo.STATUS_UNUSED;
            mSeatInfoList.get(oldIndex).userId = null;
        }
        seat.status = SeatInfo.STATUS_USED;
        seat.userId = V2TIMManager.getInstance().getLoginUser();
        sendSeatList(callback);
    }

    public void leaveSeat(ActionCallback callback) {
        // When the user is not seated, getTakeSeatIndex gives -1, which kickSeat reports as "not
        // on seat".
        kickSeat(getTakeSeatIndex(), callback);
    }

    /**
     * 让麦位上的成员下麦
     */
    public void kickSeat(int seatIndex, ActionCallback callback) {
        if (seatIndex < 0) {
            onResult(callback, -1, "not on seat");
            return;
        }
        // Who sits there is not checked, so an empty or closed seat also ends up unused.
        SeatInfo seat = mSeatInfoList.get(seatIndex);
        seat.status = SeatInfo.STATUS_UNUSED;
        seat.userId = null;
        sendSeatList(callback);
    }

    /**
     * 封闭麦位时麦上的成员随之下麦
     */
    public void closeSeat(int seatIndex, boolean isClose, ActionCallback callback) {
        SeatInfo seat = mSeatInfoList.get(seatIndex);
        // Reopening with isClose false sets the seat to unused and also clears its user.
        seat.status = isClose ? SeatInfo.STATUS_CLOSE : SeatInfo.STATUS_UNUSED;
        seat.userId = null;
        sendSeatList(callback);
    }

    public void muteSeat(int seatIndex, boolean isMute, ActionCallback callback) {
        // Only the mute flag changes; who sits on the seat is untouched.
        mSeatInfoList.get(seatIndex).mute = isMute;
        sendSeatList(callback);
    }

    private void sendSeatList(ActionCallback callback) {
        // The delegate sees the change at once, whatever the broadcast's outcome; outside a room
        // the local edit stays, but the callback gets -1.
        if (mDelegate != null) {
            mDelegate.onSeatListChange(getSeatInfoList());
        }
        sendRoomCustomMsg(CMD_SEAT_LIST, new Gson().toJson(mSeatInfoList), callback);
    }

    public void muteLocalAudio(boolean mute) {
        TRTCLogger.i(TAG, "muteLocalAudio " + mute);
        mLocalAudioMute = mute;
    }

    public void muteRemoteAudio(String userId, boolean mute) {
        TRTCLogger.i(TAG, "muteRemoteAudio " + userId + " " + mute);
        // Ids form a set, so muting the same user twice keeps one entry, and one unmute removes
        // it.
        if (mute) {
            mMuteRemoteUserIds.add(userId);
        } else {
            mMuteRemoteUserIds.remove(userId);
        }
    }

    /**
     * 以群自定义消息发给房间里的其他成员，自己不会收到
     */
    public void sendRoomCustomMsg(String cmd, String message, ActionCallback callback) {
        if (mRoomId == null) {
            onResult(callback, -1, "not in room");
            return;
        }
        // The command and payload are wrapped in the IMProtocol envelope that the group listener
        // unpacks.
        byte[] data = IMProtocol.getCusMsgJsonStr(cmd, message).getBytes();
        V2TIMManager.getInstance().sendGroupCustomMessage(data, mRoomId, V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
                new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        onResult(callback, 0, "send room custom msg success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TRTCLogger.e(TAG, "send room custom msg " + cmd + " error " + code + " " + desc);
                        onResult(callback, code, desc);
                    }
                });
    }

    public boolean isInRoom() {
        return mRoomId != null;
    }

    public boolean isOnMic() {
        return getTakeSeatIndex() >= 0;
    }

    /**
     * 自己所在的麦位，不在麦上为 -1
     */
    public int getTakeSeatIndex() {
        String userId = V2TIMManager.getInstance().getLoginUser();
        // The first seat whose userId equals the signed-in user wins; with no signed-in user the
        // result is -1.
        for (int i = 0; i < mSeatInfoList.size(); i++) {
            if (userId != null && userId.equals(mSeatInfoList.get(i).userId)) {
                return i;
            }
        }
        return -1;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        // Every instance returns the same static manager.
        return mAudioEffectManager;
    }

    /**
     * Null callbacks are allowed throughout, and the result is then discarded.
     */
    private static void onResult(ActionCallback callback, int code, String msg) {
        if (callback != null) {
            callback.onCallback(code, msg);
        }
    }
}
