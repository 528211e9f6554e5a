/*
 * Converts numbers to byte counts, screen pixels and readable size text, and supplies fallbacks
 * for null values and failed parsing. KB and MB multiply a count up to bytes, so 2.KB is 2048f,
 * and a null receiver gives 0. dp and sp scale by the system display metrics rather than by a
 * context's metrics, and dp rounds to the nearest pixel: 10.dp at density 2.75 gives 27.5, which
 * rounds to 28. The screen sizes are cached once and serve as the fallback when no context is
 * given.
 */
package com.quaberex.support.sources.utils.exts

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.roundToInt
import java.util.Locale

/**
 * 千字节
 */
val Number?.KB: Float get() = this?.toFloat()?.times(1024.0f) ?: 0.0f

/**
 * 兆字节
 */
val Number?.MB: Float get() = this?.toFloat()?.times(1024)?.times(1024) ?: 0.0f

/*******************************************************************************************************************
 ************************************************尺寸***************************************************
 *******************************************************************************************************************/
/**
 * 设备像素密度
 */
val Number?.dp: Int get() = this?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), Resources.getSystem().displayMetrics).roundToInt() } ?: 0

/**
 * 设备像素密度
 */
val Number?.sp: Float get() = this?.let { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it.toFloat(), Resources.getSystem().displayMetrics) } ?: 0.0f

/**
 * 向下取整
 */
val Float.floor: Float get() = floor(this)

/**
 * 向下取整
 */
val Float.floorAsInt: Int get() = floor(this).toInt()

/**
 * 向上取整
 */
val Float.ceil: Float get() = ceil(this)

/**
 * 向上取整
 */
val Float.ceilAsInt: Int get() = ceil(this).toInt()

/**
 * 设备高度
 */
val ScreenHeight by lazy {
    // The value is read once on first access and then cached, so later changes to the display
    // size, such as rotation, are not reflected.
    Resources.getSystem().displayMetrics.heightPixels
}

/**
 * 设备宽度
 */
val ScreenWidth by lazy {
    Resources.getSystem().displayMetrics.widthPixels
}

/**
 * 屏幕高度: of the given context, else the device's
 */
fun getScreenHeight(context: Context? = null) = context?.resources?.displayMetrics?.heightPixels ?: ScreenHeight

/**
 * 屏幕宽度: of the given context, else the device's
 */
fun getScreenWidth(context: Context? = null) = context?.resources?.displayMetrics?.widthPixels ?: ScreenWidth

/**
 * 比例高度
 */
val Float.heightByWidthRatio: Int get() = (max(0f, this) * ScreenWidth).toInt()

/**
 * 获取文件长度的文本表示，例如，1024 将返回“1.00 KB”
 */
val Number.byteSizeStr: String get() = this.toFloat().run {
    // Units step by 1024: 1536 is below 1024*1024, so it prints 1536/1024 = 1.5 as 1.50 KB, and
    // 500 prints as 500 B.
    when {
        this < 1024f -> String.format(Locale.CHINA, "%d B", this.toLong())
        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale is.
        this < 1024f * 1024f -> String.format(Locale.CHINA, "%.2f KB", this / 1024)
        this < 1024f * 1024f * 1024f -> String.format(Locale.CHINA, "%.2f MB", this / 1024 / 1024)
        else -> String.format(Locale.CHINA, "%.2f GB", this / 1024 / 1024 / 1024)
    }
}

/**
 * 转int
 */
fun String?.toIntOrDef(def: Int): Int = if (this == null) def else try {
    // Any text that toInt rejects, including text with surrounding spaces or values beyond the Int
    // range, returns def.
    this.toInt()
} catch (e: Exception) {
    def
}

/**
 * 数值为空返回0，不为空返回原
 */
inline fun Int?.orZero(): Int = when (this) {
    null -> 0
    else -> this
}

/**
 * 数值为空返回0，不为空返回原
 */
inline fun Long?.orZero(): Long = when (this) {
    null -> 0
    else -> this
}

/**
 * 数值为空返回0，不为空返回原
 */
inline fun Float?.orZero(): Float = when (this) {
    null -> 0.0f
    else -> this
}

/**
 * 数值为空返回默认值，不为空返回原
 */
inline fun <T : Number> T?.orDefault(def: T): T = when (this) {
    null -> def
    else -> this
}
