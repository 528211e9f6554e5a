/*
 * Serializable contract through which a resource reports whether it stays in the inner cache.
 */
package com.quaberex.support.sources.svga

import java.io.Serializable

interface IAnimationDataCacheable : Serializable{
    /**
     * 是否缓存数据
     */
    fun isKeepInInnerCache(): Boolean
}
