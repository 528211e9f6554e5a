/*
 * Shows each in-progress PK room as a row with its name, its cover image and an animated mic
 * image. Every bind sets all three views, so recycled rows carry nothing over from the last item.
 */
package com.quaberex.modules.roompk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.entity.RoomPKInProgressEntity
import com.quaberex.support.sources.utils.exts.loadWebpGif
import com.quaberex.support.sources.weight.LoadImageView

class RoomPKInProgressAdapter : BaseQuickAdapter<RoomPKInProgressEntity, BaseViewHolder>(R.layout.adapter_room_pk_inprogress) {

    override fun convert(holder: BaseViewHolder, item: RoomPKInProgressEntity) {
        holder.setText(R.id.id_user_name, item.roomName)
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.roomCoverUrl)
        // The same remote webp is reloaded on every bind, whatever the item. Unlike the avatar
        // lookup above, getView expects id_svg_view to exist in the layout.
        holder.getView<ImageView>(R.id.id_svg_view).loadWebpGif(
            "https://cdn.example/other/ic_mic_voice_purple.webp", -1
        )
    }
}
