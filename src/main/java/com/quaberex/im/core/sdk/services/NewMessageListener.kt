/*
 * Receives incoming messages through one callback per kind, each given the message metadata and
 * the sender's profile.
 */
package com.quaberex.im.core.sdk.services

import com.quaberex.im.core.message.ImBasicMessageInfo
import com.quaberex.im.core.message.ImMemberProfile

interface NewMessageListener {
    fun onText(
        basicMessage: ImBasicMessageInfo,
        sender: ImMemberProfile,
        text: String
    )

    /**
     * Custom content arrives as one String, not a typed object.
     */
    fun onCustomMessage(
        basicMessage: ImBasicMessageInfo,
        sender: ImMemberProfile,
        customMessage: String
    )

}
