/*
 * Declares the Retrofit endpoints for room video requests: upload, delete, switch, play check,
 * unlock, current video and paged history. All are suspend functions returning CommonResponse,
 * taking JsonObject bodies or ids as path segments. YoutubeApiModel builds the bodies and unwraps
 * the responses.
 */
package com.quaberex.modules.youtube.api

import com.google.gson.JsonObject
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.modules.youtube.entity.YoutubeCheckEntity
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.modules.youtube.entity.YoutubeVideoListEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit generates the implementation, and YoutubeApiModel gets one through APIServiceLazy, so
 * these relative paths resolve against that client's base URL.
 */
interface YoutubeAPIService {

    //添加点播
    @POST("youtube/video/upload")
    suspend fun youtubeUploadVideo(@Body param: JsonObject): CommonResponse<JsonObject>

    //删除点播
    @GET("youtube/video/delete/{id}")
    suspend fun youtubeDeleteVideo(@Path("id") id: String): CommonResponse<JsonObject>

    //切换点播
    @POST("youtube/video/switch")
    suspend fun youtubeSwitchVideo(@Body param: JsonObject): CommonResponse<JsonObject>

    //点播状态检查
    @GET("youtube/check-play")
    suspend fun youtubeCheck(): CommonResponse<YoutubeCheckEntity>

    //点播权限解锁
    @POST("youtube/unlock-play")
    suspend fun youtubeUnlock(): CommonResponse<JsonObject>

    //获取房间正在播放的视频
    @GET("youtube/video/current/{roomId}")
    suspend fun youtubeCurrentVideo(@Path("roomId") roomId: String): CommonResponse<YoutubeVideoEntity>

    //历史记录
    @POST("youtube/page")
    suspend fun youtubeHistoryVideo(@Body param: JsonObject): CommonResponse<YoutubeVideoListEntity>

}
