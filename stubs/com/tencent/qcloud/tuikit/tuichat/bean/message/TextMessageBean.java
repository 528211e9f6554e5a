// Stand-in for TUIKit TUIChat's TextMessageBean: a text message. A custom message no holder is
// registered for also becomes one, showing the "not supported" text.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.quaberex.android.R;

public class TextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        text = v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
                ? v2TIMMessage.getTextElem().getText()
                : TUIChatService.getAppContext().getString(R.string.no_support_msg);
    }

    public String getText() {
        return text;
    }
}
