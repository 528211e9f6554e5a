/*
 * Parcelable holder of two mutable flags, wealthStatus and charmStatus, read by Gson and
 * defaulting to false.
 */
package com.quaberex.support.sources.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserHiddenLevelBean(
    @SerializedName("wealthStatus")
    var wealthStatus: Boolean = false,
    @SerializedName("charmStatus")
    var charmStatus: Boolean = false,
) : Parcelable
