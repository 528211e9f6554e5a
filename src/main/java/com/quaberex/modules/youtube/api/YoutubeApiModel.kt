/*
 * Wraps YoutubeAPIService calls for the room video feature, turning YoutubeVideoEntity fields into
 * JsonObject bodies and returning unwrapped payloads. Write calls read .data and discard it, while
 * read calls return .aPIData, so what happens on a failed response depends on CommonResponse.
 * Durations are sent as seconds from timeStringToSecondsExtended, and a missing duration is
 * converted from "0".
 */
package com.quaberex.modules.youtube.api

import com.google.gson.JsonObject
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.modules.youtube.entity.YoutubeCheckEntity
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity

class YoutubeApiModel : BaseModel.None {
    /**
     * The service instance is created lazily on first use by APIServiceLazy.
     */
    private val apiService: YoutubeAPIService by APIServiceLazy()

    /**
     * 上传YouTube视频信息
     */
    suspend fun youtubeUploadVideoInfo(videoEntity: YoutubeVideoEntity, roomId: String) {
        val param = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("videoId", videoEntity.videoId)
            addProperty("progress", videoEntity.progress)
            addProperty(
                "duration", videoEntity.timeStringToSecondsExtended(videoEntity.duration ?: "0")
            )
            // A pending sync operation overrides the stored state: PLAY is sent as PLAYING and
            // PAUSE as PAUSED. Any other value, including null, falls back to playerState.
            addProperty("playerState", when (videoEntity.syncOperation) {
                "PLAY" -> "PLAYING"
                "PAUSE" -> "PAUSED"
                else -> videoEntity.playerState
            })
        }
        apiService.youtubeUploadVideo(param).data
    }

    /**
     * 删除YouTube视频
     */
    suspend fun youtubeDeleteVideo(videoEntity: YoutubeVideoEntity) {
        apiService.youtubeDeleteVideo(videoEntity.id.toString()).data
    }

    /**
     * 切换YouTube视频
     */
    suspend fun youtubeSwitchVideo(videoEntity: YoutubeVideoEntity, roomId: String) {
        val param = JsonObject().apply {
            addProperty("roomId", roomId)
            addProperty("videoId", videoEntity.videoId)
            addProperty("title", videoEntity.titleStr)
            addProperty("thumbnailUrl", videoEntity.thumbnailUrlStr)
            addProperty("videoUrl", videoEntity.videoUrl)
            addProperty("progress", videoEntity.progress)
            addProperty(
                "duration", videoEntity.timeStringToSecondsExtended(videoEntity.duration ?: "0")
            )
        }
        apiService.youtubeSwitchVideo(param).data
    }

    /**
     * YouTube视频状态检查
     */
    suspend fun youtubeCheck(): YoutubeCheckEntity {
        return apiService.youtubeCheck().aPIData
    }

    /**
     * YouTube视频权限解锁
     */
    suspend fun youtubeUnlock() {
        apiService.youtubeUnlock().data
    }

    /**
     * 获取房间正在播放的YouTube视频
     */
    suspend fun youtubeGetCurrentVideo(roomId: String): YoutubeVideoEntity {
        return apiService.youtubeCurrentVideo(roomId).aPIData
    }

    /**
     * 获取房间YouTube视频历史记录
     */
    suspend fun youtubeGetPlayList(pageNumber: Int, roomId: String): List<YoutubeVideoEntity> {
        // The page size is fixed at 20, and pageNumber is passed through unchanged.
        val param = JsonObject().apply {
            addProperty("pageNo", pageNumber)
            addProperty("pageSize", 20)
            addProperty("roomId", roomId)
        }
        // Only the records list of the page entity is returned, and the other page fields are
        // dropped.
        return apiService.youtubeHistoryVideo(param).aPIData.records
    }

}
