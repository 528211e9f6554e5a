/*
 * Retrofit suspend endpoints for actions on another user's profile and for lookups of user, room,
 * tag and hidden-level data. Each call posts a JsonObject that the caller builds as the request
 * body. Each returns a CommonResponse: action calls carry a Boolean, and lookups carry the
 * matching bean. No body keys are fixed here, so field names must agree between callers and the
 * server paths.
 */
package com.quaberex.android.http.model

import com.google.gson.JsonObject
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.ui.bean.RoomFullInfoBean
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.support.sources.entity.UserHiddenLevelBean
import com.quaberex.support.sources.entity.UserTagBean
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户个人资料信息请求接口
 */
interface UserDetailAPIServices {

    //关注用户
    @POST("user/follow")
    suspend fun followUser(@Body send: JsonObject): CommonResponse<Boolean>

    /**
     * Counterpart of followUser, with the same JsonObject body and a Boolean result; the caller
     * supplies the keys inside the body.
     */
    @POST("user/unfollow")
    suspend fun unfollowUser(@Body send: JsonObject): CommonResponse<Boolean>

    //请求添加访客记录接口
    @POST("user/visit")
    suspend fun requestVisitor(@Body param: JsonObject): CommonResponse<Boolean>

    //请求私信对方聊天接口
    @POST("friend/apply-stranger-chat")
    suspend fun userApplyStrangerChat(@Body param: JsonObject): CommonResponse<Boolean>

    //请求用户信息接口
    @POST("user/info")
    suspend fun requestUserInfo(@Body param: JsonObject): CommonResponse<UserInfoApi.ResultBean>

    //请求房间信息访接口
    @POST("room/info")
    suspend fun requestRoomInfo(@Body param: JsonObject): CommonResponse<RoomFullInfoBean>

    //请求用户标签信息接口
    @POST("user-tag")
    suspend fun requestUserTag(@Body param: JsonObject): CommonResponse<UserTagBean>

    //请求拉黑用户接口
    @POST("user/block")
    suspend fun addBlackUser(@Body param: JsonObject): CommonResponse<Boolean>

    //请求添加好友接口
    @POST("friend/invitation/send")
    suspend fun addFriend(@Body param: JsonObject): CommonResponse<Boolean>

    //请求封禁用户接口
    @POST("user/system-blacklist/add")
    suspend fun requestBanUser(@Body param: JsonObject): CommonResponse<Boolean>

    //请求用户隐身信息接口
    @POST("user-hide-level/switch-info")
    suspend fun requestHiddenLevelInfo(@Body param: JsonObject): CommonResponse<UserHiddenLevelBean>

}
