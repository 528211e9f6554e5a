/*
 * Builds the room share dialog from loose, nullable room fields.
 */
package com.quaberex.module.voice.room

import androidx.fragment.app.DialogFragment
import com.quaberex.module.voice.room.view.share.ShareRoomDialog
import com.quaberex.support.sources.entity.SimpleRoomProfile

object VoiceRoomDialogManager {
    /**
     * 房间---分享draw
     */
    fun createRoomShareDialog(
        roomId: String?,
        roomName: String?,
        roomCover: String?,
        roomAccount: String?,
        roomDesc: String?,
        quantity: String?,
        specialAccount: String?
    ): DialogFragment {
        // Null id, cover, name and account become empty strings for the constructor, while
        // description, quantity and specialAccount are assigned as they are and may stay null.
        val simpleProfile = SimpleRoomProfile(
            roomId = roomId ?: "",
            roomCover = roomCover ?: "",
            roomName = roomName ?: "",
            roomAccount = roomAccount ?: "",
        ).apply {
            this.roomDesc = roomDesc
            this.quantity = quantity
            this.specialAccount = specialAccount
        }
        val dialog = ShareRoomDialog()
        // The profile is set before returning, so callers only need to show the dialog.
        dialog.setRoomProfile(simpleProfile)
        return dialog
    }

}
