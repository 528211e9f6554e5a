/*
 * Models voice-room screens and maps each one onto an Intent action, adding the room ID only when
 * entering a specific room. jump sends every VoiceRoomActions value here.
 */
package com.quaberex.support.sources.actions

import android.content.Intent

sealed class VoiceRoomActions : AppActions() {
    data object Keys {
        const val ROOM_ID = "roomId"

        /**
         * 家族在房间的前三个变化通知的 key
         */
        const val EVENT_HOME_FAMILY_TOP3 = "event_home_family_top3"

        /**
         * 房间榜单魅力值变化通知的 key
         */
        const val EVENT_SEAT_CHARM_VALUE_CHANGED = "event_stat_charm_value_changed"
    }

    /**
     * 搜索房间
     */
    data object Search : VoiceRoomActions()

    /**
     * 进入房间
     *
     * @property roomId 房间 ID
     */
    data class Room(val roomId: String) : VoiceRoomActions()
}

fun VoiceRoomActions.buildIntent(intent: Intent) {
    when (this) {
        // Search is a singleton object, so an equality match is enough, and this screen gets no
        // extras.
        VoiceRoomActions.Search -> {
            intent.action = "com.quaberex.blitz.search.room"
        }
        is VoiceRoomActions.Room -> {
            intent.action = "com.quaberex.module.room.main"
            // The room ID is written under Keys.ROOM_ID, so anything reading the Intent can use
            // the same constant.
            intent.putExtra(VoiceRoomActions.Keys.ROOM_ID, roomId)
        }
    }
}
