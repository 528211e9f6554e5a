/*
 * Loads each image string into the row's ShapeableImageView. The caller supplies the backing list
 * and the row layout, and rows without that view are skipped.
 */
package com.quaberex.module.moment.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.quaberex.modules.moment.R
import com.quaberex.support.sources.utils.exts.loadImage

class OnlyImageAdapter(list: MutableList<String>, layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getViewOrNull<ShapeableImageView>(R.id.id_image_view)?.loadImage(item)
    }
}
