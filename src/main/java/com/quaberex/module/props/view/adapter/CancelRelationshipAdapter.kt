/*
 * Lists relationship partners, with an avatar, a level tag image, an account line and a nickname
 * on each row. Tapping a row opens that user's center. Tapping the registered child view passes
 * the item and its position to a callback supplied through addEventCallback. The level tag is
 * looked up in RelationshipCache by relationship type and level. An empty-state layout is
 * installed when setList receives nothing or removeAt empties the data.
 */
package com.quaberex.module.props.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.weight.LoadImageView

class CancelRelationshipAdapter : BaseQuickAdapter<RelationshipUserInfoBean, BaseViewHolder>(R.layout.adapter_cancel_relationship) {

    init {
        // Registering this id is what lets the child click listener below fire for taps on that
        // view.
        addChildClickViewIds(com.quaberex.support.sources.R.id.id_text_view)
        setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItemOrNull(position)
            if (data is RelationshipUserInfoBean) {
                // Taps anywhere else on a row open that user's center.
                AppActions.UserCenter(data.userId).jump(context)
            }
        }
        setOnItemChildClickListener { adapter, _, position ->
            val data = adapter.getItemOrNull(position)
            if (data is RelationshipUserInfoBean) {
                // Nothing happens until addEventCallback sets a callback; the position is passed
                // so the caller can remove the row with removeAt.
                mTerminateCallback?.invoke(data, position)
            }
        }
    }

    /**
     * Its null initializer runs after the init block, which is harmless because the listeners only
     * read this field at click time.
     */
    private var mTerminateCallback: ((RelationshipUserInfoBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: RelationshipUserInfoBean) {
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.setImageUrl(item.userAvatar)
        val levelTag = getRelationshipLevelTag(item.level, item.relationship)
        val imageView = holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_image_view)
        imageView?.setImageUrl(levelTag)
        val userAccount = holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)
        // For example, a showAccount of "12345" is shown as "ID:12345".
        userAccount?.text = String.format("ID:%s", item.showAccount)
        val userName = holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_name)
        userName?.text = item.userNickname
    }

    private fun getRelationshipLevelTag(level: Int, type: Relationship): String {
        // Returns the cover of the first config entry whose level matches; a missing config, no
        // match, or a null tag or cover all give an empty string.
        return RelationshipCache.getConfig(type)?.firstOrNull { level == it.level }?.leaveTag?.cover.orEmpty()
    }

    fun addEventCallback(callback: (RelationshipUserInfoBean, Int) -> Unit) {
        mTerminateCallback = callback
    }

    override fun setList(list: Collection<RelationshipUserInfoBean>?) {
        super.setList(list)
        // The hasEmptyView check keeps the common empty layout from being set again on later empty
        // lists.
        if (list.isNullOrEmpty() && !hasEmptyView()) {
            setEmptyView(com.quaberex.support.sources.R.layout.layout_empty_common)
        }
    }

    override fun removeAt(position: Int) {
        super.removeAt(position)
        // Removing the last row, for example going from one item to zero, switches the list to the
        // empty layout.
        if (data.isEmpty() && !hasEmptyView()) {
            setEmptyView(com.quaberex.support.sources.R.layout.layout_empty_common)
        }
    }
}
