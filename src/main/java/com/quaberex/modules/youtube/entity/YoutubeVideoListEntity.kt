/*
 * Holds one page of video results from Gson, with "current" mapped to currentInt. Fields left out
 * default to zero or an empty list.
 */
package com.quaberex.modules.youtube.entity

import com.google.gson.annotations.SerializedName

data class YoutubeVideoListEntity(
    @SerializedName("current") val currentInt: Int = 0,
    @SerializedName("size") val size: Int = 0,
    @SerializedName("total") val total: Int = 0,
    @SerializedName("pages") val pages: Int = 0,
    @SerializedName("records") val records: List<YoutubeVideoEntity> = arrayListOf()
)
