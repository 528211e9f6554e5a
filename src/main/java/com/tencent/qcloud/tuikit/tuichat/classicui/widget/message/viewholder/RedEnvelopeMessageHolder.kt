package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.ChatRedEnvelopeMessage

class RedEnvelopeMessageHolder(itemView: View) :
    MessageContentHolder<ChatRedEnvelopeMessage>(itemView) {

    val mImageView: ImageView? = itemView.findViewById(R.id.adapter_red_envelope_message_cover_view)

    override fun getVariableLayout(): Int {
        return R.layout.adapter_chat_red_envelope_message
    }

    /**
     * No per-message data is bound, so every red envelope message shows the layout exactly as
     * inflated.
     */
    override fun layoutVariableViews(msg: ChatRedEnvelopeMessage?, position: Int) {

    }


}
