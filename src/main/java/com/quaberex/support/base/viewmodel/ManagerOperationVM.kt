/*
 * Runs manager moderation requests through ManagerOperationModel inside BaseViewModel's launch.
 * Each outcome is reported on operation as a pair of a success flag and the request's
 * violationType, so one observer can tell which action finished and whether it worked. On failure,
 * handleException runs before the false result is posted.
 */
package com.quaberex.support.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.entity.ManagerOperationDelete
import com.quaberex.support.base.entity.ManagerOperationType
import com.quaberex.support.base.entity.ManagerOperationUser
import com.quaberex.support.base.model.ManagerOperationModel

class ManagerOperationVM : BaseViewModel() {

    private val model: ManagerOperationModel by lazy {
        ManagerOperationModel()
    }

    /**
     * Only this class writes it; observers get the read-only operation view.
     */
    private val _operation: MutableLiveData<Pair<Boolean,ManagerOperationType>> = MutableLiveData()
    val operation: LiveData<Pair<Boolean,ManagerOperationType>> = _operation


    /**
     * 用户违规操作--封禁、解封禁
     */
    fun userBanOrUnBan(operationBean: ManagerOperationUser) {
        // True is posted only if the model call returns without throwing.
        launch(block = {
            model.userBanOrUnBan(operationBean)
            _operation.postValue(Pair(true,operationBean.violationType))
        }, error = {
            handleException(null, it)
            _operation.postValue(Pair(false,operationBean.violationType))
        })
    }

    fun managerOperationAction(operationBean: ManagerOperationDelete) {
        launch(block = {
            model.managerOperationAction(operationBean)
            _operation.postValue(Pair(true,operationBean.violationType))
        }, error = {
            handleException(null, it)
            _operation.postValue(Pair(false,operationBean.violationType))
        })
    }
}
