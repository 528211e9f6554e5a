// Stand-in for the Tencent IM SDK's V2TIMManager: init, login state, profile, groups and the simple
// message API of an in-process IM. One user at a time is logged in in this process; messages to
// other users wait for them in V2TIMServer. Callbacks run on the main thread, as in the SDK.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    public static final String GROUP_TYPE_AVCHATROOM = "AVChatRoom";

    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_SIG_EXPIRED = 6206;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMConversationManager conversationManager = new V2TIMConversationManager();

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private int sdkAppID;
    private V2TIMSDKConfig config;
    private volatile String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return conversationManager;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    /**
     * Always succeeds and ignores context; unlike the SDK it opens no server connection, so SDK
     * listeners never hear connection events, only onKickedOffline.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        this.sdkAppID = sdkAppID;
        this.config = config;
        log("initSDK sdkAppID " + sdkAppID);
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        sdkListeners.remove(listener);
    }

    /** Any non-empty userSig is accepted: the stand-in has no key to check it with. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (sdkAppID == 0) {
            fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not init");
            return;
        }
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callback, ERR_USER_SIG_EXPIRED, "userID or userSig is empty");
            return;
        }
        mainHandler.post(() -> {
            boolean already = userID.equals(loginUser);
            loginUser = userID;
            log("login " + userID);
            if (callback != null) {
                callback.onSuccess();
            }
            if (!already) {
                for (V2TIMMessage m : V2TIMServer.takeInbox(userID)) {
                    deliver(m);
                }
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        mainHandler.post(() -> {
            log("logout " + loginUser);
            loginUser = null;
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /** The logged-in user's id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            V2TIMServer.setProfile(loginUser, info);
            ok(callback);
        }
    }

    /** The profiles the IM holds of these users (those it knows). */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        List<V2TIMUserFullInfo> infos = new ArrayList<>();
        for (String userID : userIDList) {
            V2TIMUserFullInfo info = V2TIMServer.getProfile(userID);
            if (info != null) {
                infos.add(info);
            }
        }
        mainHandler.post(() -> callback.onSuccess(infos));
    }

    /**
     * groupType and groupName are dropped here: only the id and owner reach V2TIMServer, while the
     * SDK creates the group with that type and name.
     */
    public void createGroup(String groupType, String groupID, String groupName, V2TIMValueCallback<String> callback) {
        String user = loginUser;
        if (user == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        String id = groupID != null && !groupID.isEmpty() ? groupID : "@TGS#" + user + System.currentTimeMillis();
        V2TIMServer.createGroup(id, user);
        mainHandler.post(() -> {
            if (callback != null) {
                callback.onSuccess(id);
            }
        });
    }

    /**
     * message is not used; in the SDK it is the note sent with a join request.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (!checkLogin(callback)) {
            return;
        }
        if (!V2TIMServer.groupExists(groupID)) {
            fail(callback, V2TIMServer.ERR_GROUP_NOT_FOUND, "group not found: " + groupID);
            return;
        }
        V2TIMServer.join(groupID, loginUser);
        ok(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            V2TIMServer.quit(groupID, loginUser);
            ok(callback);
        }
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (checkLogin(callback)) {
            V2TIMServer.dismiss(groupID);
            ok(callback);
        }
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.sendMessage(messageManager.createCustomMessage(customData), userID, null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, asSendCallback(callback));
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return messageManager.sendMessage(messageManager.createCustomMessage(customData), null, groupID,
                priority, false, null, asSendCallback(callback));
    }

    private static V2TIMSendCallback<V2TIMMessage> asSendCallback(V2TIMValueCallback<V2TIMMessage> callback) {
        return callback == null ? null : new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage message) {
                callback.onSuccess(message);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }

    /** Hands a received message to the listeners, on the main thread. */
    void deliver(V2TIMMessage m) {
        mainHandler.post(() -> {
            messageManager.notifyNewMessage(m);
            boolean group = m.groupID != null && !m.groupID.isEmpty();
            for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    if (group) {
                        l.onRecvGroupCustomMessage(m.msgID, m.groupID, memberInfo(m), m.customElem.getData());
                    } else {
                        l.onRecvC2CCustomMessage(m.msgID, userInfo(m), m.customElem.getData());
                    }
                } else if (m.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    if (group) {
                        l.onRecvGroupTextMessage(m.msgID, m.groupID, memberInfo(m), m.textElem.getText());
                    } else {
                        l.onRecvC2CTextMessage(m.msgID, userInfo(m), m.textElem.getText());
                    }
                }
            }
        });
    }

    void kickedOffline(String userID) {
        mainHandler.post(() -> {
            if (userID.equals(loginUser)) {
                loginUser = null;
                for (V2TIMSDKListener l : sdkListeners) {
                    l.onKickedOffline();
                }
            }
        });
    }

    private static V2TIMUserInfo userInfo(V2TIMMessage m) {
        V2TIMUserInfo info = new V2TIMUserInfo();
        info.userID = m.sender;
        info.nickName = m.nickName;
        info.faceUrl = m.faceUrl;
        return info;
    }

    private static V2TIMGroupMemberInfo memberInfo(V2TIMMessage m) {
        V2TIMGroupMemberInfo info = new V2TIMGroupMemberInfo();
        info.userID = m.sender;
        info.nickName = m.nickName;
        info.faceUrl = m.faceUrl;
        return info;
    }

    /** Reports "not logged in" to the callback and returns false when nobody is logged in. */
    boolean checkLogin(Object callback) {
        if (loginUser != null) {
            return true;
        }
        fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
        return false;
    }

    void ok(V2TIMCallback callback) {
        if (callback != null) {
            mainHandler.post(callback::onSuccess);
        }
    }

    /** Posts onError to a V2TIMCallback or V2TIMValueCallback (a send callback is one too). */
    void fail(Object callback, int code, String desc) {
        log("error " + code + ": " + desc);
        mainHandler.post(() -> {
            if (callback instanceof V2TIMCallback) {
                ((V2TIMCallback) callback).onError(code, desc);
            } else if (callback instanceof V2TIMValueCallback) {
                ((V2TIMValueCallback<?>) callback).onError(code, desc);
            }
        });
    }

    /**
     * Every line goes out at V2TIM_LOG_INFO, errors from fail included, whereas the SDK reports
     * its lines at several levels.
     */
    private void log(String text) {
        if (config != null && config.getLogListener() != null) {
            config.getLogListener().onLog(V2TIMSDKConfig.V2TIM_LOG_INFO, text);
        }
    }
}
