/*
 * Binds each online-room entry to a row showing the user's nickname and avatar, plus an animated
 * microphone image loaded on every bind.
 */
package com.quaberex.module.voice.room.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomOnlineEntity
import com.quaberex.support.sources.utils.exts.loadWebpGif
import com.quaberex.support.sources.weight.LoadImageView

class RoomOnlineAdapter : BaseQuickAdapter<RoomOnlineEntity, BaseViewHolder>(R.layout.adapter_home_online_room) {
    override fun convert(holder: BaseViewHolder, item: RoomOnlineEntity) {
        holder.setText(R.id.id_user_name, item.userBase.userNickname)
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.userBase.convertAvatar)
        // Uses getView rather than getViewOrNull, so the row layout must contain id_svg_view.
        holder.getView<ImageView>(R.id.id_svg_view).loadWebpGif("https://assets.example/other/ic_mic_voice_purple.webp", -1)
    }
}
