/*
 * A Gson-mapped, Parcelable pair of a propType key and its resource string.
 */
package com.quaberex.support.sources.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SuperVipInfoItemBean(
    @SerializedName("propType") val propType: String,
    @SerializedName("resource") val resource: String
) : Parcelable
