// Stand-in for TUIKit TUIChat's ReplyPreviewBar: the quoted message above the input; replies are not offered here, so it stays empty.
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReplyPreviewBar extends LinearLayout {
    public ReplyPreviewBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
