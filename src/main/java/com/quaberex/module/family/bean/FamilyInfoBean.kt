/*
 * Gson model of one family's profile, with level and role worked out from raw fields on each read.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.module.family.utils.types.FamilyRole

data class FamilyInfoBean(

    @SerializedName("id")
    val familyId: String,

    @SerializedName("familyName")
    val familyName: String,

    @SerializedName("familyNotice")
    val familyNotice: String,

    @SerializedName("familyAvatar")
    val familyAvatar: String,

    @SerializedName("familyLevelId")
    private val _familyLevelId: String,

    @SerializedName("familyNowLevel")
    val levelProps: FamilyLevelPropsBean,

    @SerializedName("familyNextLevel")
    val nextLevelProps: FamilyLevelPropsBean,


    @SerializedName("familyAccount")
    val familyAccount: String,

    @SerializedName("groupId")
    val familyChatGroupId: String?,

    @SerializedName("memberNum")
    val memberCount: String?,

    @SerializedName("memberRole")
    private val _memberRole: String?,

    @SerializedName("balance")
    val familyExp: String?

) {

    val level: FamilyLevel
        get() {
            val key = levelProps.levelKey
            // Blank keys, and keys with no underscore, fall back to BlackIron instead of failing.
            if(key.isNullOrBlank() || !key.contains("_")) return FamilyLevel.BlackIron
            // Keeps the text before the first underscore, so a key such as "BlackIron_3" gives
            // "BlackIron", which must match a FamilyLevel name for valueOf.
            val levelKey = key.substring(
                0,
                key.indexOf("_")

            )
            return FamilyLevel.valueOf(levelKey)
        }


    /**
     * Maps the raw, possibly null memberRole through FamilyRole.valueOf on every access.
     */
    val role: FamilyRole
        get() = FamilyRole.valueOf(_memberRole)

}
