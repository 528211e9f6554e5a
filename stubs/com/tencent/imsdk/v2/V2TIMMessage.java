// Stand-in for the Tencent IM SDK's V2TIMMessage: one message with its element, sender, receiver,
// the group members it mentions and state. Created by V2TIMMessageManager; each receiver gets its
// own copy from V2TIMServer.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_DEFAULT = 0;

    public static final int V2TIM_ELEM_TYPE_NONE = 0;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    /** Receive options of a conversation: messages arrive and notify, or arrive without notifying. */
    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    private static final AtomicLong lastLocalId = new AtomicLong();

    /** Given when the message is made, as the SDK does, so a failed send still has one. */
    String msgID = "msg-" + System.currentTimeMillis() + "-" + lastLocalId.incrementAndGet();
    String sender;
    String nickName;
    String faceUrl;
    /** For a one-to-one message: the other party (the receiver on the sender's side, the sender on the receiver's). */
    String userID;
    String groupID;
    /** Set by createTargetedGroupMessage: the only group members who receive it. */
    List<String> targetUserIDs;
    /** Set by createTextAtMessage: the group members the message mentions. */
    List<String> groupAtUserList = new ArrayList<>();
    long timestamp;
    long seq;
    int status = V2TIM_MSG_STATUS_SENDING;
    boolean isSelf = true;
    int elemType = V2TIM_ELEM_TYPE_NONE;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    V2TIMImageElem imageElem;
    V2TIMSoundElem soundElem;
    private String cloudCustomData;
    private String localCustomData = "";
    private int localCustomInt;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getSeq() {
        return seq;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSelf() {
        return isSelf;
    }

    public int getElemType() {
        return elemType;
    }

    public List<String> getGroupAtUserList() {
        return groupAtUserList;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public V2TIMImageElem getImageElem() {
        return imageElem;
    }

    public V2TIMSoundElem getSoundElem() {
        return soundElem;
    }

    public String getCloudCustomData() {
        return cloudCustomData;
    }

    public void setCloudCustomData(String cloudCustomData) {
        this.cloudCustomData = cloudCustomData;
    }

    public String getLocalCustomData() {
        return localCustomData;
    }

    public void setLocalCustomData(String localCustomData) {
        this.localCustomData = localCustomData;
    }

    public int getLocalCustomInt() {
        return localCustomInt;
    }

    public void setLocalCustomInt(int localCustomInt) {
        this.localCustomInt = localCustomInt;
    }

    /** The receiver's copy: local fields are not carried, and the custom element is its own. */
    V2TIMMessage copyForReceiver() {
        V2TIMMessage m = new V2TIMMessage();
        m.msgID = msgID;
        m.sender = sender;
        m.nickName = nickName;
        m.faceUrl = faceUrl;
        m.userID = groupID == null || groupID.isEmpty() ? sender : null;
        m.groupID = groupID;
        m.timestamp = timestamp;
        m.seq = seq;
        m.status = V2TIM_MSG_STATUS_SEND_SUCC;
        m.isSelf = false;
        m.elemType = elemType;
        m.textElem = textElem;
        m.customElem = customElem == null ? null : customElem.copy();
        m.imageElem = imageElem;
        m.soundElem = soundElem;
        m.groupAtUserList = groupAtUserList;
        m.cloudCustomData = cloudCustomData;
        return m;
    }

    @Override
    public String toString() {
        return "V2TIMMessage{msgID='" + msgID + "', sender='" + sender + "', userID='" + userID
                + "', groupID='" + groupID + "', elemType=" + elemType + ", status=" + status
                + ", cloudCustomData='" + cloudCustomData + "'}";
    }
}
