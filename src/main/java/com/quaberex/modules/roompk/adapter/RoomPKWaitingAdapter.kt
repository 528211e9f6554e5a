/*
 * Shows each waiting PK request as a row with the sending room's name, an "ID:" label built from
 * its room code, and its cover image, taken straight from the item.
 */
package com.quaberex.modules.roompk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.entity.RoomPKWaitingEntity
import com.quaberex.support.sources.weight.LoadImageView

class RoomPKWaitingAdapter : BaseQuickAdapter<RoomPKWaitingEntity, BaseViewHolder>(R.layout.adapter_room_pk_waiting) {

    override fun convert(holder: BaseViewHolder, item: RoomPKWaitingEntity) {
        holder.setText(R.id.id_room_name, item.sendRoomName)
        // A null sendRoomCode shows as "ID:null", because string concatenation renders null as
        // text.
        holder.setText(R.id.id_text_view, "ID:" + item.sendRoomCode)
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.sendRoomCoverUrl)
    }
}
