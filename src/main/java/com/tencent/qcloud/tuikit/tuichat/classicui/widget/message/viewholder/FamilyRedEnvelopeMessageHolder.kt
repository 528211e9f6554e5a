/*
 * Shows a family red-envelope message as a cover image that reflects whether it has been opened,
 * and opens it on tap. The opened state is read from the underlying message's localCustomInt. A
 * tap builds a dialog from the envelope id, family id and sender, marks the message through
 * setIsOpened and swaps in the opened icon at once.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.FamilyRedEnvelopeMessage
import com.quaberex.android.utils.mCurrentResumeActivity
import com.quaberex.module.family.FamilyDialogManager
import com.quaberex.support.sources.utils.exts.setOnclickEvent
import com.quaberex.support.sources.utils.exts.showDialogFragment

class FamilyRedEnvelopeMessageHolder(itemView: View) : MessageContentHolder<FamilyRedEnvelopeMessage>(itemView) {
    var mImageView: ImageView? = itemView.findViewById(R.id.adapter_red_envelope_message_cover_view)
        private set

    override fun layoutVariableViews(msg: FamilyRedEnvelopeMessage?, position: Int) {
        mImageView?.let {
            // Only a localCustomInt of exactly 3 counts as opened, and any other value or a null
            // message shows the closed icon.
            val reDrawableId = if (msg?.v2TIMMessage?.localCustomInt == 3) {
                R.drawable.red_envelope_open_icon
            } else {
                R.drawable.ic_more_red_envelope
            }
            // The listener is set again on every bind so that it captures the current msg, since
            // recycled holders get rebound to other messages.
            it.setImageResource(reDrawableId)
            // A tap opens the envelope (the server gives each member one share) and shows it opened.
            it.setOnclickEvent({ view ->
                msg ?: return@setOnclickEvent
                // Without a resumed activity to host the dialog, the tap does nothing.
                val activity = mCurrentResumeActivity ?: return@setOnclickEvent
                FamilyDialogManager.createOpenRedEnvelopeDialog(msg.redEnvelopeId, msg.familyId, msg.sender)
                    ?.showDialogFragment(activity.supportFragmentManager)
                msg.setIsOpened()
                (view as ImageView).setImageResource(R.drawable.red_envelope_open_icon)
            }, 1000)
        }
    }

    override fun getVariableLayout(): Int {
        return R.layout.adapter_chat_red_envelope_message
    }

}
