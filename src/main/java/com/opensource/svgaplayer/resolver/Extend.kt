/*
 * Helpers for the resolver's geometry and bitmaps. One snapshots a measured view into an ARGB_8888
 * bitmap. Others copy PointF values, and convert points between canvas and center-relative
 * coordinates. There are also Euclidean distance, two-decimal rounding, a four-coordinate sum and
 * a squared falloff factor. transformConvertPointMinus and transformConvertPointPlus undo each
 * other when given the same center.
 */
package com.opensource.svgaplayer.resolver

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.view.View
import android.view.ViewGroup

import com.opensource.svgaplayer.utils.log.LogUtils

import java.math.BigDecimal

import kotlin.math.pow
import kotlin.math.sqrt

fun Bitmap.byteDataCount() : Int {
    return allocationByteCount
}

/**
 * Uses the measured size, so the view must be measured first; Bitmap.createBitmap throws when
 * either size is zero.
 */
fun View.getDrawingViewBitmap(): Bitmap {
    var bitmap =
        Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    bitmap?.let {
        val canvas = Canvas(it)
        draw(canvas)
        // Detaches the bitmap so the canvas no longer holds it after drawing.
        canvas.setBitmap(null)
    }
    return bitmap
}

fun ViewGroup.getDrawingViewBitmap(): Bitmap {
    var bitmap =
        Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    bitmap?.let {
        val canvas = Canvas(it)
        draw(canvas)
        canvas.setBitmap(null)
    }
    return bitmap
}

/**
 * Changes and returns the passed point itself; no new PointF is made.
 */
fun copyValue(point : PointF, x : Float, y : Float) : PointF{
    point.set(x, y)
    return point
}

fun PointF.copyValue(targetPointF : PointF) : PointF{
    set(targetPointF.x, targetPointF.y)
    return this
}

/**
 * Rounds half up to two places, for example 3.14159 gives 3.14.
 */
fun Double.roundTo2DecimalPlaces(): Double {
    return BigDecimal(this).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
}

/**
 * 两点打包
 */
fun pack(
    point : PointF,
    other : PointF
) : Float{
    // Plain sum of the four coordinates, so different pairs can give equal values: (1,2),(3,4) and
    // (4,3),(2,1) both give 10.
    return point.x + point.y + other.x + other.y
}

/**
 * 图像像素坐标转换为真实坐标
 */
fun transformConvertPointMinus(
    point : PointF,
    centerPoint : PointF?
) : PointF?{
    if(centerPoint == null){
        return null
    }
    // Makes the point relative to the center, for example (150, 330) with center (200, 300) gives
    // (-50, 30); a fresh equal PointF is returned after logging.
    val newPoint = PointF(point.x - centerPoint.x, point.y - centerPoint.y)
    LogUtils.warn(
        tag = "transformConvertPointMinus",
        msg = "transformConvertPointMinus ======newPoint ${newPoint} "
    )
    return PointF(point.x - centerPoint.x, point.y - centerPoint.y)
}


/**
 * Reverse of transformConvertPointMinus: it adds the center back, giving a new PointF.
 */
fun PointF.transformConvertPointPlus(
    centerPoint : PointF?
) : PointF?{
    if(centerPoint == null){
        return null
    }
    return PointF(x + centerPoint.x, y + centerPoint.y)
}

/**
 * 计算两个目标点之间的直线距离
 */
fun PointF.fetchDistance(startPointF: PointF,
                         endPointF: PointF):Double {
    // The receiver is not used; only the two arguments are measured.
    return sqrt((endPointF.x - startPointF.x).toDouble().pow(2.0) +
            (endPointF.y - startPointF.y).toDouble().pow(2.0))
}

/**
 * 计算当前点到目标点之间的直线距离
 */
fun PointF.fetchDistance(
    endPointF: PointF
):Double {
    return sqrt((endPointF.x - this.x).toDouble().pow(2.0) +
            (endPointF.y - this.y).toDouble().pow(2.0))
}

/**
 * 根据两点距离远近拉开比例
 */
fun transformConvertPointDistance(
    value : Float,
    bottomValue : Float,
) : Float{
    // A zero bottom returns 0 at once, avoiding division by zero.
    if(bottomValue == 0f){
        return bottomValue
    }
    // Equals (value - bottom)^2 / bottom^2: 1 at 0 and 0 when value equals bottom. For example, 5
    // with bottom 10 gives 0.25.
    return (value * value - value * 2f * bottomValue) / (bottomValue * bottomValue) + 1f
}
