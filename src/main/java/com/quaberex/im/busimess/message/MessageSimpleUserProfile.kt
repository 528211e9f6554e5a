/*
 * Gson model of a user's basic profile. The defaults for account and specialAccount apply to
 * Kotlin construction; Gson may skip them when deserializing.
 */
package com.quaberex.im.busimess.message

import com.google.gson.annotations.SerializedName

data class MessageSimpleUserProfile(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("userNickname")
        val userNickname: String,
        @SerializedName("userAvatar")
        val userAvatar: String,
        @SerializedName("account")
        val account: String = "",
        @SerializedName("specialAccount")
        val specialAccount: String = "",
)
