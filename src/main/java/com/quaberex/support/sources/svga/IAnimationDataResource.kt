package com.quaberex.support.sources.svga

/**
 * 礼物动画播放的数据资源
 * <br></br>IAnimationDataResource
 * <br></br>============================
 */
interface IAnimationDataResource : IAnimationDataCacheable {

    /**
     * 资源的请求地址
     */
    fun getGiftAnimationUrl(): String?

    /**
     * 获取礼物动画资源的来源
     */
    fun getGiftAnimationResourceType(): Int

    /**
     * 需要指定的缓存的类型
     */
    val cacheType: Int


}
