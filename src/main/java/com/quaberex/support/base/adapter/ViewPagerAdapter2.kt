/*
 * Serves ViewPager2 pages from a mutable fragment list. The FragmentActivity passed in provides
 * both the fragment manager and the lifecycle. The page count follows the list size, and each
 * position returns the stored fragment at that index.
 */
package com.quaberex.support.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * FragmentStateAdapter 用於 "Fragment" 在 ViewPager2/ViewPager 時(會自動從 FragmentActivity.getLifecycle() 取得 lifecycle)。
 * 若不是在FragmentActivity使用 則會需要額外指定 lifecycle。
 */
class ViewPagerAdapter2(
    fragmentActivity: FragmentActivity,
    private val list: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        return list[position]
    }



    /**
     * 新增單個Fragment
     */
    fun addItem(fragment: Fragment) {
        list.add(fragment)
        // Example: after adding to a list of three, the insert is reported at index 3, so the
        // pager grows to four pages.
        notifyItemInserted(list.size - 1)
    }
}
