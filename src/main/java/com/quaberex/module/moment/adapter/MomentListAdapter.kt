/*
 * Shows moment feed items, each drawn by a MomentView inside the row. Callbacks registered through
 * addImgClickCallback and addViewEvent are stored in fields and handed to each row's view during
 * convert. getItemData looks up a loaded item by its id.
 */
package com.quaberex.module.moment.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.weight.MomentView
import com.quaberex.modules.moment.R

/**
 * @description 动态列表
 */
class MomentListAdapter : BaseQuickAdapter<DynamicEntity, BaseViewHolder>(R.layout.adapter_moment), LoadMoreModule {

    /**
     * Both callbacks default to no-ops, so rows bound before registration do nothing on click or
     * event.
     */
    private var imgClick: (imgUrl: String, pos: Int) -> Unit = { _, _ -> }
    private var viewEvent: (event: String, momentId: Int) -> Unit = { _, _ -> }

    override fun convert(holder: BaseViewHolder, item: DynamicEntity) {
        holder.getViewOrNull<MomentView>(R.id.moment_adapter_view)?.apply {
            setMomentEntity(item)
            inList(true)
            // imgClick is read at bind time, so replacing it later only affects rows bound
            // afterwards. viewEvent is read when an event fires.
            addImgClickCallback(imgClick)
            // The id from MomentView is discarded and holder.layoutPosition is passed instead, so
            // listeners receive the row position in the momentId slot.
            addViewEvent { event, _ ->
                viewEvent(event, holder.layoutPosition)
            }
        }
    }

    fun addImgClickCallback(callback: (imgUrl: String, pos: Int) -> Unit) {
        imgClick = callback
    }

    fun addViewEvent(callback: (event: String, momentId: Int) -> Unit) {
        viewEvent = callback
    }

    /**
     * Scans the data linearly and returns the first item whose dynamicId matches, or null when
     * none does.
     */
    fun getItemData(momentId: String): DynamicEntity? {
        for (item in data) {
            if (item.dynamicId == momentId) {
                return item
            }
        }
        return null
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        setEmptyView(R.layout.layout_empty_common)
    }
}
