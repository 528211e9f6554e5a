/*
 * Declares a Retrofit service whose suspend functions each map one voice-room HTTP endpoint to a
 * typed result wrapped in CommonResponse. Most calls are POSTs that take a JsonObject body built
 * by the caller. Paged lists come back as PageData of room or broadcast items. Banner and rank
 * data stay raw JsonObject.
 */
package com.quaberex.module.voice.room.repository

import com.google.gson.JsonObject
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.PageData
import com.quaberex.module.request.api.utils.ApiLogger
import com.quaberex.module.voice.room.bean.RoomBroadcastEntity
import com.quaberex.module.voice.room.bean.RoomListItemBean
import com.quaberex.module.voice.room.bean.RoomOnlineEntity
import com.quaberex.support.sources.entity.EnterRoomProfileBean
import com.quaberex.support.sources.entity.RoomInfoBean
import com.quaberex.support.sources.entity.UserInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface APIServices {

    /**
     * Sends a POST with no body and returns the new room as RoomInfoBean.
     */
    @POST("room/create")
    suspend fun createRoom(): CommonResponse<RoomInfoBean>

    /**
     * The JsonObject body is serialized as given, so its keys are not checked at compile time.
     */
    @POST("room/followed")
    suspend fun getFollowRooms(@Body body: JsonObject): CommonResponse<PageData<RoomListItemBean>>

    @POST("room/joined")
    suspend fun getJoinedRooms(@Body body: JsonObject): CommonResponse<PageData<RoomListItemBean>>

    @POST("room/recommend")
    @ApiLogger(level = 0)
    suspend fun getHotRooms(@Body body: JsonObject): CommonResponse<PageData<RoomListItemBean>>

    @POST("room/new-comer")
    suspend fun getNewRooms(@Body body: JsonObject): CommonResponse<PageData<RoomListItemBean>>

    @GET("cp/mine")
    suspend fun getMyCPInfo(): CommonResponse<UserInfo>

    @POST("room/info")
    suspend fun getRoomInfo(@Body body: JsonObject): CommonResponse<RoomInfoBean>

    @POST("room/enter")
    @ApiLogger(level = 3)
    suspend fun enterRoom(@Body body: JsonObject): CommonResponse<EnterRoomProfileBean>

    /**
     * The result is left as a raw JsonObject, so the caller must read its fields by name.
     */
    @POST("banner-new/info")
    suspend fun getBannerInfo(@Body body: JsonObject): CommonResponse<JsonObject>

    @POST("rank/list")
    suspend fun getPopularRankList(@Body body: JsonObject): CommonResponse<JsonObject>

    @POST("room/visited")
    suspend fun getVisitedRooms(@Body body: JsonObject): CommonResponse<PageData<RoomListItemBean>>

    /**
     * A GET with no parameters that returns a plain List rather than PageData, so it has no
     * paging.
     */
    @GET("chat-together/list")
    suspend fun getRoomOnlineList(): CommonResponse<List<RoomOnlineEntity>>

    @POST("user-speak/page")
    suspend fun getBroadcastList(@Body body: JsonObject): CommonResponse<PageData<RoomBroadcastEntity>>
}
