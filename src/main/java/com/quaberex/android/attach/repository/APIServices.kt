/*
 * Declares the Retrofit suspend endpoints for wallet recharge, recharge banners, products and
 * balances, each returning its payload wrapped in CommonResponse. WalletModel builds the JSON
 * bodies and unwraps the data field of each response.
 */
package com.quaberex.android.attach.repository

import com.google.gson.JsonObject
import com.quaberex.android.attach.bean.BalanceResponse
import com.quaberex.android.attach.bean.PayResponse
import com.quaberex.android.attach.bean.ProductItemBean
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.utils.ApiLogger

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIServices {
    // 充值金币
    @POST("wallet/apply")
    suspend fun createRechargeOrder(
        @Body body: JsonObject,
        ): CommonResponse<PayResponse>

    // 获取充值 banner 列表
    @ApiLogger(level = 3)
    @POST("banner-new/info")
    suspend fun getBannerList(@Body body: JsonObject): CommonResponse<JsonObject>

    // 获取充值商品列表
    @GET("sku/list")
    suspend fun getProductList(@Query("platform") type: String = "GOOGLE_PAY"): CommonResponse<List<ProductItemBean>>

    // 获取金币余额
    @POST("wallet/list")
    suspend fun queryBalance(
        @Body body: JsonObject,
        ): CommonResponse<List<BalanceResponse>>
}
