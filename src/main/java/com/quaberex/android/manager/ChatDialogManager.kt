/*
 * Builds the chat red-envelope dialogs without showing them: each factory creates a fresh
 * DialogFragment and passes its inputs through the arguments Bundle, so the caller must show the
 * returned fragment itself.
 */
package com.quaberex.android.manager

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quaberex.android.ui.dialog.ChatRedEnvelopeSendPanelDialog
import com.quaberex.android.ui.dialog.OpenChatRedEnvelopeDialog

/**
 * 问聊相关界面
 */
object ChatDialogManager {

    /**
     * 打开红包弹窗
     */
    @JvmStatic
    fun createOpenRedEnvelopeDialog(
        avatar: String,
        nickname: String,
        amount: Int,
        expiredTime: Long = -1,
        myIsSender: Boolean
    ): DialogFragment {
        return OpenChatRedEnvelopeDialog().apply {
            // Keys are plain strings, so any reader of these arguments must use the same
            // spellings; expiredTime is -1 when the caller omits it.
            arguments = bundleOf(
                "avatar" to avatar,
                "nickname" to nickname,
                "amount" to amount,
                "expiredTime" to expiredTime,
                "myIsSender" to myIsSender
            )
        }
    }

    /**
     * 打开发红包界面
     */
    @JvmStatic
    fun createSendChatRedEnvelopeDialog(targetUserId: String): DialogFragment {
        return ChatRedEnvelopeSendPanelDialog().apply {
            arguments = bundleOf(
                "key_userId" to targetUserId
            )
        }
    }
}
