/*
 * Extension helpers for Android views: click throttling, margin edits, rounded solid-colour
 * backgrounds, toolbar menu callbacks and flow collection tied to a lifecycle. onSingleClick
 * builds a per-view tag and asks isFastClick, which reads and updates the file-wide clickRecord
 * map of last click times. Both backgroundShape overloads convert dp radii to pixels, build a
 * RoundRectShape with no inner cutout and set it as a ShapeDrawable background. launchShared
 * collects a SharedFlow in the lifecycle scope of the view's owner and starts nothing when no
 * owner is found.
 */
package com.quaberex.support.sources.utils.exts

import android.content.res.Resources
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow

/**
 * Last click time in epoch milliseconds per tag, shared by every view in the process; entries are
 * added but never removed.
 */
private val clickRecord = mutableMapOf<String, Long>()

/**
 * Fills a two-element array with the view's on-screen x at index 0 and y at index 1.
 */
fun View.getPoint(): IntArray {
    val loc = IntArray(2)
    getLocationOnScreen(loc)
    return loc
}

fun View.onLongClick(action: () -> Unit) {
    // Returning true marks the long click as consumed.
    setOnLongClickListener { action();true }
}

fun View.onSingleClick(listener: View.OnClickListener) {
    setOnClickListener { view ->
        if (id == View.NO_ID) {
            id = (View.generateViewId())
        }
        if (isFastClick("VIEW_CLICK_$id")) {
            return@setOnClickListener
        }
        listener.onClick(view)
    }
}

// A click counts as fast when the same tag was clicked less than one second ago.
fun View.isFastClick(tag: String): Boolean {
    val now = System.currentTimeMillis()
    val fast = if (clickRecord[tag] == null) {
        clickRecord[tag] = now
        false
    } else {
        // The stamp below is written even for fast clicks, so a rapid series stays blocked: clicks
        // at 0, 800 and 1700 ms give false, true, true, because each gap is under 1000 ms.
        now - clickRecord[tag].orDefault(0L).toLong() < 1000
    }
    clickRecord[tag] = now
    return fast
}

/**
 * A value of -1 means leave that margin unchanged, so -1 itself can't be set; a null view or
 * layout params without margins change nothing.
 */
fun View?.setMargin(
    top: Int = -1,
    bottom: Int = -1,
    start: Int = -1,
    end: Int = -1,
) {
    val params = this?.layoutParams
    if (params is ViewGroup.MarginLayoutParams) {
        if (top != -1) params.topMargin = top
        if (bottom != -1) params.bottomMargin = bottom

        if (start != -1) {
            MarginLayoutParamsCompat.setMarginStart(params, start)
        }
        if (end != -1) {
            MarginLayoutParamsCompat.setMarginEnd(params, end)
        }
        // Assigning the params back makes the view request a new layout with the changed margins.
        this?.layoutParams = params
    }
}

fun View.backgroundShape(
    leftTop: Int = 0,
    rightTop: Int = 0,
    leftBottom: Int = 0,
    rightBottom: Int = 0,
    @ColorRes colorResId: Int,
    alphaColor: Int = 100
) {
    // Corner radii in dp, ordered top-left, top-right, bottom-right, bottom-left.
    val outerRadii = floatArrayOf(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            leftTop.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            leftTop.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            rightTop.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            rightTop.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            rightBottom.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            rightBottom.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            leftBottom.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat(),
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            leftBottom.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat()
    )
    // Each corner takes two radius entries, x then y, so the eight values give four circular
    // corners.
    val shape = RoundRectShape(
        outerRadii,
        null,
        null
    )
    val drawable = ShapeDrawable(shape)
    drawable.paint?.color = ContextCompat.getColor(this.context, colorResId)
    // Set after the colour, so this alpha (0 to 255, default 100) replaces any alpha in the colour
    // resource.
    drawable.paint?.alpha = alphaColor
    background = drawable
}

fun View.backgroundShape(
    @ColorRes colorResId: Int,
    corner: Int,
    alpha: Int = 255
) {
    // All eight radius entries get the same pixel value, so every corner has the same round
    // radius.
    val outerRadii = Array(8) {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            corner.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt().toFloat()
    }.toFloatArray()
    val shape = RoundRectShape(
        outerRadii,
        null,
        null
    )
    val drawable = ShapeDrawable(shape)
    drawable.paint?.color = ContextCompat.getColor(this.context, colorResId)
    drawable.paint?.alpha = alpha
    background = drawable
}

fun Toolbar.doOnMenuItemClickEvent(callback: (MenuItem) -> Unit) {
    setOnMenuItemClickListener {
        // Null items are skipped, and the listener always returns true, reporting the click as
        // handled.
        it?.let { callback.invoke(it) }
        true
    }
}

fun <T> View.launchShared(
    sharedFlow: SharedFlow<T>,
    dispatchers: CoroutineContext = Dispatchers.IO,
    start: CoroutineStart = CoroutineStart.UNDISPATCHED,
    block: ((T) -> Unit),
    onError: (Exception) -> Unit
): Job? = findViewTreeLifecycleOwner()?.lifecycleScope?.launch(context = dispatchers, start = start) {
    sharedFlow.collect {
        // An exception from block is caught for that item alone, so collection goes on with the
        // next emission.
        try {
            block.invoke(it)
        } catch (e: Exception) {
            // The error callback always runs on the main thread, even when collection runs on the
            // default IO dispatcher.
            withContext(Dispatchers.Main) { onError(e) }
        }
    }
}
