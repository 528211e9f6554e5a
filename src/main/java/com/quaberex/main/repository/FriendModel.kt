/*
 * Wraps FriendAPIServices for callers, building the JSON bodies for the POST calls and turning
 * each CommonResponse into a plain list or Boolean. The service is created lazily through
 * APIServiceLazy on first use.
 */
package com.quaberex.main.repository

import com.google.gson.JsonObject
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.entity.relationship.FriendApplyBean

class FriendModel : BaseModel.None {

    private val apiService: FriendAPIServices by APIServiceLazy(FriendAPIServices::class)

    /**
     * 获取申请好友列表
     */
    suspend fun getFriendApplyList(): List<FriendApplyBean> {
        // A missing payload becomes an empty list here, unlike getFriendList, which returns data
        // directly.
        return apiService.getFriendApplyList().dataOrNull ?: emptyList()
    }

    /**
     * 获取已加好友列表
     */
    suspend fun getFriendList(): List<FriendApplyBean> {
        return apiService.getFriendList().data
    }

    /**
     * 邀请BD
     * @param userAccount 用户账号
     */
    suspend fun invitationToBD(userAccount: String?): Boolean {
        val params = JsonObject().apply {
            // The account goes in under the key userCode, and the agency invitation uses the same
            // key.
            addProperty("userCode", userAccount)
        }
        return apiService.invitationToBD(params).isSuccessfulOrError()
    }

    /**
     * 邀请代理公会
     * @param userAccount 用户账号
     */
    suspend fun invitationToAgency(userAccount: String?): Boolean {
        val params = JsonObject().apply {
            addProperty("userCode", userAccount)
        }
        return apiService.invitationToAgency(params).isSuccessfulOrError()
    }

    /**
     * 删除好友
     * @param friendId 用户id
     */
    suspend fun deleteFriend(friendId: String?): Boolean {
        val params = JsonObject().apply {
            // Gson's addProperty still adds the key when friendId is null, giving it a JSON null
            // value.
            addProperty("friendId", friendId)
        }
        return apiService.deleteFriend(params).isSuccessfulOrError()
    }
}
