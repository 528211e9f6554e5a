// Stand-in for TUIKit TUIConversation's ConversationLayout (conversation_layout): loads the
// logged-in user's conversations into its ConversationListLayout and broadcasts their total unread
// count locally as "conversation_unread_count_action" / "unread_count_extra" for the app's badge.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.quaberex.android.R;

public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.conversation_layout, this);
        conversationList = findViewById(R.id.conversation_list);
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversationList.setConversations(result.getConversationList());
                long unread = 0;
                for (V2TIMConversation conversation : result.getConversationList()) {
                    unread += conversation.getUnreadCount();
                }
                Intent intent = new Intent("conversation_unread_count_action");
                intent.putExtra("unread_count_extra", unread);
                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
