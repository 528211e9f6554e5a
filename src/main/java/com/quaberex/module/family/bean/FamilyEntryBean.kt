/*
 * Gson model that pairs a family's profile with the member's optional roles string.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName

data class FamilyEntryBean(
    @SerializedName("profile")
    val profile: FamilyInfoBean,

    @SerializedName("roles")
    val roles: String?

)
