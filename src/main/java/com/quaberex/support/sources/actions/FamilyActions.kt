/*
 * Models the family screens as a sealed set of navigation targets, each subtype carrying only the
 * arguments its destination needs, which the buildIntent extension turns into an Intent; Keys
 * gathers the shared extra and event names.
 */
package com.quaberex.support.sources.actions

sealed class FamilyActions : AppActions() {


    data class Main(val familyId: String) : FamilyActions()
    data object Rule : FamilyActions(), WebAction

    /**
     * A null or blank familyId sends no FAMILY_ID extra.
     */
    data class Rank(val familyId: String? = null) : FamilyActions()

    data class FamilyGroupChat(
        internal val familyChatAccount: String,
        internal val familyName: String,
        internal val isAgreeChat: Boolean = false,
        internal val unreadCount: Int = 0,
        internal val familyId: String = ""
    ) : FamilyActions() {
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
         */
        var mRedEnvelopeId: String? = null
    }


    data class FamilyChatSetting(val familyId: String) : FamilyActions()
     data object  Keys {

        const val FAMILY_ROLE = "familyRole"

        const val EVENT_LEAVE = "event_key_family_leave"

        const val EVENT_DISMISS_CHAT = "event_key_family_dismiss_chat"
        const val EVENT_CREATED = "event_key_family_created"

        const val EVENT_RED_ENVELOPE_SEND = "family_group_chat_red_envelope_send_event"

        const val EVENT_RED_ENVELOPE_BROADCAST = "family_group_chat_red_envelope_broadcast_event"
        const val FAMILY_ID = "familyId"

    }
}
