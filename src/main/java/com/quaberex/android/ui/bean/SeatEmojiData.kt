package com.quaberex.android.ui.bean

import com.google.gson.annotations.SerializedName

/**
 * 麦上魔法表情
 */
data class SeatEmojiData(
        @SerializedName("isShelf")
        val isShelf : Int,
        @SerializedName("emojiConfigId")

        val emojiConfigId: String = "",
        @SerializedName("contentUrl")
        val sourceUrl: String = "",
        @SerializedName("coverUrl")
        val coverUrl: String = ""
)
