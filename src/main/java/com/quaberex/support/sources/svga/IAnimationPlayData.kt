/*
 * Contract for queue items: adds a direct type defaulting to 0, a repeat count defaulting to
 * DEFAULT_LOOP_COUNT of 1, special play data, and whether enqueue skips its empty-url check.
 */
package com.quaberex.support.sources.svga

interface IAnimationPlayData : IAnimationDataResource {

    companion object {
        const val DEFAULT_LOOP_COUNT = 1
    }

    /**
     * @return 动画数据类型
     */
     fun getGiftDirectType(): Int {
        return 0
    }

    /**
     * @return 动画播放的循环次数
     */
     fun getRepeatCount(): Int {
        return DEFAULT_LOOP_COUNT
    }

    /**
     * @return 特殊动画地播放数据
     */
    fun getSpecialGiftAnimationData():ISpecialGiftAnimationPlayData?

    /**
     * @return 是否忽略对动画资源的有效性的判断
     */
     fun isIgnoreEmptyAnimationUrlCheck():Boolean
}
