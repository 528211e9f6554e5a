/*
 * Binds a shared-room chat message by filling the cover, name, description and account line of its
 * layout from the message on every bind.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.TextView

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.ShareRoomMessage
import com.quaberex.support.sources.weight.LoadImageView

class ShareRoomMessageHolder(itemLayout: View) :
    MessageContentHolder<ShareRoomMessage>(itemLayout) {

    override fun layoutVariableViews(msg: ShareRoomMessage?, position: Int) {
        // Views are looked up on each bind rather than held in fields; a missing view is skipped
        // by the safe call.
        itemView.findViewById<LoadImageView>(R.id.share_room_message_avatar)?.setImageUrl(
            msg?.roomCover
        )
        itemView.findViewById<TextView>(R.id.share_room_message_user_name)?.text =
            msg?.roomName
        itemView.findViewById<TextView>(R.id.share_room_message_desc)?.text = msg?.roomDesc
        // A null message gives "ID:null", since String.format prints a null argument as null.
        itemView.findViewById<TextView>(R.id.share_room_message_user_account)?.text =
            String.format("ID:%s", msg?.getShowAccount())
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_chat_message_room_share
    }
}
