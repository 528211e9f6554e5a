/*
 * Fetches a family's messages and answers join applications through FamilyModel, posting the
 * results to LiveData. Both requests read mFamilyId, so the caller must assign it before calling
 * either method.
 */
package com.quaberex.module.family.viewmodel

import androidx.lifecycle.MutableLiveData
import com.quaberex.module.family.bean.FamilyMessageItem
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.support.base.BaseViewModel

class FamilyMsgViewmodel : BaseViewModel() {
    private val model = FamilyModel()
    val msgLive = MutableLiveData<List<FamilyMessageItem>>()
    var mFamilyId : String = ""

    //第一个参数表示对申请进行处理的 id(申请消息的id)，第二个参数标识是否是同意
    val handleLive = MutableLiveData<Pair<String,Boolean>>()


    fun getMsgList() {
        launch(
            {
                val msg = model.getFamilyMessage(mFamilyId)
                msgLive.postValue(msg)
            },
        )
    }

    fun handlerMsg(messageId: String, isAgree: Boolean,memberUserId:String) {
        launch({
            model.handleApplyMessage(mFamilyId,isAgree,messageId,memberUserId)
            // Posted only after the model call completes, so the observer can update the handled
            // message by its id.
            handleLive.postValue(Pair(messageId,isAgree))
        })
    }
}
