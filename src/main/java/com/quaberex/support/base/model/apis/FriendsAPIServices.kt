/*
 * Declares the Retrofit endpoint that fetches the friend list as friend-apply entries.
 */
package com.quaberex.support.base.model.apis

import com.quaberex.module.request.api.CommonResponse
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import retrofit2.http.GET

interface FriendsAPIServices {

    /**
     * 查询好友列表
     */
    @GET("friend/list")
    suspend fun getFriendList(): CommonResponse<List<FriendApplyBean>>

}
