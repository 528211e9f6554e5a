/*
 * Keeps decoded SVGA entities in an android.util.LruCache keyed by string, with a budget for each
 * type chosen once in init. Types accepted by isCacheBySVGSize weigh one unit per entity, so
 * resize(n) caps them at n entries. Other types weigh each entity by its byte count in kilobytes
 * and get a share of the heap limit. When LruCache evicts an entry to make room, entryRemoved
 * clears it, while explicit removals and replacements leave the entity untouched.
 */
package com.quaberex.support.sources.svga.cache

import android.util.LruCache
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.support.sources.svga.SVGADataCacheManager
import timber.log.Timber

/**
 * memoryPercent is the first max size given to LruCache; for kilobyte-sized types it is then used
 * as a divisor, and init replaces the max size in every case.
 */
class MemoryLRUCache constructor(cacheType: Int, memoryPercent: Int) :  LruCache<String, SVGAVideoEntity>(memoryPercent)  {

    /**
     * sizeOf reads this on every put, so its unit must match the one init chose.
     */
    var mCacheType = cacheType

    companion object {
        const val DEFAULT_UNIT_MB = 1024 * 1024

        const val DEFAULT_PERCENT_UNIT = 8

        // 20MB 20* 1024*1024
        const val DEFAULT_ENTRY_MAX_SIZE_LIMIT = 20 * DEFAULT_UNIT_MB
        const val PERCENT_UNIT_SAMPLE = 1024
    }

    init {
        if (ISVGADataCacheStrategyType.isCacheBySVGSize(cacheType)) {
            Timber.i("当前申请了多大的内存 11111 ： mCacheType=${logCacheInfo()}")
            // These limits are entry counts; for example, resize(8) keeps at most eight mic avatar
            // frames.
            when (cacheType) {
                ISVGADataCacheStrategyType.TYPE_ROOM_MIC_AVATAR_FRAME_SVG ->  resize(8)
                ISVGADataCacheStrategyType.TYPE_ROOM_MIC_AVATAR_WAVE_SVG ->  resize(1)
                ISVGADataCacheStrategyType.TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG ->  resize(6)
                ISVGADataCacheStrategyType.TYPE_AVATAR_FRAME_LIST_SVG ->  resize(25)
                ISVGADataCacheStrategyType.TYPE_APP_TABLE_AND_GIFT_SVG ,
                ISVGADataCacheStrategyType.TYPE_FLOAT_BANNER_CACHE_SVG ->  resize(4)

                ISVGADataCacheStrategyType.TYPE_APP_ICON_CACHE_SVG,
                ISVGADataCacheStrategyType.TYPE_LIST_AVATAR_CACHE_SVG,
                ISVGADataCacheStrategyType.TYPE_LIST_ICON_CACHE_SVG,
                ISVGADataCacheStrategyType.TYPE_LIST_STORE_AVATAR_CACHE_SVG,
                ISVGADataCacheStrategyType.TYPE_LIST_MY_TOOL_AVATAR_CACHE_SVG ->  resize(12)
                ISVGADataCacheStrategyType.TYPE_DRAWING_BOARD_CACHE_SVG ,
                ISVGADataCacheStrategyType.TYPE_DRAWING_BOARD_PLAYER_CACHE_SVG->  resize(150)
                ISVGADataCacheStrategyType.TYPE_SPINE_BOTTLE_RESULT->  resize(1)

                else -> {
                    resize(8)
                }
            }
        } else {
            // The heap limit is taken in kilobytes to match sizeOf's unit for these types.
            val maxMemory: Long = Runtime.getRuntime().maxMemory() / PERCENT_UNIT_SAMPLE// 除以1024换算成K
            // Values below 4 fall back to 8. For example, a 256 MB heap gives 262144 KB, and
            // memoryPercent 8 yields a 32768 KB limit; memoryPercent 2 also uses 8.
            val memoryCache = if (memoryPercent < 4) DEFAULT_PERCENT_UNIT else memoryPercent
            Timber.i("当前申请了多大的内存 11111111111： MemoryLRUCache(mCacheType=${logCacheInfo()}, maxMemory=${maxMemory / DEFAULT_ENTRY_MAX_SIZE_LIMIT}MB, cache size=${maxMemory / memoryCache} === ${maxMemory / (memoryCache * 1024)} MB)$this")
            Timber.i("当前申请了多大的内存 22222222222： MemoryLRUCache(mCacheType=${logCacheInfo()}, maxMemory=${maxMemory}, cache size=${maxMemory / memoryCache} === ${maxMemory / (memoryCache * 1024)} MB)$this")
            resize((maxMemory / memoryCache).toInt())
        }
    }

    /**
     * Integer division means an entity under 1024 bytes weighs zero and never pushes the cache
     * toward eviction.
     */
    override fun sizeOf(key: String, value: SVGAVideoEntity): Int {
        return if (ISVGADataCacheStrategyType.isCacheBySVGSize(mCacheType)) {
            1//目前一个图片就是 一个model
        } else {
            (value.getBytesCount() / 1024).toInt()
        }
    }

    override fun entryRemoved(evicted: Boolean, key: String?, oldValue: SVGAVideoEntity?, newValue: SVGAVideoEntity?) {
        super.entryRemoved(evicted, key, oldValue, newValue)
        Timber.i("MemoryLRUCache(evicted=$evicted, key=$key)")
        // evicted is true only when LruCache drops the entry to fit its limit, and only then is
        // clear(false) called on the old entity.
        if (evicted) { // 当前超出了内存，在被主动移除之前
            Timber.i("MemoryLRUCache(evicted=$evicted, key=$key, 当前超出了内存，在被主动移除之前 oldValue=${oldValue?.getBytesCount()}, ${oldValue?.getResourceInfo()})")
            oldValue?.clear(false)
            // 当前超出了内存，在被主动移除之后
            Timber.i("MemoryLRUCache(evicted=$evicted, key=$key, 当前超出了内存，在被主动移除之后 oldValue=${oldValue?.getBytesCount()}, ${oldValue?.getResourceInfo()})")
        }
    }


    /**
     * Used only to build log text.
     */
    private fun logCacheInfo(): String {
        return "MemoryLRUCache(mCacheType=${SVGADataCacheManager.transformCacheType(mCacheType)})${this}"
    }
}
