/*
 * Parcelable Gson model that pairs a user id with a role string in a room, plus a sortWeight
 * integer.
 */
package com.quaberex.support.sources.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomRoleItemBean(
    @SerializedName("id")
    val id: Int,
    @SerializedName("role")
    val role: String,
    @SerializedName("roomId")
    val roomId: Int,
    @SerializedName("sortWeight")
    val sortWeight: Int,
    @SerializedName("userId")
    val userId: Int
) : Parcelable
