package com.quaberex.main.adapter

/**
 * @param selectIcon 选中图标
 * @param unselectIcon 未选中图标
 * @param title 标题
 */
internal data class NavigationBean(
    val selectIcon: Int,
    val unselectIcon: Int,
    val title: Int,
)
