/*
 * Wraps user-profile network calls as suspend functions. Each one builds a JsonObject request
 * body, switches to Dispatchers.IO, calls the matching method on the shared apiServices instance
 * and returns that response's aPIData. Several calls send one userId field through
 * assembleUserIdParams, while others use their own key names, so the body shape differs per
 * endpoint. Apart from apiServices no state is kept, so the calls can be made in any order.
 */
package com.quaberex.android.http.model

import com.google.gson.JsonObject
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.ui.bean.RoomFullInfoBean
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.entity.UserHiddenLevelBean
import com.quaberex.support.sources.entity.UserTagBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDetailModel : BaseModel.None {

    /**
     * Created through the APIServiceLazy delegate from the UserDetailAPIServices interface and
     * reused by every request in this class.
     */
    private val apiServices: UserDetailAPIServices by APIServiceLazy(UserDetailAPIServices::class)

    suspend fun requestUserInfo(userId: String): UserInfoApi.ResultBean {
        // withContext runs the request on the IO dispatcher, so the caller's thread is not blocked
        // while it waits for the response.
        return withContext(Dispatchers.IO) {
            apiServices.requestUserInfo(assembleUserIdParams(userId)).aPIData
        }
    }

    suspend fun requestBanUser(userId: String, duration: String, type: String): Boolean {
        return withContext(Dispatchers.IO) {
            // Starts from the userId body and adds duration and type as strings, giving for
            // example {"userId":"42","duration":"60","type":"1"}.
            val params = assembleUserIdParams(userId)
            params.addProperty("duration", duration);
            params.addProperty("type", type);
            apiServices.requestBanUser(params).aPIData
        }
    }


    suspend fun requestVisitor(visitorId: String, visitedId: String): Boolean {
        return withContext(Dispatchers.IO) {
            val params = JsonObject()
            params.addProperty("visitorId", visitorId);
            // The body key is visiteeId even though the parameter is named visitedId.
            params.addProperty("visiteeId", visitedId);
            apiServices.requestVisitor(params).aPIData
        }
    }

    suspend fun addFriend(friendId: String): Boolean {
        return withContext(Dispatchers.IO) {
            var params = JsonObject()
            params.addProperty("friendId", friendId);
            apiServices.addFriend(params).aPIData
        }
    }


    suspend fun addBlackUser(userId: String): Boolean {
        return withContext(Dispatchers.IO) {
            apiServices.addBlackUser(assembleUserIdParams(userId)).aPIData
        }
    }

    /**
     * 关注用户
     */
    suspend fun followUser(userId: String): Boolean {
        return withContext(Dispatchers.IO) {
            // This endpoint takes the user under the key "id" rather than "userId".
            apiServices.followUser(JsonObject().apply { addProperty("id", userId) }).aPIData
        }
    }

    /**
     * 取消关注
     */
    suspend fun unfollowUser(userId: String): Boolean {
        return withContext(Dispatchers.IO) {
            apiServices.unfollowUser(JsonObject().apply { addProperty("id", userId) }).aPIData
        }
    }

    suspend fun requestRoomInfo(ownerCode: String): RoomFullInfoBean {
        return withContext(Dispatchers.IO) {
            // Looks up the room by the owner's code, not by a user id.
            apiServices.requestRoomInfo(JsonObject().apply {
                addProperty("ownerCode", ownerCode)
            }).aPIData
        }
    }

    suspend fun userApplyStrangerChat(userId: String): Boolean {
        return withContext(Dispatchers.IO) {
            apiServices.userApplyStrangerChat(assembleUserIdParams(userId)).aPIData
        }
    }

    suspend fun requestUserTag(userId: String): UserTagBean {
        return withContext(Dispatchers.IO) {
            // Builds the same one-field body that assembleUserIdParams returns.
            apiServices.requestUserTag(JsonObject().apply {
                addProperty("userId", userId)
            }).aPIData
        }
    }

    suspend fun requestHiddenLevelInfo(userId: String): UserHiddenLevelBean {
        return withContext(Dispatchers.IO) {
            apiServices.requestHiddenLevelInfo(JsonObject().apply {
                addProperty("userId", userId)
            }).aPIData
        }
    }

    /**
     * Builds the body for endpoints keyed only by userId. Each call returns a new object, so
     * callers such as requestBanUser can add further properties to it.
     */
    private fun assembleUserIdParams(userId: String): JsonObject {
        return JsonObject().apply {
            addProperty("userId", userId)
        };
    }
}
