package com.quaberex.android.widget.easyfloat.floatingview

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import kotlin.math.abs

/**
 * Floating window content: the layout is inflated into this FrameLayout. With dragEnable it follows
 * the finger; children keep their clicks until the finger has moved past the touch slop. With
 * autoMoveToEdge it slides to the nearer side of its parent when released.
 */
class EnFloatingView(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context) {
    var dragEnable = true
    var autoMoveToEdge = true

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var lastY = 0f

    init {
        inflate(context, layoutId, this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnable) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> return abs(ev.rawX - downX) > touchSlop || abs(ev.rawY - downY) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!dragEnable) {
            return super.onTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> startDrag(ev)
            MotionEvent.ACTION_MOVE -> {
                translationX += ev.rawX - lastX
                translationY += ev.rawY - lastY
                lastX = ev.rawX
                lastY = ev.rawY
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (autoMoveToEdge) moveToEdge()
        }
        return true
    }

    private fun startDrag(ev: MotionEvent) {
        downX = ev.rawX
        downY = ev.rawY
        lastX = ev.rawX
        lastY = ev.rawY
    }

    private fun moveToEdge() {
        val parentWidth = (parent as? View)?.width ?: return
        val toX = if (x + width / 2f < parentWidth / 2f) 0f else (parentWidth - width).toFloat()
        animate().x(toX).setDuration(200).start()
    }
}
