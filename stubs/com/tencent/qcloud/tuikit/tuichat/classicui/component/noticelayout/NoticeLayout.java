// Stand-in for TUIKit TUIChat's NoticeLayout: the group notice/application bar over the chat; a one-to-one chat has none, so it stays empty.
package com.tencent.qcloud.tuikit.tuichat.classicui.component.noticelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class NoticeLayout extends LinearLayout {
    public NoticeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
