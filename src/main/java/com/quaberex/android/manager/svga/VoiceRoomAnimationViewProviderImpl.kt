/*
 * Holds the gift container and two player views that callers assign, handing them out through the
 * provider interface. Each getter returns null until its field is set. `destroy` stops only the
 * SVGA view's animation and leaves all three references in place.
 */
package com.quaberex.android.manager.svga

import android.widget.FrameLayout

import com.opensource.svgaplayer.SVGAImageView
import com.yy.yyeva.view.EvaAnimViewV3

class VoiceRoomAnimationViewProviderImpl : IVoiceRoomAnimationViewProvider {
    /**
     * 礼物动画容器
     */
    var mFlGiftTranslationContainer: FrameLayout? = null

    /**
     * 礼物动画SVGAImageView
     */
    var mEntryPartyScreenGiftSVGAImageView: SVGAImageView? = null

    /**
     * 礼物动画EvaView
     */
    var mEntryPartyScreenGiftEvaView: EvaAnimViewV3? = null

    override fun getFlGiftTranslationContainer(): FrameLayout? {
        return mFlGiftTranslationContainer
    }

    override fun enterPartyAnimationView(): SVGAImageView? {
        return mEntryPartyScreenGiftSVGAImageView
    }

    override fun enterPartyEvaView(): EvaAnimViewV3? {
        return mEntryPartyScreenGiftEvaView
    }

    override fun destroy() {
        mEntryPartyScreenGiftSVGAImageView?.stopAnimation(true)
    }
}
