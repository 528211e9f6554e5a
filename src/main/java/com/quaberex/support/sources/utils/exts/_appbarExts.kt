/*
 * Adds click and pairing helpers for the app bar. Toolbar menu clicks go to a plain lambda.
 * TabLayout is linked to ViewPager2 through TabLayoutMediator, which is attached immediately. The
 * title overload uses the string resource at the tab's position and falls back to
 * R.string.app_name when the array has fewer entries than pages.
 */
package com.quaberex.support.sources.utils.exts

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quaberex.support.sources.R

/**
 * icon item 点击事件
 */
fun Toolbar.onMenuItemClick(block: (MenuItem) -> Unit) {
    setOnMenuItemClickListener {
        block(it)
        // Every menu item is reported as handled.
        return@setOnMenuItemClickListener true
    }
}

/**
 * TabLayout 关联 ViewPage2
 */
fun TabLayout.attachViewPager2(viewPager2: ViewPager2,
                               callback: TabLayoutMediator.TabConfigurationStrategy) =
        TabLayoutMediator(this, viewPager2, callback).attach()

/**
 * TabLayout 关联 ViewPage2, 只设置标题
 */
fun TabLayout.attachViewPager2(viewPager2: ViewPager2, title: IntArray) =
        TabLayoutMediator(this, viewPager2) { tab, position ->
            tab.setText(title.getOrNull(position) ?: R.string.app_name)
        }.attach()
