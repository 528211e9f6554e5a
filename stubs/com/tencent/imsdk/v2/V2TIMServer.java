// Not part of the Tencent IM SDK: the stand-in's server side, kept in this process. It holds the
// groups (and each user's receive option for them), the users' profiles and the messages of users
// who are not logged in here, and hands each message to the user logged in through V2TIMManager.
// The public methods are the way in for code that plays the app's backend (which sends system
// commands, e.g. action 301, as some user, and sets each account's name and avatar).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class V2TIMServer {
    /** Error code for a group that was dismissed. */
    static final int ERR_GROUP_NOT_FOUND = 10010;

    private static final Map<String, Set<String>> groupMembers = new HashMap<>();
    private static final Set<String> dismissedGroups = new HashSet<>();
    private static final Map<String, List<V2TIMMessage>> inboxes = new HashMap<>();
    /** Every copy of a message (the sender's and the receivers'), for modifyMessage. */
    private static final Map<String, List<V2TIMMessage>> copies = new HashMap<>();
    private static final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** Each user's copies of the one-to-one messages sent and received, oldest first. */
    private static final Map<String, List<V2TIMMessage>> c2cHistories = new HashMap<>();
    /** Each user's copies of the group messages sent and received, oldest first. */
    private static final Map<String, List<V2TIMMessage>> groupHistories = new HashMap<>();
    /** Per user: group id -> receive option (V2TIMMessage.V2TIM_RECEIVE_...). */
    private static final Map<String, Map<String, Integer>> recvOpts = new HashMap<>();
    private static long lastSeq;

    private V2TIMServer() {
    }

    /** Sends a custom message from fromUserID to toUserID, as the backend does; returns its id. */
    public static String sendC2CCustomMessage(String fromUserID, String toUserID, byte[] data) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(data);
        m.userID = toUserID;
        accept(m, fromUserID, false);
        return m.msgID;
    }

    /** Sends a custom message from fromUserID to the members of groupID; returns its id. */
    public static String sendGroupCustomMessage(String fromUserID, String groupID, byte[] data) {
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(data);
        m.groupID = groupID;
        accept(m, fromUserID, false);
        return m.msgID;
    }

    /** Logs userID out of this process, as when the account logs in elsewhere. */
    public static void kickOffline(String userID) {
        V2TIMManager.getInstance().kickedOffline(userID);
    }

    /**
     * Stamps a sent message and routes a copy to each receiver: the user logged in here gets it at
     * once, the others when they log in (unless onlineUserOnly).
     */
    static synchronized void accept(V2TIMMessage m, String sender, boolean onlineUserOnly) {
        m.seq = ++lastSeq;
        m.timestamp = System.currentTimeMillis() / 1000;
        m.sender = sender;
        V2TIMUserFullInfo profile = profiles.get(sender);
        if (profile != null) {
            m.nickName = profile.nickName;
            m.faceUrl = profile.faceUrl;
        }
        m.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        List<V2TIMMessage> all = new ArrayList<>();
        all.add(m);
        copies.put(m.msgID, all);
        boolean c2c = m.groupID == null || m.groupID.isEmpty();
        (c2c ? c2cHistories : groupHistories).computeIfAbsent(sender, k -> new ArrayList<>()).add(m);

        List<String> receivers = new ArrayList<>();
        if (m.groupID == null || m.groupID.isEmpty()) {
            receivers.add(m.userID);
        } else if (groupMembers.containsKey(m.groupID)) {
            receivers.addAll(groupMembers.get(m.groupID));
            if (m.targetUserIDs != null) {
                receivers.retainAll(m.targetUserIDs);
            }
        }
        receivers.remove(sender);
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        for (String receiver : receivers) {
            V2TIMMessage copy = m.copyForReceiver();
            all.add(copy);
            if (receiver.equals(loginUser) || !onlineUserOnly) {
                (c2c ? c2cHistories : groupHistories).computeIfAbsent(receiver, k -> new ArrayList<>()).add(copy);
            }
            if (receiver.equals(loginUser)) {
                V2TIMManager.getInstance().deliver(copy);
            } else if (!onlineUserOnly) {
                inboxes.computeIfAbsent(receiver, k -> new ArrayList<>()).add(copy);
            }
        }
    }

    /** The messages that waited for userID, oldest first; the inbox is emptied. */
    static synchronized List<V2TIMMessage> takeInbox(String userID) {
        List<V2TIMMessage> list = inboxes.remove(userID);
        return list != null ? list : new ArrayList<>();
    }

    /** Copies the message's cloud data and custom element to every copy of it. */
    static synchronized void modify(V2TIMMessage m) {
        List<V2TIMMessage> all = copies.get(m.msgID);
        if (all == null) {
            return;
        }
        for (V2TIMMessage copy : all) {
            if (copy != m) {
                copy.setCloudCustomData(m.getCloudCustomData());
                copy.customElem = m.customElem == null ? null : m.customElem.copy();
            }
        }
    }

    /** userID's one-to-one messages (its own copies), oldest first. */
    static synchronized List<V2TIMMessage> c2cHistory(String userID) {
        List<V2TIMMessage> list = c2cHistories.get(userID);
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    /** userID's group messages (its own copies), oldest first. */
    static synchronized List<V2TIMMessage> groupHistory(String userID) {
        List<V2TIMMessage> list = groupHistories.get(userID);
        return list != null ? new ArrayList<>(list) : new ArrayList<>();
    }

    static synchronized V2TIMUserFullInfo getProfile(String userID) {
        return profiles.get(userID);
    }

    /** Sets userID's name and avatar (a null one stays), as setSelfInfo or the backend does. */
    public static synchronized void setProfile(String userID, V2TIMUserFullInfo info) {
        V2TIMUserFullInfo profile = profiles.computeIfAbsent(userID, k -> new V2TIMUserFullInfo());
        profile.userID = userID;
        if (info.nickName != null) {
            profile.nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            profile.faceUrl = info.faceUrl;
        }
    }

    static synchronized int getRecvOpt(String userID, String groupID) {
        return recvOpts.getOrDefault(userID, new HashMap<>()).getOrDefault(groupID, V2TIMMessage.V2TIM_RECEIVE_MESSAGE);
    }

    static synchronized void setRecvOpt(String userID, String groupID, int opt) {
        recvOpts.computeIfAbsent(userID, k -> new HashMap<>()).put(groupID, opt);
    }

    /** A group exists until it is dismissed: the app's rooms and groups are made by its backend. */
    static synchronized boolean groupExists(String groupID) {
        return !dismissedGroups.contains(groupID);
    }

    public static synchronized void createGroup(String groupID, String owner) {
        dismissedGroups.remove(groupID);
        join(groupID, owner);
    }

    public static synchronized void join(String groupID, String userID) {
        groupMembers.computeIfAbsent(groupID, k -> new HashSet<>()).add(userID);
    }

    /** The members of groupID, as the backend knows them. */
    public static synchronized List<String> members(String groupID) {
        Set<String> members = groupMembers.get(groupID);
        return members != null ? new ArrayList<>(members) : new ArrayList<>();
    }

    public static synchronized void quit(String groupID, String userID) {
        Set<String> members = groupMembers.get(groupID);
        if (members != null) {
            members.remove(userID);
        }
    }

    public static synchronized void dismiss(String groupID) {
        dismissedGroups.add(groupID);
        groupMembers.remove(groupID);
    }
}
