/*
 * Gson model of a room that combines an optional theme, settings and area code with a required
 * base profile.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

/**
 * The profile property is filled from the JSON key base.
 */
data class RoomInfoBean(
    @SerializedName("theme")
    val theme: RoomThemeBean?,
    @SerializedName("settings")
    val settings: RoomSettingBean?,
    @SerializedName("base")
    val profile: RoomSimpleProfileBean,
    @SerializedName("areaCode")
    val areaCode: String?,
)
