/*
 * Holds a friend invitation's id and a user id, both read from JSON as strings.
 */
package com.quaberex.support.sources.entity.relationship

import com.google.gson.annotations.SerializedName

data class FriendInvitationBean(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("id")
    val id: String
)
