/*
 * Keeps maps from seat position to screen Point for Normal and Youtube modes. The maps are loaded
 * from MMKV JSON when the object initializes and written back under each mode's key. setSeatPoint
 * and hasCachedSeatPoint may both trigger cacheSeatPoint, while getSeatPoint only reads. Other
 * modes keep no points and always count as cached.
 */
package com.quaberex.module.voice.room.utils

import android.graphics.Point
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.quaberex.support.sources.types.SeatMode
import com.quaberex.support.sources.types.type
import com.quaberex.support.sources.utils.exts.logDebug
import com.quaberex.support.sources.utils.exts.orDefault

object SeatPointCache {
    private const val KEY_NORMAL_SEAT = "voiceroomnornormalseatpoint"
    private const val KEY_YOUTUBE_SEAT = "voiceroomyoutubeseatpoint"

    /**
     * Resolved from VoiceRoomCache on each access, so seat points share its store and are wiped by
     * its emptyCache.
     */
    private val mClient: MMKV
        get() = VoiceRoomCache.getCacheClient()

    private val mNormalSeatPointMap = mutableMapOf<Int, Point>().also {
        it.initSeatPointMap(KEY_NORMAL_SEAT)
    }

    private val mYoutubeSeatPointMap = mutableMapOf<Int, Point>().also {
        it.initSeatPointMap(KEY_YOUTUBE_SEAT)
    }

    private var mNormalSeatCacheNumber = mNormalSeatPointMap.size

    private lateinit var mSeatMaxSize: MutableMap<SeatMode, Int>

    init {
        mSeatMaxSize = mutableMapOf()
    }

    private fun MutableMap<Int, Point>.initSeatPointMap(cacheKey: String) {
        val seatPointMap = try {
            // A missing key, or content Gson cannot parse, ends as null here, and the map then
            // stays empty instead of failing.
            val content = mClient.decodeString(cacheKey, "")!!
            GsonBuilder().setPrettyPrinting().create().fromJson<Map<Int, Point>>(
                content, object : TypeToken<Map<Int, Point>>() {}.type
            )
        } catch (e: Exception) {
            null
        }
        if (seatPointMap.isNullOrEmpty()) {
            return
        }
        putAll(seatPointMap)
    }

    private fun Map<Int, Point>?.encode(key: String) {
        if (this == null) {
            mClient.encode(key, "")
            return
        }
        val content = GsonBuilder().setPrettyPrinting().create().toJson(this)
        mClient.encode(key, content)
    }

    /**
     * 记录各模式的麦位数量，缓存坐标数量达到该值时写入存储
     */
    @JvmStatic
    fun setSeatMaxSize(seatMode: SeatMode, seatMaxSize: Int) {
        // hasCachedSeatPoint compares this value with the size of the given mode's own map.
        mSeatMaxSize[seatMode] = seatMaxSize
    }

    @JvmStatic
    fun SeatMode.setSeatPoint(position: Int, point: Point) {
        // For modes without a map the point is dropped and only the log line runs.
        getCachedMap()?.put(position, point)
        logDebug("TAG.SeatPoint", "【set】【$type】${point.x}/${point.y}")
        when (this) {
            SeatMode.WebGame,
            SeatMode.CrossRoomPk,
            SeatMode.PKROOM,
            SeatMode.Other -> {
            }
            SeatMode.Normal -> {
                val size = mNormalSeatPointMap.size
                // Normal writes once it holds at least ten points and the count is a multiple of
                // five, e.g. at 10 or 15 but not 11; overwriting a position keeps the size, so
                // each set at 10 writes again.
                if (mNormalSeatPointMap.size < 10) return
                if (size % 5 != 0) return
                cacheSeatPoint()
            }
            SeatMode.Youtube -> {
                // Youtube writes only once: when nothing is stored yet and the map holds exactly
                // ten points.
                if (mClient.containsKey(KEY_YOUTUBE_SEAT)) return
                if (mYoutubeSeatPointMap.size != 10) return
                cacheSeatPoint()
            }
        }
    }

    @JvmStatic
    fun SeatMode.hasCachedSeatPoint(position: Int): Boolean {
        val hasCached = when (this) {
            SeatMode.WebGame,
            SeatMode.CrossRoomPk,
            SeatMode.PKROOM,
            SeatMode.Other -> true
            // A position counts as cached only when x is above zero; a missing entry maps to -1
            // and so reads as not cached.
            SeatMode.Normal -> mNormalSeatPointMap[position]?.x.orDefault(-1) > 0
            SeatMode.Youtube -> mYoutubeSeatPointMap[position]?.x.orDefault(-1) > 0
        }
        val size = getCachedMap()?.size ?: 0
        // Also acts as a flush: when the count from setSeatMaxSize equals the map size, e.g. 8 of
        // 8, the map is written; with no count recorded the lookup is null and never matches.
        if (mSeatMaxSize[this] == size) {
            cacheSeatPoint()
        }
        return hasCached
    }

    @JvmStatic
    fun SeatMode.cacheSeatPoint() {
        val mMap = getCachedMap()
        when (this) {
            SeatMode.WebGame,
            SeatMode.CrossRoomPk,
            SeatMode.PKROOM,
            SeatMode.Other -> {
            }
            SeatMode.Normal -> mMap.encode(KEY_NORMAL_SEAT)
            SeatMode.Youtube -> mMap.encode(KEY_YOUTUBE_SEAT)
        }
    }

    private fun SeatMode.getCachedMap(): MutableMap<Int, Point>? = when (this) {
        SeatMode.Normal -> mNormalSeatPointMap
        SeatMode.WebGame,
        SeatMode.CrossRoomPk,
        SeatMode.PKROOM,
        SeatMode.Other -> null
        SeatMode.Youtube -> mYoutubeSeatPointMap
    }

    @JvmStatic
    fun SeatMode.getSeatPoint(position: Int): Point? {
        // Null both for modes without a map and for positions never set.
        val point = getCachedMap()?.get(position)
        logDebug("TAG.SeatPoint", "【get】【$type】${point?.x}/${point?.y}")
        return point

    }
}
