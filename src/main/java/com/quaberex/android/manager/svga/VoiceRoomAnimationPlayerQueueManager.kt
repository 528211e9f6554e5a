/*
 * Queues voice room gift animations and, whenever the base manager asks for the next one, picks
 * one entry from those enqueued within the base class's play-time window. The constructor
 * registers a decode dispatcher built on the container as the play transformer. `destroy` tears
 * that dispatcher down after the base teardown. Selection narrows the windowed entries to the
 * user's own gifts when any exist. It then prefers an entry animation, then a gift the optional
 * special-gift filter accepts, then the queue head. Every windowed entry leaves the shared queue
 * on each pick, so unchosen ones are dropped rather than kept.
 */
package com.quaberex.android.manager.svga

import android.text.TextUtils
import android.widget.FrameLayout

import com.quaberex.support.sources.svga.BaseAnimationPlayerQueueManager
import com.quaberex.support.sources.svga.ISpecialGiftAnimationPlayData

import java.util.PriorityQueue

import timber.log.Timber

class VoiceRoomAnimationPlayerQueueManager(private val animationContainer: FrameLayout?) :
    BaseAnimationPlayerQueueManager<VoiceRoomGiftAnimationPlayData>() {

    /**
     * Nullable so `destroy` can release it; it is assigned once in `init`.
     */
    private var animationDataDecodeDispatcher: AnimationDataDecodeDispatcher<VoiceRoomGiftAnimationPlayData>? =
        null

    init {
        animationDataDecodeDispatcher = AnimationDataDecodeDispatcher(animationContainer)
        // The `!!` cannot fail because the field was assigned on the line above.
        setAnimationPlayTransformer(animationDataDecodeDispatcher!!)
    }

    /**
     * 查询当前等待播放动画列表
     */
    override fun fetchAnimationPlayData(): VoiceRoomGiftAnimationPlayData? {
        // This and the other PriorityQueues are ordered by `VoiceRoomGiftAnimationPlayData`'s own
        // comparison, so `poll` returns whichever entry that comparison ranks first.
        val waitCountQueue = PriorityQueue<VoiceRoomGiftAnimationPlayData>()

        // 筛选出时间间隔内的数据
        giftAnimationDataAQueue.forEach {
            if (isHaveNewGiftEnqueueBetweenPlayTime(it.pushQueueTimes)) {
                waitCountQueue.add(it)
            }
        }
        val waitCount = waitCountQueue.size

        // waitCount等于0，则证明播放间隔内没有进入礼物队列。直接返回
        if (waitCount == 0) {
            Timber.i("在动画等待播放期间，当前大队列中没有等待播放的动画, ${fetchPlayTimeInfo()}")
            return null
        }

        // Own gifts are copied here, and the same objects also stay in `waitCountQueue`.
        val targetFilterQueue = PriorityQueue<VoiceRoomGiftAnimationPlayData>()
        waitCountQueue.iterator().forEach {
            if (it.isSelfGiveGift) {
                targetFilterQueue.add(it)
                Timber.i("当前队列中的动画 等待队列中有自己作为送礼者的数据, 数据为： giftSvgaPlayData = $it")
            }
        }

        // Every windowed entry is removed from the shared queue below, whichever one is chosen.
        // For example, with own gift A and another user's entry animation B both in the window,
        // the pool is only [A]. A plays and B is discarded.
        Timber.i("查找礼物,并且是礼物价值最高的并清空等待队列waitGiftSVGAQueue之前 mGiftSVGAQueue= $giftAnimationDataAQueue")
        // 遍历完成，删除waitCountQueue。
        giftAnimationDataAQueue.removeAll(waitCountQueue)

        // 有自己作为送礼者的动画时，只在这些动画中筛选
        val selfSendGiftWaitCount = targetFilterQueue.size
        // The pool is the own gifts when at least one exists; otherwise all windowed entries
        // compete.
        val selfGiftWaitQueue = if (selfSendGiftWaitCount > 0) {
            Timber.i("当前队列中的动画 等待队列中有自己作为送礼者的数据 selfSendGiftWaitCount = $selfSendGiftWaitCount, waitSelfSendGiftSVGAQueue = $targetFilterQueue")
            targetFilterQueue
        } else {
            waitCountQueue
        }

        // 筛选进场座驾
        var giftSvgaData = fetchEntrySVGAPlayData(selfGiftWaitQueue)

        // 在select中筛选出的播放结果不是null，直接返回。如果是null。那么从所有礼物中筛选最有的播放队列
        if (giftSvgaData == null) {
            // if target has B2 Gift. then select B2 Gift data
            giftSvgaData = fetchB2GiftSVGAPlayData(selfGiftWaitQueue)
        }
        Timber.i("当前队列中的动画 等待队列中有自己的, 并准备清空等待队列 waitCount = $waitCount, " +
                "selfSendGiftWaitCount=$selfSendGiftWaitCount, 等待队列 waitGiftSVGAQueue = $selfGiftWaitQueue")
        // This is the fallback when the pool has neither an entry animation nor a special gift.
        // The pool is never empty here, because `waitCount` > 0 and the own-gift pool is used only
        // when non-empty, so `poll` returns a value.
        if (giftSvgaData == null) {
            Timber.i("等待队列中没有自己作为送礼者的礼物，没有找到B2礼物, targetFilterQueue等待队列 = $selfGiftWaitQueue")
            // 没有找到最大值，没有B2礼物。策略：从B2礼物的筛选队列中，选现价值最大的。然后删除所有队列。等待下次排队
            giftSvgaData = selfGiftWaitQueue.poll()

            Timber.i(
                "等待队列中没有找到B2礼物, selfSendGiftWaitCount=$selfSendGiftWaitCount, " +
                        "从targetFilterQueue等待队列取出价值最大的动画 = $giftSvgaData"
            )
        } else {
            Timber.i("等待队列中自己作为送礼者的礼物 selfSendGiftWaitCount=$selfSendGiftWaitCount,  但是找到B2礼物  = $giftSvgaData")
        }


        targetFilterQueue.clear()
        waitCountQueue.clear()

        // Both sizes logged here are always 0 because the queues were cleared just before.
        Timber.i(
            "当前队列中的动画 等待队列中, 并且是礼物价值最高的并清空等待队列 waitCount = ${waitCountQueue.size}, " + "" +
                    "有自己的 selfSendGiftWaitCount=${targetFilterQueue.size}, 当前准备播放的动画数据  = $giftSvgaData"
        )
        return giftSvgaData
    }

    /**
     * Returns the first-ranked entry animation in the pool, or null if it has none. The pool
     * itself is not modified.
     */
    private fun fetchEntrySVGAPlayData(targetFilterQueue: PriorityQueue<VoiceRoomGiftAnimationPlayData>): VoiceRoomGiftAnimationPlayData? {
        // 筛选出进场动画
        val waitEntrySVGAQueue = PriorityQueue<VoiceRoomGiftAnimationPlayData>()
        targetFilterQueue.iterator().forEach {
            if (it.isEntryAnimation) {
                waitEntrySVGAQueue.add(it)
            }
        }

        val targetListSize = waitEntrySVGAQueue.size
        // 如果有进场动画 那么直接返回
        return if (targetListSize > 0) {
            // 取出进场动画的最大值

            val giftSvgaPlayData = waitEntrySVGAQueue.poll()
            Timber.i("等待队列中找到进场座驾, 从waitGiftSVGAQueue等待队列取出最大价值的礼物= $giftSvgaPlayData, 取出之前的大小size=$targetListSize, 取出后的队列 waitEntrySVGAQueue=$waitEntrySVGAQueue")
            giftSvgaPlayData
        } else {
            //队列中，没有进场动画
            null
        }
    }

    /**
     * Returns null without scanning when no filter is set. Otherwise it returns the first-ranked
     * entry the filter accepts and leaves the pool untouched.
     */
    private fun fetchB2GiftSVGAPlayData(targetFilterQueue: PriorityQueue<VoiceRoomGiftAnimationPlayData>): VoiceRoomGiftAnimationPlayData? {
        if (specialGiftFilter == null) {
            return null
        }
        // 筛选出B2礼物
        val waitB2GiftSVGAQueue = PriorityQueue<VoiceRoomGiftAnimationPlayData>()
        targetFilterQueue.iterator().forEach {
            if (specialGiftFilter?.isSpecialGift(it) == true) {
                waitB2GiftSVGAQueue.add(it)
            }
        }

        val targetListSize = waitB2GiftSVGAQueue.size
        var giftSvgaPlayData: VoiceRoomGiftAnimationPlayData? = null
        // 如果有B2礼物 那么直接返回
        if (targetListSize > 0) {
            // 取出B2礼物的最大值

            giftSvgaPlayData = waitB2GiftSVGAQueue.poll()
            Timber.i("等待队列中找到B2礼物,从mGiftSVGAQueue等待队列取出最大价值的礼物= $giftSvgaPlayData, 取出之前的大小size=$targetListSize, 取出后的队列 waitB2GiftSVGAQueue=$waitB2GiftSVGAQueue")

        }
        return giftSvgaPlayData
    }

    /**
     * 其他调用者入队
     */
    fun enqueue(
        giftGiveUserId: String,
        url: String?,
        giftWorth: Long = 0L,
        loopCount: Int,
        isIgnoreEmptyAnimationUrlCheck: Boolean,
        giftAnimationResourceType: Int,
        iGiftSVGAPlayData: ISpecialGiftAnimationPlayData? = null
    ): Boolean {
        // isIgnoreEmptyAnimationUrlCheck 是否忽略地址判空 true的话，则忽略地址判空。
        if (!isIgnoreEmptyAnimationUrlCheck && TextUtils.isEmpty(url)) {
            Timber.i("收到需要播放的礼物, 但是地址不合法，不排队。 url = $url")
            return false
        }
        // Entries built here carry empty sender and receiver avatars, so only the user, URL, worth and
        // loop count are available for ordering and logging.
        val giftPlayData = VoiceRoomGiftAnimationPlayData(
            giftGiveUserId = giftGiveUserId,
            giftGiveUserAvaatar = "",
            giftReceiverAvatar = "",
            giftAnimation = url,
            giftWorth = giftWorth,
            loopCount = loopCount,
            isIgnoreEmptyAnimationUrlCheck = isIgnoreEmptyAnimationUrlCheck
        )
        // Resource type is not a constructor parameter, so it is set before the entry is handed to
        // the base `enqueue`.
        giftPlayData.giftResourceType = giftAnimationResourceType
        Timber.i("收到需要播放的礼物, 加入队列的礼物数据 url = $url, gift data = $giftPlayData")
        return enqueue(giftPlayData)
    }

    /**
     * 入队
     */
    fun enqueue(
        isIgnoreEmptyAnimationUrlCheck: Boolean,
        giftSvgaPlayData: VoiceRoomGiftAnimationPlayData?
    ): Boolean {
        // isIgnoreEmptyAnimationUrlCheck 是否忽略地址判空 true的话，则忽略地址判空。
        if (giftSvgaPlayData == null || (!isIgnoreEmptyAnimationUrlCheck && TextUtils.isEmpty(giftSvgaPlayData.giftAnimation))) {
            // A null entry is always rejected; an empty URL is rejected only when the check is not
            // ignored. Either way the caller gets false.
            Timber.i("收到需要播放的礼物, 但是地址不合法，不排队。 url = ${giftSvgaPlayData?.giftAnimation}")
            return false
        }
        Timber.i("收到需要播放的礼物, 加入队列的礼物数据 url = ${giftSvgaPlayData.giftAnimation}, gift data = $giftSvgaPlayData")

        return enqueue(giftSvgaPlayData)
    }

    /**
     * While null, the special-gift step of selection is skipped. Setting it takes effect on the
     * next pick.
     */
    private var specialGiftFilter: IOnSpecialGiftFilter? = null

    fun setSpecialGiftFilter(filter: IOnSpecialGiftFilter?) {
        this.specialGiftFilter = filter
    }

    /**
     * The dispatcher is nulled after destroying it, so a repeated call does not reach it again.
     */
    override fun destroy() {
        super.destroy()
        animationDataDecodeDispatcher?.destroy()
        animationDataDecodeDispatcher = null
    }


    /**
     * Supplies the special-gift rule; an entry for which it returns true ranks after entry
     * animations and before the plain queue head.
     */
    interface IOnSpecialGiftFilter {
        fun isSpecialGift(giftPlayAnimation: VoiceRoomGiftAnimationPlayData): Boolean
    }
}
