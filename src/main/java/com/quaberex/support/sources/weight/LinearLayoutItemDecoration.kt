/*
 * Adds a fixed gap after every RecyclerView item except the last and, when built with a line
 * color, paints that gap. getItemOffsets reserves the gap below items for a vertical
 * LinearLayoutManager and to the right for any other layout manager, and onDraw paints inside the
 * gaps of the attached children. startPadding and endPadding shorten the painted band across the
 * list, and a lineHeight other than -1 draws a thinner centered line instead of filling the gap.
 */
package com.quaberex.support.sources.weight

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutItemDecoration : RecyclerView.ItemDecoration {

    private var spacing = 0
    private var startPadding = 0
    private var endPadding = 0
    /**
     * Adapter position of the item being measured; getItemOffsets writes it and the two handle
     * methods read it right after.
     */
    private var currentPosition = 0
    /**
     * -1 means the painted band fills the whole gap; any other value is the pixel thickness of a
     * centered line.
     */
    private var mLineHeight : Int = -1
    /**
     * Only the constructor that takes lineColor sets this; onDraw checks isInitialized and draws
     * nothing for the other constructors, which therefore give plain gaps.
     */
    private lateinit var mPaint: Paint

    constructor( spacing: Int){
        this.spacing = spacing
    }

    constructor(spacing: Int, startPadding: Int, endPadding: Int){
        this.spacing = spacing
        this.startPadding = startPadding
        this.endPadding = endPadding
    }

    constructor(spacing: Int, startPadding: Int, endPadding: Int, @ColorInt lineColor: Int, @Px lineHeight:Int = -1 ){

        this.spacing = spacing
        this.startPadding = startPadding
        this.endPadding = endPadding
        if( lineHeight == -1 ){
            this.mLineHeight = -1
        }else {
            this.mLineHeight = lineHeight
        }
        this.mPaint = Paint().apply {
            isAntiAlias = true
            color = lineColor
        }
    }

    /**
     * 对具体每个Item的位置进行设置.
     * */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Compared with itemCount - 1 to find the last item; an empty or missing adapter makes
        // that bound -1.
        currentPosition = parent.getChildAdapterPosition(view)
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.VERTICAL) { // vertical
            // 垂直
            handleVerticalItem(outRect, (parent.adapter?.itemCount ?: 0) - 1)
        } else {
            // Any layout manager other than a vertical LinearLayoutManager, including a horizontal
            // one, gets the right-hand gap.
            handleHorizontalItem(outRect, (parent.adapter?.itemCount ?: 0) - 1)
        }
    }

    /**
     * 处理Item的Y轴绘制范围 when vertical
     * */
    private fun handleVerticalItem(outRect: Rect, pos: Int) {
        // Only the bottom offset is set, so items get spacing pixels between them and nothing
        // after the last one.
        if (currentPosition != pos) {
            outRect.bottom = spacing
        }
    }

    private fun handleHorizontalItem(outRect: Rect, pos: Int) {
        if (currentPosition != pos) {
            outRect.right = spacing
        }
    }

    /**
     * 在Item绘制到屏幕上前调用, 即会绘制在Item的底下.
     * */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!this::mPaint.isInitialized || parent.childCount <= 0) return
        c.save()
        // The last attached child is skipped, matching the last item having no gap. Bands are
        // drawn under child bottoms for a vertical list and right of children otherwise.
        val layoutManager = parent.layoutManager
        val vertical = layoutManager is LinearLayoutManager && layoutManager.orientation == LinearLayoutManager.VERTICAL
        val childSize: Int = parent.childCount - 1
        for (i in 0 until childSize) {
            val childAt: View? = parent.getChildAt(i)
            childAt?.let {
                if (vertical) {
                    drawHorizontalItemSpaceLine(c, it.bottom.toFloat(), parent)
                } else {
                    drawRightGapLine(c, it.right.toFloat(), parent)
                }
            }
        }
        c.restore()
    }

    /**
     * Paints the gap to the right of a child, spanning the parent's height inside its top and
     * bottom padding, further inset by startPadding and endPadding.
     */
    private fun drawRightGapLine(c: Canvas, viewRight: Float, parent: RecyclerView) {
        val top = parent.paddingTop + startPadding.toFloat()
        val bottom = parent.height.toFloat() - parent.paddingBottom.toFloat() - endPadding.toFloat()
        if (mLineHeight == -1) {
            c.drawRect(viewRight, top, viewRight + spacing, bottom, mPaint)
        } else {
            // For spacing 9 and mLineHeight 2 the center is viewRight + 4, so the line runs from
            // viewRight + 3 to viewRight + 5.
            val center = viewRight + Math.floor(spacing / 2.0).toFloat()
            c.drawRect(center - mLineHeight / 2f, top, center + mLineHeight / 2f, bottom, mPaint)
        }
    }

    /**
     * 绘制上下两个Item的间隙并有设定的颜色.
     * */
    private fun drawHorizontalItemSpaceLine(c: Canvas, viewBottom: Float, parent: RecyclerView) {
        if (mLineHeight == -1) {
            // Full-gap mode covers exactly the spacing pixels that handleVerticalItem reserves
            // below the child.
            val left = parent.paddingStart + startPadding.toFloat()
            val right = parent.width.toFloat() - parent.paddingEnd.toFloat() - endPadding.toFloat()
            var top = viewBottom
            var bottom = viewBottom + spacing
            c.drawRect(left, top, right, bottom, mPaint)
        } else {
            // For spacing 10 and mLineHeight 2 the center is viewBottom + 5, and the line covers
            // viewBottom + 4 to viewBottom + 6.
            val center = viewBottom + Math.floor(spacing /2.0).toFloat()
            var left = parent.paddingStart + startPadding.toFloat()
            val top = center - mLineHeight /2f
            var right = parent.width.toFloat() - parent.paddingEnd.toFloat() - endPadding.toFloat()
            val bottom = center + mLineHeight /2f
            c.drawRect(left,top,right,bottom, mPaint)
        }
    }

    /**
     * 在纵向布局的前提下, 绘制上下两个Item的间隙并有设定的颜色
     * */
    private fun drawVerticalItemSpaceLine(c: Canvas, viewBottom: Float, parent: RecyclerView) {
        if (mLineHeight == -1) {
            val left = parent.paddingStart + startPadding.toFloat()
            val right = parent.width.toFloat() - parent.paddingEnd.toFloat() - endPadding.toFloat()
            var top = viewBottom
            var bottom = viewBottom + spacing
            c.drawRect(left, top, right, bottom, mPaint)
        } else {
            val center = viewBottom + Math.floor(spacing /2.0).toFloat()
            var left = parent.paddingStart + startPadding.toFloat()
            val top = center - mLineHeight /2f
            var right = parent.width.toFloat() - parent.paddingEnd.toFloat() - endPadding.toFloat()
            val bottom = center + mLineHeight /2f
            c.drawRect(left,top,right,bottom, mPaint)
        }
    }
}
