package com.quaberex.modules.roompk.entity

import com.google.gson.annotations.SerializedName

/**
 * PK详情
 */
data class RoomPKDetailsEntity(
        @SerializedName("pkId")
        val pkId: String = "",//pk id
        @SerializedName("sendDetails")
        val sendDetails: PKDetailRoomInfoEntity,//发起方
        @SerializedName("acceptDetails")
        val acceptDetails: PKDetailRoomInfoEntity,//被邀请方
        @SerializedName("status")
        val status: String = "",//状态
        @SerializedName("waitTime")
        val waitTime: Long = 0L,//等待time
        @SerializedName("pkTime")
        val pkTime: Long = 0L//pk time
)
