/*
 * Wraps the family red-envelope endpoints. Each method packs its arguments into a JsonObject,
 * awaits the matching suspend call on the lazily obtained FamilyRedEnvelopeAPIServices, and
 * returns the data field of the CommonResponse. Nothing here catches errors, so a failed call
 * reaches the caller unchanged.
 */
package com.quaberex.module.family.model

import com.google.gson.JsonObject
import com.quaberex.module.family.bean.RedEnvelopeInfoBean
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel

class FamilyRedEnvelopeModel: BaseModel.None {

    private val apiService by APIServiceLazy<FamilyRedEnvelopeAPIServices>()

    /**
     * 发红包
     * @param amount 红包金币数
     * @param redEnvelopeCount 领取数
     * @param familyId 家族id
     * @return 红包id
     */
    suspend fun sendRedEnvelope(
        amount: Int,
        redEnvelopeCount: Int,
        familyId: String?,
    ): String {
        val json = JsonObject()
        json.addProperty("amount", amount)
        json.addProperty("count", redEnvelopeCount)
        // A null familyId is still sent: Gson's addProperty stores a null String as JsonNull, and
        // the same holds for the properties in open.
        json.addProperty("familyId", familyId)
        val result = apiService.sendRedEnvelope(json)
        // get returns null when data has no "id" member, and the Elvis fallback then returns an
        // empty string instead.
        val id = result.data.get("id")
        return id?.asString ?: ""
    }

    /**
     * 领取红包
     * @param redEnvelopeId 红包id
     * @param familyId 家族id
     */
    suspend fun open(
        redEnvelopeId: String?,
        familyId: String?,
    ): RedEnvelopeInfoBean {
        val json = JsonObject()
        json.addProperty("id", redEnvelopeId)
        json.addProperty("familyId", familyId)
        val result = apiService.openRedEnvelope(json)
        return result.data
    }

    /**
     * 获取配置信息
     */
    suspend fun getConfig(): RedEnvelopeConfig {
        val result = apiService.getRedEnvelopeConfig()
        return result.data
    }



}
