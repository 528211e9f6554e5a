/*
 * Holds the profile of a user on a mic seat as Gson maps it from JSON. Role and gender are kept as
 * raw strings and turned into enums only when read.
 */
package com.quaberex.module.voice.room.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.types.Gender
import com.quaberex.support.sources.types.RoomUserRole

/**
 * 麦位上用户基本信息
 */
data class RoomMicUserProfile(
    @SerializedName("id")
    val userId: String,
    @SerializedName("role")
    private var _role: String,
    @SerializedName("superVipLevel")
    val superVipLevel: String,
    @SerializedName("userAvatar")
    val userAvatar: String,
    @SerializedName("userNickname")
    val userNickname: String,
    @SerializedName("gender")
    private val _gender: String,
) {
    /**
     * Parsed again on each read. valueOf throws IllegalArgumentException unless the string exactly
     * matches a RoomUserRole constant name, and the same holds for gender.
     */
    val roomRole: RoomUserRole
        get() = RoomUserRole.valueOf(_role)

    val gender: Gender
        get() = Gender.valueOf(_gender)
}
