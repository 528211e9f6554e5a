/*
 * Binds emoji tab icons and highlights one tab. selectPos holds the chosen index, and a tap only
 * reports the position to the listener with 1 as the first argument, so the caller must set
 * selectPos for the highlight to move.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.SeatEmojiTab
import com.quaberex.support.sources.utils.exts.loadImage

class VoiceRoomEmojiTabAdapter(context: Context?, list: List<SeatEmojiTab>?) : BaseAdapter<SeatEmojiTab?>(context, list) {

    /**
     * -1 means no tab is highlighted, since no position equals it; each assignment redraws every
     * row so both the old and the new tab update.
     */
    var selectPos = -1
        set(index) {
            field = index
            notifyDataSetChanged()
        }

    override fun setView(viewType: Int): Int {
        return R.layout.item_vr_emoji_tab
    }

    override fun initView(holder: BaseViewHolder) {}
    protected override fun onBindDataToView(
        holder: BaseViewHolder,
        bean: SeatEmojiTab?,
        position: Int
    ) {
        if (bean == null) return
        val imgTab = holder.getImageView(R.id.imgTab)
        imgTab.loadImage(bean.coverUrl)
        holder.getView<View>(R.id.clRoot).isSelected = position == selectPos
        holder.getView<View>(R.id.clRoot).setOnClickListener { v: View? ->
            if (null != listener) listener!!.onItemClick(1, position, v)
        }
    }
}
