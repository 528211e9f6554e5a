// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) loader. It reads an SVGA file from a url
// (through SVGACache's file when init chose SVGACache.Type.FILE), the app's assets or a stream on
// a background thread, makes an SVGAVideoEntity of it, and reports onComplete, or onError when the
// bytes can't be had or aren't an SVGA movie, on the main thread. It also holds the easing curves
// of the spin-the-bottle view.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.opensource.svgaplayer.resolver.IFetchCurrentUIContextCallback
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Executors
import kotlin.math.pow

class SVGAParser private constructor() {

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** The size the movie will be shown at. */
    interface ISVGAFrameInfoData {
        val frameWidth: Int
        val frameHeight: Int
    }

    private var mContext: Context? = null
    private var mFetchCurrentUiContextCallback: IFetchCurrentUIContextCallback? = null

    fun init(context: Context, type: SVGACache.Type) {
        mContext = context.applicationContext
        SVGACache.onCreate(context, type)
    }

    /** Supplies the context for assets when init has not been called. */
    fun setFetchCurrentUiContextCallback(callback: IFetchCurrentUIContextCallback?) {
        mFetchCurrentUiContextCallback = callback
    }

    /** frameInfo: the size it will be shown at; this stand-in decodes no images, so it is not needed. */
    fun decodeFromURL(url: URL, callback: ParseCompletion?, frameInfo: ISVGAFrameInfoData? = null) {
        decode(callback) {
            val cacheFile = SVGACache.buildCacheFile(url.toString())
            if (cacheFile != null && cacheFile.isFile) {
                SVGAVideoEntity(cacheFile.readBytes(), url.toString())
            } else {
                val bytes = url.openStream().use { SVGAVideoEntity.readAll(it) }
                val entity = SVGAVideoEntity(bytes, url.toString())
                cacheFile?.writeBytes(bytes)
                entity
            }
        }
    }

    fun decodeFromURL(url: URL, frameInfo: ISVGAFrameInfoData?, callback: ParseCompletion?) {
        decodeFromURL(url, callback, frameInfo)
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, frameInfo: ISVGAFrameInfoData? = null) {
        decode(callback) {
            val context = mContext ?: mFetchCurrentUiContextCallback?.getUiContext()
                ?: throw IllegalStateException("SVGAParser has no context: call init first")
            context.assets.open(name).use { SVGAVideoEntity(SVGAVideoEntity.readAll(it), name) }
        }
    }

    /** cacheKey names the data for the caller's logs; the stream is closed after reading if closeInputStream. */
    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
    ) {
        decode(callback) {
            try {
                SVGAVideoEntity(SVGAVideoEntity.readAll(inputStream), cacheKey)
            } finally {
                if (closeInputStream) inputStream.close()
            }
        }
    }

    private fun decode(callback: ParseCompletion?, read: () -> SVGAVideoEntity) {
        executor.execute {
            val videoItem = try {
                read()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            Handler(Looper.getMainLooper()).post {
                if (videoItem != null) callback?.onComplete(videoItem) else callback?.onError()
            }
        }
    }

    /** Forward spin easing: fast start, slowing to a stop; a larger factor slows sooner. */
    fun performForwardResolve(input: Float, factor: Float): Double =
        1.0 - (1.0 - input).pow(2.0 * factor)

    /** Back spin easing, for an animator run in reverse: the mirror of the forward curve. */
    fun performBackResolve(input: Float, factor: Float): Double =
        input.toDouble().pow(2.0 * factor)

    companion object {
        private val executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "SVGAParser").apply { isDaemon = true }
        }
        private val sharedParser = SVGAParser()

        @JvmStatic
        fun shareParser() = sharedParser
    }
}
