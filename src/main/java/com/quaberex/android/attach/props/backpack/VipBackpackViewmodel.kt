/*
 * Exposes backpack VIP actions to the UI: each public method starts a coroutine through the base
 * class's launch and calls BackpackModel. The list and send results are posted into LiveData for
 * observers, while the result of useProps is not kept.
 */
package com.quaberex.android.attach.props.backpack

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.quaberex.support.base.BaseViewModel

class VipBackpackViewmodel : BaseViewModel() {

    private val model = BackpackModel()

    private val _vipListLive = MutableLiveData<List<BackpackVipBean>>()
    val vipListLive: LiveData<List<BackpackVipBean>> = _vipListLive

    private val _sendVipSuccess = MutableLiveData<Boolean>()
    val sendVipSuccess: LiveData<Boolean> = _sendVipSuccess


    fun getVipList() {
        launch({
            val result = model.getVipList()
            _vipListLive.postValue(result)
        })
    }

    fun useProps(isUse: Boolean, level: Int, id: String) {
        launch({
            model.useVip(isUse, level, id)
        })
    }

    fun sendVip(id: String, userId: String) {
        launch({
            val result = model.sendVip(id, userId)
            // postValue can be called from any thread, so it works on whatever thread launch runs
            // this block.
            _sendVipSuccess.postValue(result)
        })
    }
}
