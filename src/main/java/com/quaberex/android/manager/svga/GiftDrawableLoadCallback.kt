/*
 * Image load callback that, once a gift's image is ready, passes the gift, its display type and
 * the drawable to the resolver to start the flying animation.
 */
package com.quaberex.android.manager.svga

import android.graphics.drawable.Drawable

import com.quaberex.android.manager.UrlImageDrawableCacheManager
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean

/**
 * 礼物图片加载完成后，分发礼物飞行动画
 */
internal class GiftDrawableLoadCallback(
    private val resolver: VoiceRoomGiftAnimationResolver,
    private val voiceRoomGiftDataBean: VoiceRoomGiftDataBean,
    private val giftDisplayType: Int,
) :
    UrlImageDrawableCacheManager.IOnLoadDrawableResourceCallback {
    override fun onResourceReady(success: Boolean, resource: Drawable?) {
        // A failed load starts no animation.
        if (success) {
            resolver.dispatchGiftTranslateAnimationView(
                voiceRoomGiftDataBean,
                giftDisplayType,
                resource
            )
        }
    }
}
