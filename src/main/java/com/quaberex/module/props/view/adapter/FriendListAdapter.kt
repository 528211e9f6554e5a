/*
 * Renders a ranked list of relationship users, with paging from LoadMoreModule. Each bind fills in
 * rank, avatar, nickname, points and two level images. The level tag URL is looked up in
 * RelationshipCache by relationship type and level. The add and remove helpers edit the adapter's
 * data list. After inserting at the top, the rows below are rebound so their position-derived
 * ranks stay correct.
 */
package com.quaberex.module.props.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.isSpecialRelation
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.weight.LoadImageView
import java.util.Locale

class FriendListAdapter : BaseQuickAdapter<RelationshipUserInfoBean, BaseViewHolder>(R.layout.adapter_relationship_center_user_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RelationshipUserInfoBean) {
        val relationship = item.relationship
        val imageView = holder.getViewOrNull<LoadImageView>(R.id.relationship_center_item_relationship_icon)
        val levelIcon = holder.getViewOrNull<ImageView>(R.id.relationship_center_item_level_icon)

        // The rank comes from the bound position, so row 0 shows "1". A row whose position shifts
        // shows a stale rank until it is rebound.
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_title_view)?.text =
            String.format(Locale.CHINESE, "%d", holder.bindingAdapterPosition + 1)
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.setImageUrl(item.userAvatar)
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_name)?.text = item.userNickname
        // Points are converted to Int before display, with orDefault(0) covering a missing value.
        holder.getViewOrNull<TextView>(R.id.relationship_center_item_value)?.text =
            item.points?.toInt().orDefault(0).toString()

        val levelTag = getRelationshipLevelTag(item.level, relationship)

        levelIcon?.let {
            val friendIcon = getFriendIcon(item.level)
            // The friend icon shows only for levels 1 to 5 (other levels map to resource 0) and
            // only when relationship.isSpecialRelation() is false. The resource is set even when
            // the view is hidden.
            levelIcon.visibility = if (item.level >= 1 && friendIcon > 0 && !relationship.isSpecialRelation()) View.VISIBLE else View.GONE
            it.setImageResource(friendIcon)
        }

        imageView?.let {
            it.setImageUrl(levelTag)
            // The tag image is visible only when a tag URL was found and the relationship is CP,
            // Brother, Sister or Confidant.
            it.visibility = if (levelTag.isBlank() || !isSpecial(relationship)) View.GONE else View.VISIBLE
        }

        holder.getViewOrNull<View>(R.id.relationship_center_item_vertical_line)?.let {
            // This divider is hidden on every row.
            it.visibility = View.GONE
        }
    }


    @DrawableRes
    private fun getFriendIcon(level: Int): Int {
        return when (level) {
            1 -> R.drawable.relationship_friend_level1
            2 -> R.drawable.relationship_friend_level2
            3 -> R.drawable.relationship_friend_level3
            4 -> R.drawable.relationship_friend_level4
            5 -> R.drawable.relationship_friend_level5
            else -> 0
        }
    }

    private fun isSpecial(relationship: Relationship): Boolean {
        return relationship == Relationship.CP
                || relationship == Relationship.Brother
                || relationship == Relationship.Sister
                || relationship == Relationship.Confidant
    }

    /**
     * Returns the cover of the first config entry whose level matches. It returns an empty string
     * when the type has no config, no level matches, or the tag or cover is null.
     */
    private fun getRelationshipLevelTag(level: Int, type: Relationship): String {
        return RelationshipCache.getConfig(type)
            ?.firstOrNull { level == it.level }?.leaveTag?.cover.orEmpty()
    }

    fun addRelationshipUser(users: List<RelationshipUserInfoBean>) {
        // New relationship users go to the top of the list; the rows below are rebound so their
        // ranks move down with them.
        addData(0, users)
        // After addData, data.size already counts the new rows, so only the old rows are rebound
        // at their shifted positions. For example, with 3 old rows and 2 added, positions 2 to 4
        // (after any headers) rebind and show ranks 3 to 5.
        notifyItemRangeChanged(headerLayoutCount + users.size, data.size - users.size)
    }

    /**
     * Handles one id per call and recurses on the rest, so recursion depth equals the id count.
     * For each id, only the first matching row that is not a Friend is removed, and ids with no
     * match are skipped.
     */
    fun removeUser(list: List<String>) {
        if (list.isNullOrEmpty()) return
        val mut = list.toMutableList()
        val uId = mut.removeAt(0)

        val idx = data.indexOfFirst { it.relationship != Relationship.Friend && uId == it.userId }
        if (idx >= 0) {
            removeAt(idx)
        }
        return this.removeUser(mut)
    }

    fun addFriends(users: List<RelationshipUserInfoBean>) {
        // Only the first user's id is checked. If that id is already present, the whole batch is
        // dropped; the other users are never checked one by one.
        val uid = users.firstOrNull()?.userId
        // 防止重复添加
        if (data.any { it.userId == uid }) return
        // Users with level 0 or below are never added.
        addData(users.filter { it.level > 0 })
    }
}
