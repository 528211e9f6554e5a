// Stand-in for TUIKit TUIChat's TUIGroupChatActivity: the group chat page (chat_fragment's ChatView)
// of the group named by the "chatId" extra, titled by the "groupName" extra. A family red envelope
// paid from the chat's panel goes to the group as its card.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.quaberex.android.R;
import com.quaberex.android.ui.bean.FamilyRedEnvelopeMessage;
import com.quaberex.module.family.bean.FamilyRedEnvelopeSendEvent;
import com.quaberex.support.sources.actions.FamilyActions;

import java.nio.charset.StandardCharsets;

public class TUIGroupChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_fragment);
        ChatView chatView = findViewById(R.id.chat_layout);
        chatView.setGroupChat(getIntent().getStringExtra("chatId"), getIntent().getStringExtra("groupName"));
        // FamilyRedEnvelopeViewmodel posts this once the server took the envelope.
        LiveEventBus.get(FamilyActions.Keys.EVENT_RED_ENVELOPE_SEND, FamilyRedEnvelopeSendEvent.class).observe(this, event ->
                chatView.sendMessage(ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createCustomMessage(
                        new FamilyRedEnvelopeMessage(event.getFamilyId(), event.getRedEnvelopeId(), event.getAmount(),
                                event.getSender(), event.getFamilyAvatar()).onGetDisplayString().getBytes(StandardCharsets.UTF_8)))));
    }
}
