/*
 * Spaces the items of a GridLayoutManager RecyclerView and can draw divider lines between them.
 * getItemOffsets gives each column a share of the horizontal gap by span index and puts the
 * vertical gap above every row except the first. It also stores the item count and span count,
 * which onDraw reads, so offsets must run before drawing. onDraw paints right-hand lines and
 * bottom lines over the visible children, but only when both paints exist, the layout is vertical
 * and the matching line height is positive.
 */
package com.quaberex.support.sources.weight

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.text.TextUtilsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * h is the gap between columns and v the gap between rows; hColor and hLineHeight drive the
 * right-hand lines, vColor and vLineHeight the bottom lines, and a height of -1 turns that line
 * off.
 */
class GridItemDecoration(h: Int,v: Int, hColor:Int,vColor: Int,hLineHeight:Int=-1,vLineHeight:Int=-1) : RecyclerView.ItemDecoration() {

    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    /**
     * Each paint is left unset when its color is Color.TRANSPARENT, and onDraw then draws nothing
     * at all.
     */
    private lateinit var hPaint: Paint
    private var vPaint:Paint? = null
    private var currentPosition = 0
    private var itemCount = 0
    /**
     * Overwritten with the layout manager's span count on every getItemOffsets call.
     */
    var spanCount = 0

    private var hLineHeight = -1
    private var vLineHeight = -1

    /**
     * Runs after the property initializers above, so the fields it sets are not reset to their
     * defaults.
     */
    init {
        initHorizontalLine(h, hColor, hLineHeight)
        initVerticalLine(v,vColor, vLineHeight)
    }

    /**
     * Both colors are transparent, so only spacing is applied.
     */
    constructor(h: Int, v: Int) : this(h, v, Color.TRANSPARENT, Color.TRANSPARENT, -1, -1)

    /**
     * One color and one thickness for both line directions.
     */
    constructor(h: Int, v: Int, color: Int, lightHeight: Int) : this(h, v, color, color,lightHeight, lightHeight)

    private fun initHorizontalLine(spacing: Int, color: Int, lineHeight: Int) {
        this.horizontalSpacing = spacing
        this.hLineHeight =lineHeight

        if (color == Color.TRANSPARENT) return
        hPaint = Paint().apply {
            isAntiAlias = true
            this.color = color
        }
    }

    private fun initVerticalLine(spacing: Int, color: Int, lineHeight: Int) {
        this.verticalSpacing = spacing
        this.vLineHeight =lineHeight

        if (color == Color.TRANSPARENT) return
        vPaint = Paint().apply {
            isAntiAlias = true
            this.color = color
        }
    }

    // 设置条目的偏移量
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // 获取子view的位置
        currentPosition = parent.getChildAdapterPosition(view)
        // 获取当前的数据集合总条数
        itemCount = parent.adapter?.itemCount ?: 0
        // 获取当前设置的跨度
        spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        // 获取子view的位置在 GridLayoutManager 中的位置参数
        val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
        val index: Int = layoutParams.spanIndex

        // Positions 0 until spanCount form the first row; with 3 spans, positions 0 to 2 get top 0
        // and position 3 gets verticalSpacing.
        outRect.top = if (currentPosition in 0 until spanCount) 0 else verticalSpacing

        // In RTL, span index 0 sits on the right, so the left and right formulas swap.
        if(parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            outRect.left =  horizontalSpacing-(index +1) * horizontalSpacing / spanCount
            outRect.right = index * horizontalSpacing / spanCount

        }else {
            // Example with spacing 30 and 3 spans: index 0 gets left 0 and right 20, index 1 gets
            // 10 and 10, index 2 gets 20 and 0, so neighbours are 30 apart and the columns stay
            // equal in width.
            outRect.left = index * horizontalSpacing / spanCount
            outRect.right =  horizontalSpacing-(index +1) * horizontalSpacing / spanCount
        }
    }


    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if(null == vPaint ||  !::hPaint.isInitialized || parent.childCount <= 1) return
        c.save()

        val count = parent.childCount - 1
        for (index in 0 until count) {
            val view = parent.getChildAt(index) ?: continue

            val gridLayoutManager = parent.layoutManager as? GridLayoutManager ?: continue
            if(GridLayoutManager.VERTICAL != gridLayoutManager.orientation) continue
            // The child index decides this line: with 3 spans, children 0 and 1 get a right-hand
            // line and child 2 does not.
            if(hLineHeight > 0 && 0 != (index + 1) % spanCount) {
                drawRightLine(c, view)
            }
            // Skips the last spanCount adapter positions; with 10 items and 3 spans, positions 0
            // to 6 get a bottom line and 7 to 9 do not.
            if(vLineHeight > 0 && itemCount - spanCount > parent.getChildAdapterPosition(view)) {
                drawBottomLine(c, view)
            }
        }
        c.restore()
    }

    private fun drawBottomLine(c: Canvas,itemView: View) {
        // 设置画布的区域，就是起点和终点
        val left= itemView.left.toFloat()
        // The line is centered on the item's bottom edge, half its height above and half below it.
        val top = itemView.bottom - vLineHeight / 2f
        val right = itemView.right.toFloat()
        val bottom = itemView.bottom + vLineHeight / 2f
        c.drawRect(left,top,right,bottom,vPaint ?: return)
    }

    /**
     * Direction here comes from the default Locale, not from parent.layoutDirection as in
     * getItemOffsets; the line sits on the left edge in RTL and on the right edge otherwise.
     */
    private fun drawRightLine(c: Canvas,itemView: View) {
        // 判断分割布局是否时从 右至左，  还是从 左至右
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            // 加上偏移量
            val left =  itemView.left - hLineHeight / 2f
            // The line reaches verticalSpacing above and below the item, so it also covers the row
            // gaps.
            val top = itemView.top.toFloat() - verticalSpacing
            val right =  itemView.left + hLineHeight / 2f
            val bottom = itemView.bottom.toFloat() + verticalSpacing
            c.drawRect(left, top, right, bottom,hPaint)
        } else {
            // 加上偏移量
            val left =  itemView.right - hLineHeight / 2f
            val top = itemView.top.toFloat() - verticalSpacing
            val right =  itemView.right + hLineHeight / 2f
            val bottom =itemView.bottom.toFloat() +verticalSpacing
            c.drawRect(left, top, right, bottom,hPaint)
        }
    }
}
