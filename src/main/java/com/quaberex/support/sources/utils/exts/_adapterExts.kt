/*
 * Wraps BaseQuickAdapter's item, child-view and long-click listeners so that each callback
 * receives the item at the tapped position as T, along with the view and the position. The
 * nullable variants pass null when that position holds no T, and the NotNull variants skip the
 * callback instead. The notifyVisibleItemChanged overloads rebind only the rows that a
 * LinearLayoutManager currently reports as visible.
 */
package com.quaberex.support.sources.utils.exts

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 点击事件
 */
inline fun <reified T, reified VH : BaseViewHolder> BaseQuickAdapter<T, VH>.onClickEvent(
        crossinline callback: (t: T?, childView: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, childView, position ->
        val item = adapter.getItemOrNull(position)
        // With a non-null T, a missing item or one of another class fails this check, so the
        // callback still fires, with null.
        if (item is T) {
            callback(item, childView, position)
        } else {
            callback(null, childView, position)
        }
    }
}

/**
 * 非空点击事件
 */
inline fun <reified T, reified VH : BaseViewHolder> BaseQuickAdapter<T, VH>.onNotNullClickEvent(
        crossinline callback: (t: T, childView: View, position: Int) -> Unit) {
    setOnItemClickListener { adapter, childView, position ->
        val item = adapter.getItemOrNull(position)
        // Missing or mistyped items are dropped silently, so the callback never sees null.
        if (item != null && item is T) {
            callback(item, childView, position)
        }
    }
}

/**
 * 点击子控件事件
 */
inline fun <reified T, reified VH : BaseViewHolder> BaseQuickAdapter<T, VH>.onChildClickEvent(
        crossinline callback: (t: T?, childView: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, childView, position ->
        val item = adapter.getItemOrNull(position)
        if (item is T) {
            callback(item, childView, position)
        } else {
            callback(null, childView, position)
        }
    }
}

/**
 * 非空点击子控件事件
 */
inline fun <reified T, reified VH : BaseViewHolder> BaseQuickAdapter<T, VH>.onNotNullChildClickEvent(
        crossinline callback: (t: T, childView: View, position: Int) -> Unit) {
    setOnItemChildClickListener { adapter, childView, position ->
        val item = adapter.getItemOrNull(position)
        // The child variant filters the same way: a tap whose position has no T item produces no
        // callback.
        if (item != null && item is T) {
            callback(item, childView, position)
        }
    }
}

/**
 * 长点击事件
 */
inline fun <reified T, reified VH : BaseViewHolder> BaseQuickAdapter<T, VH>.onLongClickEvent(
        crossinline callback: (t: T?, childView: View, position: Int) -> Unit) {
    setOnItemLongClickListener { adapter, childView, position ->
        val item = adapter.getItemOrNull(position)
        if (item is T) {
            callback(item, childView, position)
        } else {
            callback(null, childView, position)
        }
        // The lambda reports every long press as handled, whatever the callback did.
        true
    }
}

/**
 * 更新当前屏幕上的 recyclerView 的数据
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.notifyVisibleItemChanged() {
    // This returns early when no RecyclerView is attached, because the null layout manager fails
    // the type check. It also returns early for layout managers that are not linear.
    if (recyclerViewOrNull?.layoutManager !is LinearLayoutManager) return
    val firstVisibleItem = (recyclerViewOrNull?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().orDefault(0)
    val lastVisibleItem = (recyclerViewOrNull?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition().orDefault(0)
    // The count is inclusive of both ends: if the first visible position is 3 and the last is 7,
    // the count is 7 - 3 + 1 = 5, covering positions 3 to 7.
    notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1)
}

/**
 * 更新当前屏幕上的 recyclerView 的数据
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.notifyVisibleItemChanged(preload: Any) {
    if (recyclerViewOrNull?.layoutManager !is LinearLayoutManager) return
    val firstVisibleItem = (recyclerViewOrNull?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().orDefault(0)
    val lastVisibleItem = (recyclerViewOrNull?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition().orDefault(0)
    // The payload reaches the payload-aware bind path, so a binder can apply a partial update
    // instead of a full rebind.
    notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1, preload)
}

/**
 * 更新当前屏幕上的 recyclerView 的数据
 */
fun <T, VH : BaseViewHolder> BaseQuickAdapter<T, VH>.notifyVisibleItemChanged(preload: List<Any?>) {
    if (recyclerViewOrNull?.layoutManager !is LinearLayoutManager) return
    val firstVisibleItem = (recyclerViewOrNull?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition().orDefault(0)
    val lastVisibleItem = (recyclerViewOrNull?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition().orDefault(0)
    // The whole list travels as one payload object, so it arrives as a single entry in the
    // binder's payload list.
    notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1, preload)
}
