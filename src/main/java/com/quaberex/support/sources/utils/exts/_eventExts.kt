/*
 * Thin wrappers over LiveEventBus: posting is keyed by string, and observers are bound to a
 * lifecycle or kept until removed.
 */
package com.quaberex.support.sources.utils.exts

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlin.time.Duration

/**
 * 发送事件
 */
fun <T : Any> T.postEvent(key: String) {
    LiveEventBus.get<T>(key).post(this)
}


/**
 * 延迟发送事件
 */
fun <T : Any> T.postEvent(key: String, delay: Duration) {
    LiveEventBus.get<T>(key).postDelay(this, delay.inWholeMilliseconds)
}


/**
 * 移除事件观察者
 */
fun <T> Observer<T>.removeObserver(key: String) {
    LiveEventBus.get<T>(key).removeObserver(this)
}


/**
 * 接收事件
 */
fun <T> LifecycleOwner.observeEvent(event: String, observer: T.() -> Unit) {
    // The unchecked cast means an event of a different type throws ClassCastException on delivery.
    val eventObserver = Observer<Any> { t ->
        observer.invoke(t as T)
    }
    LiveEventBus.get<Any>(event).observe(this, eventObserver)
}


/**
 * 永久性接收事件
 */
fun <T> Observer<T>.observeForever(key: String) {
    // Not bound to a lifecycle; stays registered until removeObserver is called with the same key.
    LiveEventBus.get<T>(key).observeForever(this)
}
