/*
 * Retrofit suspend endpoints for red-envelope records, publishing a paid broadcast and reading its
 * price, each returning a CommonResponse wrapper.
 */
package com.quaberex.android.http.model

import com.google.gson.JsonObject
import com.quaberex.android.ui.bean.RedPacketRecordEntity
import com.quaberex.module.request.api.CommonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * HomeRoomModel gets an instance through APIServiceLazy and unwraps aPIData. The record call's
 * type fills the last path segment, so type 1 requests user/red-envelope/record/1.
 */
interface HomeRoomAPIServices {

    /**
     * 获取红包记录
     */
    @GET("user/red-envelope/record/{type}")
    suspend fun getRedPacketRecordList(@Path("type") type: Int): CommonResponse<List<RedPacketRecordEntity>>

    /**
     * 发送广播
     */
    @POST("user-speak/publish")
    suspend fun publishBroadcast(@Body jsonObject: JsonObject): CommonResponse<JsonObject>

    /**
     * 获取广播价格
     */
    @GET("user-speak/amount")
    suspend fun getPublishBroadcastPrice(): CommonResponse<Int>

}
