/*
 * Shows the users of one relationship type, fixed at construction, as cards with a level
 * background, avatar and day count. A null item is an invitation slot. setList appends one
 * whenever fewer than 5 users are given, including for a null or empty list. That slot gets a
 * per-type default background and an invitation label colored for Brother, Confidant or Sister.
 * Both the full bind and the "SOURCES" payload bind pick the background through
 * setLevelBackgroundRes.
 */
package com.quaberex.module.props.view.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.weight.LoadImageView
import java.util.Locale

class UserCenterRelationshipUsersAdapter(
    private val relationshipType: Relationship
) : BaseQuickAdapter<RelationshipUserInfoBean?, BaseViewHolder>(R.layout.adapter_user_center_relationship_users) {
    override fun convert(holder: BaseViewHolder, item: RelationshipUserInfoBean?) {
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_image_view)?.let {
            setLevelBackgroundRes(it, item)
        }

        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_text_view)?.let {
            it.visibility = if (item != null) View.VISIBLE else View.GONE
            // For a user with days 12 this reads "12 days". On the invitation slot the text is
            // formatted from null, but the view is hidden.
            it.text = String.format(Locale.CHINESE, "%s days", item?.days)
        }

        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.let {
            it.visibility = if (item != null) View.VISIBLE else View.GONE
            item?.let { v ->
                it.setImageUrl(v.friendAvatar)
            }
        }
        // The label appears only on the invitation slot, the inverse of the avatar and days views.
        holder.getViewOrNull<TextView>(R.id.user_center_relationship_adapter_invitation)?.let {
            it.visibility = if (item == null) View.VISIBLE else View.GONE
            if (item == null) {
                var cRes = 0
                if (relationshipType == Relationship.Brother) {
                    cRes = com.quaberex.support.sources.R.color.color_4798ff
                } else if (relationshipType == Relationship.Confidant) {
                    cRes = com.quaberex.support.sources.R.color.color_32ac5f
                } else if (relationshipType == Relationship.Sister) {
                    cRes = com.quaberex.support.sources.R.color.color_ff6089
                }
                // Other relationship types leave cRes at 0, so the label keeps whatever color it
                // already had.
                if (cRes != 0) {
                    it.setTextColor(it.context.getColor(cRes))
                }
            }
        }
    }

    /**
     * Picks between the level background URL for a user and the per-type default drawable for the
     * invitation slot.
     */
    private fun setLevelBackgroundRes(imageView: LoadImageView, item: RelationshipUserInfoBean?) {
        item?.let {
            // Clearing first drops any default drawable a reused view still shows from an earlier
            // invitation-slot bind, before the URL loads.
            imageView.setImageResource(0)
            imageView.setImageUrl(getBackground(it.level))
        } ?: let {
            val resId =
                if (relationshipType == Relationship.Brother) {
                    R.drawable.user_center_relationship_item_def_brother_bg
                } else if (relationshipType == Relationship.Confidant) {
                    R.drawable.user_center_relationship_item_def_confidant_bg
                } else if (relationshipType == Relationship.Sister) {
                    R.drawable.user_center_relationship_item_def_sister_bg
                } else 0
            imageView.setImageResource(resId)
        }
    }

    /**
     * Only "SOURCES" is handled, redrawing the background without touching the avatar or texts.
     */
    override fun convert(holder: BaseViewHolder, item: RelationshipUserInfoBean?, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                "SOURCES" -> {
                    holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_image_view)?.let {
                        setLevelBackgroundRes(it, item)
                    }
                }
            }
        }
    }

    /**
     * Returns the matching level's background thumbnail cover for this adapter's type. It returns
     * an empty string when the config, the level, the thumbnail or the cover is missing.
     */
    private fun getBackground(level: Int): String {
        return RelationshipCache.getConfig(relationshipType)
            ?.firstOrNull { level == it.level }?.backgroundThumbnail?.cover.orEmpty()
    }

    override fun setList(list: Collection<RelationshipUserInfoBean?>?) {
        // For example, 6 users are shown as given, 2 users become 3 rows ending in the invitation
        // slot, and null becomes a single invitation slot.
        if (!list.isNullOrEmpty() && list.size >= 5) {
            super.setList(list)
        } else {
            val mutableList = (list ?: emptyList<RelationshipUserInfoBean>()).toMutableList()
            mutableList.add(null)
            super.setList(mutableList)
        }
    }
}
