/*
 * Builds JSON request bodies for moderator actions on users and on content, sends them through
 * ManagerOperationApiServices, and returns the response's data object, which may be null.
 */
package com.quaberex.support.base.model

import com.google.gson.JsonObject
import com.quaberex.module.request.api.utils.APIServiceLazy
import com.quaberex.module.request.api.utils.BaseModel
import com.quaberex.support.base.entity.ManagerOperationDelete
import com.quaberex.support.base.entity.ManagerOperationUser
import com.quaberex.support.base.model.apis.ManagerOperationApiServices

class ManagerOperationModel : BaseModel.None {

    private val apiServices by APIServiceLazy(ManagerOperationApiServices::class)

    /**
     * 封禁/禁言/解禁
     */
    suspend fun userBanOrUnBan(operationBean: ManagerOperationUser): JsonObject? {
        val jsonObject = JsonObject()
        jsonObject.addProperty("userId", operationBean.userId)
        // actionType carries the operationType of the violation type, the same kind of value that
        // content deletion sends as violationType.
        jsonObject.addProperty("actionType", operationBean.violationType.operationType)
        // banDays is only added when it is set, so an operation without a ban length leaves the
        // key out instead of sending null.
        operationBean.banDays?.let {
            jsonObject.addProperty("banDays", it)
        }
        jsonObject.addProperty("remark", operationBean.operationRemark)
        jsonObject.addProperty("originType", operationBean.originType)
        return apiServices.userBanOrUnBan(jsonObject).data
    }

    /**
     * 内容删除(动态，影评等)
     *
     * @param operationBean 操作信息
     */
    suspend fun managerOperationAction(operationBean: ManagerOperationDelete): JsonObject? {
        val jsonObject = JsonObject()
        // targetType sends the target's operationObject code, and the bean's id goes out as
        // targetId.
        jsonObject.addProperty("targetType", operationBean.targetType.operationObject)
        jsonObject.addProperty("targetId", operationBean.id)
        jsonObject.addProperty("violationType", operationBean.violationType.operationType)
        return apiServices.managerOperationAction(jsonObject).data
    }

}
