package com.quaberex.android.widget.easyfloat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.quaberex.android.widget.easyfloat.floatingview.EnFloatingView

/**
 * Shows one floating view at a time over an activity's decor view. The chained calls set it up,
 * then show(activity) adds it; an activity whose class is on the black list gets nothing. Drag and
 * edge snapping apply when the view is an EnFloatingView.
 */
object EasyFloat {
    private lateinit var view: View
    private var blackList: List<Class<*>> = emptyList()
    private var layoutParams: ViewGroup.LayoutParams? = null
    private var dragEnable = true
    private var autoMoveToEdge = true

    /** The view last added by show(), until dismissed. */
    private var shownView: View? = null

    fun layout(view: View) = apply { this.view = view }

    fun blackList(list: List<Class<*>>) = apply { blackList = list }

    fun layoutParams(params: ViewGroup.LayoutParams) = apply { layoutParams = params }

    fun dragEnable(enable: Boolean) = apply { dragEnable = enable }

    fun setAutoMoveToEdge(enable: Boolean) = apply { autoMoveToEdge = enable }

    /**
     * Replaces the view shown before, wherever it is, by the one given to layout().
     */
    fun show(activity: Activity) {
        if (activity.javaClass in blackList) {
            return
        }
        shownView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        (view.parent as? ViewGroup)?.removeView(view)
        (view as? EnFloatingView)?.let {
            it.dragEnable = dragEnable
            it.autoMoveToEdge = autoMoveToEdge
        }
        val params = layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (activity.window.decorView as ViewGroup).addView(view, params)
        shownView = view
    }

    /**
     * Removes the floating view if it is shown on this activity.
     */
    fun dismiss(activity: Activity) {
        val decorView = activity.window.decorView as ViewGroup
        if (shownView?.parent === decorView) {
            decorView.removeView(shownView)
            shownView = null
        }
    }
}
