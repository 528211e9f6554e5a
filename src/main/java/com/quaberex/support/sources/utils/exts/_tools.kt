/*
 * Small helpers for layout direction, tagged Timber logging, letter detection and no-op interface
 * proxies. Each logging helper writes only when its tag is neither null nor blank.
 */
package com.quaberex.support.sources.utils.exts

import android.view.View
import androidx.core.text.TextUtilsCompat
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import timber.log.Timber

/**
 * 是否RTL布局
 */
fun isRTL() = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

/**
 * 调试打印日志
 */
fun logDebug(tag: String?, log: String) = run { if (!tag.isNullOrBlank()) Timber.tag(tag).d(log) }

/**
 * 详细调试日志
 * @param [log] 日志
 */
fun String?.logVerbose(log: String) = run { if (!this.isNullOrBlank()) Timber.tag(this).v(log) }

/**
 * 警告日志
 * @param [log]  日志
 */
fun String?.logWarn(log: String) = run { if (!this.isNullOrBlank()) Timber.tag(this).w(log) }

/**
 * 错误日志
 * @param [log]  日志
 * @param [throwable]  异常
 */
fun logError(tag: String?, throwable: Throwable? = null, log: String) = run {
    // With a throwable, the throwable is passed to Timber along with the message so its stack
    // trace is logged; without one, only the message is logged.
    if (!tag.isNullOrBlank()) throwable?.run { Timber.tag(tag).e(this, log) } ?: Timber.tag(tag).e(log)
}

fun String.containsUnicodeLetter(): Boolean {
    // \p{L} matches a letter in any script, so "123" gives false and "a1" gives true.
    return Regex("\\p{L}").containsMatchIn(this)
}

/**
 * 空代理
 */
inline fun <reified T : Any> noOpDelegate(): T {
    // T must be an interface, because Proxy rejects classes; the handler swallows every call.
    val javaClass = T::class.java
    // 所有方法调用均不做任何处理
    val noOpHandler = InvocationHandler { _, _, _ -> }
    return Proxy.newProxyInstance(
        javaClass.classLoader,
        arrayOf(javaClass),
        noOpHandler
    ) as T
}
