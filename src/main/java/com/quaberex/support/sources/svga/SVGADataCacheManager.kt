/*
 * Keeps decoded SVGA animations in memory, one MemoryLRUCache per integer cache type, keyed by
 * animation URL, and sets up the SVGA player with an HTTP response cache. pushSvgCache filters out
 * entries that should not be kept or are over 20 MB. It creates the cache for a type on first use
 * and skips URLs whose cached entry still has images. It stores the new entity and releases any
 * entity it replaced. fetchSvgFromCache reads entries back, while removeSvgCache, clear, release
 * and the memory callbacks drop them and call clear(false) on each dropped entity. All of this
 * shares the object-level mSvgDataTypeCacheMap, and pushSvgCache, removeSvgCache and clear() lock
 * on the object itself.
 */
package com.quaberex.support.sources.svga

import android.content.ComponentCallbacks2
import android.content.Context
import android.net.http.HttpResponseCache
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGASoundManager
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.resolver.IFetchCurrentUIContextCallback
import com.opensource.svgaplayer.utils.ResourceLogUtil
import com.opensource.svgaplayer.utils.log.SVGALogger
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType
import com.quaberex.support.sources.svga.cache.MemoryLRUCache
import com.quaberex.support.sources.svga.cache.SpyVideoDataBean
import com.quaberex.android.utils.CoffeeConfig
import com.quaberex.support.sources.utils.ConstantsUtil
import java.io.File
import timber.log.Timber

/**
 * SVGA 資源內存緩存管理
 *
 * <p>
 *   SVGADataCacheManager.fetchSvgFromCache(targetUrl, cacheType) 根據動畫地址與緩存類型獲取緩存的動畫
 *
 *   SVGADataCacheManager.removeSvgCache(targetUrl, cacheType) 根據動畫地址清除掉
 *   SVGADataCacheManager.clear(cacheType) 清空指定類型的緩存
 *   SVGADataCacheManager.clear() 直接清空全部緩存
 *
 *  SVGADataCacheManager.analysisCacheSize() 統計緩存的字節數
 *  SVGADataCacheManager.checkMemory()  當前緩存數據佔用的內存大小
 *
 *	SVGADataCacheManager.getSvgaUrl(String svgaName)  獲取當前SVGA遠程地址
 *
 * </p>
 */
object SVGADataCacheManager {

    /////////////////////👇此處為SVGA資源緩存管理///////////////////////👇///////////////////////👇//////////////////////////

    private val mSvgDataTypeCacheMap = HashMap<Int, MemoryLRUCache>()
    private val mSvgDataItemCacheMap = HashMap<SVGAVideoEntity, SpyVideoDataBean>()
    private val mCopySvgDataItemCacheMap = HashMap<SVGAVideoEntity, SpyVideoDataBean>()

    /**
     * Runs once, when the object is first accessed, before any other member here is used.
     */
    init {
        //控制日志
        ResourceLogUtil.display = false
    }

    /**
     * 創建lru
     * @see [MemoryLRUCache]
     */
    private fun createLRUCache(cacheType: Int, memoryPercent: Int): MemoryLRUCache {
        // memoryPercent is passed straight to MemoryLRUCache; pushSvgCache supplies 4 for the
        // avatar frame list type and 8 for every other type.
        return MemoryLRUCache(cacheType, memoryPercent)
    }

    /**
     * 初始化SVGA動畫播放器
     */
    fun initSVGPlayer(context: Context) {
        //安裝http響應緩存
        try {
            // The response cache lives in an "http" folder under the app's cache directory; if
            // install throws, the error is printed and player setup below still runs.
            val httpCacheDir = File(context.cacheDir, "http")
            val httpCacheSize = ConstantsUtil.HTTP_RESPONSE_CACHE_MAX_SIZE
            HttpResponseCache.install(httpCacheDir, httpCacheSize)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //初始化動畫播放器
        //控制日志
        SVGALogger.setLogEnabled(false)
        SVGASoundManager.init()
        val parser = SVGAParser.shareParser()
        // shareParser() may return null, so init and the UI context callback are applied only when
        // a parser exists.
        parser?.init(context, SVGACache.Type.FILE)
        parser?.let {
            it.setFetchCurrentUiContextCallback(object : IFetchCurrentUIContextCallback {
                // The callback hands out the application context rather than the caller's context,
                // so the parser never receives an Activity through it.
                override fun getUiContext(): Context? {
                    //提供應用級的context
                    return context?.applicationContext
                }
            })
        }
    }

    ///將svga數據放入對應類型的內存緩存
    @Synchronized
    fun pushSvgCache(
        targetUrl: String?,
        videoItem: SVGAVideoEntity,
        cacheType: Int,
        isKeepInInnerCache: Boolean = true
    ) {
        // A null URL cannot be a key, so nothing is cached and the entity is left untouched.
        if (targetUrl == null) {
            return
        }
        //判断当前的数据是否要放入缓存管理
        if (isKeepInInnerCache
            && !ISVGADataCacheStrategyType.NOT_KEEP_INNER_CACHE.contains(cacheType)
        ) {
            // 20 * 1024 * 1024 = 20,971,520 bytes; an entity with a larger bytesCount is only
            // logged and never enters the cache.
            val DEFAULT_MAX_SINGLE_BYTE_SIZE = 20 * 1024 * 1024
            if (videoItem.bytesCount > DEFAULT_MAX_SINGLE_BYTE_SIZE) {
                //当前数据单个文件超过20M，不进行管理
                if (!ISVGADataCacheStrategyType.NOT_PRINT_LOG_CACHE_TYPE.contains(cacheType)) {
                    Timber.i("push svga =$targetUrl to cache failed , type =${transformCacheType(cacheType)}, current video size=${videoItem.bytesCount} overflow ${DEFAULT_MAX_SINGLE_BYTE_SIZE}MB")
                }
                return
            }

            //2、根据不同的缓存类型，获取当前的缓存点
            var currentSvgaCacheMap = mSvgDataTypeCacheMap.get(cacheType)
            // Caches are created lazily per type, so a type that never had a push has no entry,
            // and fetch and remove treat it as empty.
            if (currentSvgaCacheMap == null) {
                //2.1 创建一个新的表，类型5使用较小的内存比例
                currentSvgaCacheMap =
                    createLRUCache(
                        cacheType,
                        if (cacheType == ISVGADataCacheStrategyType.TYPE_AVATAR_FRAME_LIST_SVG) 4 else 8
                    )
                mSvgDataTypeCacheMap[cacheType] = currentSvgaCacheMap
            }

            // An existing entry counts as valid only when its imageMapSize is non-zero. An entry
            // with an empty image map falls through and is overwritten by the put below.
            val cachedSvga = fetchSvgFromCache(targetUrl, cacheType)
            if (cachedSvga != null
                && cachedSvga.imageMapSize != 0
            ) {
                //当前已经缓存，并且数据仍然有效
                if (!ISVGADataCacheStrategyType.NOT_PRINT_LOG_CACHE_TYPE.contains(cacheType)) {
                    Timber.i("内存中当前已经缓存，并且数据仍然有效, targetUrl=${targetUrl}, ${transformCacheType(cacheType)}， size =${cachedSvga.imageMapSize}")
                }
                return
            }
            videoItem.save(targetUrl, isKeepInInnerCache)
            //4、添加到缓存表中去
            val oldCached = currentSvgaCacheMap.put(targetUrl, videoItem)
            if (!ISVGADataCacheStrategyType.NOT_PRINT_LOG_CACHE_TYPE.contains(cacheType)) {
                Timber.i("push svga =$targetUrl to cache , type =${transformCacheType(cacheType)}, after add size =${currentSvgaCacheMap.snapshot()?.size}, oldCached?.resource map size =${oldCached?.imageMapSize}")
            }

            //5.释放被替换的旧动画
            oldCached?.clear(false)
        } else {
            // Entities kept out of the cache still get the URL recorded on them.
            videoItem.url = targetUrl
            if (!ISVGADataCacheStrategyType.NOT_PRINT_LOG_CACHE_TYPE.contains(cacheType)) {

                //当前数据不进入内存管理
                Timber.i("当前数据 [$targetUrl] 不进入内存管理 isKeepInInnerCache=$isKeepInInnerCache, cacheType=${transformCacheType(cacheType)} ")
            }
        }
    }

    fun fetchSvgFromCache(targetUrl: String?, cacheType: Int): SVGAVideoEntity? {
        if (targetUrl == null) {
            return null
        }
        //根据不同的缓存类型，获取当前的缓存点
        val currentSvgaCacheMap = mSvgDataTypeCacheMap[cacheType]
        if (currentSvgaCacheMap == null) {
            return null
        }
        // Returns null when this URL was never pushed for this type or has since been removed.
        return currentSvgaCacheMap[targetUrl]
    }


    @Synchronized
    fun removeSvgCache(targetUrl: String?, cacheType: Int) {
        if (targetUrl == null) {
            return
        }
        val currentSvgaCacheMap = mSvgDataTypeCacheMap[cacheType]
        if (currentSvgaCacheMap != null) {
            // Releasing the removed entity here means callers must not keep playing an entity
            // after removing it from the cache.
            val oldCached = currentSvgaCacheMap.remove(targetUrl)
            //释放被移除的动画
            oldCached?.clear(false)
        } else {
            // When the type has no cache yet there is nothing to release; only a log line is
            // written.
            Timber.i("remove svga =$targetUrl from inner cache, cacheType =${transformCacheType(cacheType)}")
        }

    }

    @Synchronized
    fun clear() {
        Timber.i("remove all svga inner cache mSvgDataTypeCacheMap size =${mSvgDataTypeCacheMap.size} ")
        // Each type's entries are released first, then the per-type caches themselves are dropped.
        // The next push therefore builds a new cache with its memory share chosen again.
        mSvgDataTypeCacheMap.forEach {
            clear(it.value)
        }
        mSvgDataTypeCacheMap.clear()
    }

    fun clear(cacheType: Int) {
        // An unknown type yields null, which the overload below treats as a no-op.
        clear(mSvgDataTypeCacheMap[cacheType])
    }

    fun clear(svgDataCacheMap: MemoryLRUCache?) {
        // Entries are walked through snapshot() rather than the live cache, and each is removed by
        // key as it is visited. A null cache skips the loop and only resets the log flag.
        val allCache = svgDataCacheMap?.snapshot()
        allCache?.forEach {
            Timber.i("###########remove from cacheType=${transformCacheType(svgDataCacheMap!!.mCacheType)}, cacheKey=${it.key} ")

            //释放动画资源
            it.value?.clear(false)
            svgDataCacheMap!!.remove(it.key)
        }

        ResourceLogUtil.display = false
    }

    fun release(sourceKeyList: List<String>?, cacheType: Int) {
        if (sourceKeyList == null
            || sourceKeyList.size == 0
        ) {
            //数据源无数据时，清空对应类型的全部数据
            Timber.i("########### 当前数据源无数据，清空此类型的全部数据 cacheType=${transformCacheType(cacheType)}")
            // A null or empty key list means the data source has nothing, so every entry of this
            // type is released.
            clear(cacheType)
            return
        }

        val svgDataCacheMap = mSvgDataTypeCacheMap[cacheType]

        val cacheHashMap = svgDataCacheMap?.snapshot()
        Timber.i("########### release from cacheType=${transformCacheType(cacheType)}, cacheHashMap size =${cacheHashMap?.size} ")

        //之前的数据，存在，但是现在需要销毁的
        val needRemoveKey = hashMapOf<String, String>()
        // Keeps only keys present in sourceKeyList. Example: cache holds a, b, c and the list is
        // [a, c], so only b is released and removed.
        cacheHashMap?.forEach {
            //遍歷當前的集合
            if (!sourceKeyList.contains(it.key)) {
                Timber.i("###########remove from cacheType=${transformCacheType(cacheType)}, cacheKey=${it.key} ")
                //释放动画资源
                it.value?.clear(false)
                needRemoveKey[it.key] = it.key
            }

        }

        //进行移除
        needRemoveKey.forEach {
            // Removal happens after the walk over the snapshot, using the keys gathered in
            // needRemoveKey.
            svgDataCacheMap?.remove(it.key)
        }
    }


    /////////////////////👆此处为SVGA资源缓存管理///////////////////////👆///////////////////////👆//////////////////////////

    //////////////////////👇此处为增加系统的内存触发策略///////////////////////👇///////////////////////👇//////////////////////////

    /**
     * 系統內存緊張時，清理類型8的內存緩存
     */
    fun onTrimMemory(level: Int) {
        Timber.i("############onTrimMemory level=$level, ###############")
        // Platform levels are RUNNING_MODERATE 5, RUNNING_LOW 10, RUNNING_CRITICAL 15, UI_HIDDEN
        // 20 and BACKGROUND 40 and up. Both branches clear the same room-screen avatar frame type.
        // So levels 15, 20 and 40 or higher clear it, while 5 and 10 leave the caches alone.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            Timber.i("############onTrimMemory level=$level, 清理掉公屏头像的内存缓存 ###############")

            clear(ISVGADataCacheStrategyType.TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG)
        } else {
            if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL
            ) {
                //部分内存资源
                Timber.i("############onTrimMemory level=$level, 清理掉部分内存缓存 ###############")

                clear(ISVGADataCacheStrategyType.TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG)
            }
        }

    }

    //系统运行低内存的时候，清理类型8的内存缓存
    fun onLowMemory() {
        Timber.i("############onLowMemory 清理掉全部的内存缓存 ？？？ ###############")

        // Only the room-screen avatar frame type is cleared here; every other type's cache stays
        // intact.
        clear(ISVGADataCacheStrategyType.TYPE_ROOM_SCREEN_AVATAR_FRAME_SVG)
    }

    //////////////////////👆此处为增加系统的内存触发策略///////////////////////👆///////////////////////👆//////////////////////////


    /**
     * 使用全局context初始化SVGA播放器
     */
    fun startCacheAllSVGAFile() {
        // Delegates to initSVGPlayer with the context held by CoffeeConfig.
        initSVGPlayer(CoffeeConfig.CONTEXT)
    }


    //////////////////////👇此处为缓存分析///////////////////////👇///////////////////////👇//////////////////////////


    /**
     * 检测有多少缓存在内部管理
     */
    private fun analysisCacheSize(): Long {
        Timber.i("svga inner cache svgDataCacheMap 开始统计svga内存缓存的字节数  ")

        //总计内存字节数
        var totalCacheByteCount = 0L
        // Sums bytesCount over every entry of every type, logging a per-type subtotal. The
        // returned value is the grand total in bytes.
        mSvgDataTypeCacheMap.entries.forEach {

            //当前类别内存字节数
            var currentCacheTypeByteCount = 0L
            //当前类型的内存缓存List
            val currentAllCacheMapList = it.value?.snapshot()

            //统计当前类别的全部缓存数据
            currentAllCacheMapList?.entries?.forEach { currentCacheMap ->
                currentCacheTypeByteCount += currentCacheMap.value.bytesCount
                totalCacheByteCount += currentCacheMap.value.bytesCount
            }

            val cacheType = transformCacheType(it.key)

            Timber.i("svga inner cache svgDataCacheMap cacheType =${cacheType}, currentCacheType cacheMap size=${it.value!!.snapshot()!!.size} currentCacheType Total Size=${currentCacheTypeByteCount} ")

        }

        Timber.i("svga inner cache svgDataCacheMap 结束统计（单位：字节数） totalCacheByteCount=${totalCacheByteCount} bytes")

        return totalCacheByteCount
    }

    /**
     * 分析所有当前内存中的数据
     */
    fun analysisAllMemory() {
        Timber.i("\n svga inner memory mSvgDataItemCacheMap 开始查看所有的数据\n")
    }

    /**
     * 检测当前缓存数据的大小，总占用的内存
     */
    fun checkMemory() {
        // Runtime figures are integer-divided into whole megabytes, so 1.9 MB shows as 1.
        val totalMemory = Runtime.getRuntime().totalMemory() / (1024 * 1024)
        val maxMemory = Runtime.getRuntime().maxMemory() / (1024 * 1024)
        val freeMemory = Runtime.getRuntime().freeMemory() / (1024 * 1024)
        //svga缓存字节数
        val cacheSize = analysisCacheSize()
        // The cache size stays in bytes, and "other remain" subtracts it from totalMemory in
        // bytes. For example, a 41,943,040-byte cache prints as 40MB in the "svga equal to" field.
        Timber.i("当前进程内存占用状况 freeMemory=${freeMemory}MB,  ##### totalMemory=${totalMemory} MB, == svga cache= ${cacheSize} bytes, other remain size= ${Runtime.getRuntime().totalMemory() - cacheSize} bytes,  svga equal to =${cacheSize / (1024 * 1024)}MB, maxMemory=${maxMemory} MB,")
    }


    //////////////////////👆此处为缓存分析///////////////////////👆///////////////////////👆//////////////////////////


    fun getSvgaUrl(svgaName: String): String {
        // The name is appended as is, with no encoding or separator added.
        return "https://img.resource-cdn.example/svga/" + svgaName
    }


    /////////////////////////👇///////////////////// 按顺序循环读取礼物头像资源地址 //////////////////////////👇////////////////////////////

    var indexCount = 0

    fun getSvgaUrls(): String {
        // Returns entries of SVGA_GIFT_AVATAR_ARRAY in order and wraps indexCount to 0 after the
        // last one. With three entries, successive calls give items 0, 1, 2, 0, and so on.
        val svgaUrl = "https://img.resource-cdn.example/" + ISvgFileHolder.SVGA_GIFT_AVATAR_ARRAY[indexCount]
        indexCount++
        if (indexCount >= ISvgFileHolder.SVGA_GIFT_AVATAR_ARRAY.size) {
            indexCount = 0
        }
        return svgaUrl
    }

    /////////////////////////👆///////////////////// 按顺序循环读取礼物头像资源地址 //////////////////////////👆////////////////////////////


    fun transformCacheType(cacheType: Int): String {
        // Delegates to ISVGADataCacheStrategyType, so log labels follow that mapping.
        return ISVGADataCacheStrategyType.transformCacheType(cacheType)
    }


}
