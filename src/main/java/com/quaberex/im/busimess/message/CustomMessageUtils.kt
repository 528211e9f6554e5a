/*
 * String constants that name the custom message types, the JSON key that holds the type, and a
 * cloud data key. NewMessageListener compares a payload's type value against these exactly, so
 * they must match what senders write.
 */
package com.quaberex.im.busimess.message

object CustomMessageUtils {
    const val CUSTOM_MSG_KEY = "customType"

    const val MSG_TYPE_INVITATION_PAIR_RELATIONSHIP = "CHAT_INVITATION_RELATIONSHIP"

    const val MSG_TYPE_HANDLE_INVITATION_RELATIONSHIP_RESULT = "handle_invitation_relationship_result"

    const val MSG_TYPE_CANCEL_RELATIONSHIP = "CHAT_CANCEL_RELATIONSHIP"

    const val MSG_TYPE_SHARE_ROOM = "CHAT_SHARE_ROOM"

    const val MSG_TYPE_FAMILY_RED_ENVELOPE = "FAMILY_GROUP_CHAT_RED_ENVELOPE"

    const val MSG_TYPE_BROADCAST = ""

    data object CloudDataKey {
        const val INVITATION_RELATIONSHIP_HANDLE_RESULT = "invitation_relationship_handle_result"
    }

    const val MSG_TYPE_RED_ENVELOPE = "red_envelope_message"
}
