// Stand-in for TUIKit TIMCommon's MessageContentHolder: a chat row (message_adapter_item_content)
// whose bubble (msgArea) holds a per-type content layout, inflated into msgContentFrame from
// getVariableLayout() and filled by layoutVariableViews(). Your own messages sit on the right,
// beside the right avatar; the other side's on the left.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.quaberex.android.R;

public abstract class MessageContentHolder<T extends TUIMessageBean> extends MessageBaseHolder<T> {
    protected View msgArea;
    protected FrameLayout msgContentFrame;
    protected ProgressBar sendingProgress;
    private final View leftAvatar;
    private final View rightAvatar;
    private final LinearLayout msgContentColumn;
    private boolean isSystemMessage;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgArea = itemView.findViewById(R.id.msg_area);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        sendingProgress = itemView.findViewById(R.id.message_sending_pb);
        leftAvatar = itemView.findViewById(R.id.left_user_icon_view);
        rightAvatar = itemView.findViewById(R.id.right_user_icon_view);
        msgContentColumn = itemView.findViewById(R.id.msg_content_ll);
        if (msgContentFrame != null) {
            LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame);
        }
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(T msg, int position);

    /** A system message is shown without the sending indicator. */
    public void setSystemMessage(boolean systemMessage) {
        isSystemMessage = systemMessage;
    }

    /**
     * Shows the sending indicator only while the message is being sent, then binds the per-type
     * content.
     */
    @Override
    public void layoutViews(T msg, int position) {
        V2TIMMessage message = msg == null ? null : msg.getV2TIMMessage();
        if (sendingProgress != null) {
            boolean sending = !isSystemMessage && message != null
                    && message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
            sendingProgress.setVisibility(sending ? View.VISIBLE : View.GONE);
        }
        boolean self = msg != null && msg.isSelf();
        if (leftAvatar != null && rightAvatar != null && msgContentColumn != null) {
            leftAvatar.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
            rightAvatar.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
            msgContentColumn.setGravity(self ? Gravity.END : Gravity.START);
        }
        layoutVariableViews(msg, position);
    }
}
