// Stand-in for the Tencent IM SDK's V2TIMMessageManager: creates, sends and modifies messages of
// the in-process IM, and holds the advanced listeners that receive them.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMMessageManager {
    private final List<V2TIMAdvancedMsgListener> advancedMsgListeners = new CopyOnWriteArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        advancedMsgListeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        advancedMsgListeners.remove(listener);
    }

    void notifyNewMessage(V2TIMMessage m) {
        for (V2TIMAdvancedMsgListener l : advancedMsgListeners) {
            l.onRecvNewMessage(m);
        }
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_TEXT;
        m.textElem = new V2TIMTextElem(text);
        return m;
    }

    /** A text message for a group that mentions the listed members (their user ids). */
    public V2TIMMessage createTextAtMessage(String text, List<String> atUserList) {
        V2TIMMessage m = createTextMessage(text);
        m.groupAtUserList = new ArrayList<>(atUserList);
        return m;
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        m.customElem = new V2TIMCustomElem();
        m.customElem.setData(data);
        return m;
    }

    public V2TIMMessage createImageMessage(String imagePath) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE;
        m.imageElem = new V2TIMImageElem(imagePath);
        return m;
    }

    public V2TIMMessage createSoundMessage(String soundPath, int duration) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_SOUND;
        m.soundElem = new V2TIMSoundElem(soundPath, duration);
        return m;
    }

    /** A new message with the same content that only the listed group members receive. */
    public V2TIMMessage createTargetedGroupMessage(V2TIMMessage message, List<String> receiverList) {
        V2TIMMessage m = new V2TIMMessage();
        m.elemType = message.elemType;
        m.textElem = message.textElem;
        m.customElem = message.customElem;
        m.imageElem = message.imageElem;
        m.soundElem = message.soundElem;
        m.groupAtUserList = message.groupAtUserList;
        m.setCloudCustomData(message.getCloudCustomData());
        m.setLocalCustomData(message.getLocalCustomData());
        m.targetUserIDs = new ArrayList<>(receiverList);
        return m;
    }

    /**
     * Sends to receiver (one-to-one) or to groupID; returns the message id. When nobody is logged in
     * the callback gets 6014. Priority and offline push do not apply in-process.
     */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String sender = manager.getLoginUser();
        if (!manager.checkLogin(callback)) {
            message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL;
            return message.msgID;
        }
        message.groupID = groupID;
        message.userID = groupID == null || groupID.isEmpty() ? receiver : null;
        if (message.imageElem != null && message.imageElem.imageList.isEmpty()) {
            V2TIMImageElem.V2TIMImage original = new V2TIMImageElem.V2TIMImage();
            original.uuid = message.msgID;
            original.url = message.imageElem.path;
            message.imageElem.imageList.add(original);
        }
        V2TIMServer.accept(message, sender, onlineUserOnly);
        if (callback != null) {
            manager.mainHandler.post(() -> {
                if (message.imageElem != null || message.soundElem != null) {
                    callback.onProgress(100);
                }
                callback.onSuccess(message);
            });
        }
        return message.msgID;
    }

    /** Sets how the logged-in user receives groupID's messages (V2TIM_RECEIVE_MESSAGE, ...). */
    public void setGroupReceiveMessageOpt(String groupID, int opt, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.checkLogin(callback)) {
            return;
        }
        V2TIMServer.setRecvOpt(manager.getLoginUser(), groupID, opt);
        manager.ok(callback);
    }

    /** Stores the message's changed cloud data and custom element on every copy of it. */
    public void modifyMessage(V2TIMMessage msg, V2TIMCompleteCallback<V2TIMMessage> callback) {
        V2TIMServer.modify(msg);
        if (callback != null) {
            V2TIMManager.getInstance().mainHandler.post(() -> callback.onComplete(0, "", msg));
        }
    }

    /** Up to count one-to-one messages with userID older than lastMsg (all when null), newest first. */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        getHistoryMessageList(false, userID, count, lastMsg, callback);
    }

    /** Up to count messages of groupID older than lastMsg (all when null), newest first. */
    public void getGroupHistoryMessageList(String groupID, int count, V2TIMMessage lastMsg,
                                           V2TIMValueCallback<List<V2TIMMessage>> callback) {
        getHistoryMessageList(true, groupID, count, lastMsg, callback);
    }

    private void getHistoryMessageList(boolean group, String id, int count, V2TIMMessage lastMsg,
                                       V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.checkLogin(callback)) {
            return;
        }
        List<V2TIMMessage> all = group ? V2TIMServer.groupHistory(manager.getLoginUser())
                : V2TIMServer.c2cHistory(manager.getLoginUser());
        List<V2TIMMessage> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            V2TIMMessage m = all.get(i);
            if (id.equals(group ? m.groupID : m.userID) && (lastMsg == null || m.seq < lastMsg.seq)) {
                page.add(m);
            }
        }
        manager.mainHandler.post(() -> callback.onSuccess(page));
    }
}
