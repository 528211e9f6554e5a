/*
 * List screen built on BaseQuickAdapter: initViews inflates the shared list layout, looks up its
 * views, creates an adapter whose convert calls onItemCovert, and forwards item and child clicks
 * to subclass callbacks. Subclasses push data with setList, which also ends the refresh spinner
 * and swaps between the empty view and the list.
 */
package com.quaberex.support.base.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.support.sources.R

abstract class BaseListCymAdapterActivity<T, Holder : BaseViewHolder> : BaseActivity() {

    /**
     * Assigned in initViews, so calling setList before that throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<T, Holder>

    /**
     * Null when the layout lacks the id, so every use below is null-safe.
     */
    private var mTitleView: TextView? = null
    private var mRecyclerView: RecyclerView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mEmptyView: View? = null

    fun getMTitleView(): TextView? {
        return mTitleView
    }

    fun getMRecyclerView(): RecyclerView? {
        return mRecyclerView
    }

    fun getMSwipeRefreshLayout(): SwipeRefreshLayout? {
        return mSwipeRefreshLayout
    }

    fun getMEmptyView(): View? {
        return mEmptyView
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.layout_commpm_list_page
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mTitleView = findViewById(R.id.id_title_view)
        mRecyclerView = findViewById(R.id.recycler_view)
        mSwipeRefreshLayout = findViewById(R.id.id_swipe_refresh_layout)
        mEmptyView = findViewById(R.id.id_image_view)

        mAdapter = object : BaseQuickAdapter<T, Holder>(getAdapterItemLayout()) {
            override fun convert(holder: Holder, item: T) {
                onItemCovert(holder, item)
            }

        }
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = LinearLayoutManager(this)
        mRecyclerView?.adapter = mAdapter

        // Child clicks are registered only for a non-empty id array; the default empty array sets
        // no child listener at all.
        getClickChildViewIds().apply {
            if (this.isNotEmpty()) {
                mAdapter.addChildClickViewIds(*this)
                mAdapter.setOnItemChildClickListener { _, view, position ->
                    mAdapter.getItemOrNull(position)?.let { item ->
                        onItemChildClick(position, view, item)
                    }
                }
            }
        }
        // For both listeners, getItemOrNull skips the callback when the position no longer holds
        // an item.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItemOrNull(position)?.let { item ->
                onItemClick(position, item)
            }
        }
    }

    protected abstract fun getAdapterItemLayout(): Int
    protected open fun getClickChildViewIds(): IntArray {
        return IntArray(0)
    }

    protected open fun onItemChildClick(position: Int, view: View, item: T) {

    }

    protected abstract fun onItemClick(position: Int, item: T)
    protected abstract fun onItemCovert(holder: Holder, item: T)

    /**
     * Null and empty lists both count as empty: e.g. three items show the list and hide the empty
     * view, while none shows the empty view.
     */
    protected fun setList(list: List<out T>?) {
        mAdapter.setList(list)
        // Stopped on every call, whether or not a refresh was running.
        mSwipeRefreshLayout?.isRefreshing = false
        val isEmpty = list.isNullOrEmpty()
        mEmptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        mRecyclerView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

}
