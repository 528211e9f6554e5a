/*
 * Pairs welcome message text with a message bubble value.
 */
package com.quaberex.module.voice.room.weight

internal data class WelcomeMessageBean(
    val text: String,
    val messageBubble: Int
)
