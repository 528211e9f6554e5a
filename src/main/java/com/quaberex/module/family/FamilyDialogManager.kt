/*
 * Builds the family red-envelope dialogs and fills each with its data before returning it, so
 * callers only need to show the fragment.
 */
package com.quaberex.module.family

import androidx.fragment.app.DialogFragment
import com.quaberex.module.family.view.dialog.FamilyOpenRedEnvelopeDialog
import com.quaberex.module.family.view.dialog.FamilyRedEnvelopePanelDialog
import com.quaberex.module.family.view.dialog.FamilyRedPacketBroadcastDialog
import com.quaberex.support.sources.entity.SimpleUserProfile

object FamilyDialogManager {

    fun createRedEnvelopePanelDialog(): DialogFragment {
        return FamilyRedEnvelopePanelDialog()
    }

    fun createBroadcastDialog(
        redEnvelopeId: String,
        avatar: String,
        amount: Int,
        familyChatId: String
    ): DialogFragment {
        // setData runs inside apply on the new instance, so the returned dialog already carries
        // the envelope id, avatar, amount and chat id.
        return FamilyRedPacketBroadcastDialog().apply {
            setData(redEnvelopeId, avatar, amount, familyChatId)
        }
    }

    /**
     * Result is nullable, so callers must check it before showing.
     */
    fun createOpenRedEnvelopeDialog(
        redEnvelopeId: String,
        familyId: String,
        sender: SimpleUserProfile?
    ): DialogFragment? {
        // Follows the same pattern, and the sender, which may be null, is passed through as it is.
        return FamilyOpenRedEnvelopeDialog().apply {
            setData(redEnvelopeId, familyId, sender)
        }
    }

}
