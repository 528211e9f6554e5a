package com.quaberex.im.core.message

/**
 * 消息发送者的成员属性
 */

data class ImMemberProfile(
    val memberId: String,
    val avatar: String,
    val nickname: String
)
