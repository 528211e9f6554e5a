/*
 * Gson-mapped room list entry: basic room profile, online count and an optional owner profile. The
 * raw svipLevel integer stays private and is read through a typed property.
 */
package com.quaberex.module.voice.room.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.RoomSimpleProfileBean
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.types.SuperVipLevel

/**
 * 房间列表item实体
 */
data class RoomListItemBean(
    @SerializedName("base")
    val roomProfile: RoomSimpleProfileBean,

    @SerializedName("onlineCount")
    val onlineCount: Int,

    @SerializedName("owner")
    val roomOwnerProfile: UserProfile?,

    @SerializedName("svipLevel")
    private val _sVipLevel: Int,
) {
    /**
     * Recomputed through SuperVipLevel.valueOf on every access, nothing cached.
     */
    val superVipLevel get() = SuperVipLevel.valueOf(_sVipLevel)
}
