/*
 * Moves queue-resolve requests onto the main thread. sendTryResolveNotifySignalMessage posts
 * SVGA_QUEUE_MSG to a Handler on the main looper, and its handleMessage calls the subclass's
 * performAnimationDataResolver. The handler reaches the manager only through a WeakReference, so
 * messages for a collected manager do nothing.
 */
package com.quaberex.support.sources.svga

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference
import timber.log.Timber

/**
 * 通过主线程的 Handler 发送信号，尝试重新检索当前的队列数据
 */
abstract class BaseNotifyQueueManager<T : IAnimationDataResource?> {

    private var mSignalNotifyQueueHandler: SignalNotifyQueueHandler<T>? = null

    init {
        initSignalHandler()
    }

    private fun initSignalHandler() {
        if (mSignalNotifyQueueHandler == null) {
            mSignalNotifyQueueHandler = SignalNotifyQueueHandler(this)
        }
    }

    fun sendTryResolveNotifySignalMessage() {
        // Each call queues its own message, so several sends run the resolver several times; the
        // state checks in BaseAnimationPlayerQueueManager make the extra runs return early.
        mSignalNotifyQueueHandler?.sendEmptyMessage(SVGA_QUEUE_MSG)
    }

    /**
     * 解决当前的礼物动画数据
     */
    class SignalNotifyQueueHandler<T : IAnimationDataResource?>(target: BaseNotifyQueueManager<T>) : Handler(Looper.getMainLooper()) {

        private val mManagerReference: WeakReference<BaseNotifyQueueManager<T>>

        init {
            mManagerReference = WeakReference(target)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == SVGA_QUEUE_MSG) {
                Timber.i("收到播放动画消息")
                val baseSVGAQueueManager: BaseNotifyQueueManager<T>? = mManagerReference.get()
                baseSVGAQueueManager?.performAnimationDataResolver()
            }
        }

    }

    abstract fun performAnimationDataResolver()

    open fun destroy() {
        // Removes every pending message and callback of this handler, so no signal queued before
        // destroy reaches the resolver.
        mSignalNotifyQueueHandler?.removeCallbacksAndMessages(null)
    }

    companion object {
        const val SVGA_QUEUE_MSG = 1000
    }
}
