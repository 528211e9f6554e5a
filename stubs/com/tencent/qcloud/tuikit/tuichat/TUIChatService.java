// Stand-in for TUIKit TUIChat's TUIChatService: the chat module's service, which hands out the
// application context and holds the message types: each custom message's businessID with the bean
// that reads it and the holder that shows it, as the app's TUIChat module registers them.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService {
    private static Context appContext;
    /** businessID -> bean class name. */
    private static final Map<String, String> beanClasses = new HashMap<>();
    /** Holder class names; a view type is an index here. */
    private static final List<String> holderClasses = new ArrayList<>();
    /** Bean class name -> view type. */
    private static final Map<String, Integer> viewTypes = new HashMap<>();

    // Named, not linked, classes: each loads when its first message shows.
    static {
        addMessageType(null, "com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean",
                "com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.TextMessageHolder");
        String holders = "com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder.";
        addMessageType("SYSTEM_NOTIFICATION", "com.tencent.qcloud.tuikit.tuichat.bean.message.SystemNotificationMessageBean",
                holders + "SystemNotificationMessageHolder");
        addMessageType("red_envelope_message", "com.quaberex.android.ui.bean.ChatRedEnvelopeMessage",
                holders + "RedEnvelopeMessageHolder");
        addMessageType("FAMILY_GROUP_CHAT_RED_ENVELOPE", "com.quaberex.android.ui.bean.FamilyRedEnvelopeMessage",
                holders + "FamilyRedEnvelopeMessageHolder");
        addMessageType("CHAT_SHARE_ROOM", "com.quaberex.android.ui.bean.ShareRoomMessage",
                holders + "ShareRoomMessageHolder");
        addMessageType("CHAT_INVITATION_RELATIONSHIP", "com.quaberex.android.ui.bean.InvitationPairRelationshipMessage",
                holders + "InvitationPairRelationshipMessageHolder");
        addMessageType("handle_invitation_relationship_result",
                "com.quaberex.android.ui.bean.HandleInvitationRelationshipResultMessage",
                holders + "HandlePairRelationshipMsgHolder");
        addMessageType("CHAT_CANCEL_RELATIONSHIP", "com.quaberex.android.ui.bean.CancelRelationshipMessage",
                holders + "CancelRelationshipMessageHolder");
    }

    private static void addMessageType(String businessID, String beanClass, String holderClass) {
        if (businessID != null) {
            beanClasses.put(businessID, beanClass);
        }
        viewTypes.put(beanClass, holderClasses.size());
        holderClasses.add(holderClass);
    }

    /** The bean class name for a custom message's businessID, or null when none is registered. */
    public static String getMessageBeanClass(String businessID) {
        return beanClasses.get(businessID);
    }

    /** The view type of a bean class; 0 (text) for one that is not registered. */
    public static int getViewType(Class<?> beanClass) {
        Integer type = viewTypes.get(beanClass.getName());
        return type == null ? 0 : type;
    }

    public static String getMessageViewHolderClass(int viewType) {
        return holderClasses.get(viewType);
    }

    /**
     * The running application's context. Nothing in the app initialises this module, so it is
     * taken once from the process's ActivityThread.
     */
    public static Context getAppContext() {
        if (appContext == null) {
            try {
                appContext = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return appContext;
    }
}
