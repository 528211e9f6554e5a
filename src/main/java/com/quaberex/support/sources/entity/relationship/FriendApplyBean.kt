/*
 * Models a friend request: the invitation is read from either the "invitation" or the "friend"
 * JSON key, alongside the user info. The raw svipLevel number stays private and is converted to
 * SuperVipLevel on every read.
 */
package com.quaberex.support.sources.entity.relationship

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.UserInfo
import com.quaberex.support.sources.types.SuperVipLevel

data class FriendApplyBean(
    @SerializedName(value = "invitation", alternate = ["friend"])
    val invitation: FriendInvitationBean,
    @SerializedName("user")
    val userInfo: UserInfo,
    @SerializedName("svipLevel")
    private val _sVipLevel:Int
) {
    val superVipLevel:SuperVipLevel
        get() = SuperVipLevel.Companion.valueOf(_sVipLevel)
}
