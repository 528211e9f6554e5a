package com.quaberex.android.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * PK score bar: the red (sending room) part on the left and the blue (accepting room) part on the
 * right, split in proportion to the two scores; equal halves while both are 0.
 */
class PKProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val redPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FF3D6B") }
    private val bluePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#3D8BFF") }
    private var animator: ValueAnimator? = null

    /** The red share of the width, 0..1. */
    var redFraction = 0.5f
        private set

    /** Moves the split to red / (red + blue) over 300 ms. */
    fun setAnimProgress(red: Long, blue: Long) {
        val target = if (red + blue <= 0) 0.5f else red.toFloat() / (red + blue)
        animator?.cancel()
        animator = ValueAnimator.ofFloat(redFraction, target).apply {
            duration = 300
            addUpdateListener {
                redFraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun reset() {
        animator?.cancel()
        redFraction = 0.5f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val split = width * redFraction
        canvas.drawRect(0f, 0f, split, height.toFloat(), redPaint)
        canvas.drawRect(split, 0f, width.toFloat(), height.toFloat(), bluePaint)
    }
}
