/*
 * Builds JSON request bodies for backpack props and VIP operations and sends them through the
 * lazily created APIServices instance, turning each response into a list or a Boolean. Every
 * method is a suspend function, so callers must invoke it from a coroutine. No state is kept
 * between calls apart from the shared service.
 */
package com.quaberex.android.attach.props.backpack

import com.google.gson.JsonObject
import com.quaberex.android.ui.bean.BackpackBean
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.types.PropsType
import com.quaberex.support.sources.types.type

class BackpackModel : BaseModel.None {

    private val apiServices by APIServiceLazy(APIServices::class)


    suspend fun getPropsList(userId: String, propsType: PropsType): List<BackpackBean> {
        val map = JsonObject().apply {
            addProperty("userId", userId)
            // The server filters by category using the string that type gives for the props
            // type.
            addProperty("categoryName", propsType.type)
        }
        // Unlike getVipList, no fallback is applied to data here, so the list comes back exactly
        // as the response holds it.
        return apiServices.getPropsList(map).data
    }

    suspend fun useProps(wearingId: String, toWearId: String): Boolean {
        val map = JsonObject().apply {
            addProperty("wearingId", wearingId)
            addProperty("toWearId", toWearId)
        }
        // Both ids are sent together, so the server receives the item being worn and its
        // replacement in one request.
        return apiServices.useProps(map).isSuccessfulOrError()
    }

    suspend fun cancelUseProps(wearingId: String): Boolean {
        val map = JsonObject().apply {
            addProperty("wearingId", wearingId)
        }
        return apiServices.cancelUseProps(map).isSuccessfulOrError()
    }

    suspend fun getVipList(): List<BackpackVipBean> {
        // A null dataOrNull becomes an empty list, so callers never receive null.
        return apiServices.getVipLive().dataOrNull ?: emptyList()
    }

    suspend fun useVip(isUse: Boolean, vipLevel: Int, merchandiseId: String) {
        val json = JsonObject().apply {
            addProperty("operation", isUse)
            addProperty("merchandiseId", merchandiseId)
            addProperty("vipLevel", vipLevel)
        }
        // The result of isSuccessfulOrError is not returned, so useVip always returns Unit.
        apiServices.useVipLevel(json).isSuccessfulOrError()
    }


    suspend fun sendVip(
        id: String, userId:String
    ):Boolean{
        val json = JsonObject().apply {
            addProperty("id", id)
            addProperty("userId", userId)
        }
        // Returns the Boolean from isSuccessfulOrError.
        return apiServices.sendVip(json).isSuccessfulOrError()
    }
}
