/*
 * Event for a sent red envelope; expiredTime2 gives its Duration as whole milliseconds, with any
 * fraction dropped.
 */
package com.quaberex.android.ui.event

import kotlin.time.Duration

//发送红包
class ChatRedEnvelopeSend(
    val redEnvelopeId: String,
    val expiredTime: Duration,
    override val eventKey: String = "event_send_chat_red_envelope"
) : IEventEntity {
    val expiredTime2: Long
        get() = expiredTime.inWholeMilliseconds

}
