package com.quaberex.support.base.model.apis

import com.google.gson.JsonObject
import com.quaberex.module.request.api.CommonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *
 * 处罚相关的操作接口
 *
 */
interface ManagerOperationApiServices {

    /**
     * 添加举报处理记录
     */
    @POST("violation/action/handle")
    suspend fun managerOperationAction(@Body body: JsonObject): CommonResponse<JsonObject>

    /**
     * 查询举报的操作记录
     */
    @GET("violation/action/page")
    suspend fun getManagerOperationActionList(
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int = 10,
        @Query("userId") userId: String
    ): CommonResponse<JsonObject>

    /**
     * 禁用或解禁用户
     */
    @POST("user/ban/app")
    suspend fun userBanOrUnBan(@Body body: JsonObject): CommonResponse<JsonObject>

}
