/*
 * Holds the notification list for the moment screens: getMessageList fetches it from MomentModel
 * inside launch and posts it to messageListLive, while deleteAllMessage removes the messages
 * through the model without posting a new value.
 */
package com.quaberex.module.moment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.moment.entity.NotifyMessageEntity
import com.quaberex.module.moment.repository.MomentModel
import com.quaberex.support.base.BaseViewModel

class MomentMessageVM : BaseViewModel() {
    private val momentModel = MomentModel()
    private val _msgLive = MutableLiveData<List<NotifyMessageEntity>>()
    val messageListLive: LiveData<List<NotifyMessageEntity>> = _msgLive
    fun getMessageList(pageNo: Int) {
        launch({
            _msgLive.postValue(momentModel.getMomentMessageList())
        })
    }

    fun deleteAllMessage() {
        launch({
            momentModel.removeMomentMessage()
        })
    }
}
