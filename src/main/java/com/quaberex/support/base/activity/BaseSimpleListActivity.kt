/*
 * List screen that inflates the shared list layout and finds its views but leaves the adapter to
 * subclasses. The notify helpers forward to whatever adapter the RecyclerView holds, and they do
 * nothing when the view or the adapter is null.
 */
package com.quaberex.support.base.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaberex.support.sources.R

abstract class BaseSimpleListActivity : BaseActivity() {

    /**
     * Public to read, and set only by initViews.
     */
    var mTitleView: TextView? = null
        private set
    var mRecyclerView: RecyclerView? = null
        private set
    var mSwipeRefreshLayout: SwipeRefreshLayout? = null
        private set
    var mEmptyView: View? = null
        private set


    override fun getContentLayoutResId(): Int {
        return R.layout.layout_commpm_list_page
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mTitleView = findViewById(R.id.id_title_view)
        mRecyclerView = findViewById(R.id.recycler_view)
        mSwipeRefreshLayout = findViewById(R.id.id_swipe_refresh_layout)
        mEmptyView = findViewById(R.id.id_image_view)
    }

    /**
     * A null payload asks for a full rebind of that item.
     */
    protected fun notifyIemChanged(position: Int, payload: Any? = null) {
        mRecyclerView?.adapter?.notifyItemChanged(position, payload)
    }

    protected fun notifyItemRangeChanged(
        startPosition: Int,
        changedCount: Int,
        payload: Any? = null
    ) {
        mRecyclerView?.adapter?.notifyItemRangeChanged(startPosition, changedCount, payload)
    }

    /**
     * A count of 1 uses the single-item call and any other count the range call, e.g. (5, 3) marks
     * positions 5 to 7 as inserted.
     */
    protected fun notifyItemInserted(position: Int, changedCount: Int = 1) {
        if (changedCount == 1) {
            mRecyclerView?.adapter?.notifyItemInserted(position)
        } else {
            mRecyclerView?.adapter?.notifyItemRangeInserted(position, changedCount)
        }
    }

    /**
     * Same split, so (2, 4) marks positions 2 to 5 as removed.
     */
    protected fun notifyItemRemoved(position: Int, changedCount: Int = 1) {
        if (changedCount == 1) {
            mRecyclerView?.adapter?.notifyItemRemoved(position)
        } else {
            mRecyclerView?.adapter?.notifyItemRangeRemoved(position, changedCount)
        }
    }


}
