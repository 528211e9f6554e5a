/*
 * Holds the data for one voice-room gift or entry animation and exposes it to the animation player
 * through IAnimationPlayData. Callers build an instance with one of the constructors and can then
 * tag it as an entry animation with packEntryData. The player reads it through the interface
 * getters. Instances order themselves by gift worth, highest first, so a sorted collection or
 * priority queue of them yields the most valuable gift before cheaper ones.
 */
package com.quaberex.android.manager.svga

import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.support.sources.svga.IAnimationPlayData
import com.quaberex.support.sources.svga.ISpecialGiftAnimationPlayData
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType

/**
 * Mutable holder: every field can be changed after construction, and packEntryData changes the
 * object in place.
 */
class VoiceRoomGiftAnimationPlayData : Comparable<VoiceRoomGiftAnimationPlayData>, IAnimationPlayData {

    /**
     * No constructor sets this flag, so it stays false until a caller assigns it. In this class it
     * is read only by toString.
     */
    var isSelfGiveGift: Boolean = false

    //礼物动画播放类型
    private var mGiftDirectType: Int = ConstantsUtil.TYPE_GIFT_ANIMATION_RECEIVE

    //礼物动画url
    var giftAnimation: String? = null

    //礼物价值
    var giftWorth: Long = 0L

    /**
     * Set by the constructors and overwritten by packEntryData.
     */
    var giftGiveUserId: String = ""

    //进入队列的时间
    var pushQueueTimes: Long = System.currentTimeMillis()

    //是否需要忽略空的svga链接
    var isIgnoreEmptyUrlCheck: Boolean = false

    var specialGiftSvgaPlayData: ISpecialGiftAnimationPlayData? = null

    var loopCount: Int = 1

    // 礼物动画资源类型
    var giftResourceType: Int = 0

    //是否为入场动画
    var isEntryAnimation: Boolean = false

    var giftSenderAvatar: String? = null

    var giftReceiverAvatar: String? = null

    /**
     * Sets the same defaults as the field initializers, which run first, so the result is
     * identical to the initial values.
     */
    constructor() {
        mGiftDirectType = ConstantsUtil.TYPE_GIFT_ANIMATION_RECEIVE
        giftGiveUserId = ""
        pushQueueTimes = System.currentTimeMillis()
        loopCount = 1
    }

    /**
     * Full parameter object creation
     *
     * @param giftGiveUserId                 礼物赠送方用户id
     * @param giftGiveUserAvaatar            礼物赠送用户头像资源
     * @param giftReceiverAvatar             礼物接收用户头像资源
     * @param giftAnimation                  svga资源
     * @param giftWorth                      礼物价值，用于礼物从大到小排列
     * @param loopCount                      需要循环播放的次数
     * @param isIgnoreEmptyAnimationUrlCheck 是否忽略空的svga链接
     * @param giftSvgaPlayData               特殊礼物数据
     */
    @JvmOverloads
    constructor(
        giftGiveUserId: String,
        giftGiveUserAvaatar: String,
        giftReceiverAvatar: String,
        giftAnimation: String?,
        giftWorth: Long,
        loopCount: Int = 1,
        isIgnoreEmptyAnimationUrlCheck: Boolean = false,
        giftSvgaPlayData: ISpecialGiftAnimationPlayData? = null
    ) {
        // Avatars are non-null here. The overload below passes empty strings for them.
        this.giftGiveUserId = giftGiveUserId
        this.giftSenderAvatar = giftGiveUserAvaatar
        this.giftReceiverAvatar = giftReceiverAvatar
        this.mGiftDirectType = mGiftDirectType
        this.giftAnimation = giftAnimation
        this.giftWorth = giftWorth
        this.pushQueueTimes = System.currentTimeMillis()
        this.isIgnoreEmptyUrlCheck = isIgnoreEmptyAnimationUrlCheck
        this.loopCount = loopCount
        this.specialGiftSvgaPlayData = giftSvgaPlayData
    }

    /**
     * 将此对象包装成入场动画数据
     *
     * @param belongUserId 用户id
     * @return 入场动画数据
     */
    fun packEntryData(belongUserId: String): VoiceRoomGiftAnimationPlayData {
        // Returns the same instance rather than a copy, so any other holder of this object sees
        // the new user id and the entry flag.
        giftGiveUserId = belongUserId
        isEntryAnimation = true
        return this
    }

    /**
     * 创建一个动画数据
     *
     * @param giftGiveUserId   用户id
     * @param giftAnimation    svga资源
     * @param giftWorth        礼物价值
     * @param isEntryAnimation 是否为入场动画
     * @param giftSvgaPlayData 特殊礼物数据
     */
    constructor(
        giftGiveUserId: String,
        giftAnimation: String?,
        giftWorth: Long,
        isEntryAnimation: Boolean,
        giftSvgaPlayData: ISpecialGiftAnimationPlayData?
    ) : this(
        giftGiveUserId,
        "",
        "",
        giftAnimation,
        giftWorth,
        1,
        false,
        giftSvgaPlayData
    ) {
        // Assigned after delegation because the delegated constructor has no entry-animation
        // parameter. Loop count is fixed at 1 and the empty-URL check is not ignored.
        this.isEntryAnimation = isEntryAnimation
    }

    /**
     * Always yields TYPE_GIFT_ANIMATION_RECEIVE, because the private field is never given any
     * other value.
     */
    override fun getGiftDirectType(): Int {
        return mGiftDirectType
    }

    override fun getGiftAnimationUrl(): String? {
        return giftAnimation
    }

    override fun getGiftAnimationResourceType(): Int {
        return giftResourceType
    }

    override fun isKeepInInnerCache(): Boolean {
        return false
    }

    /**
     * Every instance reports the same TYPE_ALL_GIFT cache category, whatever its content.
     */
    override val cacheType: Int get() {
        return ISVGADataCacheStrategyType.TYPE_ALL_GIFT
    }

    override fun getSpecialGiftAnimationData(): ISpecialGiftAnimationPlayData? {
        return specialGiftSvgaPlayData
    }

    override fun isIgnoreEmptyAnimationUrlCheck(): Boolean {
        return isIgnoreEmptyUrlCheck
    }

    /**
     * loopCount is passed through as given, with no range check, so 0 or negative values reach the
     * player unchanged.
     */
    override fun getRepeatCount(): Int {
        return loopCount
    }

    fun setGiftAnimationResourceType(giftAnimationResourceType: Int) {
        giftResourceType = giftAnimationResourceType
    }

    /**
     * giftReceiverAvatar is not included in the output.
     */
    override fun toString(): String {
        return "VoiceRoomGiftSVGAPlayData{" +
                "giftDirectType=" + mGiftDirectType +
                ", giftAnimation='" + giftAnimation + '\''.toString() +
                ", giftWorth=" + giftWorth +
                ", giftGiveUserId=" + giftGiveUserId +
                ", isSelfGiveGift=" + isSelfGiveGift +
                ", pushQueueTimes=" + pushQueueTimes +
                ", isIgnoreEmptyUrlCheck=" + isIgnoreEmptyUrlCheck +
                ", specialGiftSvgaPlayData=" + specialGiftSvgaPlayData +
                ", loopCount=" + loopCount +
                ", giftAnimationResourceType=" + giftResourceType +
                ", isEntryAnimation=" + isEntryAnimation +
                ", giftSenderAvatar=" + giftSenderAvatar +
                "}"
    }

    /**
     * Compares in reverse to sort by descending worth. Example: if this has worth 100 and other
     * has 50, 50.compareTo(100) gives -1, so this sorts first. Equal worth returns 0, because
     * pushQueueTimes is not consulted as a tiebreaker.
     */
    override fun compareTo(other: VoiceRoomGiftAnimationPlayData): Int {
        return other.giftWorth.compareTo(this.giftWorth)
    }
}
