/*
 * Replaces a mutable list's contents in place; null or empty input leaves the old items in place.
 */
package com.quaberex.support.sources.utils.exts

/**
 * 原地替换列表内容
 */
fun <T> MutableList<T>?.replace(list: List<T>?) {
    this ?: return
    if (list.isNullOrEmpty()) return
    clear()
    addAll(list)
}
