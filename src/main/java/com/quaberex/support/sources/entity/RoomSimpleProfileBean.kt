/*
 * Read-only summary of a room, deserialized by Gson, where several Kotlin names differ from their
 * JSON keys.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON code maps to account, coverUrl to roomCover, id to roomId, name to roomName and ownerId to
 * ownerOwnerUserId. Only luckyNumber, announcement and roomMode are nullable, and heat is a
 * string.
 */
data class RoomSimpleProfileBean(
    @SerializedName("code")
    val account: String,
    @SerializedName("countryCode")
    val countryCode: String,
    @SerializedName("coverUrl")
    val roomCover: String,
    @SerializedName("heat")
    val heat: String,
    @SerializedName("id")
    val roomId: String,
    @SerializedName("name")
    val roomName: String,
    @SerializedName("ownerId")
    val ownerOwnerUserId: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("luckyNumber")
    val luckyNumber: String?,
    @SerializedName("announcement")
    val announcement: String?,
    @SerializedName("roomMode")
    val roomMode: String?
)
