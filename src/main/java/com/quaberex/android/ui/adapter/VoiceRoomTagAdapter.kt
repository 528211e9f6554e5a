/*
 * Shows voice room category labels as chips, with one chosen chip. selectData holds the chosen
 * position and starts at 0, so the first label begins selected. The chosen row gets the yellow
 * styling and every other row gets the grey styling. Tapping a chip makes it the selection and
 * then notifies the listener with 0 as the first argument.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.utils.StringUtil

/**
 * 语音房间的分类标签适配器
 */
class VoiceRoomTagAdapter(context: Context, dataList: MutableList<String>?) : BaseAdapter<String?>(
    context, dataList
) {
    private var selectData = 0

    fun setSelectData(selectId: Int) {
        selectData = selectId
        notifyDataSetChanged()
    }

    protected override fun onBindDataToView(
        holder: BaseViewHolder, bean: String?, position: Int
    ) {
        if (bean == null) return
        // Both branches set the background and the text colour, so a reused row does not carry
        // over the selected styling.
        if (selectData == position) {
            holder.getView<View>(R.id.cl_root).background =
                context.resources.getDrawable(R.drawable.shape_r100_fcf2d7)
            holder.getTextView(R.id.tv_label).setTextColor(StringUtil.getResColor(R.color.color_ffcd46))
        } else {
            holder.getView<View>(R.id.cl_root).background =
                context.resources.getDrawable(R.drawable.shape_r100_efefef)
            holder.getTextView(R.id.tv_label).setTextColor(StringUtil.getResColor(R.color.color_828282))
        }
        holder.setText(R.id.tv_label, bean)
        // Only the first label gets the hot icon, and other rows clear it explicitly because views
        // are reused.
        if (position == 0) {
            holder.getTextView(R.id.tv_label)
                .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_vr_type_hot, 0, 0, 0)
        } else {
            holder.getTextView(R.id.tv_label)
                .setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.getConstraintLayout(R.id.cl_root).setOnClickListener { v: View? ->
            setSelectData(position)
            if (null != listener) listener!!.onItemClick(0, position, v)
        }
    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_voiceroom_type
    }

    override fun initView(holder: BaseViewHolder) {}
}
