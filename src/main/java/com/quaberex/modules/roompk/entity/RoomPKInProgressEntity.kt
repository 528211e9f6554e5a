package com.quaberex.modules.roompk.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * PK进行中房间信息
 */
@Parcelize
data class RoomPKInProgressEntity(
        @SerializedName("roomId")
        val roomId: String = "",//房间ID
        @SerializedName("roomCoverUrl")
        val roomCoverUrl: String = "",//房间封面
        @SerializedName("roomCode")
        val roomCode: String = "",//房间号
        @SerializedName("roomName")
        var roomName: String = ""//房间名称
) : Parcelable
