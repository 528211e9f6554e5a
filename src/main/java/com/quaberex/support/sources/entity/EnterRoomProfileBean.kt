/*
 * Gson data holder that bundles a room's info, its role entries, an online count, the top three
 * user profiles and one user's profile.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

/**
 * The sVipLevel property is read from the JSON key svipLevel, whose casing differs, and takes 0
 * when the object is built in code without it.
 */
data class EnterRoomProfileBean(
    @SerializedName("onlineCount")
    val onlineCount: Int,
    @SerializedName("roles")
    val roles: List<RoomRoleItemBean>,
    @SerializedName("room")
    val room: RoomInfoBean,
    @SerializedName("top3Users")
    val top3Users: List<UserProfile>,
    @SerializedName("user")
    val user: UserProfile,
    @SerializedName("svipLevel")
    val sVipLevel: Int = 0,
)
