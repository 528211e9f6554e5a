package com.quaberex.modules.roompk.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 收到的PK邀请
 */
@Parcelize
data class PKInvitationDetailEntity(
        @SerializedName("pkId")
        val pkId: String = "",//pk id
        @SerializedName("roomId")
        val roomId: String = "",//邀请方房间ID
        @SerializedName("roomName")
        val roomName: String = "",//房间名称
        @SerializedName("roomCode")
        val roomCode: String = "",//房间号
        @SerializedName("roomCoverUrl")
        val roomCoverUrl: String = "",//房间封面
        @SerializedName("userName")
        val userName: String = ""//邀请人
) : Parcelable
