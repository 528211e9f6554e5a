/*
 * Wraps FriendApiServices so callers get the friend list as a plain, non-null list.
 */
package com.quaberex.module.props.repository

import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.sources.entity.relationship.FriendApplyBean

class FriendModel : BaseModel.None {

    private val apiService by APIServiceLazy<FriendApiServices>()

    //获取好友列表
    suspend fun getFriendList(): List<FriendApplyBean> {
        // When the response has null data, this returns an empty list instead.
        return apiService.getFriendList().data.orEmpty()
    }

}
