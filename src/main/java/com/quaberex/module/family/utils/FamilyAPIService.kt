/*
 * Declares the Retrofit endpoints for family features: creating and looking up families,
 * membership and join applications, role and settings changes, group chat, rules and the ranking.
 * Every method is a suspend function whose reply comes wrapped in CommonResponse, so callers await
 * it inside a coroutine and read the payload from that wrapper. POST calls take a JsonObject body
 * built by the caller, so the key names are chosen at the call sites. GET calls take at most one
 * path value.
 */
package com.quaberex.module.family.utils

import com.google.gson.JsonObject
import com.quaberex.module.family.bean.CreateRulesBean
import com.quaberex.module.family.bean.FamilyInfoBean
import com.quaberex.module.family.bean.FamilyLevelInfoBean
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.bean.FamilyMessageItem
import com.quaberex.module.family.bean.FamilyRankData
import com.quaberex.module.family.bean.SimpleFamilyInfoBean
import com.quaberex.module.request.api.CommonResponse
import com.quaberex.module.request.api.utils.ApiLogger
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FamilyAPIService {

    /**
     * The reply is a bare String payload, not a bean, and the body's keys are set entirely by the
     * caller.
     */
    @POST("family/create")
    suspend fun create(@Body body: JsonObject): CommonResponse<String>

    /**
     * 获取简略版家族信息
     */
    @GET("family/homepage/info")
    suspend fun getSimpleFamilyInfo(): CommonResponse<SimpleFamilyInfoBean>

    /**
     * 获取Id格式的简略版的家族信息
     */
    @GET("family/homepage/info/{userId}")
    suspend fun getFamilyInfoByUserId(@Path("userId") userId: String): CommonResponse<SimpleFamilyInfoBean>

    /**
     * 获取Id格式的家族信息
     */
    @GET("family/info/{familyId}")
    suspend fun getFamilyInfo(@Path("familyId") familyId: String): CommonResponse<FamilyInfoBean>

    /**
     * 加入家族申请
     */
    @ApiLogger(0)
    @POST("family/send-apply")
    suspend fun applyJoin(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 获取成员列表
     */
    @POST("family/member-list")
    suspend fun getMemberList(@Body body: JsonObject): CommonResponse<List<FamilyMemberBean>>

    /**
     * 变更成员身份
     */
    @POST("family/set-role")
    suspend fun changeMemberRole(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 更新家族配置信息
     */
    @POST("family/update")
    suspend fun updateInfo(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 获取家族等级信息
     */
    @GET("family/level/info")
    suspend fun getFamilyLevelInfo(): CommonResponse<List<FamilyLevelInfoBean>>

    /**
     * 获取申请列表
     */
    @POST("family/apply-list")
    suspend fun getApplyMessageList(@Body body: JsonObject): CommonResponse<List<FamilyMessageItem>>

    /**
     * 处理申请
     */
    @POST("family/handle-apply")
    suspend fun handleApply(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 判断是否有未处理的申请
     */
    @ApiLogger(0)
    @POST("family/judge-apply")
    suspend fun checkApplyMessage(@Body body: JsonObject): CommonResponse<Boolean>

    /**
     * 退出家族
     */
    @POST("family/quit")
    suspend fun leaveFamily(@Body body: JsonObject): CommonResponse<Boolean>



    /**
     * Returns the same CreateRulesBean shape as getUnlockChatRule. The two differ only in the
     * final path segment, 0 here and 1 there.
     */
    @ApiLogger(0)
    @GET("family/rules/0")
    suspend fun getCreateRule(): CommonResponse<CreateRulesBean>

    /**
     * Although the path is judgeExist, the reply is typed as a String payload, not a Boolean.
     */
    @GET("family/judgeExist")
    suspend fun getMyFamilyId(): CommonResponse<String>


    /**
     * 开启群聊
     */
    @POST("family/group-chat/create")
    suspend fun unlockGroupChat(@Body body: JsonObject): CommonResponse<Boolean>


    /**
     * Pairs with unlockGroupChat: it takes the same kind of JsonObject body and gets a Boolean
     * reply, on the dissolution path.
     */
    @POST("family/group-chat/dissolution")
    suspend fun dismissGroupChat(@Body body: JsonObject): CommonResponse<Boolean>


    @GET("family/rules/1")
    suspend fun getUnlockChatRule(): CommonResponse<CreateRulesBean>

    /**
     * 家族排行榜
     */
    @GET("family/top")
    suspend fun getFamilyRank(): CommonResponse<FamilyRankData>

}
