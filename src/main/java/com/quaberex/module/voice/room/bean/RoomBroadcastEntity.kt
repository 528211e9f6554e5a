/*
 * Gson-mapped room broadcast: id, text, creation time and sender profile, with the raw svipLevel
 * integer (default 0) turned into a SuperVipLevel on each read.
 */
package com.quaberex.module.voice.room.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.types.SuperVipLevel

/**
 * 房间广播实体
 */
data class RoomBroadcastEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("createdTime")
    val createdTime: Long,

    @SerializedName("userBase")
    val userBase: UserProfile,

    @SerializedName("svipLevel")
    private val _superVipLevel: Int = 0,
) {
    val superVipLevel get() = SuperVipLevel.valueOf(_superVipLevel)
}
