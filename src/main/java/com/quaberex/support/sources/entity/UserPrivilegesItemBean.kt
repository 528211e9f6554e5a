/*
 * A Gson-mapped privilege entry: an enabled flag, a feature name and an integer value.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

data class UserPrivilegesItemBean(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("feature")
    val feature: String,
    @SerializedName("value")
    val value: Int
) {
}
