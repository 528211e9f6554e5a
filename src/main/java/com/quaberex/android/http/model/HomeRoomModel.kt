/*
 * Wraps HomeRoomAPIServices in suspend functions that return each response's aPIData instead of
 * the CommonResponse envelope.
 */
package com.quaberex.android.http.model

import com.google.gson.JsonObject
import com.quaberex.android.ui.bean.RedPacketRecordEntity
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeRoomModel : BaseModel.None {

    internal val apiServices: HomeRoomAPIServices by APIServiceLazy(HomeRoomAPIServices::class)

    /**
     * 获取红包记录
     */
    suspend fun getRedPacketRecordList(type: Int): List<RedPacketRecordEntity> = withContext(Dispatchers.IO) {
        // Runs on Dispatchers.IO and returns the list from the response unchanged.
        return@withContext apiServices.getRedPacketRecordList(type).aPIData
    }

    /**
     * 发送广播
     */
    suspend fun publishBroadcast(content: String): JsonObject = withContext(Dispatchers.IO){
        // The broadcast text is sent as a JSON body with a single content property, e.g.
        // {"content":"hi"}.
        val jsonObject = JsonObject()
        jsonObject.addProperty("content", content)
        return@withContext apiServices.publishBroadcast(jsonObject).aPIData
    }

    /**
     * 获取广播价格
     */
    suspend fun getPublishBroadcastPrice(): Int {
        // Unlike the other two calls, this one does not switch to Dispatchers.IO and runs in the
        // caller's coroutine context.
        return apiServices.getPublishBroadcastPrice().aPIData
    }

}
