/*
 * Declares the Retrofit endpoints for the friend lists, friend deletion and the bd-center
 * invitations. Each call is a suspend function that returns a CommonResponse wrapper. The POST
 * calls take a JSON body built by the caller, as FriendModel does.
 */
package com.quaberex.main.repository

import com.google.gson.JsonObject
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface FriendAPIServices {

    /**
     * 获取申请好友列表
     */
    @GET("friend/invitation/list")
    suspend fun getFriendApplyList(): CommonResponse<List<FriendApplyBean>>

    /**
     * 获取已加好友列表
     */
    @GET("friend/list")
    suspend fun getFriendList(): CommonResponse<List<FriendApplyBean>>

    /**
     * 邀请BD
     */
    @POST("bd-center/invite/bd")
    suspend fun invitationToBD(@Body params: JsonObject): CommonResponse<Boolean>

    /**
     * 邀请代理公会
     */
    @POST("bd-center/invite/guild")
    suspend fun invitationToAgency(@Body params: JsonObject): CommonResponse<Boolean>

    /**
     * 删除好友
     */
    @POST("friend/delete")
    suspend fun deleteFriend(@Body params: JsonObject): CommonResponse<Boolean>
}
