/*
 * Family level data read by Gson: a list of level entries plus a raw level type string.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.module.family.utils.types.FamilyLevel

data class FamilyLevelInfoBean(
    @SerializedName("list") val levelInfoList: List<FamilyLevelItem>,
    @SerializedName("levelType") private val levelType: String,
) {
    /**
     * Mapped through FamilyLevel on every read, not cached.
     */
    val familyLevel: FamilyLevel get() = FamilyLevel.Companion.valueOf(levelType)
}
