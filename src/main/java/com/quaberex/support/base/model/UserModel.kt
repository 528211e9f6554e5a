/*
 * Wraps the user-related calls of UserApiServices as suspend functions for the rest of the app.
 * Most methods put the user id into a JsonObject body, call one endpoint and hand back its data.
 * Some return null, an empty string or an empty list when nothing comes back. The update check
 * also picks an app provider first, so it can send that provider's version fields.
 */
package com.quaberex.support.base.model

import com.google.gson.JsonObject
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.base.entity.AppManagerEntity
import com.quaberex.support.base.model.apis.UserApiServices
import com.quaberex.support.sources.entity.SuperVipInfoBean
import com.quaberex.support.sources.entity.UserTagBean
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.types.SuperVipLevel

class UserModel : BaseModel.None {
    /**
     * Delegated to APIServiceLazy with the UserApiServices interface class; every method below
     * calls the API through this one property.
     */
    private val apiServices by APIServiceLazy(UserApiServices::class)

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(userId: String) = apiServices
        .getUserInfo(JsonObject().apply { addProperty("userId", userId) })
        .data

    /**
     * 获取用户信息
     */
    suspend fun getSimpleUserProfile(userId: String) = apiServices
        .getSimpleUserInfo(JsonObject().apply { addProperty("userId", userId) })
        .data

    /**
     * 获取用户角色
     */
    suspend fun getRole() = apiServices.getUserRole().data

    /**
     * 检查升级接口
     */
    suspend fun checkUpdateVersion(): Triple<String, String, Boolean>? {
        val jsonObject = JsonObject()
        // The chosen provider must cast to AppProvider, or the check returns null without sending
        // any request.
        val provider = when(AppProvider::class.java) {
            MomentProvider::class.java -> {
                ProviderManager.momentProvider
            }
            AppProvider::class.java -> {
                ProviderManager.commonProvider
            }
            VoiceRoomProvider::class.java -> {
                ProviderManager.voiceRoomProvider
            }
            else -> null
        } as? AppProvider ?: return null
        jsonObject.addProperty("versionCode", provider.versionCode)
        jsonObject.addProperty("versionName", provider.versionName)
        jsonObject.addProperty("os", "android")
        val response = apiServices.checkUpdate(jsonObject)
        // A failed response or one without data yields null, so callers cannot tell "no update
        // info" from an error.
        if (!response.successful) return null
        val data: JsonObject = response.dataOrNull ?: return null
        // Missing fields fall back to defaults, e.g. {"versionName":"2.0"} gives Triple("2.0", "",
        // false).
        return Triple(
            data["versionName"]?.asString ?: "",
            data["updateContent"]?.asString ?: "",
            data["forceUpdate"]?.asBoolean ?: false
        )
    }

    /**
     * 获取全局系统配置
     */
    suspend fun getSystemConfig() = apiServices.getSystemConfig().data

    suspend fun getDailyTaskInfo(): String {
        // If lastCheckInDate is absent from the response, the result is an empty string.
        return apiServices.getDailyTask().data["lastCheckInDate"]
            ?.asString
            ?: ""
    }

    /**
     * 获取im控制台登录user sig
     */
    suspend fun getImUserSig(userId: String): String {
        return apiServices.getImUserSig(
            JsonObject().apply {
                addProperty("userId", userId)
            }
        ).data["userSig"]?.asString.orEmpty()
    }

    suspend fun getSuperVipConfig(): List<SuperVipInfoBean> {
        // Uses dataOrNull, so a response with no data gives an empty list.
        return apiServices.getSuperVipConfig().dataOrNull ?: listOf()
    }

    suspend fun getAppManager(userId: String): AppManagerEntity? {
        return apiServices.requestAppManager(
            JsonObject().apply {
                addProperty("userId", userId)
            }
        ).data
    }

    /**
     * Unlike the other calls, the user id goes to the service as a plain argument, and the
     * returned data is passed to SuperVipLevel.valueOf.
     */
    suspend fun getSuperVipLevel(userId: String) = SuperVipLevel.valueOf(apiServices.getUserSuperVipLevel(userId).data)

    suspend fun getUserTag(userId: String): UserTagBean? {
        return apiServices.requestUserTag(
            JsonObject().apply {
                addProperty("userId", userId)
            }
        ).data
    }
}
