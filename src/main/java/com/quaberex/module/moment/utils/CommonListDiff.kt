package com.quaberex.module.moment.utils

import androidx.recyclerview.widget.DiffUtil
import com.quaberex.module.moment.entity.DynamicCommentEntity

/**
 * Comments are the same item when their ids match, and unchanged when all fields are equal.
 */
class CommonListDiff : DiffUtil.ItemCallback<DynamicCommentEntity>() {
    override fun areItemsTheSame(oldItem: DynamicCommentEntity, newItem: DynamicCommentEntity): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DynamicCommentEntity, newItem: DynamicCommentEntity): Boolean =
        oldItem == newItem
}
