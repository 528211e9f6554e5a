/*
 * Concrete SVGA gift item for the play queue, carrying gift type, animation url, loop count, name
 * and avatar. It reports the SVGA resource type and the all-gift cache type and is not kept in the
 * inner cache. It never skips the empty-url check, so enqueue rejects it when its url is empty.
 */
package com.quaberex.support.sources.svga

import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType
import java.io.Serializable

/**
 *
 * <br></br>GiftSVGAPlayData
 * <br></br>============================
 * <br></br>礼物动画的播放模型</br>
 */
class GiftSVGAPlayData : Comparable<GiftSVGAPlayData>, Serializable, IAnimationPlayData {

    var avatar: String? = null
    var name: String? = null

    var giftType: Int = 0
    var giftAnimation: String?
    var loopCount = 1

    constructor(giftType: Int, giftAnimation: String?) {
        this.giftType = giftType
        this.giftAnimation = giftAnimation
    }

    constructor(giftType: Int, giftAnimation: String, loopCount: Int) {
        this.giftType = giftType
        this.giftAnimation = giftAnimation
        this.loopCount = loopCount
    }

    override fun getGiftDirectType(): Int {
        return giftType
    }

    override fun getGiftAnimationUrl(): String? {
        return giftAnimation
    }

    override fun getRepeatCount(): Int {
        return loopCount
    }

    override val cacheType: Int get() {
        return ISVGADataCacheStrategyType.TYPE_ALL_GIFT
    }

    override fun getGiftAnimationResourceType(): Int {
        return IGiftAnimationResourceType.TYPE_ANIMATION_SVGA
    }

    override fun getSpecialGiftAnimationData(): ISpecialGiftAnimationPlayData? {
        return null
    }

    override fun isIgnoreEmptyAnimationUrlCheck(): Boolean {
        return false
    }

    override fun isKeepInInnerCache(): Boolean {
        return false
    }

    /**
     * Orders by giftType ascending, so the queue polls giftType 3 before 7; equal types compare as
     * 0, and PriorityBlockingQueue fixes no poll order among them.
     */
    override fun compareTo(other: GiftSVGAPlayData): Int {
        if (this.giftType > other.giftType) {
            return 1
        } else if (this.giftType < other.giftType) {
            return -1
        }
        return 0
    }
}
