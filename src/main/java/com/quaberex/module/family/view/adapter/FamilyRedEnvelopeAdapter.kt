/*
 * Shows a row of integer choices, each as the text of the item's first child TextView, with one
 * selected position. select marks the old and new rows changed with a "SELECT" payload, so the
 * payload convert flips only isSelected and leaves the text alone.
 */
package com.quaberex.module.family.view.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R

class FamilyRedEnvelopeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.adapter_family_red_envelope) {

    /**
     * Starts at 0, so the first item shows as selected before any click.
     */
    private var mSelectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: Int) {
        val itemView = getTextView(holder)
        itemView?.apply {
            text = item.toString()
            isSelected = mSelectedPosition == holder.bindingAdapterPosition
        }
    }

    /**
     * Returns null when the root isn't a ViewGroup or its first child isn't a TextView, and
     * binding then does nothing.
     */
    private fun getTextView(holder: BaseViewHolder): TextView? =
            (holder.itemView as? ViewGroup)?.children?.toList()?.firstOrNull() as? TextView

    override fun convert(holder: BaseViewHolder, item: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            getTextView(holder)?.isSelected = mSelectedPosition == holder.bindingAdapterPosition
        }
    }

    fun select(position: Int) {
        if (position > data.lastIndex) return
        if (mSelectedPosition <= data.lastIndex) notifyItemChanged(mSelectedPosition, "SELECT")
        mSelectedPosition = position
        notifyItemChanged(mSelectedPosition, "SELECT")
    }
}
