/*
 * Shows a list of ManagerOperationBean items, each as one adapter_manager_operation row whose
 * tv_manager_operation text is set from the bean's des in convert.
 */
package com.quaberex.support.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.support.base.R
import com.quaberex.support.base.entity.ManagerOperationBean

class ManagerOperationAdapter :
    BaseQuickAdapter<ManagerOperationBean, BaseViewHolder>(R.layout.adapter_manager_operation) {

    override fun convert(holder: BaseViewHolder, item: ManagerOperationBean) {
        holder.setText(R.id.tv_manager_operation, item.des)
    }
}
