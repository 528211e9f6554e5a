/*
 * Serves ViewPager2 pages from a mutable list of fragments supplied by the caller, using the given
 * fragment manager and lifecycle. Each position returns the fragment stored at that index, and
 * addItem appends a page later.
 */
package com.quaberex.support.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 通用ViewPager2用Adapter
 */

class ViewPagerAdapter<T : Fragment>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val list: MutableList<T>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): T {
        return list[position]
    }


    /**
     * 新增單個Fragment
     */
    fun addItem(fragment: T) {
        list.add(fragment)
        // The new fragment sits at the last index, so only that slot is announced and the existing
        // pages stay bound.
        notifyItemInserted(list.size - 1)
    }
}
