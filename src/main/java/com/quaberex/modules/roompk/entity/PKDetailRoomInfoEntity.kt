package com.quaberex.modules.roompk.entity

import com.google.gson.annotations.SerializedName

/**
 * One side of a PK in the PK details
 */
data class PKDetailRoomInfoEntity(
        @SerializedName("roomId")
        val roomId: String = "",//房间ID
        @SerializedName("roomCode")
        val roomCode: String = "",//房间号
        @SerializedName("roomName")
        val roomName: String = "",//房间名称
        @SerializedName("roomCoverUrl")
        val roomCoverUrl: String = "",//房间封面
        @SerializedName("score")
        val score: String = "",//积分
        @SerializedName("pkUsers")
        val pkUsers: List<PKUserDetailEntity>? = null//PK用户
)
