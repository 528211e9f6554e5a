// Stand-in for TUIKit TUIChat's ChatMessageParser: turns an IM message into the bean that shows it.
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.quaberex.android.utils.ExtKt;

import kotlin.Pair;

public class ChatMessageParser {
    /**
     * A custom message gets the bean registered for its businessID: made empty and filled from the
     * message when it has a no-argument constructor, otherwise built by the app's asCustomMessage.
     * Text, and a custom message of no registered type, become a TextMessageBean.
     */
    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            Pair<String, ?> info = ExtKt.getCustomMessageInfo(message.getCustomElem());
            String beanClass = info == null ? null : TUIChatService.getMessageBeanClass(info.getFirst());
            if (beanClass != null) {
                TUIMessageBean bean;
                try {
                    bean = (TUIMessageBean) Class.forName(beanClass).getConstructor().newInstance();
                    bean.setV2TIMMessage(message);
                } catch (NoSuchMethodException e) {
                    bean = ExtKt.asCustomMessage(message);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                if (bean != null) {
                    return bean;
                }
            }
        }
        TextMessageBean text = new TextMessageBean();
        text.setV2TIMMessage(message);
        return text;
    }
}
