/*
 * Family message read by Gson: its message ID and the attached user profile.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.UserProfile

data class FamilyMessageItem(
    @SerializedName("messageId") val msgId: String,
    @SerializedName("user") val familyUser: UserProfile,
)
