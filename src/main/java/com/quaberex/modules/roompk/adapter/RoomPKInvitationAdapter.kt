/*
 * Shows each PK invitation as a row built from its nested base data: room name, an ID label,
 * cover, the animated mic image and heat. Every field is read through base?, so a row with no base
 * still binds.
 */
package com.quaberex.modules.roompk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.entity.RoomPKInvitationEntity
import com.quaberex.support.sources.utils.exts.loadWebpGif
import com.quaberex.support.sources.weight.LoadImageView

class RoomPKInvitationAdapter : BaseQuickAdapter<RoomPKInvitationEntity, BaseViewHolder>(R.layout.adapter_room_pk_invation) {

    override fun convert(holder: BaseViewHolder, item: RoomPKInvitationEntity) {
        holder.setText(R.id.id_room_name, item.base?.roomName)
        // Prefers luckyNumber over account. For example, a luckyNumber of "  " counts as blank and
        // falls back to the account; a null base also falls through here.
        if (!item.base?.luckyNumber.isNullOrBlank()) {
            holder.setText(R.id.id_text_view, "ID:" + item.base?.luckyNumber)
        } else {
            holder.setText(R.id.id_text_view, "ID:" + item.base?.account)
        }
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.base?.roomCover)
        holder.getView<ImageView>(R.id.id_svg_view).loadWebpGif(
            "https://cdn.example/other/ic_mic_voice_purple.webp", -1
        )
        // String concatenation turns the heat into text; a null base or heat shows the literal
        // "null".
        holder.setText(R.id.tv_heat, "" + item.base?.heat)
    }
}
