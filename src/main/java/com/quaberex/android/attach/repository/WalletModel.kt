/*
 * Wraps APIServices calls in suspend functions that turn wallet responses into plain values for
 * callers. Both balance lookups send an empty body and keep the first wallet whose type,
 * upper-cased, equals COIN. Banners are parsed by hand from a raw JSON items array, and orders
 * always name Google Pay as the platform.
 */
package com.quaberex.android.attach.repository

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.android.attach.bean.BalanceResponse
import com.quaberex.android.attach.bean.PayResponse
import com.quaberex.android.attach.bean.ProductItemBean
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.module.voice.room.bean.BannerItemBean
import com.quaberex.support.sources.utils.exts.orDefault

class WalletModel : BaseModel.None {
    private val apiService: APIServices by APIServiceLazy(APIServices::class)

    /**
     * Falls back to 0 through orDefault when no COIN wallet is found or its balance is null.
     */
    suspend fun getGoldBalance(): Int {
        return apiService.queryBalance(JsonObject()).data.find {
            it.walletType.uppercase() == "COIN"
        }?.balance?.toInt().orDefault(0)
    }

    suspend fun getGoldBalanceInfo(): BalanceResponse? {
        return apiService.queryBalance(JsonObject()).data.find {
            it.walletType.uppercase() == "COIN"
        }
    }

    suspend fun getRechargeBanner(): List<BannerItemBean> {
        val params = JsonObject().apply {
            addProperty("type", "charge")
        }
        val response = apiService.getBannerList(params)
        // A missing data object or items array yields an empty list; each item is converted to
        // BannerItemBean by Gson.
        return response.data?.getAsJsonArray("items")?.map { item ->
            GsonBuilder().setPrettyPrinting().create()
                .fromJson<BannerItemBean>(item.asJsonObject, object : TypeToken<BannerItemBean>() {}.type)
        } ?: emptyList()
    }

    suspend fun getProductList(): List<ProductItemBean> {
        val response = apiService.getProductList()
        return response.data
    }

    suspend fun payGold(walletId: String, skuId: String, productName: String, price: String): PayResponse {
        val params = JsonObject().apply {
            // A blank walletId leaves the key out of the body entirely instead of sending an empty
            // string.
            if (walletId.isNotBlank()) {
                addProperty("walletId", walletId)
            }
            addProperty("platform", "GOOGLE_PAY")
            addProperty("skuId", skuId)
            addProperty("skuName", productName)
            addProperty("price", price)
        }
        return apiService.createRechargeOrder(params).data
    }
}
