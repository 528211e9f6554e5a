package com.quaberex.modules.roompk.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * PK用户信息
 */
@Parcelize
data class PKUserDetailEntity(
        @SerializedName("id")
        val roomId: String = "",//房间ID
        @SerializedName("score")
        val score: String = "",//分数
        @SerializedName("position")
        val position: Int,//位置
        @SerializedName("userId")
        val userId: String = "",//用户id
        @SerializedName("userCode")
        val userCode: String = "",//用户code
        @SerializedName("nickname")
        val nickname: String = "",//用户名
        @SerializedName("avatar")
        val avatar: String = ""//头像
) : Parcelable
