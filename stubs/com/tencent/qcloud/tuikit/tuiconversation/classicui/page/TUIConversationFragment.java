// Stand-in for TUIKit TUIConversation's TUIConversationFragment: the conversation list page
// (conversation_fragment). Its ConversationLayout lists the logged-in user's one-to-one
// conversations; the list reloads whenever the page shows and on every new one-to-one message.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.quaberex.android.R;

public class TUIConversationFragment extends Fragment {
    private ConversationLayout conversationLayout;
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Room and group messages are not in the one-to-one list.
            if (msg.getGroupID() == null || msg.getGroupID().isEmpty()) {
                conversationLayout.loadConversation();
            }
        }
    };

    public static TUIConversationFragment newInstance() {
        return new TUIConversationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conversation_fragment, container, false);
        conversationLayout = view.findViewById(R.id.conversation_layout);
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        conversationLayout.loadConversation();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        super.onDestroyView();
    }
}
