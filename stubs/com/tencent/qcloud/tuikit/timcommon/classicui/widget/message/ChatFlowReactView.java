// Stand-in for TUIKit TIMCommon's ChatFlowReactView: the reactions under a message; the stand-in has none, so it stays empty.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatFlowReactView extends LinearLayout {
    public ChatFlowReactView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
