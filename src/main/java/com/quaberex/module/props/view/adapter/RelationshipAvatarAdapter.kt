/*
 * Shows relationship avatars with level tags, where the selected row is marked by showing its
 * title view and a null item is a placeholder slot. setList appends that placeholder when 1 to 4
 * users are given. Selection is held in mSelectPosition. The select methods update it and notify
 * rows, using the "SELECT" payload so the payload bind only toggles the marker. removeUser deletes
 * rows by friend id and returns the first item left.
 */
package com.quaberex.module.props.view.adapter

import android.view.View
import androidx.annotation.Keep
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.weight.LoadImageView

class RelationshipAvatarAdapter : BaseQuickAdapter<RelationshipUserInfoBean?, BaseViewHolder>(R.layout.adapter_relationship_avatar) {
    /**
     * Adapter position of the selected row. It starts at 0, so the first row is marked before any
     * select call.
     */
    private var mSelectPosition = 0

    override fun convert(holder: BaseViewHolder, item: RelationshipUserInfoBean?) {
        // The placeholder gets a fixed drawable, has its tag image cleared, and never shows the
        // selection marker.
        if (item == null) {
            holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.setImageResource(R.drawable.relationship_avatar_placeholder2)
            holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_image_view)?.setImageResource(0)
            holder.getViewOrNull<View>(com.quaberex.support.sources.R.id.id_title_view)?.visibility = View.GONE
        } else {
            holder.getViewOrNull<View>(com.quaberex.support.sources.R.id.id_title_view)?.visibility = if (mSelectPosition == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
            holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.setImageUrl(item.friendAvatar)
            holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_image_view)?.let {
                it.setImageUrl(getRelationshipLevelTag(item.level, item.relationship))
            }
        }
    }

    /**
     * Partial rebind: only "SELECT" is handled, toggling the marker without reloading images. Any
     * other payload changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: RelationshipUserInfoBean?, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                "SELECT" -> {
                    holder.getViewOrNull<View>(com.quaberex.support.sources.R.id.id_title_view)?.let {
                        it.visibility =
                            if (mSelectPosition == holder.bindingAdapterPosition) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    private fun getRelationshipLevelTag(level: Int, type: Relationship): String {
        return RelationshipCache.getConfig(type)
            ?.firstOrNull { level == it.level }?.leaveTag?.cover.orEmpty()
    }

    override fun setList(list: Collection<RelationshipUserInfoBean?>?) {
        // For example, 3 users become 4 rows ending in null. An empty or null list, or 5 or more
        // users, passes through unchanged.
        if (!list.isNullOrEmpty() && list.size < 5) {
            val mutableList = list.toMutableList()
            mutableList.add(null)
            super.setList(mutableList)
        } else {
            super.setList(list)
        }
    }

    fun select(userId: String?) {
        // Matching uses friendId through it?., so a null userId matches the placeholder row.
        var idx = data.indexOfFirst { it?.friendId == userId }

        if (idx < 0) return
        val oldPosition = mSelectPosition
        mSelectPosition = idx
        // The old row gets the payload so only its marker is hidden. The new row gets a full
        // rebind, which reloads its avatar and tag.
        notifyItemChanged(oldPosition, "SELECT")
        notifyItemChanged(idx)
    }

    fun select(position: Int) {
        // Reselecting the current position does nothing. Otherwise both the old and the new row
        // get the "SELECT" payload.
        if (position == mSelectPosition) return
        val selectPosition = mSelectPosition
        mSelectPosition = position
        notifyItemChanged(selectPosition, "SELECT")
        notifyItemChanged(position, "SELECT")
    }

    @Keep
    fun removeUser(list: List<String>): RelationshipUserInfoBean? {
        if (list.isNullOrEmpty()) return data.firstOrNull()
        val mut = list.toMutableList()
        val uId = mut.removeAt(0)

        val idx = data.indexOfFirst { it != null && it.relationship != Relationship.Friend && uId == it.friendId }
        if (idx >= 0) {
            removeAt(idx)
        }
        return this.removeUser(mut)
    }
}
