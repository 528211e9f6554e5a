/*
 * Describes one animation to play: image and SVGA sources, display text, effect type, start,
 * finish and move times, loop count, a mutable handled flag, and checks on its timing.
 */
package com.quaberex.android.manager.svga

interface IAnimationDataConfig {
    /**
     * 图片地址
     */
    fun getImageUrl(): String?

    fun getShowContent(): String?

    var isFinishAndAlreadyHandle: Boolean

    /**
     * 动画效果
     */
    fun getAnimationEffectType(): Int

    /**
     * 播放开始时间
     *
     * @return
     */
    fun getStartTime(): Long

    /**
     * 播放结束时间
     *
     * @return
     */
    fun getFinishTime(): Long

    /**
     * 开始移动时间
     *
     * @return
     */
    fun getMoveTime(): Long

    /**
     * 循环次数
     *
     * @return
     */
    fun getAnimationLoopCount(): Int

    /**
     * Report whether the start or finish time has been reached.
     */
    fun isReachStartDuration(): Boolean

    fun isReachFinishDuration(): Boolean

    /**
     * svg 动画地址
     *
     * @return
     */
    fun getSVGAAnimationUrl(): String?
}
