/*
 * Holds one notification about a post, with its text, creation time and the sender's profile, as
 * parsed from JSON by Gson.
 */
package com.quaberex.module.moment.entity

import com.google.gson.annotations.SerializedName

/**
 * Only createdTime and the nested userInfo, read from the userBase key, have no defaults.
 */
data class NotifyMessageEntity(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("postId")
    val postId: String = "",
    @SerializedName("postContent")
    val postContent: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("createdTime")
    val createdTime: Long,
    @SerializedName("userBase")
    val userInfo: SimpleDynamicUserInfo
)
