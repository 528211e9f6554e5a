/*
 * Holds one emoji group tab that Gson reads from JSON, including its emoji list and purchase
 * flags.
 */
package com.quaberex.android.ui.bean

import com.google.gson.annotations.SerializedName

data class SeatEmojiTab(
    @SerializedName("id") val id: String,
    @SerializedName("emojiName") val groupName: String,
    @SerializedName("type") val type: String,
    @SerializedName("balance") val balance: Int,
    @SerializedName("coverUrl") val coverUrl: String = "",
    @SerializedName("list") val emojis: List<SeatEmojiData> = emptyList(),
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("isBuy") val isBuy: Boolean
)
