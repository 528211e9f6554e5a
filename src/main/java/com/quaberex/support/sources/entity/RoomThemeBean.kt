/*
 * Immutable Gson model for a room's visual theme.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are name, roomBgImgUrl and micBgImgUrl, and all three properties may be null.
 */
data class RoomThemeBean(
    @SerializedName("name")
    val themeName: String?,
    @SerializedName("roomBgImgUrl")
    val roomBackground: String?,
    @SerializedName("micBgImgUrl")
    val micBackground: String?
)
