/*
 * Wraps a message list and a welcome-message view inflated from one layout. Callers supply the
 * list's adapter and layout manager, refresh it, and can scroll it to its last item. If the layout
 * lacks either id, that child is null and calls on it do nothing.
 */
package com.quaberex.module.voice.room.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.module.voice.room.R

class RoomMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    private val mRecyclerView: RecyclerView?
    private val mTextView: RoomWelcomeMsgView?

    init {
        val view = inflate(context, R.layout.view_room_message, this)
        mRecyclerView = view.findViewById(R.id.view_room_message_list)
        mTextView = view.findViewById(R.id.view_room_message_welcome)
    }

    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VH>) {
        mRecyclerView?.adapter = adapter
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        mRecyclerView?.layoutManager = layoutManager
    }

    private fun smoothScrollToPosition(position: Int) {
        mRecyclerView?.smoothScrollToPosition(position)
    }

    fun notifyDataSetChanged(scrollToEnd: Boolean = false) {
        // The count comes from the current adapter and is 0 when none is set.
        val itemCount = mRecyclerView?.adapter?.let {
            mRecyclerView?.adapter?.itemCount
        } ?: 0
        // The list grows as messages arrive, so the whole data set is refreshed, not a range.
        mRecyclerView?.adapter?.notifyDataSetChanged()

        // Scrolls to the last index, so 12 items scroll to position 11; an empty list does not
        // scroll.
        if (scrollToEnd && itemCount > 0) {
            smoothScrollToPosition(itemCount - 1)
        }
    }
}
