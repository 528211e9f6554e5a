/*
 * Plays queued animation items one at a time from a priority queue, driven by signals handled on
 * the main thread. enqueue offers an item and posts a signal. Each signal runs
 * performResolvePlayAnimationData, which stops if the queue is empty, an item is playing or a
 * fetch is under way. Otherwise it polls the head item, marks it playing in the time record, and
 * hands it to an external dispatcher that claims it or else to the decode-and-play transformer.
 * sendPlayNextSignal stamps the finish time, clears the playing flag and posts the next signal, so
 * the queue drains one item per cycle.
 */
package com.quaberex.support.sources.svga

import android.text.TextUtils
import timber.log.Timber
import java.util.PriorityQueue
import java.util.concurrent.PriorityBlockingQueue

/**
 * 动画的播放队列，用于同一的管理 礼物播放相关队列
 *
 * 1. 核心功能一
 * 消息信号的通知模块
 *
 * 2.核心功能二
 * 当通信模块，通知当前的动画数据可以执行播放任务的时候，开始解码并播放
 *
 * 3. 核心功能三
 * 当前的动画播放队列数据
 *
 * @param <T> 使用的数据不同，需要通过回调转换的
 */
abstract class BaseAnimationPlayerQueueManager<T : IAnimationPlayData> : BaseNotifyQueueManager<T>(), IAnimationPlayNextSignal<T> {

    // 当需要执行SVGA的播放任务的时候通过此 拦截是否需要
    private var mIOnPerformGiftAnimationPlayDispatcher: IOnPerformGiftAnimationPlayDispatcher<T>? = null
    // 解码并播放动画数据
    private var mOnAnimationPlayTransformer: IAnimationDecodeAndPlayTransformer<T>? = null
    // 当需要执行SVGA的播放任务之前的任务拦截
    private var mOnPerformNextSVGAInterceptor: IOnPerformNextSVGAInterceptor<T>? = null

    /**
     * 动画播放时间的记录
     */
    private var mGiftPlayTimeRecordData = GiftAnimationPlayTimeRecordData()

    /**
     * 礼物动画数据的集合
     */
    private val mGiftAnimationDataQueue = PriorityBlockingQueue<T>()

    /**
     * When set, this dispatcher is asked first about each polled item; with null, every item goes
     * to the transformer path.
     */
    fun setPerformGiftAnimationPlayDispatcher(onPerformGiftAnimationPlayDispatcher: IOnPerformGiftAnimationPlayDispatcher<T>?) {
        mIOnPerformGiftAnimationPlayDispatcher = onPerformGiftAnimationPlayDispatcher
    }

    fun setPerformNextSVGAInterceptor(onPerformNextSVGAInterceptor: IOnPerformNextSVGAInterceptor<T>?) {
        mOnPerformNextSVGAInterceptor = onPerformNextSVGAInterceptor
    }

    /**
     * The transformer is handed this manager as the IAnimationPlayNextSignal for ending its
     * playback.
     */
    fun setAnimationPlayTransformer(animationPlayTransformer: IAnimationDecodeAndPlayTransformer<T>?) {
        mOnAnimationPlayTransformer = animationPlayTransformer
    }

    override fun performAnimationDataResolver() {
        performResolvePlayAnimationData()
    }

    private fun performResolvePlayAnimationData() {
        Timber.i("收到播放消息，去播放")
        // An empty queue swaps in a fresh record, so both times equal now and both flags are
        // false.
        if (mGiftAnimationDataQueue.size == 0) {
            mGiftPlayTimeRecordData = GiftAnimationPlayTimeRecordData()
            Timber.i("当前队列中的动画已全部播放完毕, 重置记录的时间点 队列中等待播放的动画数  = " + mGiftAnimationDataQueue.size)
            return
        } else if (mGiftPlayTimeRecordData.isAnimationPlaying) {
            Timber.i("当前有正在播放的动画, 队列中等待播放的动画 size = " + mGiftAnimationDataQueue.size + ", mGiftSVGAQueue=" + mGiftAnimationDataQueue)
            return
        } else if (mGiftPlayTimeRecordData.isFetchingPlayData) {
            Timber.i("当前正在从队列中获取数据播放动画的数据, 队列中等待播放的动画数  = " + mGiftAnimationDataQueue.size + ", mGiftSVGAQueue=" + mGiftAnimationDataQueue)
            return
        }
        // Stays true only while fetchAnimationPlayData runs; both exits below clear it.
        mGiftPlayTimeRecordData.isFetchingPlayData = true
        Timber.i("动画在播放的过程花费时间了吗 isHaveWaitTime  = " + mGiftPlayTimeRecordData.isHaveWaitTime() + ", isHaveWaitTimeData  = " + mGiftPlayTimeRecordData.isHaveWaitTimeData)

        //从当前的等待队列中，获取需要解码播放的动画数据
        val animationPlayData = fetchAnimationPlayData()
        // When an overriding fetchAnimationPlayData returns null, the start time is pulled back to
        // the last finish time and an empty next signal is sent, which stamps a new finish time.
        if (animationPlayData == null) {
            Timber.i("当前等待队列中的动画已全部播放完毕, 大队列中等待播放的动画数  = " + mGiftAnimationDataQueue.size)
            mGiftPlayTimeRecordData.isFetchingPlayData = false
            mGiftPlayTimeRecordData.startTimes = mGiftPlayTimeRecordData.finishTimes
            sendPlayNextSignalEmpty()
            return
        }
        Timber.i("结束数据的查找")
        mGiftPlayTimeRecordData.isFetchingPlayData = false
        // From here isAnimationPlaying is true, so later signals return early until
        // sendPlayNextSignal reaches finishRecord.
        mGiftPlayTimeRecordData.startRecord()

        Timber.i("如果符合外部拦截的条件，就交由外部执行")
        // For a GiftSVGAPlayData the dispatcher receives TYPE_ANIMATION_SVGA; on the external path
        // nothing here sends the next signal, so the item stays marked playing until
        // sendPlayNextSignal is called.
        if (mIOnPerformGiftAnimationPlayDispatcher != null
                && mIOnPerformGiftAnimationPlayDispatcher!!.isInterceptInnerPlayDispatcher(animationPlayData.getGiftAnimationResourceType(), animationPlayData)) {
            Timber.i("采用外部的拦截逻辑进行播放")
            if (mIOnPerformGiftAnimationPlayDispatcher != null) {
                mIOnPerformGiftAnimationPlayDispatcher!!.performNextGiftAnimationPlayByExternalDispatcher(animationPlayData)
            }
        } else {
            Timber.i("采用内部的逻辑进行播放 当前动画解码播放转发器 mOnAnimationPlayTransformer=$mOnAnimationPlayTransformer")
            if (mOnAnimationPlayTransformer != null) {
                val handled = mOnAnimationPlayTransformer!!.performDecodeAndPlayAnimation(animationPlayData.getGiftAnimationUrl(), animationPlayData, this)
                // False means the transformer did not take the item, so the record is finished at
                // once and the next item is resolved on a following signal.
                if (!handled) {
                    sendPlayNextSignal(animationPlayData)
                }
            }
        }
    }

    /**
     * 从当前的等待队列中，获取需要解码播放的动画数据
     */
    open fun fetchAnimationPlayData(): T? = mGiftAnimationDataQueue.poll()

    /**
     * 当前的等待队列
     */
    val giftAnimationDataAQueue: PriorityBlockingQueue<T>
        get() = mGiftAnimationDataQueue

    /**
     * 将使用者的数据添加都队列中去
     */
    fun enqueue(giftSVGAPlayData: T?): Boolean {
        // Only non-null items are checked; for example a GiftSVGAPlayData with an empty url
        // returns false here, is not queued and posts no signal.
        if (giftSVGAPlayData != null && !giftSVGAPlayData.isIgnoreEmptyAnimationUrlCheck() && TextUtils.isEmpty(giftSVGAPlayData.getGiftAnimationUrl())) {
            Timber.i("收到需要播放的礼物, 但是地址不合法，不排队, url = " + giftSVGAPlayData.getGiftAnimationUrl())
            return false
        }
        Timber.i("收到需要播放的礼物,是否忽略对动画地址的检测=" + giftSVGAPlayData?.isIgnoreEmptyAnimationUrlCheck() + ", 加入排队, url = " + giftSVGAPlayData?.getGiftAnimationUrl())
        // PriorityBlockingQueue without a comparator orders items by their natural ordering, so
        // items must be Comparable and poll returns the least one; offer on this unbounded queue
        // returns true.
        val queuedSuccess = mGiftAnimationDataQueue.offer(giftSVGAPlayData!!)
        Timber.i("收到需要播放的礼物, 加入队列是否成功 queuedSuccess=$queuedSuccess, 当前队列中的数量为：" + mGiftAnimationDataQueue.size + ", 队列中的数据mGiftSVGAQueue=" + mGiftAnimationDataQueue)

        //通知尝试重新查找队列中的数据
        sendTryResolveNotifySignalMessage()
        return queuedSuccess
    }

    /**
     * 从礼物动画的队列中移除
     */
    fun remove(subQueue: PriorityQueue<T>) {
        // Removes every queued element equal to one in subQueue; GiftSVGAPlayData does not
        // override equals, so for it only the same instances are removed.
        mGiftAnimationDataQueue.removeAll(subQueue)
    }

    fun sendPlayNextSignalEmpty() {
        sendPlayNextSignal(null)
    }

    /**
     * 通知播放下一个动画
     */
    override fun sendPlayNextSignal(animationPlayData: T?) {
        Timber.i("通知播放下一个动画...animationPlayData=$animationPlayData")
        performSendPlayNextSignal(animationPlayData)
    }

    /**
     * @param svgaPlayData 当当前的队列执行完，需要再空转的时候，使用的是空数据
     */
    protected fun performSendPlayNextSignal(svgaPlayData: T? = null) {
        performPlayNextSignal()
    }

    private fun performPlayNextSignal() {
        Timber.i("发出信号，从队列中检索下一个礼物动画的数据，是否播放由队列中的逻辑来断定")

        //结束的时候，添加结束的时间
        mGiftPlayTimeRecordData.finishRecord()

        //通知尝试重新查找队列中的数据
        sendTryResolveNotifySignalMessage()
    }

    /**
     * 判断在一段时间内，是否有新的数据添加到队列中
     */
    fun isHaveNewGiftEnqueueBetweenPlayTime(targetTimes: Long): Boolean {
        // Example: with a last finish time of 1500, a target of 1000 gives true and a target of
        // 2000 gives false.
        return mGiftPlayTimeRecordData.isHaveNewGiftEnqueueBetweenPlayTime(targetTimes)
    }

    fun fetchPlayTimeInfo(): String {
        return mGiftPlayTimeRecordData.fetchPlayTimeInfo()
    }

    /**
     * 需要执行svga的播放任务时，移交SVGA的播放任务
     */
    interface IOnPerformNextSVGAInterceptor<T> {
        /**
         * @return true 如果拦截，父类不执行下一个动画数据的协会
         */
        fun isInterceptPerformPlayNextSignal(svgaPlayData: T): Boolean

        /**
         * 是否拦截下一个SVGA的播放
         */
        fun onInterceptorPerformNextPlayHandle(svgaPlayData: T)
    }

    /**
     * 需要执行svga的播放任务时，移交SVGA的播放任务
     */
    interface IOnPerformGiftAnimationPlayDispatcher<T> {
        /**
         * @return true 如果拦截这个任务，使用外部的逻辑进行播放
         */
        fun isInterceptInnerPlayDispatcher(giftAnimationResourceType: Int, giftSVGAPlayData: T): Boolean

        /**
         * 执行外部的逻辑进行SVGA的播放
         */
        fun performNextGiftAnimationPlayByExternalDispatcher(giftSVGAPlayData: T?)
    }

    override fun destroy() {
        super.destroy()
        // super.destroy first drops pending signal messages; then the queue and all three
        // callbacks are released, while the time record is left as is.
        mGiftAnimationDataQueue.clear()
        mIOnPerformGiftAnimationPlayDispatcher = null
        mOnAnimationPlayTransformer = null
        mOnPerformNextSVGAInterceptor = null
    }


}
