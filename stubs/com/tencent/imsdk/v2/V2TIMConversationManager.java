// Stand-in for the Tencent IM SDK's V2TIMConversationManager: the logged-in user's one-to-one
// conversations, built from the in-process IM's message history, with their unread counts, and a
// group conversation's receive option.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMConversationManager {
    /** Per user: conversation id -> seq of the last message read in it. */
    private final Map<String, Map<String, Long>> readSeqs = new HashMap<>();

    /** All conversations, newest last message first; nextSeq and count do not page here. */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (!manager.checkLogin(callback)) {
            return;
        }
        Map<String, V2TIMConversation> byPeer = new LinkedHashMap<>();
        for (V2TIMMessage m : V2TIMServer.c2cHistory(user)) {
            V2TIMConversation c = byPeer.computeIfAbsent(m.userID, V2TIMConversation::new);
            c.lastMessage = m;
            if (!m.isSelf) {
                c.showName = m.nickName;
                c.faceUrl = m.faceUrl;
                if (m.seq > readSeq(user, c.getConversationID())) {
                    c.unreadCount++;
                }
            }
        }
        List<V2TIMConversation> list = new ArrayList<>(byPeer.values());
        for (V2TIMConversation c : list) {
            V2TIMUserFullInfo profile = V2TIMServer.getProfile(c.userID);
            if (profile != null && profile.nickName != null) {
                c.showName = profile.nickName;
                c.faceUrl = profile.faceUrl;
            }
            if (c.showName == null || c.showName.isEmpty()) {
                c.showName = c.userID;
            }
        }
        list.sort((a, b) -> Long.compare(b.lastMessage.seq, a.lastMessage.seq));
        manager.mainHandler.post(() -> callback.onSuccess(new V2TIMConversationResult(list)));
    }

    /** A group conversation ("group_" and the group's id) with the logged-in user's receive option for it. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        if (!manager.checkLogin(callback)) {
            return;
        }
        V2TIMConversation conversation = new V2TIMConversation(null);
        conversation.groupID = conversationID.substring("group_".length());
        conversation.recvOpt = V2TIMServer.getRecvOpt(manager.getLoginUser(), conversation.groupID);
        manager.mainHandler.post(() -> callback.onSuccess(conversation));
    }

    /** Marks every message of the conversation read (the timestamp and sequence are not used). */
    public void cleanConversationUnreadMessageCount(String conversationID, long cleanTimestamp, long cleanSequence,
                                                    V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (!manager.checkLogin(callback)) {
            return;
        }
        long last = 0;
        for (V2TIMMessage m : V2TIMServer.c2cHistory(user)) {
            if (conversationID.equals("c2c_" + m.userID)) {
                last = m.seq;
            }
        }
        synchronized (readSeqs) {
            readSeqs.computeIfAbsent(user, k -> new HashMap<>()).put(conversationID, last);
        }
        manager.ok(callback);
    }

    private long readSeq(String user, String conversationID) {
        synchronized (readSeqs) {
            Map<String, Long> seqs = readSeqs.get(user);
            Long seq = seqs == null ? null : seqs.get(conversationID);
            return seq == null ? 0 : seq;
        }
    }
}
