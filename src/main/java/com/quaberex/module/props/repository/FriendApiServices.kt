/*
 * Declares the Retrofit GET endpoint listing friends, returning a CommonResponse whose data list
 * may be null.
 */
package com.quaberex.module.props.repository

import com.quaberex.module.request.api.CommonResponse
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import retrofit2.http.GET

interface FriendApiServices {


    // 1.获取关系列表
    @GET("friend/list")
    suspend fun getFriendList(): CommonResponse<List<FriendApplyBean>?>
}
