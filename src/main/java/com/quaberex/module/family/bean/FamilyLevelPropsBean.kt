/*
 * Level properties read by Gson, where experience and member cap arrive as strings, not numbers.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName

/**
 * Image URLs and levelKey may be null.
 */
data class FamilyLevelPropsBean(
    @SerializedName("avatarSelectUrl") val avatarFrame: String?,
    @SerializedName("badgeSelectUrl") val badgeUrl: String?,
    @SerializedName("levelExp") val levelExp: String,
    @SerializedName("maxMember") val maxMemberCount: String,
    @SerializedName("levelKey") val levelKey: String?,
)
