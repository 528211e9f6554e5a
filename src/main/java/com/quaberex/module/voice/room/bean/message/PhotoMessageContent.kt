/*
 * Describes a photo message with up to three paths. Display and preview each pick the first
 * non-blank path, in different orders.
 */
package com.quaberex.module.voice.room.bean.message

import com.google.gson.annotations.SerializedName

data class PhotoMessageContent(
    @SerializedName("photoPath")
    val photoPath: String
) {
    @SerializedName("thumb")
    var thumbnailUrl: String? = null

    @SerializedName("origin")
    var originUrl: String? = null

    @SerializedName("width")
    var photoWidth: Int = 0

    @SerializedName("height")
    var photoHeight: Int = 0

    @SerializedName("fileName")
    var fileName: String? = null

    // 用于列表显示的路径(优先缩略图)
    fun getDisplayPath(): String {
        // If every path is blank, the last ifBlank returns the null originUrl and orEmpty gives
        // "". With a blank thumb and photoPath "a.jpg", it gives "a.jpg".
        return thumbnailUrl.orEmpty()
            .ifBlank { photoPath }
            .ifBlank { originUrl }
            .orEmpty()
    }

    // 用于预览的路径(优先原图)
    fun getBrowsePath(): String {
        // originUrl is tried before the thumbnail, so the preview falls back to the thumbnail only
        // when photoPath and originUrl are both blank.
        return photoPath.ifBlank { originUrl.orEmpty() }
            .ifBlank { thumbnailUrl }
            .orEmpty()
    }
}
