/*
 * Renders a system notification row with a title, a description and an optional link. Each field
 * is filled from a SystemNotificationMessageBean, and any other bean leaves all three empty. When
 * the link is non-empty, the link label is shown and tapping the content frame opens the link in
 * BrowserActivity with the application context. Otherwise the label is hidden and the click
 * listener is removed.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SystemNotificationMessageBean;
import com.quaberex.android.R;
import com.quaberex.android.ui.activity.BrowserActivity;
import com.quaberex.android.utils.StringUtil;

public class SystemNotificationMessageHolder extends MessageContentHolder {
    public static final String TAG = "SystemNotificationMessageHolder";
    private TextView textView;
    private TextView contentView;
    private TextView linkView;

    public SystemNotificationMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.tv_message_title);
        contentView = itemView.findViewById(R.id.tv_message_desc);
        linkView = itemView.findViewById(R.id.tv_message_link);
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        setSystemMessage(true);
        // Empty defaults mean a bean of another type clears the text a recycled holder showed
        // before.
        String title = "";
        String desc = "";
        String url = "";
        if (msg instanceof SystemNotificationMessageBean) {
            SystemNotificationMessageBean systemNotification = ((SystemNotificationMessageBean) msg);
            title = systemNotification.getTitle();
            desc = systemNotification.getDesc();
            url = systemNotification.getUrl();
        }
        textView.setText(title);
        contentView.setText(desc);
        // Both branches reset visibility and the listener, because a reused holder would otherwise
        // keep the previous row's link.
        if(StringUtil.NeitherNullOrEmpty(url)) {
            linkView.setVisibility(View.VISIBLE);
            msgContentFrame.setClickable(true);
            // A copy is needed because the anonymous listener can only capture an effectively
            // final variable.
            String finalLink = url;
            msgContentFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v){
                    BrowserActivity.start(TUIChatService.getAppContext(), finalLink);
                }
            });
        }else {
            linkView.setVisibility(View.GONE);
            msgContentFrame.setOnClickListener(null);
        }
    }

    @Override
    public int getVariableLayout() {
        // This layout is expected to hold the three views looked up in the constructor.
        return R.layout.message_adapter_content_system_notification;
    }
}
