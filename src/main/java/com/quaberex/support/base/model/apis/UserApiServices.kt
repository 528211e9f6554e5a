/*
 * Declares the Retrofit suspend endpoints for user data: update checks, the logged-in user's
 * profile, mobile config, the IM signature, the daily task count, the admin role, tags, roles,
 * super VIP configuration and level, and a simple profile. Most calls post a Gson JsonObject body
 * built by the caller, and each reply comes wrapped in CommonResponse. The AppManagerEntity
 * returned by requestAppManager is the type that AppManagerUtils keeps in appRoles for its
 * permission checks.
 */
package com.quaberex.support.base.model.apis

import com.google.gson.JsonObject
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.support.base.entity.AppManagerEntity
import com.quaberex.support.sources.entity.SimpleUserProfile
import com.quaberex.support.sources.entity.SuperVipInfoBean
import com.quaberex.support.sources.entity.UserInfo
import com.quaberex.support.sources.entity.UserTagBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserApiServices {

    /**
     * 检测更新
     */
    @POST("management/check-for-update")
    suspend fun checkUpdate(@Body body: JsonObject): CommonResponse<JsonObject>

    /**
     * 获取登录用户信息
     */
    @POST("user/info")
    suspend fun getUserInfo(@Body body: JsonObject): CommonResponse<UserInfo>

    /**
     * 获取系统配置表
     */
    @GET("config/mobile")
    suspend fun getSystemConfig(): CommonResponse<JsonObject>

    /**
     * 获取im_user_id的UserSig
     */
    @POST("cloud/genUserSig")
    suspend fun getImUserSig(@Body body: JsonObject): CommonResponse<JsonObject>

    /**
     * 获取每日任务
     */
    @GET("task/check-in/count")
    suspend fun getDailyTask(): CommonResponse<JsonObject>

    /**
     * 查询后台用户角色
     */
    @POST("user/app/admin/role")
    suspend fun requestAppManager(@Body body: JsonObject): CommonResponse<AppManagerEntity>

    /**
     * 请求用户标签接管接口
     */
    @POST("user-tag")
    suspend fun requestUserTag(@Body body: JsonObject): CommonResponse<UserTagBean>

    /**
     * 获取用户角色列表
     */
    @GET("user/role/list")
    suspend fun getUserRole(): CommonResponse<List<String>>

    /**
     * 查询所有超级用户等级配置项
     */
    @POST("svip/configs")
    suspend fun getSuperVipConfig(): CommonResponse<List<SuperVipInfoBean>>

    /**
     * 查询用户超级vip等级
     */
    @POST("svip/user/level/{userId}")
    suspend fun getUserSuperVipLevel(@Path("userId") userId: String): CommonResponse<Int>

    /**
     * Posts the caller's JsonObject as the body and unwraps the reply into a SimpleUserProfile.
     */
    @POST("user/simple")
    suspend fun getSimpleUserInfo(@Body body: JsonObject): CommonResponse<SimpleUserProfile>

}
