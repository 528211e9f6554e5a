/*
 * Backs a broadcast dialog: data-bound fields hold the text, price and length limit,
 * getSendBroadcastPrice fills the price, and sendBroadcast or cancelSend end by posting true to
 * dismissDialogLive.
 */
package com.quaberex.android.ui.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.android.R
import com.quaberex.android.http.model.HomeRoomModel
import com.quaberex.support.base.BaseViewModel

class RoomBroadcastVM : BaseViewModel() {
    private val model = HomeRoomModel()

    // 输入的内容
    val broadcastContent = ObservableField("")

    // 发布广播价格
    val sendPrice = ObservableInt(0)

    // 输入最大长度
    val maxLength = ObservableInt(50)

    private val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialogLive: LiveData<Boolean> = _dismissDialog

    val sending = ObservableBoolean(false)

    fun getSendBroadcastPrice() {
        launch(
            block = {
                sendPrice.set(model.getPublishBroadcastPrice().toInt())
            }
        )
    }

    fun sendBroadcast() {
        // A null field is read as empty, so a null or whitespace-only entry shows a failure toast
        // and no request is made.
        val content = broadcastContent.get() ?: ""
        if (content.isBlank()) {
            SmartToast.fail(R.string.please_enter_broadcast_content)
            return
        }
        // The sending flag is cleared and dismissal posted from finallyBlock, after the publish
        // call, so observers close the dialog once sending ends.
        launch(
            block = {
                sending.set(true)
                model.publishBroadcast(content)
            },
            finallyBlock = {
                sending.set(false)
                _dismissDialog.postValue(true)
            }
        )
    }

    fun cancelSend() {
        _dismissDialog.postValue(true)
    }
}
