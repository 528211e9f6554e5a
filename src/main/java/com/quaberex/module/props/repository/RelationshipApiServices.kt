/*
 * Declares suspend Retrofit endpoints for the relationship feature. They cover the relation config
 * and fee, another user's relationship list, levels and per-type details, and friend levels and
 * paged friends. They also cover CP details and the invite lifecycle: send, upgrade, accept,
 * reject and cancel. Each call returns a CommonResponse with nullable data, so callers must handle
 * missing payloads. Most endpoints take an untyped Gson JsonObject body, so field names are not
 * checked at compile time. Several endpoints carry ApiLogger annotations with differing levels.
 */
package com.quaberex.module.props.repository

import com.google.gson.JsonObject
import com.quaberex.module.props.entity.RelationshipConfigBean
import com.quaberex.module.props.entity.RelationshipLevelBean
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.PageData
import com.quaberex.module.request.api.utils.ApiLogger
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Payload types differ by endpoint. sendApply yields a String and upgradeRelationship an Int,
 * while accept, reject and cancel yield only Unit. getRelationshipInfo returns a map from string
 * keys to user lists, and getFriendList returns PageData rather than a list.
 */
interface RelationshipApiServices {


    // 1.情侣配置
    @POST("relation/configs")
    suspend fun getSourcesConfig(): CommonResponse<RelationshipConfigBean?>

    // 2.查看当前关系配置价格
    @POST("relation/config/fee")
    suspend fun getApplyPriceConfig(): CommonResponse<JsonObject?>

    // 3.查看对方的关系列表
    @ApiLogger(level = 0)
    @POST("relation/user/list")
    suspend fun getRelationshipUserList(@Body body: JsonObject): CommonResponse<List<RelationshipUserInfoBean>?>

    // 4.查看对方的关系列表 区分情侣和朋友
    @ApiLogger(level = 0)
    @POST("relation/user/levels")
    suspend fun getRelationshipLevels(@Body body: JsonObject): CommonResponse<List<RelationshipLevelBean>?>

    // 5.查看对应type的关系列表
    @POST("relation/user/levels/details")
    suspend fun getRelationshipInfo(@Body body: JsonObject): CommonResponse<Map<String, List<RelationshipUserInfoBean>>?>

    // 6.查询好友等级列表
    @ApiLogger(level = 3)
    @POST("friend/levels")
    suspend fun getFriendLevels(): CommonResponse<List<RelationshipLevelBean>?>

    // 7.查询好友列表
    @ApiLogger(level = 0)
    @POST("friend/level/page")
    suspend fun getFriendList(@Body body: JsonObject): CommonResponse<PageData<RelationshipUserInfoBean>?>

    // 8.查询CP详细信息 - 关系详情API
    @POST("relation/cp")
    suspend fun getCpInfo(@Body body: JsonObject): CommonResponse<RelationshipUserInfoBean?>

    // 9.申请关系API
    @POST("relation/invite/send")
    suspend fun sendApply(@Body body: JsonObject): CommonResponse<String?>

    // 10.提升CP等级
    @POST("relation/invite/upgrade")
    suspend fun upgradeRelationship(@Body body: JsonObject): CommonResponse<Int?>

    // 11.同意关系申请API
    @POST("relation/invite/accept")
    suspend fun agreeApply(@Body body: JsonObject): CommonResponse<Unit?>

    // 12.忽略申请API
    @POST("relation/invite/reject")
    suspend fun rejectApply(@Body body: JsonObject): CommonResponse<Unit?>

    // 13.取消关系API
    @POST("relation/invite/cancel")
    suspend fun cancelRelationship(@Body body: JsonObject): CommonResponse<Unit?>

}
