/*
 * Pairs a room and a room user id with that user's profile. Both ids default to empty strings, but
 * userBase has no default.
 */
package com.quaberex.module.voice.room.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.UserProfile

data class RoomOnlineEntity(
    @SerializedName("roomId") val roomId: String = "",
    @SerializedName("roomUserId") val roomUserId: String = "",
    @SerializedName("userBase") val userBase: UserProfile,
)
