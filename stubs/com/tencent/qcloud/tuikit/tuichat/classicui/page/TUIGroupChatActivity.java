// Stand-in for TUIKit TUIChat's TUIGroupChatActivity: the group chat page (chat_fragment's ChatView)
// of the group named by the "chatId" extra, titled by the "groupName" extra. A family red envelope
// paid from the chat's panel goes to the group as its card; the title bar's right icon opens the
// chat settings of the family named by the "familyId" extra.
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
import com.quaberex.support.sources.actions._actionsExtsKt;

import java.nio.charset.StandardCharsets;

public class TUIGroupChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_fragment);
        ChatView chatView = findViewById(R.id.chat_layout);
        chatView.setGroupChat(getIntent().getStringExtra("chatId"), getIntent().getStringExtra("groupName"));
        chatView.getTitleBar().getRightIcon().setImageResource(R.drawable.chat_title_bar_more_menu_light);
        chatView.getTitleBar().setOnRightClickListener(v -> _actionsExtsKt.jump(
                new FamilyActions.FamilyChatSetting(getIntent().getStringExtra("familyId")), this, null));
        // FamilyRedEnvelopeViewmodel posts this once the server took the envelope.
        LiveEventBus.get(FamilyActions.Keys.EVENT_RED_ENVELOPE_SEND, FamilyRedEnvelopeSendEvent.class).observe(this, event ->
                chatView.sendMessage(ChatMessageParser.parseMessage(V2TIMManager.getMessageManager().createCustomMessage(
                        new FamilyRedEnvelopeMessage(event.getFamilyId(), event.getRedEnvelopeId(), event.getAmount(),
                                event.getSender(), event.getFamilyAvatar()).onGetDisplayString().getBytes(StandardCharsets.UTF_8)))));
    }
}
