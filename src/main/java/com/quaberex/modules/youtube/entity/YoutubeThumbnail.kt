/*
 * Describes one thumbnail by URL and pixel size, and any field may be null.
 */
package com.quaberex.modules.youtube.entity

data class YoutubeThumbnail(
    val url: String?,
    val width: Int?,
    val height: Int?
)
