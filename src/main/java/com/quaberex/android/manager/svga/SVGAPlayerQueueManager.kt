/*
 * Queues GiftSVGAPlayData items on BaseAnimationPlayerQueueManager, marking each as a ride or an
 * entry effect and attaching an avatar and a name. The init block builds an
 * AnimationDataDecodeDispatcher over the container and registers it as the play transformer. It
 * also keeps a reference so that destroy can release the dispatcher after the base queue shuts
 * down.
 */
package com.quaberex.android.manager.svga

import android.text.TextUtils
import android.widget.FrameLayout

import com.quaberex.support.sources.svga.BaseAnimationPlayerQueueManager
import com.quaberex.support.sources.svga.GiftSVGAPlayData

import timber.log.Timber

class SVGAPlayerQueueManager(
    private var animationContainer: FrameLayout,
)  : BaseAnimationPlayerQueueManager<GiftSVGAPlayData>() {

    private var mAnimationDataDecodeDispatcher: AnimationDataDecodeDispatcher<GiftSVGAPlayData>? = null

    init {
        val dispatcher = AnimationDataDecodeDispatcher<GiftSVGAPlayData>(animationContainer)
        mAnimationDataDecodeDispatcher = dispatcher
        setAnimationPlayTransformer(dispatcher)
    }

    /**
     * The int argument is not kept as a property, and the enqueue methods store ordinal instead,
     * so RIDE is 1 and ENTRY_EFFECT is 0, not 1001 and 1000.
     */
    enum class GiftType(type: Int) {
        /**
         * 进场特效
         */
        ENTRY_EFFECT(1000),

        /**
         * 座驾
         */
        RIDE(1001)
    }

    /**
     * 收到需要播放的礼物
     * @param sendOrReceive
     * @param url
     */
    fun enqueue(sendOrReceive:Int, url: String, avatar: String, name: String): Boolean {
        // An empty URL is logged and refused with false; otherwise the base enqueue result is
        // returned.
        if (TextUtils.isEmpty(url)) {
            Timber.i("收到需要播放的礼物, 但是地址不合法，不排队。 direction  = $sendOrReceive,  url = $url")
            return false
        }
        val giftSVGAPlayData = GiftSVGAPlayData(sendOrReceive, url).apply {
            giftType = GiftType.RIDE.ordinal
            this.avatar = avatar
            this.name = name
        }
        Timber.i("收到需要播放的礼物, 加入排队 direction  = $sendOrReceive, avatar = $avatar, name = $name  url = $url， giftSVGAPlayData=$giftSVGAPlayData")
        return enqueue(giftSVGAPlayData)
    }

    /**
     * Same as enqueue, except that giftType is ENTRY_EFFECT's ordinal, 0.
     */
    fun enqueueEntryEffect(sendOrReceive:Int, url: String, avatar: String, name: String): Boolean {
        if (TextUtils.isEmpty(url)) {
            Timber.i("收到需要播放的礼物, 但是地址不合法，不排队。 direction  = $sendOrReceive,  url = $url")
            return false
        }
        val giftSVGAPlayData = GiftSVGAPlayData(sendOrReceive, url).apply {
            giftType = GiftType.ENTRY_EFFECT.ordinal
            this.avatar = avatar
            this.name = name
        }
        Timber.i("收到需要播放的礼物, 加入排队 direction  = $sendOrReceive, avatar = $avatar, name = $name  url = $url， giftSVGAPlayData=$giftSVGAPlayData")
        return enqueue(giftSVGAPlayData)
    }

    /**
     * The base queue is destroyed before the dispatcher, and the field is then nulled so a
     * repeated destroy skips the dispatcher.
     */
    override fun destroy() {
        super.destroy()
        mAnimationDataDecodeDispatcher?.destroy()
        mAnimationDataDecodeDispatcher = null
    }
}
