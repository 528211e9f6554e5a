/*
 * Carries the metadata of one message: its id, send time, sequence number, type, and whether it
 * comes from a group or a one-to-one chat.
 */
package com.quaberex.im.core.message

import com.quaberex.im.core.utils.MessageType
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Only messageId and isGroup must be passed; seq defaults to -1.
 */
data class ImBasicMessageInfo(
    /** 消息ID */
    val messageId: String,
    
    /** 消息的发送时间 */
    val timestamp: Duration = 0.toDuration(DurationUnit.SECONDS),
    
    /** 消息的序列号 */
    val seq: Long = -1,
    
    /** 消息的类型 */
    val messageType: Int = MessageType.UNKNOWN,  // 可以根据需要设置默认类型

    

    /** 是否是群消息 */
    val isGroup: Boolean,

    /** c2c消息的用户ID */
    val userId: String? = null,

    /** 群消息的群ID */
    val groupId: String? = null,

    /** 群消息时的群头像 */
    val groupFaceUrl: String? = null,
)
