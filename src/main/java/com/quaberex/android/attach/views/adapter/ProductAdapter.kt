/*
 * Binds each ProductItemBean to an item_recharge row, showing its value and a USD-prefixed price,
 * and sends taps on the price view to the child-click listener.
 */
package com.quaberex.android.attach.views.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.attach.bean.ProductItemBean

class ProductAdapter: BaseQuickAdapter<ProductItemBean, BaseViewHolder>(R.layout.item_recharge){

    init {
        // Registering tv_price routes its taps to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.tv_price)
    }
    override fun convert(holder: BaseViewHolder, item: ProductItemBean) {
        holder.getViewOrNull<TextView>(R.id.tv_gold_number)?.text = item?.value?:""

        // A null value or price is shown as empty text; a price of 4.99 renders as "USD 4.99".
        holder.getViewOrNull<TextView>(R.id.tv_price)?.text = String.format(
                "USD %s", item?.price?:"")
    }
}
