/*
 * Holds one video's playback and display data and builds entries from search-result JSON trees.
 * fromMap takes the first renderer key it finds and copies that renderer's id, title, channel,
 * duration, views and thumbnails into a fresh entity. The private JsonObject helpers turn absent
 * or unreadable keys into defaults instead of exceptions, so parsed string fields are usually
 * empty rather than null. The computed properties add display fallbacks and compare the initiator
 * id with the current user.
 */
package com.quaberex.modules.youtube.entity

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider

/**
 * fromMap fills only the display fields, so id, playerState, progress, initiatorUserId and
 * syncOperation keep their defaults until set elsewhere.
 */
data class YoutubeVideoEntity(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("playerState") var playerState: String? = null,
    @SerializedName("videoId") var videoId: String? = null,
    @SerializedName("duration") var duration: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("thumbnailUrl") var thumbnailUrl: String? = null,
    @SerializedName("videoUrl") var videoUrl: String? = null,
    @SerializedName("progress") var progress: Int = 0,
    @SerializedName("userId") var initiatorUserId: String = "", // ID của người khởi tạo video
    val channelName: String? = null,
    val views: String? = null,
    val thumbnails: List<YoutubeThumbnail>? = null,
    var syncOperation: String = "NONE"
) {
    val isInitiator: Boolean
        get() {
            // Kiểm tra xem user hiện tại có phải là người khởi tạo hay không
            val providerClass: Class<*> = AppProvider::class.java
            // providerClass is fixed to AppProvider, so this always yields
            // ProviderManager.commonProvider.
            val provider: IProvider? = when (providerClass) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            }
            // A null provider or one that is not an AppProvider gives a null userId, which never
            // equals the non-null initiatorUserId.
            val userId = (provider as? AppProvider)?.myUserId
            return userId == initiatorUserId
        }

    /**
     * With videoId "abc" this gives "linkVideo-abc"; a null videoId becomes "linkVideo-null".
     */
    val titleStr get() = title ?: "linkVideo-${videoId}"
    /**
     * Null only when thumbnailUrl, the first thumbnail and videoId are all null.
     */
    val thumbnailUrlStr: String? get() {
        // Trả về ảnh thumbnail theo thứ tự ưu tiên
        return thumbnailUrl
            ?: thumbnails?.getOrNull(0)?.url
            ?: videoId?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" }
    }

    /**
     * "1:30" gives "90" and "1:02:03" gives "3723"; non-integer parts count as 0, so "x:10" gives
     * "10". Input with one part or more than three, such as "Live", is returned unchanged.
     */
    fun timeStringToSecondsExtended(time: String): String {
        val parts = time.split(":").map { it.toIntOrNull() ?: 0 }

        return when (parts.size) {
            2 -> (parts[0] * 60 + parts[1]).toString()
            3 -> (parts[0] * 3600 + parts[1] * 60 + parts[2]).toString()
            else -> time
        }
    }

    /**
     * Reads no fields of this instance. Keys are tested in the order shown, so a map with several
     * renderer keys is parsed only by the first match.
     */
    fun fromMap(map: Map<String, JsonElement>): YoutubeVideoEntity {
        val thumb = mutableListOf<YoutubeThumbnail>()
        if (map.containsKey("videoRenderer")) {
            val video = map["videoRenderer"]?.asJsonObject
            val lengthText = video?.getAsJsonObject("lengthText")
            val shortViewCountText = map["videoRenderer"]?.asJsonObject
                ?.getAsJsonObject("shortViewCountText")
                ?.getString("simpleText")
            val thumbnails =
                map["videoRenderer"]?.asJsonObject?.getAsJsonObject("thumbnail")
                    ?.getAsJsonArray("thumbnails")
            // A thumbnail missing width or height gets -1; a missing url becomes an empty string.
            thumbnails?.forEach {
                thumb.add(
                    YoutubeThumbnail(
                        url = it.asJsonObject.getString("url"),
                        width = it.asJsonObject.getInt("width"),
                        height = it.asJsonObject.getInt("height")
                    )
                )
            }
            // Null only when the renderer is absent; a renderer without videoId gives an empty
            // string.
            val videoId = video?.getString("videoId")
            // "Live" is used only when lengthText is absent; a lengthText without simpleText gives
            // an empty duration.
            val duration = lengthText?.getString("simpleText") ?: "Live"
            val title =
                video?.getAsJsonObject("title")?.getAsJsonArray("runs")?.get(0)?.asJsonObject?.getString(
                    "text"
                )
            val channelName =
                video?.getAsJsonObject("longBylineText")?.getAsJsonArray("runs")?.get(0)?.asJsonObject?.getString(
                    "text"
                )
            // Without a length the full view text is prefixed, so "12 watching" becomes "Views 12
            // watching"; otherwise the short count is used.
            val viewCount = if (lengthText == null) {
                map["videoRenderer"]?.asJsonObject?.getAsJsonObject("viewCountText")
                    ?.getAsJsonArray("runs")?.get(0)?.asJsonObject?.getString("text")?.let { "Views $it" }
            } else {
                shortViewCountText
            }

            return YoutubeVideoEntity(
                videoId = videoId,
                duration = duration,
                title = title,
                channelName = channelName,
                views = viewCount,
                thumbnails = thumb
            )
        } else if (map.containsKey("compactVideoRenderer")) {
            val thumbnails =
                map["compactVideoRenderer"]?.asJsonObject?.getAsJsonObject("thumbnail")
                    ?.getAsJsonArray("thumbnails")
            thumbnails?.forEach {
                thumb.add(
                    YoutubeThumbnail(
                        url = it.asJsonObject.getString("url"),
                        width = it.asJsonObject.getInt("width"),
                        height = it.asJsonObject.getInt("height")
                    )
                )
            }
            // Unlike the videoRenderer branch, the title comes from simpleText and the duration
            // has no "Live" fallback.
            return YoutubeVideoEntity(
                videoId = map["compactVideoRenderer"]?.asJsonObject?.getString("videoId"),
                duration = map["compactVideoRenderer"]?.asJsonObject?.getAsJsonObject("lengthText")
                    ?.getString("simpleText"),
                title = map["compactVideoRenderer"]?.asJsonObject?.getAsJsonObject("title")
                    ?.getString("simpleText"),
                channelName = map["compactVideoRenderer"]?.asJsonObject?.getAsJsonObject("shortBylineText")
                    ?.getAsJsonArray("runs")?.get(0)?.asJsonObject?.getString("text"),
                views = map["compactVideoRenderer"]?.asJsonObject?.getAsJsonObject("viewCountText")
                    ?.getString("simpleText"),
                thumbnails = thumb
            )
        } else if (map.containsKey("gridVideoRenderer")) {
            // This value is the short view count and ends up in views, not in
            // duration.
            val shortViewCount = map["gridVideoRenderer"]?.asJsonObject?.getAsJsonObject("shortViewCountText")
                ?.getString("simpleText")
            val thumbnails =
                map["gridVideoRenderer"]?.asJsonObject?.getAsJsonObject("thumbnail")
                    ?.getAsJsonArray("thumbnails")
            thumbnails?.forEach {
                thumb.add(
                    YoutubeThumbnail(
                        url = it.asJsonObject.getString("url"),
                        width = it.asJsonObject.getInt("width"),
                        height = it.asJsonObject.getInt("height")
                    )
                )
            }
            // Duration is the time text of the first thumbnail overlay. Views fall back to "???"
            // only when the renderer or its shortViewCountText object is absent; a present object
            // without simpleText gives an empty string.
            return YoutubeVideoEntity(
                videoId = map["gridVideoRenderer"]?.asJsonObject?.getString("videoId"),
                duration = map["gridVideoRenderer"]?.asJsonObject?.getAsJsonArray("thumbnailOverlays")
                    ?.get(0)?.asJsonObject?.getAsJsonObject("thumbnailOverlayTimeStatusRenderer")
                    ?.getAsJsonObject("text")?.getString("simpleText"),
                title = map["gridVideoRenderer"]?.asJsonObject?.getAsJsonObject("title")
                    ?.getAsJsonArray("runs")?.get(0)?.asJsonObject?.getString("text"),
                channelName = map["gridVideoRenderer"]?.asJsonObject?.getAsJsonObject("shortBylineText")
                    ?.getAsJsonArray("runs")?.get(0)?.asJsonObject?.getString("text"),
                views = shortViewCount ?: "???",
                thumbnails = thumb
            )
        } else {
            return YoutubeVideoEntity()
        }
    }

    /**
     * Returns the default when the key is absent or its value cannot be read as a string, such as
     * a JSON null or an object, whose asString throws.
     */
    private fun JsonObject.getString(key: String, default: String = ""): String =
        try {
            if (has(key)) get(key).asString else default
        } catch (e: Exception) {
            default
        }

    /**
     * A string value that does not parse as an integer also ends in the default -1.
     */
    private fun JsonObject.getInt(key: String, default: Int = -1): Int =
        try {
            if (has(key)) get(key).asInt else default
        } catch (e: Exception) {
            default
        }
}
