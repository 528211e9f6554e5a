/*
 * Data for a user kicked out of a voice room: the room id, the user id and a tip, all nullable and
 * null by default.
 */
package com.quaberex.android.ui.event

class KickOutOfRoomEvent {

    /** 踢出房间的roomID */
    var mVoiceRoomId: String? = null

    /** 被踢的用户 */
    var kickOutUserId: String? = null

    /** 提示 */
    var messageTip: String? = null

    override fun toString(): String {
        return "KickOutOfRoomEvent(mVoiceRoomId=$mVoiceRoomId, kickOutUserId=$kickOutUserId, messageTip=$messageTip)"
    }

}
