// Stand-in for TUIKit TUIChat's EmojiIndicatorView (the TUIKit library is not served): the row of
// page dots under the emoji pager. The layouts only declare it; nothing in the app calls it.
package com.tencent.qcloud.tuikit.tuichat.classicui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
