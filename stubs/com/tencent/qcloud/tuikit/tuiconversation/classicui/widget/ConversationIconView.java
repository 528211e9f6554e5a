// Stand-in for TUIKit TUIConversation's ConversationIconView: a conversation's avatar.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class ConversationIconView extends AppCompatImageView {
    public ConversationIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconUrl(String url) {
        Glide.with(this).load(url).into(this);
    }
}
