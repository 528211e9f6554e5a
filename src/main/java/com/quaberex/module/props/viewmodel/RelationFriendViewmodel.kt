/*
 * Fetches the friend list through FriendModel inside BaseViewModel's launch and publishes the
 * result to observers through friendListLive.
 */
package com.quaberex.module.props.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.props.repository.FriendModel
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.entity.relationship.FriendApplyBean

class RelationFriendViewmodel : BaseViewModel() {

    private val friendModel = FriendModel()

    private val _friendList = MutableLiveData<List<FriendApplyBean>>()
    val friendListLive: LiveData<List<FriendApplyBean>> = _friendList


    /**
     * 获取好友列表
     */
    fun getFriendList() = launch(
        block = {
            friendModel.getFriendList().let {
                // postValue allows the update from a background thread; if several values arrive
                // quickly, observers may see only the latest.
                _friendList.postValue(it)
            }
        })

}
