/*
 * Parcelable Gson model of a medal with nullable content URL, cover URL and name, plus an integer
 * position.
 */
package com.quaberex.support.sources.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MedalsV2(
    @SerializedName("contentUrl")
    val contentUrl: String?,
    @SerializedName("coverUrl")
    val coverUrl: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("position")
    val position: Int
) : Parcelable
