/*
 * Data for one online family room.
 */
package com.quaberex.module.family.bean

/**
 * Only roomId counts in equals, hashCode and copy.
 */
data class FamilyOnlineRoomBean(
    /**
     * 房间ID
     * */
    val roomId: String
) {
    /** 房间名 */
    var roomName: String? = null

    var memberQuantity: String? = null

    /** 房间描述 */
    var roomDesc: String? = null

    /** 房间封面 */
    var roomCover: String? = null

    /** 是否锁房 */
    var isLocked = false

    /**
     * Starts as an empty string, not null.
     */
    var countryCode: String? = ""
}
