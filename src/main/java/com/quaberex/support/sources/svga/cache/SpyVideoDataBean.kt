/*
 * Mutable holder that pairs a cache key, cache type and source URL with one decoded SVGA entity;
 * every field starts unset, as null or -1 for the type.
 */
package com.quaberex.support.sources.svga.cache

import com.opensource.svgaplayer.SVGAVideoEntity

class SpyVideoDataBean {
    /**
     * 缓存的组合key
     */
    var combineKey: String? = null

    /**
     * 缓存资源类型
     */
    var cacheType: Int = -1

    /**
     * 加载资源的url
     */
    var targetUrl: String? = null

    /**
     * 解码后的SVGA数据
     */
    var svgaVideoEntity: SVGAVideoEntity? = null

    /**
     * Prints only the entity's imageMapSize rather than the entity itself, and shows null when no
     * entity is set.
     */
    override fun toString(): String {
        return "SpyVideoDataBean(combineKey=$combineKey, cacheType=$cacheType, targetUrl=$targetUrl, getImageMapSize=${svgaVideoEntity?.imageMapSize})"
    }

}
