// Stand-in for TUIKit TUIChat's InputView (chat_input_layout): the text input whose send button
// hands a text message to the chat's MessageHandler and clears the input.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.quaberex.android.R;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);
    }

    private final EditText textInput;
    private MessageHandler messageHandler;

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.chat_input_layout, this);
        textInput = findViewById(R.id.chat_message_input);
        // Sends only plain typed text, unlike TUIKit's InputView, which also offers emoji, voice
        // and more-action panels.
        findViewById(R.id.send_btn).setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (messageHandler != null && !text.trim().isEmpty()) {
                messageHandler.sendMessage(ChatMessageParser.parseMessage(
                        V2TIMManager.getMessageManager().createTextMessage(text)));
                textInput.setText("");
            }
        });
    }

    public void setMessageHandler(MessageHandler handler) {
        messageHandler = handler;
    }
}
