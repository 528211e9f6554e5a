/*
 * Extension functions that translate V2TIMMessage fields into the core module's message models and
 * numeric codes, and wrap a message as a targeted group message when receivers are given.
 */
package com.quaberex.im.tencent.utils

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.quaberex.im.core.message.ImBasicMessageInfo
import com.quaberex.im.core.message.ImMemberProfile
import com.quaberex.im.core.utils.MessageType
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Null sender, avatar or nickname become empty strings rather than null.
 */
fun V2TIMMessage.getSenderProfile() = ImMemberProfile(
    sender.orEmpty(),
    faceUrl.orEmpty(),
    nickName.orEmpty()
)

/**
 * A non-blank groupID marks the message as a group message; the SDK timestamp is read as seconds,
 * so 90 becomes a Duration of 1m 30s.
 */
internal fun V2TIMMessage.getBasicMessageProfile() = ImBasicMessageInfo(
    messageId = this.msgID ?: "",
    timestamp = this.timestamp.toDuration(DurationUnit.SECONDS),
    seq = this.seq,
    messageType = this.getMessageType(),
    isGroup = !(groupID.isNullOrBlank()),
    userId = userID,
    groupId = groupID,
    groupFaceUrl = faceUrl,
)

fun V2TIMMessage.getMessageType(): Int = when (this.elemType) {
    V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> MessageType.TEXT
    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> MessageType.CUSTOM
    V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> MessageType.IMAGE
    V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> MessageType.SOUND
    else -> MessageType.UNKNOWN
}

//转换消息状态
fun V2TIMMessage.getConvertMsgState(): Int = when (this.status) {
    // Any status not listed falls back to 0, the same code as a successful send.
    V2TIMMessage.V2TIM_MSG_STATUS_SENDING -> 1
    V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED -> 3
    V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC -> 0
    V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL -> 2
    V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED -> 4
    else -> 0
}

fun V2TIMMessage.orTargetMessage(list: List<String>?): V2TIMMessage {
    return if (list != null && list.isNotEmpty()) {
        // A null or empty list returns the original message unchanged; the !! throws
        // NullPointerException if the SDK returns no message.
        V2TIMManager.getMessageManager().createTargetedGroupMessage(this, list)!!
    } else {
        this
    }
}
