/*
 * Runs SVGA decodes one at a time. enqueue adds items that have a non-empty animation address to a
 * priority queue and sends a resolve signal. performAnimationDataResolver polls one item while
 * mSvgaDataLoadStatusRecorder marks a load in flight. Every item ends in sendLoadNextSignal,
 * whether it came from SVGADataCacheManager, was decoded by SVGAParser or failed. That method
 * notifies the item and the optional manager callback, keeps the entity, clears the flag and
 * signals again. clearResource empties the queue and clears every kept entity.
 */
package com.quaberex.support.sources.svga

import android.content.Context
import android.text.TextUtils
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL
import java.util.PriorityQueue
import timber.log.Timber

class SVGALoadQueueManager<T : IAnimationResourceDataLoader>(context: Context) : BaseNotifyQueueManager<T>() {

    /**
     * 已加载完成的svga数据
     */
    private val mSVGAVideoDataCache = HashMap<SVGAVideoEntity, SVGAVideoEntity>()

    /**
     * 需要加载的svga数据队列
     */
    private val mSVGADataQueue: PriorityQueue<T> = PriorityQueue()

    /**
     * 标识当前是否正在加载数据
     */
    private val mSvgaDataLoadStatusRecorder: SvgaDataLoadStatusRecorder = SvgaDataLoadStatusRecorder()

    /**
     * Told after the item's own callback for each finished item, with a null entity on failure.
     */
    private var mOnLoadSVGAResourceCallback: ILoadAnimationResourceCallback<T>? = null

    fun setLoadSVGAResourceCallback(loadSVGAResourceCallback: ILoadAnimationResourceCallback<T>?) {
        mOnLoadSVGAResourceCallback = loadSVGAResourceCallback
    }

    override fun performAnimationDataResolver() {
        if (mSVGADataQueue.size == 0) {
            Timber.i("当前队列已空，没有待执行的加载任务")
            return
        }

        // A signal that arrives during a load is dropped here; the queue is tried again when
        // sendLoadNextSignal signals.
        if (mSvgaDataLoadStatusRecorder.isFetchingData) {
            Timber.i("当前正在加载数据，需要继续等待")
            return
        }

        mSvgaDataLoadStatusRecorder.isFetchingData = true
        val svgaData = mSVGADataQueue.poll()
        // False means no completion path will run, so the loop is moved on here with a null
        // entity.
        if (!performDecodeSVGAData(svgaData)) {
            sendLoadNextSignal(svgaData, null)
        }
    }

    /**
     * Returns false only for a null item or a null or empty address; true means sendLoadNextSignal
     * has run or will run from the parser callback.
     */
    private fun performDecodeSVGAData(decodeData: T?): Boolean {
        if (decodeData == null) {
            return false
        }

        val giftAnimationUrl = decodeData.getGiftAnimationUrl()
        if (giftAnimationUrl.isNullOrEmpty()) {
            return false
        }

        // 缓存key由地址和帧尺寸组成
        val cacheKey = "${giftAnimationUrl}_${decodeData.frameWidth}_${decodeData.frameHeight}"
        // An address u with a 200 by 300 frame gives u_200_300, so the same file at another size
        // is cached separately.
        val prevSVGAVideoEntry = SVGADataCacheManager.fetchSvgFromCache(cacheKey, decodeData.cacheType)
        // A cached entry with an empty image map counts as a miss and is decoded again.
        if (prevSVGAVideoEntry != null && prevSVGAVideoEntry.imageMapSize != 0) {
            sendLoadNextSignal(decodeData, prevSVGAVideoEntry)
        } else {
            try {
                val parser = SVGAParser.shareParser()
                parser.decodeFromURL(URL(giftAnimationUrl), decodeData,
                    object : SVGAParser.ParseCompletion {
                        override fun onError() {
                            // Drops both the memory entry and the library's cached file for the
                            // address, so a later request fetches it again.
                            SVGADataCacheManager.removeSvgCache(cacheKey, decodeData.cacheType)
                            SVGACache.deleteCacheFile(giftAnimationUrl)
                            sendLoadNextSignal(decodeData, null)
                        }

                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            SVGADataCacheManager.pushSvgCache(cacheKey, videoItem, decodeData.cacheType, decodeData.isKeepInInnerCache())
                            sendLoadNextSignal(decodeData, videoItem)
                        }
                    })

            } catch (e: Exception) {
                SVGACache.deleteCacheFile(giftAnimationUrl)
                SVGADataCacheManager.removeSvgCache(cacheKey, decodeData.cacheType)
                Timber.i("解码svga数据异常 url = $giftAnimationUrl ， cacheKey=$cacheKey, 准备解码下一个...")
                sendLoadNextSignal(decodeData, null)
                e.printStackTrace()
            }
        }
        return true
    }

    fun enqueue(svgaData: T?): Boolean {
        // A null item also takes this branch, because the safe call yields null, so offer never
        // receives null.
        if (svgaData?.getGiftAnimationUrl().isNullOrEmpty()) {
            Timber.i("收到需要解码的数据, 但是地址不合法，不排队。 svgaData = $svgaData")
            svgaData?.onLoadAnimationResourceComplete(svgaData, null)
            return false
        }
        val isSuccess = mSVGADataQueue.offer(svgaData)
        sendTryResolveNotifySignalMessage()
        return isSuccess
    }

    /**
     * The in-flight flag is cleared before the next signal, because a signal sent while it is
     * still set would be ignored.
     */
    private fun sendLoadNextSignal(decodeData: T?, videoItem: SVGAVideoEntity?) {
        decodeData?.onLoadAnimationResourceComplete(decodeData, videoItem)
        if (videoItem != null) {
            videoItem.save(decodeData?.getGiftAnimationUrl(), true)
            Timber.i("prev video item data ${mSVGAVideoDataCache[videoItem]}")
            mSVGAVideoDataCache[videoItem] = videoItem
        }

        val sourceCount = mSVGAVideoDataCache.size
        mOnLoadSVGAResourceCallback?.onLoadAnimationResourceComplete(decodeData, videoItem)
        mSvgaDataLoadStatusRecorder.isFetchingData = false
        sendTryResolveNotifySignalMessage()
    }

    private fun analysisCacheSize(): Long {
        var cacheSize = 0L
        for (entry in mSVGAVideoDataCache.entries) {
            val value = entry.value ?: continue
            cacheSize += value.bytesCount
        }
        return cacheSize
    }

    override fun destroy() {
        clearResource()
        super.destroy()
    }

    fun clearResource() {
        mSVGADataQueue.clear()

        val sourceCount = mSVGAVideoDataCache.size
        Timber.i("准备回收当前资源sourceCount=$sourceCount")
        val dataMap = HashMap(mSVGAVideoDataCache)
        var index = 0
        dataMap.entries.forEach {
            Timber.i("开始回收当前资源sourceCount=$sourceCount, sourceIndex=$index, url =${it.key?.url}")
            it.value?.clear(false)
            index++
        }
        dataMap.clear()
        mSVGAVideoDataCache.clear()

        Timber.i("完成资源回收sourceCount=$sourceCount")
    }

}
