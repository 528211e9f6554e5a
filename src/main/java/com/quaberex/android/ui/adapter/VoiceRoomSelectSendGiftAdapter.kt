/*
 * Lists voice room seat occupants for picking gift recipients. Each row shows the avatar and a
 * seat number of position plus one, and its highlight comes from the entity's own isSelected flag,
 * so several seats can be selected at once. A tap toggles that flag on the entity, notifies the
 * listener and the item callback with the changed entity, then redraws the whole list.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import com.quaberex.android.R
import com.quaberex.android.utils.ImageUtil

class VoiceRoomSelectSendGiftAdapter(
    context: Context,
    dataList: List<VoiceRoomSeatEntity>?
) : BaseAdapter<VoiceRoomSeatEntity?>(context, dataList) {
    private var selectData = 0

    fun setSelectData(selectId: Int) {
        selectData = selectId
        notifyDataSetChanged()
    }

    protected override fun onBindDataToView(
        holder: BaseViewHolder, bean: VoiceRoomSeatEntity?, position: Int
    ) {
        if (bean == null) return
        ImageUtil.showAvatar(context, bean.userAvatar, holder.getImageView(R.id.vAvatar))
        // Numbering starts at 1, so position 0 shows "1".
        holder.getTextView(R.id.tv_check_status).setText((position + 1).toString())
        if (bean.isSelected) {
            holder.getView<ImageView>(R.id.vAvatar)
                .setBackgroundResource(R.drawable.bg_gift_member_item_select)
            holder.getTextView(R.id.tv_check_status)
                .setBackgroundResource(R.drawable.bg_gift_member_item_select)
        } else {
            // The background is cleared explicitly because holders are reused, and a row that was
            // selected before would otherwise keep its highlight.
            holder.getView<ImageView>(R.id.vAvatar).setBackground(null)
            holder.getTextView(R.id.tv_check_status)
                .setBackgroundResource(R.drawable.bg_gift_member_item_unselect)
        }
        holder.getView<View>(R.id.clRoot).setOnClickListener { v: View? ->
            bean.isSelected = !bean.isSelected
            if (null != listener) listener!!.onItemClick(0, position, v)
            if (null != onItemClickCallback) onItemClickCallback!!.onItemClickCallback(
                0, position, v, bean
            )
            notifyDataSetChanged()
        }
    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_gift_voice_room_select_member
    }

    override fun initView(holder: BaseViewHolder) {}
}
