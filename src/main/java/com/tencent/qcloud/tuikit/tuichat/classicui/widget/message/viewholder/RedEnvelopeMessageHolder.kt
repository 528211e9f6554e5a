/*
 * Binds a red-envelope chat message. A tap on its cover, passed 1000 to setOnclickEvent, fetches
 * the user's red packet records, finds the one matching this envelope and opens a dialog with the
 * sender's avatar, name and amount.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.R
import com.quaberex.android.http.model.HomeRoomModel
import com.quaberex.android.manager.ChatDialogManager
import com.quaberex.android.ui.bean.ChatRedEnvelopeMessage
import com.quaberex.android.utils.mCurrentResumeActivity
import com.quaberex.support.sources.utils.exts.setOnclickEvent
import com.quaberex.support.sources.utils.exts.showDialogFragment
import kotlinx.coroutines.launch

class RedEnvelopeMessageHolder(itemView: View) :
    MessageContentHolder<ChatRedEnvelopeMessage>(itemView) {

    val mImageView: ImageView? = itemView.findViewById(R.id.adapter_red_envelope_message_cover_view)

    override fun getVariableLayout(): Int {
        return R.layout.adapter_chat_red_envelope_message
    }

    /**
     * A tap opens the envelope: its sender and amount as the user's red-envelope record holds them
     * (the received record, or the sent one for one's own card). The coins reached the receiver
     * when it was sent.
     */
    override fun layoutVariableViews(msg: ChatRedEnvelopeMessage?, position: Int) {
        mImageView?.setOnclickEvent({
            // The resumed activity supplies both the coroutine scope and the fragment manager;
            // lifecycleScope cancels the lookup if that activity is destroyed.
            val activity = mCurrentResumeActivity ?: return@setOnclickEvent
            msg ?: return@setOnclickEvent
            activity.lifecycleScope.launch {
                // Record type 0 is asked for on one's own message and 1 otherwise; a failed
                // request or no record with a matching redPacketId ends without a dialog.
                val record = runCatching { HomeRoomModel().getRedPacketRecordList(if (msg.isSelf) 0 else 1) }
                    .getOrNull()?.find { it.redPacketId == msg.redEnvelopeId } ?: return@launch
                ChatDialogManager.createOpenRedEnvelopeDialog(record.sendUserProfile?.convertAvatar.orEmpty(),
                    record.sendUserProfile?.userNickname.orEmpty(), record.amount, msg.expiredTime, msg.isSelf)
                    .showDialogFragment(activity.supportFragmentManager)
            }
        }, 1000)
    }


}
