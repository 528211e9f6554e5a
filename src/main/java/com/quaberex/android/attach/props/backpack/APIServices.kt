/*
 * Declares the suspend Retrofit endpoints for the backpack screen: listing, wearing and taking off
 * props, and listing, using and gifting VIP permissions. Each write call takes a Gson JsonObject
 * body built by the caller. Every response arrives wrapped in CommonResponse, with a list payload
 * for queries and a Boolean for actions.
 */
package com.quaberex.android.attach.props.backpack

import com.google.gson.JsonObject
import com.quaberex.android.ui.bean.BackpackBean
import com.quaberex.module.request.api.CommonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface APIServices {
    /**
     * 获取背包道具
     */
    @POST("backpack/list")
    suspend fun getPropsList(@Body body: JsonObject): CommonResponse<List<BackpackBean>>

    /**
     * 使用道具
     */
    @POST("backpack/wear")
    suspend fun useProps(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 查询vip直播权限列表
     */
    @GET("vip/backpack/list")
    suspend fun getVipLive(): CommonResponse<List<BackpackVipBean>>

    /**
     * 使用vip权限
     */
    @POST("vip/backpack/use")
    suspend fun useVipLevel(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 取消 使用
     */
    @POST("backpack/off")
    suspend fun cancelUseProps(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 赠送vip权限
     */
    @POST("vip/backpack/send")
    suspend fun sendVip(@Body body: JsonObject): CommonResponse<Boolean>
}
