package com.quaberex.support.sources.weight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a scrolling child (e.g. a ViewPager2) that sits inside a parent ViewPager2 scrolling the
 * same way: while the child can still scroll in the drag's direction it keeps the gesture, and the
 * parent only turns its page once the child reaches its end or the drag runs across the axis.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val parentViewPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) v = v.parent as? View
            return v as? ViewPager2
        }

    /** Delta is the finger's movement, so the content scrolls the opposite way. */
    private fun canChildScroll(horizontal: Boolean, delta: Float): Boolean {
        val child = if (childCount > 0) getChildAt(0) else return false
        val direction = -delta.sign.toInt()
        return if (horizontal) child.canScrollHorizontally(direction) else child.canScrollVertically(direction)
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val horizontal = parentViewPager?.let { it.orientation == ViewPager2.ORIENTATION_HORIZONTAL }
        if (horizontal != null && (canChildScroll(horizontal, 1f) || canChildScroll(horizontal, -1f))) {
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                    initialX = e.x
                    initialY = e.y
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val along = if (horizontal) e.x - initialX else e.y - initialY
                    val across = if (horizontal) e.y - initialY else e.x - initialX
                    if (along.absoluteValue > touchSlop || across.absoluteValue > touchSlop) {
                        parent.requestDisallowInterceptTouchEvent(
                            along.absoluteValue > across.absoluteValue && canChildScroll(horizontal, along)
                        )
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }
}
