// Stand-in for TUIKit TUIChat's TUIC2CChatActivity: the one-to-one chat page (chat_fragment's
// ChatView) with the user named by the "chatId" extra.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.qcloud.tuikit.tuichat.classicui.widget.ChatView;
import com.quaberex.android.R;

public class TUIC2CChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_fragment);
        ((ChatView) findViewById(R.id.chat_layout)).setChatId(getIntent().getStringExtra("chatId"));
    }
}
