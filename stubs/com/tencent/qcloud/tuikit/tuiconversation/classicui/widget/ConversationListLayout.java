// Stand-in for TUIKit TUIConversation's ConversationListLayout: the list of conversations
// (conversation_list_item_layout rows: avatar, name, last message, time, unread count). Tapping a
// row opens the one-to-one chat with that user.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.quaberex.android.R;
import com.quaberex.android.utils.ExtKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ConversationListLayout extends RecyclerView {
    private final List<V2TIMConversation> conversations = new ArrayList<>();

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.conversation_list_item_layout, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                bind(holder.itemView, conversations.get(position));
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
    }

    void setConversations(List<V2TIMConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * The time is always shown as HH:mm, whatever the day, unlike TUIKit, which shows the date for
     * older last messages.
     */
    private void bind(View item, V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        ((ConversationIconView) item.findViewById(R.id.conversation_icon)).setIconUrl(conversation.getFaceUrl());
        ((TextView) item.findViewById(R.id.conversation_title)).setText(conversation.getShowName());
        ((TextView) item.findViewById(R.id.conversation_last_msg)).setText(
                last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? last.getTextElem().getText()
                        : ExtKt.getDisplayMessage(last, getContext().getString(R.string.no_support_msg)));
        ((TextView) item.findViewById(R.id.conversation_time)).setText(
                new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(last.getTimestamp() * 1000)));
        TextView unread = item.findViewById(R.id.conversation_unread);
        unread.setText(String.valueOf(conversation.getUnreadCount()));
        unread.setVisibility(conversation.getUnreadCount() > 0 ? VISIBLE : GONE);
        item.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), TUIC2CChatActivity.class);
            intent.putExtra("chatType", 1);
            intent.putExtra("chatId", conversation.getUserID());
            getContext().startActivity(intent);
        });
    }
}
