/*
 * Holds a family-group red envelope broadcast with sender avatar, amount and group ID.
 */
package com.quaberex.im.busimess.message.broadcast

/**
 * @desc 家族红包广播消息
 */
data class FamilyRedEnvelopeBroadcast(
    val senderAvatar: String, // 发送者头像
    val redEnvelopeAmount: Int, // 红包金额
    val groupId: String // 群组ID
) : IBroadcastMsg {
    /**
     * The type tag is a fixed string, the same for every instance.
     */
    override val broadcastType: String
        get() = "FAMILY_GROUP_CHAT_RED_ENVELOPE"
}
