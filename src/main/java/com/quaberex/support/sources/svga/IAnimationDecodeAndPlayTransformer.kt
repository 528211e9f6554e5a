package com.quaberex.support.sources.svga

/**
 * 解码并播放动画数据
 */
interface IAnimationDecodeAndPlayTransformer<T> {
    /**
     * @param animationPlayData 需要进行播放动画的数据
     * @param playNextSignal    当前动画播放的任务结束后，用于通知执行下一个动画
     *
     * @return 返回false，父类要执行下一个动画的任务
     */
    fun performDecodeAndPlayAnimation(url:String?,animationPlayData: T, playNextSignal: IAnimationPlayNextSignal<T>): Boolean
}
