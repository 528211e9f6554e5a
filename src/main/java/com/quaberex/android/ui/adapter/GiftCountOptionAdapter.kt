/*
 * Shows integer count options as plain text rows. Tapping a row reports it to both the listener
 * and the callback hooks inherited from BaseAdapter, and records its value as selectData. Binding
 * never reads selectData, so the selection setters only store it, and the overloads also refresh
 * or replace the list.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R

class GiftCountOptionAdapter(context: Context, dataList: MutableList<Int>) :
    BaseAdapter<Int>(context, dataList) {
    private var selectData = 0
    override fun onBindDataToView(
        holder: BaseViewHolder,
        item: Int,
        position: Int,
    ) {
        val value = item
        holder.setText(R.id.tv_option_title_desc_view, value.toString())
        // The listener runs before selectData changes and the callback after it; both get action
        // code 0, and only the callback receives the tapped value.
        holder.getView<View>(R.id.rl_root).setOnClickListener { view ->
            if (listener != null) {
                listener!!.onItemClick(0, position, view)
            }
            selectData = value


            if (onItemClickCallback != null) {
                onItemClickCallback!!.onItemClickCallback(0, position, view, value)
            }
        }
    }

    override fun initView(holder: BaseViewHolder) {

    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_gift_count_popup_view
    }

    fun setSelectData(selectId: Int) {
        selectData = selectId
    }

    fun setSelectDataAndNotify(selectId: Int) {
        setSelectData(selectId)
        notifyDataSetChanged()
    }

    /**
     * Stores the selection, then hands the new options to BaseAdapter.setDataList.
     */
    fun setSelectData(selectId: Int, giftCountOptionList: MutableList<Int>) {
        setSelectData(selectId)
        setDataList(giftCountOptionList)
    }
}
