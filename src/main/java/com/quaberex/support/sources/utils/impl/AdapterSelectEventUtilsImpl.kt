/*
 * Tracks one selected row for a BaseQuickAdapter list and, on each select call, refreshes the old
 * and new rows with the payload "SELECT", which bind code can tell apart from a full rebind.
 */
package com.quaberex.support.sources.utils.impl

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quaberex.support.sources.utils.AdapterSelectEventUtils

internal class AdapterSelectEventUtilsImpl : AdapterSelectEventUtils {
    override var mSelectedPosition = 0

    /**
     * An old index past data.lastIndex, such as 4 after the list shrank to 3 items, is not
     * notified; with empty data, lastIndex is -1, so only the new row is notified.
     */
    override fun BaseQuickAdapter<*, *>.select(position: Int) {
        // 获取之前选中的条目索引
        val lastSelectedPosition = mSelectedPosition
        // 判断之前选中的索引是否大于集合最大的索引，如果大于，则不更新之前的条目
        val lastStillExists = lastSelectedPosition <= this.data.lastIndex
        // 把指定的条目索引赋予选中位置
        mSelectedPosition = position
        // 更新之前的条目
        if (lastStillExists) notifyItemChanged(lastSelectedPosition, "SELECT")
        // 更新当前的条目
        notifyItemChanged(position, "SELECT")
    }
}
