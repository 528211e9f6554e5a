/*
 * Manages the picked-image grid for a new post, where the EMPTY string marks an "add picture"
 * tile. setList keeps that tile at the end while there are fewer than nine items. convert draws
 * either the tile or a loaded image with a delete button, and removeAt restores the tile when a
 * deletion leaves none.
 */
package com.quaberex.module.moment.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.quaberex.modules.moment.R
import com.quaberex.support.sources.utils.exts.loadImage

class PublishDynamicImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_dynamic_list_image, mutableListOf(EMPTY)) {

    companion object {
        const val EMPTY = "Empty"
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getViewOrNull<ShapeableImageView>(R.id.id_image_view)?.apply {
            if (item == EMPTY) {
                setImageResource(R.mipmap.ic_add_pictures)
                holder.getViewOrNull<ImageView>(R.id.del_pic)?.visibility = View.GONE
            } else {
                loadImage(item)
                holder.getViewOrNull<ImageView>(R.id.del_pic)?.visibility = View.VISIBLE
                holder.getViewOrNull<ImageView>(R.id.del_pic)?.setOnClickListener {
                    // layoutPosition is read at click time, so the right item is removed even
                    // after earlier removals have shifted rows.
                    removeAt(holder.layoutPosition)
                }
            }
        }
    }

    /**
     * 不足9张时在末尾追加添加项，超过9张时去掉添加项并只保留前9张
     */
    override fun setList(list: Collection<String>?) {
        // Null, empty or exactly-nine lists pass through unchanged, so an empty list gets no add
        // tile.
        if (list.isNullOrEmpty() || list.size == 9) {
            super.setList(list)
        } else if (list.size < 9 && list.none { it == EMPTY }) {
            super.setList(mutableListOf<String>().apply {
                addAll(list)
                add(EMPTY)
            })
        } else if (list.size > 9) {
            super.setList(mutableListOf<String>().apply {
                addAll(list)
                remove(EMPTY)
            }.let {
                if (it.size > 9) {
                    it.take(9)
                } else {
                    it
                }
            })
        } else {
            // This leaves lists shorter than nine that already hold EMPTY, which are kept as
            // given.
            super.setList(list)
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // Removing one of nine images, with no tile present, leaves eight, and addData appends the
        // tile at the end.
        if (data.none { it == EMPTY }) {
            addData(EMPTY)
        }
    }
}
