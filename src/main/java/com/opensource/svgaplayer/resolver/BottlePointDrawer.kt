/*
 * Draws a debug overlay on a canvas, and only while isOpenTestModel is true. It outlines the full
 * width by height box, then an oval and a rounded rectangle whose top and bottom are pulled in by
 * the dp paddings. It marks the real center and the center point as dots. Then it takes every
 * fixed point from areaNumberManager, shifts it from center-relative to canvas coordinates by
 * adding the real center, and draws a line from the real center to it plus a dot. initDrawRect
 * must run before onDraw in test mode, because onDraw unwraps every paint with !!.
 */
package com.opensource.svgaplayer.resolver

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

class BottlePointDrawer(
    val context: Context,
    val width: Int,
    val height: Int,
    centerPoint: PointF?,
    realCenterPointF: PointF,
    private val areaNumberManager: BottleAreaNumberManager
) {

    /**
     * Nullable copy of centerPoint; onDraw unwraps it with !!, so in test mode a null value throws
     * a NullPointerException.
     */
    private var mCenterPointF: PointF? = centerPoint

    private var mRealCenterPointF: PointF? = realCenterPointF

    /**
     * Starts as true, so the overlay is drawn unless a caller turns it off.
     */
    var isOpenTestModel = true

    /**
     * In dp, not pixels; onDraw converts it with dip2pxFloat and moves the oval's and inner
     * rectangle's top edge down by it.
     */
    var DEFAULT_PADDING_TOP_DISTANCE = 0f

    /**
     * In dp; converted the same way and subtracted from height to raise the bottom edge of the
     * oval and inner rectangle.
     */
    var DEFAULT_PADDING_BOTTOM_DISTANCE = 0f

    var mOuterRectPaint : Paint ?= null

    var mInnerRectPaint : Paint?= null

    var mOuterOvalRectPaint : Paint?= null

    var mPointsPaint : Paint ?= null

    var mCenterPointPaint : Paint ?= null

    var mOuterRealRectPaint : Paint ?= null

    /**
     * Builds all six stroke paints; with test mode on, onDraw needs these to be non-null, or its
     * !! unwraps throw.
     */
    fun initDrawRect() {
        mOuterRectPaint = Paint().apply {
            color = Color.RED
        }
        mOuterRectPaint?.style = Paint.Style.STROKE
        mOuterRectPaint?.strokeWidth = 2f
        mOuterRectPaint?.isAntiAlias = true

        mInnerRectPaint = Paint().apply {
            color = Color.YELLOW
        }
        mInnerRectPaint?.style = Paint.Style.STROKE
        mInnerRectPaint?.strokeWidth = 2f
        mInnerRectPaint?.isAntiAlias = true

        mOuterOvalRectPaint = Paint().apply {
            color = Color.BLUE
        }
        mOuterOvalRectPaint?.style = Paint.Style.STROKE
        mOuterOvalRectPaint?.strokeWidth = 12f
        mOuterOvalRectPaint?.isAntiAlias = true

        mPointsPaint = Paint().apply {
            color = Color.GREEN
        }
        mPointsPaint?.style = Paint.Style.STROKE
        mPointsPaint?.strokeWidth = 16f
        mPointsPaint?.isAntiAlias = true

        mCenterPointPaint = Paint().apply {
            color = Color.BLUE
        }
        mCenterPointPaint?.style = Paint.Style.STROKE
        mCenterPointPaint?.strokeWidth = 16f
        mCenterPointPaint?.isAntiAlias = true


        mOuterRealRectPaint = Paint().apply {
            color = Color.RED
        }
        mOuterRealRectPaint?.style = Paint.Style.STROKE
        mOuterRealRectPaint?.strokeWidth = 6f
        mOuterRealRectPaint?.isAntiAlias = true
    }

    /**
     * Kept as a field across onDraw calls; each fixed point adds one segment to it starting at the
     * real center.
     */
    var linePath = Path()

    /**
     * Returns the same canvas it was given; every draw call goes through ?., so a null canvas
     * draws nothing.
     */
    fun onDraw(canvas: Canvas?): Canvas? {
        if(isOpenTestModel) {
            // Outline of the whole view area, drawn with the red 2px paint.
            canvas?.drawRoundRect(
                0f,
                0f, width.toFloat(), height.toFloat(), 5f, 5f, mOuterRectPaint!!)

            //绘制外椭圆
            canvas?.drawOval(
                0f,
                BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_TOP_DISTANCE),
                width.toFloat(),
                (height - BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_BOTTOM_DISTANCE)),
                mOuterOvalRectPaint!!
            )

            //绘制内切矩形
            canvas?.drawRoundRect(
                0f,
                BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_TOP_DISTANCE),
                width.toFloat(),
                (height - BottleAreaNumberManager.dip2pxFloat(context, DEFAULT_PADDING_BOTTOM_DISTANCE)),
                5f,
                5f,
                mInnerRectPaint!!
            )

            // Real center as a red 6px dot; it is also the start of every line drawn below.
            canvas?.drawPoint(
                mRealCenterPointF?.x!!,
                mRealCenterPointF?.y!!,
                mOuterRealRectPaint!!
            )

            // The other center point as a blue 16px dot.
            canvas?.drawPoint(
                mCenterPointF?.x!!,
                mCenterPointF?.y!!,
                mCenterPointPaint!!
            )



            // Fixed points are offsets from the real center, for example (-50, 30) with real
            // center (200, 300) becomes (150, 330) on the canvas.
            val hashMapAllFixedTransformPoints = areaNumberManager.getAllFixedPoints()
            hashMapAllFixedTransformPoints?.let {
                for (mutableEntry in it) {
                    val transformConvertPointDistanceSpinResultPoint =
                        transformConvertPointPlus(
                            mutableEntry.value,
                            mRealCenterPointF
                        )
                    // Entries whose point or center is null give null here and are skipped.
                    transformConvertPointDistanceSpinResultPoint?.let { point ->
                        linePath.moveTo(
                            mRealCenterPointF?.x!!,
                            mRealCenterPointF?.y!!
                        )
                        linePath.lineTo(point.x, point.y)
                        // Closing a two-point subpath joins back to its start, so only the single
                        // segment shows.
                        linePath.close()
                        canvas?.drawPath(linePath, mOuterRectPaint!!)

                        canvas?.drawPoint(
                            transformConvertPointDistanceSpinResultPoint.x,
                            transformConvertPointDistanceSpinResultPoint.y,
                            mPointsPaint!!
                        )
                    }
                }
            }

        }
        return canvas
    }

    /**
     * 图像像素坐标转换为真实坐标
     */
    private fun transformConvertPointPlus(
        point : PointF?,
        centerPointF : PointF?
    ) : PointF?{
        // Either input being null yields null instead of an offset point.
        if(point == null || centerPointF == null){
            return null
        }
        return PointF(point.x + centerPointF.x, point.y + centerPointF.y)
    }

}
