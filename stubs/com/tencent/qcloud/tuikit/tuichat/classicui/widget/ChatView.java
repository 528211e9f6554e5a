// Stand-in for TUIKit TUIChat's ChatView (chat_layout): a one-to-one or group chat with its title,
// message list and input. It shows the history with the other user (or of the group), adds the
// messages that arrive from them, sends what the input hands it and the red envelopes paid from its
// more button (as their card), and marks the conversation read.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.quaberex.android.R;
import com.quaberex.android.manager.ChatDialogManager;
import com.quaberex.module.family.FamilyDialogManager;
import com.quaberex.android.ui.bean.ChatRedEnvelopeMessage;
import com.quaberex.android.ui.event.ChatRedEnvelopeSend;
import com.quaberex.android.utils.ExtKt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.nio.charset.StandardCharsets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChatView extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageRecyclerView messageList;
    private final MessageAdapter adapter = new MessageAdapter();
    private String chatId;
    private boolean group;
    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            if (group ? chatId.equals(msg.getGroupID())
                    : (msg.getGroupID() == null || msg.getGroupID().isEmpty()) && msg.getUserID().equals(chatId)) {
                showMessage(ChatMessageParser.parseMessage(msg));
                markRead();
            }
        }
    };

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_layout, this);
        titleBar = findViewById(R.id.chat_title_bar);
        messageList = findViewById(R.id.chat_message_layout);
        messageList.setAdapter(adapter);
        ((InputView) findViewById(R.id.chat_input_layout)).setMessageHandler(this::sendMessage);
        // The input's more button pays a red envelope to the other user, or to the family's group.
        findViewById(R.id.more_btn).setOnClickListener(v -> ExtKt.showDialog(getContext(), group
                ? FamilyDialogManager.INSTANCE.createRedEnvelopePanelDialog()
                : ChatDialogManager.createSendChatRedEnvelopeDialog(chatId), null, null));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    /** Opens the chat of groupID: its title is groupName, its list the group's history. */
    public void setGroupChat(String groupID, String groupName) {
        group = true;
        setChatId(groupID);
        titleBar.setTitle(groupName);
    }

    /** Opens the chat with userID: its title is the user's name, its list the history. */
    public void setChatId(String userID) {
        chatId = userID;
        titleBar.setTitle(userID);
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userID), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                for (V2TIMUserFullInfo info : infos) {
                    if (info.getNickName() != null) {
                        titleBar.setTitle(info.getNickName());
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMValueCallback<List<V2TIMMessage>> showHistory = new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> history) {
                List<TUIMessageBean> beans = new ArrayList<>();
                for (int i = history.size() - 1; i >= 0; i--) {
                    beans.add(ChatMessageParser.parseMessage(history.get(i)));
                }
                adapter.setMessages(beans);
                messageList.scrollToEnd();
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        // Loads the latest 100 messages once and never loads more, unlike TUIKit's ChatView, which
        // pages in older history as the list scrolls up.
        if (group) {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(userID, 100, null, showHistory);
        } else {
            V2TIMManager.getMessageManager().getC2CHistoryMessageList(userID, 100, null, showHistory);
        }
        markRead();
    }

    public void sendMessage(TUIMessageBean msg) {
        showMessage(msg);
        V2TIMManager.getMessageManager().sendMessage(msg.getV2TIMMessage(), group ? null : chatId, group ? chatId : null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage message) {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /** ChatRedEnvelopeSendPanelDialog posts this once the server took the envelope for the other user. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedEnvelopeSent(ChatRedEnvelopeSend event) {
        ChatRedEnvelopeMessage envelope = new ChatRedEnvelopeMessage();
        envelope.setRedEnvelopeId(event.getRedEnvelopeId());
        envelope.setExpiredTime(event.getExpiredTime2());
        sendMessage(ChatMessageParser.parseMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(ExtKt.asCustomMessageData(envelope).getBytes(StandardCharsets.UTF_8))));
    }

    private void showMessage(TUIMessageBean msg) {
        adapter.addMessage(msg);
        messageList.scrollToEnd();
    }

    private void markRead() {
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount((group ? "group_" : "c2c_") + chatId, 0, 0, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
