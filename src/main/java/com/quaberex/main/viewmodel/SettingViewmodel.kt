/*
 * Holds settings screen state: it forwards view events, runs sign-out through AccountModel, and
 * exposes cache-size text and a gift-ribbon notice switch.
 */
package com.quaberex.main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.request.api.model.main.AccountModel
import com.quaberex.support.base.BaseViewModel

class SettingViewmodel : BaseViewModel() {

    private val model = AccountModel()

    private val _viewEvent = MutableLiveData<String>()
    val viewEventLive: LiveData<String> = _viewEvent

    val signOutLive = MutableLiveData<Boolean>()

    val isLoading = ObservableBoolean(false)

    val giftRibbonNotice = MutableLiveData(true)

    //缓存文件大小
    val cacheFileSize = ObservableField<String>("--")

    fun onViewEvent(event: String) {
        // Events are dropped while isLoading is set, which signOut does, so clicks do not pass
        // through during sign-out.
        if (isLoading.get()) {
            return
        }
        _viewEvent.postValue(event)
    }

    fun signOut() {
        isLoading.set(true)
        // signOutLive is posted in the finallyBlock, not after model.signOut in the main block.
        launch({
            model.signOut()
        }, finallyBlock = {
            signOutLive.postValue(true)
            isLoading.set(false)
        })
    }
}
