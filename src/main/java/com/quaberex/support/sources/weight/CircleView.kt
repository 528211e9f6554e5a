/*
 * Draws a filled, anti-aliased circle whose color comes from a color background. Measuring forces
 * a square of the smaller side, and the circle is centered in it with a radius of half that side.
 */
package com.quaberex.support.sources.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

class CircleView @JvmOverloads constructor(context: Context, attr:AttributeSet?=null):View(context, attr, 0) {


    private val mPaint = Paint().apply {
        color = color
        style =Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Serves as center x, center y and radius at once because the view is square; it stays 0 until
     * the first measure.
     */
    private var mCenterX = 0f


    /**
     * Example: a 200 by 120 spec gives a 120 by 120 view and mCenterX 60.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 根据传入的测量规则，取出宽高的值的最小值
        val minimumValue = Math.min(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(
                heightMeasureSpec
            )
        )
        // 把获取到的最小值，作为view的宽高各自的值
        setMeasuredDimension(minimumValue, minimumValue)
        // 从宽高的最小值里获取相应的中心点计算出来
        mCenterX = minimumValue / 2f
    }

    /**
     * Neither this nor setBackgroundColor calls super, so a color only tints mPaint and no
     * background drawable is kept; drawables other than ColorDrawable are ignored.
     */
    override fun setBackground(background: Drawable?) {
        if (background !is ColorDrawable) return
        // mPaint is still null while the View constructor applies an XML background
        (mPaint as Paint?)?.color = background.color

        // 重新绘制
        postInvalidate()
    }

    override fun setBackgroundColor(color: Int) {
        mPaint.color = color
        // 重新绘制
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(mCenterX, mCenterX, mCenterX, mPaint)
    }
}
