/*
 * Loads a red packet record list for either the receive side or the send side and publishes it
 * through mDataList for observers.
 */
package com.quaberex.android.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaberex.android.http.model.HomeRoomModel
import com.quaberex.android.ui.bean.RedPacketRecordEntity
import com.quaberex.support.base.BaseViewModel

class RedPacketRecordVM : BaseViewModel(){

    private val redEnvelopeModel = HomeRoomModel()
    val mDataList = MutableLiveData<List<RedPacketRecordEntity>>()

    // 是否是领取红包
    var mType = TYPE_RECEIVE

    companion object{
        const val TYPE_RECEIVE = "RECEIVE"
        const val TYPE_SEND = "SEND"
    }

    /**
     * mType is set inside the launched block, then mapped to 1 for receive and to 0 for any other
     * string, including send.
     */
    fun getRecordList(type:String = TYPE_RECEIVE){
        launch(
            block = {
                mType = type
                val list = redEnvelopeModel.getRedPacketRecordList(if (mType == TYPE_RECEIVE) 1 else 0)
                mDataList.postValue(list)
            }
        )
    }


}
