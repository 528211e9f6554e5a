/*
 * Binds a list of string pairs to image cells, loading only the first string of each pair as an
 * image URL; the constructor copies the given list into a mutable one the adapter owns.
 */
package com.quaberex.module.family.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.family.R
import com.quaberex.support.sources.weight.LoadImageView

class LevelBadgeCoverTransformerAdapter(
    list: List<Pair<String, String>>
) : BaseQuickAdapter<Pair<String, String>, BaseViewHolder>(R.layout.adapter_image_family_madel, list.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: Pair<String, String>) {
        holder.getViewOrNull<LoadImageView>(R.id.id_image_view)?.setImageUrl(item.first)
    }


}
