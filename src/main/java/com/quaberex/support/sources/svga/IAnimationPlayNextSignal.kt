package com.quaberex.support.sources.svga

/**
 * 启动通知执行下一个动画播放任务
 */
interface IAnimationPlayNextSignal<T> {
    /**
     * @param animationPlayData 需要进行播放动画的数据，可以为空
     */
    fun sendPlayNextSignal(animationPlayData: T?=null)

}
