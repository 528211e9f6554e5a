/*
 * Turns plain arguments into JSON request bodies for the PK endpoints and hands back the useful
 * part of each reply. Each method builds a fresh JsonObject, calls one RoomPkAPIService method and
 * reads data from the CommonResponse. For the two paged lists it returns only the records inside.
 * Beyond the delegated service the model keeps no state, so the order of initiate, invite, start
 * and cancel calls is left to callers.
 */
package com.quaberex.modules.roompk.api

import com.google.gson.JsonObject
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.modules.roompk.entity.RoomPKDetailsEntity
import com.quaberex.modules.roompk.entity.RoomPKInProgressEntity
import com.quaberex.modules.roompk.entity.RoomPKInvitationEntity
import com.quaberex.modules.roompk.entity.RoomPKInviteEntity
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity
import com.quaberex.modules.roompk.entity.RoomPKWaitingEntity

class RoomPkApiModel: BaseModel.None {

    /**
     * Delegated to APIServiceLazy with the interface class, so every method here goes through this
     * one property.
     */
    private val apiService: RoomPkAPIService by APIServiceLazy(RoomPkAPIService::class)

    /**
     * 大厅房间PK配置
     */
    suspend fun getRoomPKConfig(): JsonObject {
        // Only data is returned; nothing here checks the rest of CommonResponse.
        return apiService.getRoomPkConfig().data
    }

    /**
     * PK详情
     */
    suspend fun pkDetailInfo(roomId: String?): RoomPKDetailsEntity? {
        // Gson's addProperty stores a null String as JSON null, so a null roomId is still sent as
        // "roomId": null rather than dropped.
        val json = JsonObject()
        json.addProperty("roomId", roomId)
        return apiService.pkRoomDetails(json).data
    }

    /**
     * 获取PK中房间列表
     */
    suspend fun pkInProgressRoomList(roomCode: String?): List<RoomPKInProgressEntity>? {
        // roomCode is sent even when null, unlike pkInvitationRoomList, which leaves it out when
        // blank.
        val json = JsonObject()
        json.addProperty("roomCode", roomCode)
        return apiService.pkInProgressRoomList(json).data
    }

    /**
     * 获取等待PK房间列表
     */
    suspend fun pkWaitingRoomList(pageNumber: Int, roomId: String?): List<RoomPKWaitingEntity>? {
        // pageNumber goes to pageNo unchanged and pageSize is fixed at 20, so each call asks for
        // one 20-item page.
        val json = JsonObject()
        json.addProperty("pageNo", pageNumber)
        json.addProperty("pageSize", 20)
        json.addProperty("roomId", roomId)
        // The safe call yields null when data is null, so callers must treat null and an empty
        // list separately.
        return apiService.pkWaitingRoomList(json).data?.records
    }

    /**
     * 获取PK邀请房间列表
     */
    suspend fun pkInvitationRoomList(roomId: String?, roomCode: String?): List<RoomPKInvitationEntity>? {
        val json = JsonObject()
        json.addProperty("roomId", roomId)
        // roomCode is left out when it is null, empty or whitespace-only such as " ", while roomId
        // is always included.
        if (!roomCode.isNullOrBlank()) {
            json.addProperty("roomCode", roomCode)
        }
        return apiService.pkInvitationRoomList(json).data
    }

    /**
     * 查询PK记录
     */
    suspend fun pkRecordRoomList(pageNumber: Int, roomId: String?): List<RoomPKRecordEntity>? {
        // Uses the same paging as the waiting list and unwraps records from
        // PKRoomRecordListEntity.
        val json = JsonObject()
        json.addProperty("pageNo", pageNumber)
        json.addProperty("pageSize", 20)
        json.addProperty("roomId", roomId)
        return apiService.pkRecordRoomList(json).data?.records
    }

    /**
     * 组队分钟
     */
    suspend fun pkRoomInitiate(roomId: String?, pkTime: Int): Int? {
        // pkTime goes as a JSON number, and the returned Int? is whatever the server puts in data.
        val json = JsonObject()
        json.addProperty("pkTime", pkTime)
        json.addProperty("roomId", roomId)
        return apiService.pkRoomInitiate(json).data
    }

    /**
     * 邀请PK
     */
    suspend fun pkRoomInvite(sendRoomId: String?, acceptRoomId: String?, pkTime: Int): RoomPKInviteEntity? {
        // Both room ids are always added, so a null one is sent as JSON null.
        val json = JsonObject()
        json.addProperty("pkTime", pkTime)
        json.addProperty("sendRoomId", sendRoomId)
        json.addProperty("acceptRoomId", acceptRoomId)
        return apiService.pkRoomInvite(json).data
    }

    /**
     * 开始PK
     */
    suspend fun pkRoomStart(acceptRoomId: String?, pkId: String?) {
        // pkId is always sent, while acceptRoomId is sent only when it is not blank.
        val json = JsonObject()
        json.addProperty("pkId", pkId)
        if (!acceptRoomId.isNullOrBlank()) {
            json.addProperty("acceptRoomId", acceptRoomId)
        }
        // data is read but not returned, so the method gives Unit and callers only learn that the
        // call completed.
        apiService.pkRoomStart(json).data
    }

    /**
     * 取消PK
     */
    suspend fun pkRoomCancel(pkId: String?, operateType: String?) {
        // Both fields are always present, and a null pkId or operateType is sent as JSON null.
        val json = JsonObject()
        json.addProperty("pkId", pkId)
        json.addProperty("operateType", operateType)
        apiService.pkRoomCancel(json).data
    }


}
