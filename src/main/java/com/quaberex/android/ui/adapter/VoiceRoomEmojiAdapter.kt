/*
 * Shows seat emoji entries as rows of cover images, and reports a tap to the adapter's listener
 * with 0 as the first argument and the row position.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.ui.bean.SeatEmojiData
import com.quaberex.android.utils.ImageUtil

class VoiceRoomEmojiAdapter(context: Context?, list: List<SeatEmojiData>?) : BaseAdapter<SeatEmojiData?>(context, list) {

    override fun setView(viewType: Int): Int {
        return R.layout.item_vr_emoji
    }

    override fun initView(holder: BaseViewHolder) {}
    protected override fun onBindDataToView(holder: BaseViewHolder, bean: SeatEmojiData?, position: Int) {
        // A null entry is left unbound, so its reused holder keeps whatever it last showed.
        if (bean == null) return
        ImageUtil.showImageWithNothing(context, bean.coverUrl, holder.getImageView(R.id.imgEmoji))
        // The listener gets 0 as its first argument here, while the tab adapter passes 1.
        holder.getView<View>(R.id.clRoot).setOnClickListener { v: View? ->
            if (null != listener) listener!!.onItemClick(0, position, v)
        }
    }
}
