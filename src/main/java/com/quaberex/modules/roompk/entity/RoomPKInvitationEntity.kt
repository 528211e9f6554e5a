package com.quaberex.modules.roompk.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.RoomSimpleProfileBean
import com.quaberex.support.sources.entity.UserProfile

/**
 * PK邀请房间信息
 */
data class RoomPKInvitationEntity(
        @SerializedName("onlineCount")
        val onlineCount: String = "",//在线人数
        @SerializedName("svipLevel")
        val svipLevel: Int,//svip等级
        @SerializedName("base")
        val base: RoomSimpleProfileBean,//房间基本信息
        @SerializedName("owner")
        val owner: UserProfile//房间主
)
