/*
 * Binds each PK contributor to one avatar cell. The winStatus given at construction only picks the
 * colour of the fixed icon that replaces the avatar in the tenth row.
 */
package com.quaberex.modules.roompk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.entity.PKUserDetailEntity
import com.quaberex.support.sources.weight.LoadImageView

class RoomPKContributerAdapter(private val winStatus: Int) :
    BaseQuickAdapter<PKUserDetailEntity, BaseViewHolder>(R.layout.adapter_room_pk_contributer) {

    override fun convert(holder: BaseViewHolder, item: PKUserDetailEntity) {
        // The tenth slot shows the side's "last" icon instead of an avatar
        if (holder.layoutPosition == 9) {
            // A winStatus of 1 picks the red icon; any other value, such as 0 or 2, picks the blue
            // one.
            val lastIconRes = if (winStatus == 1) R.mipmap.ic_pk_contributer_last_red else R.mipmap.ic_pk_contributer_last_blue
            // Both branches write the same avatar view, so a recycled holder never keeps the
            // previous row's image.
            holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageResource(lastIconRes)
        } else {
            holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.avatar)
        }
    }
}
