/*
 * Formats millisecond timestamps as pattern strings, as a yyyyMMdd integer, or as relative-time
 * text.
 */
package com.quaberex.support.sources.utils.exts

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * 格式化时间戳
 * @param format 日期格式，默认 yyyyMMdd
 * @param local 区域设置，默认使用系统默认
 */
fun Long.format(format: String = "yyyyMMdd", local: Locale = Locale.getDefault()): String =
    SimpleDateFormat(format, local).format(this)


/**
 * 获取时间戳对应的日期，并将其转换成数字形式 yyyyMMdd
 * @receiver Long timestamp 毫秒时间戳
 */
val Long.asDate: Int
    get() {
        // Fixed pattern and locale with the default time zone, so the int sorts in date order.
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        return formatter.format(this).toInt()
    }


/**
 * Kotlin扩展属性
 *  获取相对时间展示
 */
val Duration.relativeTimeSpanString: CharSequence
    get() {
        // 计算当前时间与目标时间之间的差值(毫秒)
        val diffMillis = System.currentTimeMillis() - inWholeMilliseconds
        // 1分钟的毫秒数
        val oneMinuteInMillis = 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds
        // 如果时间差在1分钟之内，直接显示 a moment ago
        return if (abs(diffMillis) > oneMinuteInMillis) {
            // The Duration is read as an epoch timestamp in ms. A gap of more than one minute in
            // either direction uses DateUtils; anything within 60000ms returns the fixed text.
            DateUtils.getRelativeTimeSpanString(inWholeMilliseconds)
        } else {
            "a moment ago"
        }
    }
