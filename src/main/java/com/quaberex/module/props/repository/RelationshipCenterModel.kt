/*
 * Wraps the relationship API service for coroutine callers. Each suspend method builds a JSON body
 * keyed by user id, adding a relation type, request id or paging fields where needed, then calls
 * one endpoint. It returns the response's data or its isSuccessfulOrError result. No state is kept
 * between calls apart from the delegated service.
 */
package com.quaberex.module.props.repository

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.quaberex.module.props.entity.RelationshipConfigBean
import com.quaberex.module.props.entity.RelationshipLevelBean
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.request.api.PageData
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type

class RelationshipCenterModel : BaseModel.None{

    /**
     * Delegated to APIServiceLazy, so the service is obtained on first access rather than at
     * construction.
     */
    private val  apiServices : RelationshipApiServices by APIServiceLazy(RelationshipApiServices::class)

    suspend fun getSourcesConfig() : RelationshipConfigBean?{
        return  apiServices.getSourcesConfig().data
    }

    suspend fun getApplyPrice() : Map<String,Int>{
        // The cast throws unless data is a JsonObject; Gson then maps it to a string-to-int map,
        // so {"a":5} yields mapOf("a" to 5).
        val elem = apiServices.getApplyPriceConfig().data as JsonObject
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.fromJson(elem,object : TypeToken<Map<String,Int>>(){}.type)
    }

    suspend fun sendApply(targetUserId : String,relationshipType : Relationship) : String? {
        return  apiServices.sendApply(
                JsonObject().also {
                    it.addProperty("userId", targetUserId)
                    // Sends the value of the imported type extension on Relationship, not the enum
                    // constant's name.
                    it.addProperty("relationType", relationshipType.type)
                }
        ).data
    }

    suspend fun handleApply(id : String,isAgree: Boolean) : Boolean {
        val jsonObject = JsonObject().also { it.addProperty("id",id) }
        // Agree and reject share the same {"id": id} body; only the endpoint differs, and the
        // result is that call's isSuccessfulOrError.
        return (if(isAgree) apiServices.agreeApply(jsonObject) else apiServices.rejectApply(jsonObject)).isSuccessfulOrError()
    }

    suspend fun cancelRelationship(targetUserId : String) : Boolean {
        return apiServices.cancelRelationship(
                JsonObject().also {
                    it.addProperty("userId", targetUserId)
                }
        ).isSuccessfulOrError()
    }

    suspend fun upgradeRelationship(targetUserId : String,relationshipType: Relationship) : Int? {
        return apiServices.upgradeRelationship(
            JsonObject().also {
                it.addProperty("userId", targetUserId)
                it.addProperty("relationType", relationshipType.type)
            }
        ).data
    }

    suspend fun getCpInfo(targetUserId : String) : RelationshipUserInfoBean? {
        return apiServices.getCpInfo(
                JsonObject().also {
                    it.addProperty("userId", targetUserId)
                }
        ).data
    }

    suspend fun getRelationshipInfo(targetUserId : String) : Map<Relationship, List<RelationshipUserInfoBean>> {
        // Empty or whitespace-only ids are rejected with a NullPointerException before any request
        // is made.
        if(targetUserId.isBlank()){
            throw NullPointerException("target user id is null")
        }
        val map = mutableMapOf<Relationship,List<RelationshipUserInfoBean>>()
        apiServices.getRelationshipInfo(
                JsonObject().also {
                    it.addProperty("userId", targetUserId)
                }
        ).data?.takeIf { it.isNotEmpty() }?.forEach {
            // valueOf needs each response key to match a Relationship constant name exactly; any
            // other key throws IllegalArgumentException.
            map[Relationship.valueOf(it.key)] = it.value
        }
        return map
    }

    //获取所有渠道的亲密关系等级
    suspend fun getRelationshipUsers(userId: String) = apiServices.getRelationshipLevels(
        JsonObject().also {
            // orEmpty turns null data into an empty result instead of null.
            it.addProperty("userId",userId)
        }
    ).data.orEmpty()

    //分页获取好友列表
    suspend fun getFriendList(pageNo: Int, userId: String) = apiServices.getFriendList(
        JsonObject().also {
            it.addProperty("userId",userId)
            // Page size is fixed at 20, so only pageNo moves through the list.
            it.addProperty("pageSize",20)
            it.addProperty("pageNo",pageNo)
        }
    ).data

    //获取所有好友列表，不分页
    suspend fun getAllRelationshipFriendList(userId: String): List<RelationshipUserInfoBean> {
        return apiServices.getRelationshipUserList(
                JsonObject().also {
                    it.addProperty("userId",userId)
                }
        ).data.orEmpty()
    }

}
