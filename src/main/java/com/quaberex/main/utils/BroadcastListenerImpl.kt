/*
 * Shows a family red-envelope dialog over the current activity when a group broadcast of that type
 * arrives. Every other broadcast type is ignored.
 */
package com.quaberex.main.utils

import com.quaberex.im.busimess.message.broadcast.FamilyRedEnvelopeBroadcast
import com.quaberex.im.busimess.message.broadcast.IBroadcastMsg
import com.quaberex.im.busimess.services.IBroadcastMessageListener
import com.quaberex.module.family.FamilyDialogManager
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.showDialogFragment

class BroadcastListenerImpl : IBroadcastMessageListener {


    override fun onBroadcast(groupId: String, content: IBroadcastMsg) {

        // Both the type string and the class must match. A matching type on an object that is not
        // a FamilyRedEnvelopeBroadcast becomes null through the safe cast, and nothing is shown.
        if (content.broadcastType == "FAMILY_GROUP_CHAT_RED_ENVELOPE") {
            val value = content as? FamilyRedEnvelopeBroadcast
            if (value != null) {
                // The dialog appears only if the provider, the activity reference and the activity
                // it holds are all non-null. Otherwise the broadcast is dropped without notice.
                ProviderManager.commonProvider?.getCurrentActivity()?.get()?.let {
                    FamilyDialogManager.createBroadcastDialog(
                        "",
                        value.senderAvatar,
                        value.redEnvelopeAmount,
                        groupId
                    ).showDialogFragment(it.supportFragmentManager)
                }
            }
        }
    }
}
