/*
 * Declares the Retrofit endpoints for posts, comments and unread notifications as suspend
 * functions, so each call must be awaited from a coroutine. Ten endpoints are POSTs that take a
 * caller-built Gson JsonObject as the request body, and three are argument-free GETs. Every
 * response comes wrapped in the shared CommonResponse envelope, typed with the payload that
 * endpoint returns.
 */
package com.quaberex.module.moment.repository

import com.google.gson.JsonObject
import com.quaberex.module.moment.entity.DynamicCommentEntity
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.entity.DynamicListEntity
import com.quaberex.module.moment.entity.NotifyMessageEntity
import com.quaberex.module.request.api.CommonResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface APIService {

    @POST("user-post/like")
    suspend fun approveDynamic(@Body body: JsonObject): CommonResponse<String>

    @POST("user-post/publish")
    suspend fun publishDynamic(@Body body: JsonObject): CommonResponse<String>

    @POST("user-post/hot")
    suspend fun hotDynamic(@Body body: JsonObject): CommonResponse<DynamicListEntity>

    @POST("user-post/new")
    suspend fun newDynamic(@Body body: JsonObject): CommonResponse<DynamicListEntity>

    @POST("user-post/detail")
    suspend fun getDynamicDetail(@Body body: JsonObject): CommonResponse<DynamicEntity>

    @POST("user-post/report")
    suspend fun report(@Body body: JsonObject): CommonResponse<Boolean>

    @POST("user-post/delete")
    suspend fun removeDynamic(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * Both comment endpoints return a list of comment entities rather than a status flag.
     */
    @POST("user-post/comment")
    suspend fun comment(@Body body: JsonObject): CommonResponse<List<DynamicCommentEntity>>

    @POST("user-post/comment/delete")
    suspend fun removeComment(@Body body: JsonObject): CommonResponse<List<DynamicCommentEntity>>

    /**
     * This is the only endpoint whose body parameter is nullable.
     */
    @POST("user-post/by-user")
    suspend fun getDynamicListByUserId(@Body body: JsonObject?): CommonResponse<DynamicListEntity>

    /**
     * A GET with no body that yields an Int payload.
     */
    @GET("user-post/amount")
    suspend fun changePublishPermission(): CommonResponse<Int>

    @GET("user-post/unread/comment")
    suspend fun getMessageList(): CommonResponse<List<NotifyMessageEntity>>

    @GET("user-post/clean/comment")
    suspend fun deleteMessageAll(): CommonResponse<Boolean>
}
