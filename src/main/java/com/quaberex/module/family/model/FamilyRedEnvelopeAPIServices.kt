package com.quaberex.module.family.model

import com.google.gson.JsonObject
import com.quaberex.module.family.bean.RedEnvelopeInfoBean
import com.quaberex.module.request.api.CommonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 家族红包请求接口
 */
interface FamilyRedEnvelopeAPIServices {

    /**
     * 发红包
     */
    @POST("family/send_family_red_envelope")
    suspend fun sendRedEnvelope(@Body body: JsonObject): CommonResponse<JsonObject>

    /**
     * 打开红包
     */
    @POST("family/claim_red_envelope")
    suspend fun openRedEnvelope(@Body body: JsonObject): CommonResponse<RedEnvelopeInfoBean>

    /**
     * 获取配置
     */
    @GET("red-envelope/config")
    suspend fun getRedEnvelopeConfig(): CommonResponse<RedEnvelopeConfig>


}
