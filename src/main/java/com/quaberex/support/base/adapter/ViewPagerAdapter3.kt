/*
 * Serves pages for a ViewPager2 nested inside a fragment, so that host fragment's child manager
 * and lifecycle are used. Each position returns the listed fragment at that index.
 */
package com.quaberex.support.base.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 新建一個Adapter，用來給 Fragment 嵌套使用的ViewPager2調用。
 *
 * 因使用的是  Fragment 所以要傳入的是 Fragment
 */
class ViewPagerAdapter3(
    fragment: Fragment,
    private val list: MutableList<Fragment>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
