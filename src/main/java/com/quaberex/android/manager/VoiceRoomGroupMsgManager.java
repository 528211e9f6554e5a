/*
 * Keeps one shared, bounded buffer of public-screen messages for a voice room, plus a per-user
 * speaker-mute map. resolveChatRoomMessage parses each incoming room command by its name. It wraps
 * the payload in a MsgEntity with a numeric type, adds user, family and hidden-level info from
 * RoomManager to most kinds, and appends the entry to the deque. fetchGroupMsg gives the display a
 * snapshot copy of the buffer. The clear-screen command empties the buffer; release empties both
 * the buffer and the mute map.
 */
package com.quaberex.android.manager;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TXUserInfo;
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;
import com.tencent.mmkv.MMKV;
import com.quaberex.android.R;
import com.quaberex.android.ui.bean.GameWinMsgBean;
import com.quaberex.android.ui.bean.MicStatus;
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean;
import com.quaberex.android.ui.event.OperateMicEvent;
import com.quaberex.android.ui.event.OperateMusicMsgEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 房间群消息管理
 *
 */
public final class VoiceRoomGroupMsgManager {
    /**
     * Only resolveChatRoomMessage enforces this cap. It drops one oldest entry before it knows
     * whether the command will add one, and addMsg appends without checking.
     */
    private static final int MAX_MSG_COUNT = 100;

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private volatile static VoiceRoomGroupMsgManager sInstance;
    private String mCurrentRoomId;
    /**
     * A LinkedBlockingDeque is a thread-safe collection, so appends, polls and snapshot copies on
     * different threads do not corrupt it.
     */
    private LinkedBlockingDeque<MsgEntity> msgDeque;
    /**
     * Raw map from user id to a Boolean mute flag; reads cast the value back to boolean.
     */
    private HashMap mRoomSpeakerMap;

    private VoiceRoomGroupMsgManager() {
        msgDeque = new LinkedBlockingDeque<>();
        mRoomSpeakerMap = new HashMap();
    }

    public static VoiceRoomGroupMsgManager getInstance() {
        // The unlocked first check skips synchronization once the instance exists; the second
        // check inside the lock stops two threads from each creating one.
        if (sInstance == null) {
            synchronized (VoiceRoomGroupMsgManager.class) {
                if (sInstance == null) {
                    sInstance = new VoiceRoomGroupMsgManager();
                }
            }
        }
        return sInstance;
    }

    public List<MsgEntity> fetchGroupMsg(String roomId) {
        // The room id only gates on being empty; the buffer is not keyed by room, so any non-empty
        // id gets the same messages.
        if (TextUtils.isEmpty(roomId)) {
            return Collections.emptyList();
        }
        // A copy is returned, so the caller can iterate while other threads append.
        return new ArrayList<>(msgDeque);
    }

    public void resolveChatRoomMessage(String roomID, String cmd, String msg, TXUserInfo userInfo) {
        // userInfo must be non-null, because its userId is read with no null check.
        if (TextUtils.isEmpty(roomID) || TextUtils.isEmpty(cmd) || TextUtils.isEmpty(msg) || TextUtils.isEmpty(userInfo.userId)) {
            return;
        }
        // With 100 entries buffered, a new text message drops the oldest and appends, leaving 100.
        // One poll is enough because each call adds at most one entry.
        if (msgDeque.size() >= MAX_MSG_COUNT) {
            msgDeque.pollFirst();
        }
        if (TextUtils.equals(cmd, "msg_text")) {
            MsgEntity<String> textMsg = new MsgEntity<>();
            textMsg.userId = userInfo.userId;
            textMsg.userName = userInfo.userName;
            textMsg.userAvatar = userInfo.avatarURL;
            textMsg.content = msg;
            // Type codes set in this class: 0 text, 5 gift, 9 lucky gift reward, 10 red packet, 13
            // game win, 6 mic or music notice.
            textMsg.type = 0;
            textMsg.isChat = true;
            textMsg.user = RoomManager.getInstance().getRoomUserInfo(textMsg.userId);
            textMsg.familyInfo = RoomManager.getInstance().getRoomUserFamilyInfo(textMsg.userId);
            textMsg.hiddenLevel = RoomManager.getInstance().getUserHiddenLevelInfo(textMsg.userId);
            msgDeque.offerLast(textMsg);
        } else if (TextUtils.equals(cmd, "receiveGift")) {
            // Gift entries are gated by a stored switch that counts as on when it has never been
            // saved.
            if (MMKV.defaultMMKV().decodeBool("switch_gift_message", true)) {
                //礼物
                VoiceRoomGiftDataBean data = IMProtocol.getGiftCustomMsg(msg);
                // An unparseable payload or a gift of type "lucky" adds nothing.
                if (data == null || TextUtils.equals("lucky", data.getGiftType())) {
                    //礼物类型是幸运
                } else {
                    MsgEntity<VoiceRoomGiftDataBean> giftMsg = new MsgEntity<>();
                    giftMsg.userId = data.getGiftGiveUserId();
                    giftMsg.userName = data.getGiftGiveUserName();
                    giftMsg.userAvatar = data.getGiftGiveUserAvatar();
                    giftMsg.data = data;
                    giftMsg.type = 5;
                    giftMsg.isChat = true;
                    giftMsg.user = RoomManager.getInstance().getRoomUserInfo(giftMsg.userId);
                    giftMsg.familyInfo = RoomManager.getInstance().getRoomUserFamilyInfo(giftMsg.userId);
                    giftMsg.hiddenLevel = RoomManager.getInstance().getUserHiddenLevelInfo(giftMsg.userId);
                    msgDeque.offerLast(giftMsg);
                }
            }
        } else if (TextUtils.equals(cmd, "luckyGiftReward")) {
            // The reward payload uses the same gift parser, but unlike receiveGift it is not gated
            // by the switch.
            VoiceRoomGiftDataBean data = IMProtocol.getGiftCustomMsg(msg);
            if (data == null) {
            } else {
                MsgEntity<VoiceRoomGiftDataBean> giftMsg = new MsgEntity<>();
                giftMsg.userId = data.getGiftGiveUserId();
                giftMsg.userName = data.getGiftGiveUserName();
                giftMsg.userAvatar = data.getGiftGiveUserAvatar();
                giftMsg.data = data;
                giftMsg.type = 9;
                giftMsg.isChat = true;
                giftMsg.user = RoomManager.getInstance().getRoomUserInfo(giftMsg.userId);
                giftMsg.familyInfo = RoomManager.getInstance().getRoomUserFamilyInfo(giftMsg.userId);
                giftMsg.hiddenLevel = RoomManager.getInstance().getUserHiddenLevelInfo(giftMsg.userId);
                msgDeque.offerLast(giftMsg);
            }
        } else if (TextUtils.equals(cmd, "cleanRoomPublicScreenMsg")) {
            // 群主设置了清屏
            clearHistoryMsg();
        } else if (TextUtils.equals(cmd, "sendEmoji")) {
            // 表情消息不加入公屏消息
        } else if (TextUtils.equals(cmd, "roomRedpacketSendMsg")) {
            VoiceRoomGiftDataBean red = IMProtocol.getGiftCustomMsg(msg);
            // A red packet whose payload roomId differs from roomID is dropped.
            if (red == null || !TextUtils.equals(red.getRoomId(), roomID)) {

            } else {
                MsgEntity<VoiceRoomGiftDataBean> redPacketMsg = new MsgEntity<>();
                redPacketMsg.userId = red.getGiftGiveUserId();
                redPacketMsg.userName = red.getGiftGiveUserName();
                redPacketMsg.userAvatar = red.getGiftGiveUserAvatar();
                redPacketMsg.data = red;
                redPacketMsg.type = 10;
                redPacketMsg.isChat = true;
                redPacketMsg.user = RoomManager.getInstance().getRoomUserInfo(redPacketMsg.userId);
                redPacketMsg.familyInfo = RoomManager.getInstance().getRoomUserFamilyInfo(redPacketMsg.userId);
                redPacketMsg.hiddenLevel = RoomManager.getInstance().getUserHiddenLevelInfo(redPacketMsg.userId);
                msgDeque.offerLast(redPacketMsg);
            }
        } else if (TextUtils.equals(cmd, "GAME_WIN_ROOM_WINDOW_MSG")) {
            GameWinMsgBean data = IMProtocol.getGameWinMsgBean(msg);
            if (data != null) {
                // Game-win entries carry only data and type 13: no user fields, no enrichment and
                // no isChat flag.
                MsgEntity<Object> gameMsg = new MsgEntity<>();
                gameMsg.data = data;
                gameMsg.type = 13;
                msgDeque.offerLast(gameMsg);
            }
        } else if (TextUtils.equals(cmd, "sendMicState")) {
            // Null payloads and empty user ids are filtered inside showOperateMicEvent.
            showOperateMicEvent(IMProtocol.getOperateMicCustomMsg(msg));
        } else if (TextUtils.equals(cmd, "sendMusicState")) {
            OperateMusicMsgEvent data = IMProtocol.getOperateMusicCustomMsg(msg);
            if (data == null || StringUtils.isEmpty(data.getUserId())) {
            } else {
                MsgEntity<String> operateMusicMsg = new MsgEntity<>();
                operateMusicMsg.type = 6;
                operateMusicMsg.userName = data.getUserName();
                int mState = data.getMState();
                // Any state other than 1 or 2 still appends an entry, with null content.
                if (mState == 1) {
                    operateMusicMsg.content = StringUtils.getString(R.string.music_user_played, data.getUserName());
                } else if (mState == 2) {
                    operateMusicMsg.content = StringUtils.getString(R.string.music_user_paused, data.getUserName());
                }
                msgDeque.offerLast(operateMusicMsg);
            }
        }
    }

    //拓展消息和显示
    public void addMsg(MsgEntity<Object> message) {
        if (message != null) {
            // Caller-built entries are appended as they are, with no cap trim and no enrichment.
            msgDeque.offerLast(message);
        }
    }

    public void release() {
        try {
            if (msgDeque != null) {
                msgDeque.clear();
            }
            if (mRoomSpeakerMap != null) {
                mRoomSpeakerMap.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike clearHistoryMsg, release also clears the mute map and the room id.
        mCurrentRoomId = null;
    }


    public void clearHistoryMsg() {
        try {
            if (msgDeque != null) {
                msgDeque.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Seat positions in the event start at 0 and are shown from 1, so position 0 renders as seat
     * 1. A state matching none of the branches appends an entry with null content.
     */
    private void showOperateMicEvent(OperateMicEvent operateMicEvent) {
        if (msgDeque == null
                || operateMicEvent == null
                || StringUtils.isEmpty(operateMicEvent.getUserId())) {
        } else {
            MsgEntity<String> operateMicMsg = new MsgEntity<>();
            operateMicMsg.type = 6;
            operateMicMsg.userName = operateMicEvent.getUserName();
            int mState = operateMicEvent.getMState();
            if (mState == MicStatus.STATE_LOCKED) {
                operateMicMsg.content = StringUtils.getString(
                        R.string.mic_user_lock,
                        operateMicEvent.getUserName(),
                        operateMicEvent.getMicPosition() + 1
                );
            } else if (mState == MicStatus.STATE_UNLOCKED) {
                operateMicMsg.content = StringUtils.getString(
                        R.string.mic_user_unlock,
                        operateMicEvent.getUserName(),
                        operateMicEvent.getMicPosition() + 1
                );
            } else if (mState == MicStatus.STATE_MUTED) {
                operateMicMsg.content = StringUtils.getString(
                        R.string.mic_user_muted,
                        operateMicEvent.getUserName(),
                        operateMicEvent.getMicPosition() + 1
                );
            } else if (mState == MicStatus.STATE_UNMUTED) {
                operateMicMsg.content = StringUtils.getString(
                        R.string.mic_user_unmuted,
                        operateMicEvent.getUserName(),
                        operateMicEvent.getMicPosition() + 1
                );
            } else if (mState == MicStatus.STATE_KICK) {
                // The kick text takes three arguments in order: the operator's name, the kicked
                // user's name and the seat number.
                operateMicMsg.content = StringUtils.getString(
                        R.string.mic_user_kicked,
                        operateMicEvent.getUserName(),
                        operateMicEvent.getKickedUserName(),
                        operateMicEvent.getMicPosition() + 1
                );
            }
            msgDeque.offerLast(operateMicMsg);
        }
    }

    public void updateRoomSpeakerMute(String userId, boolean mute) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // Later calls overwrite earlier ones, so only the latest flag per user is kept.
        mRoomSpeakerMap.put(userId, mute);
    }

    /**
     * A user with no stored flag counts as muted here (true), but getRoomSpeakerMute returns false
     * for the same user; for a known user both return the stored flag. For example, for a
     * never-recorded "u1", isRoomSpeakerMute gives true and getRoomSpeakerMute gives false.
     */
    public boolean isRoomSpeakerMute(String userId) {
        if (mRoomSpeakerMap == null
                || TextUtils.isEmpty(userId)
                || mRoomSpeakerMap.get(userId) == null) {
            return true;
        }
        return (mRoomSpeakerMap.get(userId) != null && (boolean) mRoomSpeakerMap.get(userId)) ? true : false;

    }

    public boolean getRoomSpeakerMute(String userId) {
        // HashMap accepts a null key lookup, so a null userId finds no value and the method
        // returns false.
        return (mRoomSpeakerMap != null
                && mRoomSpeakerMap.get(userId) != null
                && mRoomSpeakerMap.get(userId) != null && (boolean) mRoomSpeakerMap.get(userId)) ? true : false;

    }
}
