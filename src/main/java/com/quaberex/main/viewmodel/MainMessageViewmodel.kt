/*
 * Backs the message screen by loading friend data and friend applications through FriendModel
 * inside BaseViewModel.launch, and by sending account actions: invite to BD, invite to agency, and
 * delete friend. Results reach the view through LiveData and data-binding observables. The three
 * actions share the isLoading flag, raising it before launch and clearing it in the finallyBlock
 * passed to launch. Click events are forwarded to a ViewModelViewEventImpl delegate.
 */
package com.quaberex.main.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.main.repository.FriendModel
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.R
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainMessageViewmodel : BaseViewModel(), ViewModelViewEvent {

    /**
     * Holds the click-event LiveData that viewClickEvent and onViewClick forward to.
     */
    private val viewEventDelegate = ViewModelViewEventImpl()
    private val friendModel = FriendModel()

    /**
     * Starts at zero and is set to the size of the fetched application list by getFriendApplyList.
     */
    val unreadFriendApplyMessageCount = ObservableInt(0)

    private val _friendApply = MutableLiveData<List<FriendApplyBean>>()
    val friendApplyLive: LiveData<List<FriendApplyBean>> = _friendApply

    private val _friend = MutableLiveData<List<FriendApplyBean>>()
    val friendListLive: LiveData<List<FriendApplyBean>> = _friend

    private val _listRefresh = MutableLiveData<Boolean>()
    val listRefresh: LiveData<Boolean> = _listRefresh

    val isLoading = ObservableBoolean(false)

    fun getFriendApplyList() {
        launch({
            val list = friendModel.getFriendApplyList()
            unreadFriendApplyMessageCount.set(list.size)
        })
    }

    fun getFriendList() {
        launch({
            val list = friendModel.getFriendList()
            // postValue hands the list to observers without requiring the caller to be on the main
            // thread.
            _friend.postValue(list)
        })

    }

    fun invitationToBD(account: String) {
        // Raised before launch so the view shows loading at once; the finallyBlock lowers it
        // again.
        isLoading.set(true)
        launch({
            friendModel.invitationToBD(account)
            // The toast is shown on the main dispatcher, whatever context launch runs this block
            // in.
            withContext(Dispatchers.Main) {
                SmartToast.success(R.string.successful)
            }
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    fun invitationToAgency(account: String) {
        isLoading.set(true)
        launch({
            friendModel.invitationToAgency(account)
            withContext(Dispatchers.Main) {
                SmartToast.success(R.string.successful)
            }
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    fun deleteFriend(account: String?) {
        isLoading.set(true)
        launch({
            friendModel.deleteFriend(account)
            withContext(Dispatchers.Main) {
                SmartToast.success(R.string.successful)
            }
            // Posted only after deleteFriend returns and the toast is shown, which signals
            // observers to reload the list.
            _listRefresh.postValue(true)
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    override val viewClickEvent: LiveData<String>
        get() = viewEventDelegate.viewClickEvent

    override fun onViewClick(event: String) {
        viewEventDelegate.onViewClick(event)
    }

}
