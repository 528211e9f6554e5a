/*
 * Holds the string codes for room commands and the key under which room command events are posted.
 */
package com.quaberex.module.voice.room.utils

object RoomCommandCode {

    const val POST_EVENT_KEY = "EVENT_ROOM_COMMAND"


    /**
     * 进入房间
     */
    const val ENTRY_ROOM = "ENTRY_ROOM"

    /**
     * CP - 进入房间动画
     */
    const val RELATIONSHIP_ENTRY_ROOM_ANIMATION = "RELATIONSHIP_ENTRY_ROOM_ANIMATION"

    /**
     * CP - 轮麦房间按Hash点亮麦位箭头
     */
    const val SEAT_RELATIONSHIP_ANIMATION = "SEAT_RELATIONSHIP_ANIMATION"

}
