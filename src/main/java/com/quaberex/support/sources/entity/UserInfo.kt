package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.props.PropsItem

/**
 * 用户个人信息
 */
data class UserInfo(
    @SerializedName("base")
    val userProfile: UserProfile,
    @SerializedName("followed")
    val followed: Boolean,
    @SerializedName("friend")
    val friend: Boolean,
    @SerializedName("privileges")
    val privileges: List<UserPrivilegesItemBean>,
    @SerializedName("scoresOnMic")
    val scoresOnMic: Int,
    @SerializedName("wearings")
    private val propsList: List<PropsItem>
) {
}
