/*
 * Builds text, image, custom and sound messages with the Tencent IM message manager and sends them
 * through one private helper. Each public method creates the SDK message and passes it through
 * orTargetMessage with the caller's target user IDs. It then wraps the caller's success, error and
 * optional progress callbacks in a CustomSendCallback and returns the string from the SDK send
 * call. The account and groupId values go unchanged to the SDK as receiver and group.
 */
package com.quaberex.im.tencent.services.impl

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.quaberex.im.core.message.elem.AtUserElem
import com.quaberex.im.core.sdk.services.SdkSendMessageService
import com.quaberex.im.tencent.utils.CustomSendCallback
import com.quaberex.im.tencent.utils.orTargetMessage

class SendMessageServiceImpl : SdkSendMessageService {
    override fun sendText(
        account: String?,
        groupId: String?,
        text: String,
        atUserIds: List<AtUserElem>?,
        targetUserIds: List<String>?,
        onSendSuccess: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ): String {
        // With a null or empty at-list a plain text message is created; otherwise only the userId
        // of each AtUserElem is passed to createTextAtMessage.
        val message = if (atUserIds.isNullOrEmpty()) V2TIMManager.getMessageManager().createTextMessage(text)
        else V2TIMManager.getMessageManager().createTextAtMessage(text, atUserIds.map { it.userId })

        // 发送成功时回调 onSendSuccess
        val timCallback = CustomSendCallback({ onSendSuccess?.invoke() }, onError)
        return sendMessage(account, groupId, message.orTargetMessage(targetUserIds), timCallback)
    }

    override fun sendImage(
        account: String?,
        groupId: String?,
        imagePath: String,
        atUserIds: List<AtUserElem>?,
        targetUserIds: List<String>?,
        extra: String?,
        onSendSuccess: (() -> Unit)?,
        onSendProgressCallback: ((Int) -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ): String {
        val message = V2TIMManager.getMessageManager().createImageMessage(imagePath)

        // cloudCustomData is set on the message returned by orTargetMessage, so the extra data is
        // kept whatever that call returns; a null or blank extra leaves it unset.
        val targetMessage = message.orTargetMessage(targetUserIds).apply {
            if (!extra.isNullOrBlank()) {
                cloudCustomData = extra
            }
        }

        // Progress values from the SDK are forwarded only when the caller gave a progress
        // callback.
        val timCallback =
            CustomSendCallback({ onSendSuccess?.invoke() }, onError, { progress -> onSendProgressCallback?.invoke(progress) })

        return sendMessage(account, groupId, targetMessage, timCallback)
    }

    override fun sendCustom(
        account: String?,
        groupId: String?,
        messageContent: String,
        atUserIds: List<AtUserElem>?,
        targetUserIds: List<String>?,
        onSendSuccess: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ): String {
        // The content is encoded with Kotlin's default charset, UTF-8, before it becomes the
        // custom payload.
        val message = V2TIMManager.getMessageManager().createCustomMessage(messageContent.toByteArray())

        val timCallback = CustomSendCallback({ onSendSuccess?.invoke() }, onError)
        return sendMessage(account, groupId, message.orTargetMessage(targetUserIds), timCallback)
    }

    override fun sendSound(
        account: String?,
        groupId: String?,
        soundPath: String,
        duration: Int,
        targetUserIds: List<String>?,
        onSendSuccess: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?,
        onProgress: ((Int) -> Unit)?
    ): String {
        val message = V2TIMManager.getMessageManager().createSoundMessage(soundPath, duration)

        val timCallback =
            CustomSendCallback({ onSendSuccess?.invoke() }, onError) { progress -> onProgress?.invoke(progress) }
        return sendMessage(account, groupId, message.orTargetMessage(targetUserIds), timCallback)
    }


    /**
     * Sends at default priority, with onlineUserOnly false and no offline push info, and returns
     * whatever string the SDK's sendMessage returns.
     */
    private fun sendMessage(
        account: String?,
        groupId: String?,
        message: V2TIMMessage,
        callback: CustomSendCallback
    ): String {
        return V2TIMManager.getMessageManager().sendMessage(
            message,
            account,
            groupId,
            V2TIMMessage.V2TIM_PRIORITY_DEFAULT,
            false,
            null,
            callback
        )
    }

}
