/*
 * One family level entry read by Gson: image URLs, experience threshold, key, and member and
 * manager caps.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON fields that are missing stay as empty strings or zero.
 */
class FamilyLevelItem(
    @SerializedName("avatarSelectUrl") val avatarFrameCover: String = "",
    @SerializedName("badgeSelectUrl") val badgeCover: String = "",
    @SerializedName("levelBackgroundPicture") val levelBackgroundPicture: String = "",
    @SerializedName("levelExp") val levelExp: Int = 0,
    @SerializedName("levelKey") val levelKey: String = "",
    @SerializedName("maxManager") val maxManager: Int = 0,
    @SerializedName("maxMember") val maxMember: Int = 0
)
