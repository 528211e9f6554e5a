/*
 * Model that fetches the friend list through a lazily created FriendsAPIServices instance.
 */
package com.quaberex.support.base.model

import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.base.model.apis.FriendsAPIServices
import com.quaberex.support.sources.entity.relationship.FriendApplyBean

class FriendsModel : BaseModel.None {

    /**
     * Both friend-list methods share this service and turn a null result into an empty list; they
     * differ only in reading data versus dataOrNull.
     */
    private val apiServices by APIServiceLazy(FriendsAPIServices::class)

    /**
     * 获取好友列表
     */
    suspend fun getFriendList(): List<FriendApplyBean> = apiServices.getFriendList().data ?: emptyList()

    /**
     * 获取好友列表—不做上抛
     */
    suspend fun getFriendListOrEmpty(): List<FriendApplyBean> = apiServices.getFriendList().dataOrNull ?: emptyList()
}
