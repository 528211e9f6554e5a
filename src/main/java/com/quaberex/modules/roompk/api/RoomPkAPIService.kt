/*
 * Declares the Retrofit endpoints for PK between rooms, all under the between-room/pk path. Every
 * method is a suspend call whose payload comes back wrapped in CommonResponse. Only the config
 * call is a GET with no body; the others POST a Gson JsonObject whose field names are chosen by
 * the caller, as in RoomPkApiModel. All but the config and initiate calls carry ApiLogger at
 * Log.DEBUG.
 */
package com.quaberex.modules.roompk.api

import android.util.Log
import com.google.gson.JsonObject
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.utils.ApiLogger
import com.quaberex.modules.roompk.entity.PKRoomRecordListEntity
import com.quaberex.modules.roompk.entity.PKRoomWaitingListEntity
import com.quaberex.modules.roompk.entity.RoomPKDetailsEntity
import com.quaberex.modules.roompk.entity.RoomPKInProgressEntity
import com.quaberex.modules.roompk.entity.RoomPKInvitationEntity
import com.quaberex.modules.roompk.entity.RoomPKInviteEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * In-progress and invitation calls return a plain list, while waiting and record calls return a
 * paged entity that callers unwrap.
 */
interface RoomPkAPIService {

    /**
     * 大厅房间PK配置
     */
    @GET("between-room/pk/config")
    suspend fun getRoomPkConfig(): CommonResponse<JsonObject>

    /**
     * 获取PK中房间列表
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/in-progress/rooms")
    suspend fun pkInProgressRoomList(@Body param: JsonObject): CommonResponse<List<RoomPKInProgressEntity>>

    /**
     * 获取等待中房间列表
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/wait/rooms")
    suspend fun pkWaitingRoomList(@Body param: JsonObject): CommonResponse<PKRoomWaitingListEntity>

    /**
     * 获取被邀请中的房间列表
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/invite/rooms")
    suspend fun pkInvitationRoomList(@Body param: JsonObject): CommonResponse<List<RoomPKInvitationEntity>>

    /**
     * 查询历史PK记录
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/records")
    suspend fun pkRecordRoomList(@Body param: JsonObject): CommonResponse<PKRoomRecordListEntity>

    /**
     * 查询详情
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/details")
    suspend fun pkRoomDetails(@Body param: JsonObject): CommonResponse<RoomPKDetailsEntity>


    /**
     * 发起方组队中
     */
    @POST("between-room/pk/initiate")
    suspend fun pkRoomInitiate(@Body param: JsonObject): CommonResponse<Int?>

    /**
     * 发出PK邀请
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/invite")
    suspend fun pkRoomInvite(@Body param: JsonObject): CommonResponse<RoomPKInviteEntity>

    /**
     * 开始PK
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/start")
    suspend fun pkRoomStart(@Body param: JsonObject): CommonResponse<JsonObject>

    /**
     * 取消PK申请
     */
    @ApiLogger(level = Log.DEBUG)
    @POST("between-room/pk/cancel")
    suspend fun pkRoomCancel(@Body param: JsonObject): CommonResponse<JsonObject>




}
