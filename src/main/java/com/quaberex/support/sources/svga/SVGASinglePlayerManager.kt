/*
 * Loads SVGA animations from app assets or from URLs and plays them in SVGAImageView widgets,
 * reusing decoded entities held by SVGADataCacheManager. Most URL entry points set how the view
 * clears itself, then fill an AnimationPlayOption.Builder and pass it to startPlaySvgaAnimation.
 * That method asks performDecodeAnimationData for an entity, which comes from the cache or is
 * decoded from the URL and pushed into the cache. startPlayAnimation then binds the entity, loops
 * and scale type to the view, starts it and fires onPlayStart. When playback finishes, the view
 * callback reports onPlayFinished and recycles the builder.
 */
package com.quaberex.support.sources.svga

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAClickAreaListener
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAParser.ISVGAFrameInfoData
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType
import com.quaberex.android.utils.CoffeeConfig
import java.net.URL
import timber.log.Timber

class SVGASinglePlayerManager {

    companion object {
        /**
         * Lazily created shared instance; it is read and written only inside the class-object lock
         * in getInstance.
         */
        private var sharedInstance: SVGASinglePlayerManager? = null
        /**
         * Takes the class lock on every call; the first call initialises SVGADataCacheManager with
         * CoffeeConfig.CONTEXT before building the instance, and later calls return that same
         * object.
         */
        fun getInstance(): SVGASinglePlayerManager {
            synchronized(SVGASinglePlayerManager::class.java) {
                if (null == sharedInstance) {
                    SVGADataCacheManager.initSVGPlayer(CoffeeConfig.CONTEXT)
                    sharedInstance = SVGASinglePlayerManager()
                }
                // Cannot be null here, because the assignment above ran under the same lock.
                return sharedInstance!!
            }
        }

    }

    /**
     * Plays an asset file through the shared parser, using fileName as the decode key and letting
     * dynamicItem supply replacement content; returns silently if the context, view or name is
     * null.
     */
    fun playFromAssets(context: Context?, _svgaImageView: SVGAImageView?, fileName: String?, loops: Int = 1, dynamicItem: SVGADynamicEntity) {
        if (context == null || null == _svgaImageView || null == fileName){
            return
        }
        // A missing asset makes assets.open throw, which is only printed, so the caller gets no
        // signal.
        try {
            val parser = SVGAParser.shareParser()
            parser.decodeFromInputStream(context.assets.open(fileName), fileName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Timber.i( "############### width=${_svgaImageView.width}, height=${_svgaImageView.height}")
                    val drawable = SVGADrawable(videoItem, dynamicItem)
                    _svgaImageView.setImageDrawable(drawable)
                    _svgaImageView.loops = loops
                    _svgaImageView.startAnimation()
                }

                // Decode failures are only logged, and the view keeps whatever it showed before.
                override fun onError() {
                    Timber.i( "############### onError")
                }
            }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same flow as the overload above, but the drawable is built with no dynamic entity.
     */
    fun playFromAssets(context: Context?, _svgaImageView: SVGAImageView?, fileName: String?, loops: Int = 1) {
        if (context == null || null == _svgaImageView || null == fileName){
            return
        }
        try {
            val parser = SVGAParser.shareParser()
            parser.decodeFromInputStream(context.assets.open(fileName), fileName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    Timber.i( "############### width=${_svgaImageView.width}, height=${_svgaImageView.height}")
                    val drawable = SVGADrawable(videoItem)
                    _svgaImageView.setImageDrawable(drawable)
                    _svgaImageView.loops = loops
                    _svgaImageView.startAnimation()
                }

                override fun onError() {
                    Timber.i( "############### onError")
                }
            }, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes an asset and fills the "key_left" and "key_right" slots with the two avatars when
     * they are non-blank, then forwards taps on those slots to clickCallBack; context is not used
     * and nothing happens on decode failure.
     */
    fun playFromAssets(context: Context?,
        animationView: SVGAImageView?,
        resourceName: String,
        avatar1: String?,
        avatar2: String?,
        clickCallBack: SVGAClickAreaListener?) {
        SVGAParser.shareParser()
            .decodeFromAssets(
                resourceName,
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        val entity = SVGADynamicEntity()

                        if (!avatar1.isNullOrBlank()) {
                            entity.setDynamicImage(avatar1, "key_left")
                        }
                        if (!avatar2.isNullOrBlank()) {
                            entity.setDynamicImage(avatar2, "key_right")
                        }

                        // With a null animationView nothing is shown, yet the click areas below
                        // are still registered on the entity.
                        animationView?.setImageDrawable(SVGADrawable(videoItem, entity))
                        animationView?.startAnimation()

                        // These click areas are added to the same entity object that the drawable
                        // already holds.
                        entity.setClickArea("key_left")
                        entity.setClickArea("key_right")

                        // A listener is installed even when clickCallBack is null; the null-safe
                        // call then just drops the taps.
                        animationView?.setOnAnimKeyClickListener(object:SVGAClickAreaListener{
                            override fun onClick(clickKey: String) {
                                clickCallBack?.onClick(clickKey)
                            }
                        })

                    }

                    override fun onError() {

                    }
                },
                null
            )
    }

    /**
     * Plays an entity that has already been decoded, going straight to startPlayAnimation with no
     * cache lookup or URL decode; a missing view reports onPlayFinished at once so callers waiting
     * on the callback can go on.
     */
    fun startPlayFrameSvgaAnimation(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        videoItem: SVGAVideoEntity?,
        loops: Int = -1,
        svgaPlayCallback: IAnimationPlayCallback? = null) {
        if (null == _svgaImageView){
            svgaPlayCallback?.onPlayFinished()
            return
        }
        // Keeps the final frame shown after stop and after the view is detached.
        _svgaImageView.clearsAfterStop = false
        _svgaImageView.clearsAfterDetached = false
        Timber.i( "############### width=${_svgaImageView.width}, height=${_svgaImageView.height}")
        // If videoItem is null, the view gets a null entity and the scale-type step is skipped.
        startPlayAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl).loops(loops)
            .videoItem(videoItem).animationPlayCallback(svgaPlayCallback))
    }


    /**
     * Same behaviour as startPlayFrameSvgaAnimation; only the order of the log and flag lines
     * differs.
     */
    fun startPlaySvgaAnimationWithVideoItem(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        videoItem: SVGAVideoEntity?,
        loops: Int = -1,
        svgaPlayCallback: IAnimationPlayCallback? = null) {
        if (null == _svgaImageView){
            svgaPlayCallback?.onPlayFinished()
            return
        }

        Timber.i( "############### width=${_svgaImageView.width}, height=${_svgaImageView.height}")
        _svgaImageView.clearsAfterStop = false
        _svgaImageView.clearsAfterDetached = false
        startPlayAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl).loops(loops)
            .videoItem(videoItem).animationPlayCallback(svgaPlayCallback))
    }

    /**
     * Same as startPlaySvgaAnimationWithVideoItem, but it first makes the view the only child of
     * flView.
     */
    fun startPlayAvatarFrameSvgaAnimation(flView: FrameLayout,
        _svgaImageView: SVGAImageView?,
        svgUrl: String?,
        videoItem: SVGAVideoEntity?,
        loops: Int = -1,
        svgaPlayCallback: IAnimationPlayCallback? = null) {

        if (null == _svgaImageView){
            svgaPlayCallback?.onPlayFinished()
            return
        }
        Timber.i( "############### width=${_svgaImageView.width}, height=${_svgaImageView.height}")
        _svgaImageView.clearsAfterStop = false
        _svgaImageView.clearsAfterDetached = false

        // removeAllViews also detaches the view if flView was already its parent; a view attached
        // to any other parent would make addView throw.
        flView.removeAllViews()
        flView.addView(_svgaImageView)

        startPlayAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl)
            .videoItem(videoItem)
            .loops(loops)
            .animationPlayCallback(svgaPlayCallback))
    }


    /**
     * Puts the view alone into flView and plays from the URL through the cache and decode path; a
     * null view or URL reports onPlayFinished without decoding.
     */
    fun startPlaySvgaAnimationWithContainer(flView: FrameLayout,
        _svgaImageView: SVGAImageView?,
        svgUrl: String?,
        @ISVGADataCacheStrategyType cacheType: Int,
        loops: Int = -1,
        isKeepInInnerCache: Boolean = true,
        svgaPlayCallback: IAnimationPlayCallback? = null) {
        if (null == _svgaImageView || null == svgUrl){
            svgaPlayCallback?.onPlayFinished()
            return
        }
        // The view clears on stop and on detach, and FillMode.Clear blanks it once the last loop
        // ends.
        _svgaImageView.clearsAfterStop = true
        _svgaImageView.clearsAfterDetached = true
        _svgaImageView.fillMode = SVGAImageView.FillMode.Clear

        flView.removeAllViews()
        flView.addView(_svgaImageView)

        Timber.i( "############### width=${_svgaImageView.width}, height=${_svgaImageView.height}, url=$svgUrl")
        startPlaySvgaAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl)
            .loops(loops).cacheType(cacheType)
            .animationPlayCallback(svgaPlayCallback)
            .isKeepInInnerCache(isKeepInInnerCache))
    }


    /**
     * Same as startPlaySvgaAnimationWithContainer without touching any container.
     */
    fun startPlaySVGAAnimation(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        @ISVGADataCacheStrategyType cacheType: Int,
        loops: Int = -1,
        isKeepInInnerCache: Boolean = true,
        svgaPlayCallback: IAnimationPlayCallback?=null) {
        if (null == _svgaImageView || null == svgUrl){
            svgaPlayCallback?.onPlayFinished()
            return
        }
        _svgaImageView.clearsAfterStop = true
        _svgaImageView.clearsAfterDetached = true
        _svgaImageView.fillMode = SVGAImageView.FillMode.Clear
        Timber.i( "###############2222 width=${_svgaImageView.width}, height=${_svgaImageView.height}, url=$svgUrl")
        startPlaySvgaAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl)
            .loops(loops).cacheType(cacheType)
            .animationPlayCallback(svgaPlayCallback)
            .isKeepInInnerCache(isKeepInInnerCache))
    }

    /**
     * Has no guard of its own; a null view or URL falls through to startPlaySvgaAnimation, which
     * reports onPlayFinished.
     */
    fun playWithSVGAImageView(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        @ISVGADataCacheStrategyType cacheType: Int,
        loops: Int = -1,
        svgaPlayCallback: IAnimationPlayCallback? = null,
        isKeepInInnerCache: Boolean = true,) {
        _svgaImageView?.clearsAfterStop = true
        _svgaImageView?.clearsAfterDetached = true
        _svgaImageView?.fillMode = SVGAImageView.FillMode.Clear
        startPlaySvgaAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl)
            .loops(loops).cacheType(cacheType)
            .animationPlayCallback(svgaPlayCallback)
            .isKeepInInnerCache(isKeepInInnerCache))
    }

    /**
     * Same as the overload above, with the cache type fixed to TYPE_ALL_GIFT.
     */
    fun playWithSVGAImageView(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        loops: Int = -1,
        svgaPlayCallback: IAnimationPlayCallback? = null ,
        isKeepInInnerCache: Boolean = true ) {
        _svgaImageView?.clearsAfterStop = true
        _svgaImageView?.clearsAfterDetached = true
        _svgaImageView?.fillMode = SVGAImageView.FillMode.Clear
        startPlaySvgaAnimation(_svgaImageView, AnimationPlayOption.builder().animationUrl(svgUrl)
            .loops(loops).cacheType(ISVGADataCacheStrategyType.TYPE_ALL_GIFT)
            .animationPlayCallback(svgaPlayCallback).isKeepInInnerCache(isKeepInInnerCache))
    }

    /**
     * Stops and clears the view, then delegates with TYPE_APP_CACHE_NONE_SVG; the delegate stops
     * and clears it once more.
     */
    fun playAndDisappear(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        loops: Int = -1,
        svgFrameSize: ISVGAFrameInfoData? = null,
        svgaPlayCallback: IAnimationPlayCallback? = null, isKeepInInnerCache: Boolean = false ) {
        _svgaImageView?.stopAnimation(true)
        _svgaImageView?.clear()
        playAndDisappear(_svgaImageView, svgUrl, ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG, loops, svgFrameSize, svgaPlayCallback, isKeepInInnerCache)
    }

    /**
     * Stops and empties the view before decoding, so the old animation does not stay visible while
     * the new one loads, and sets the view to blank after it finishes or is detached.
     */
    fun playAndDisappear(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        @ISVGADataCacheStrategyType cacheType: Int,
        loops: Int = -1,
        svgFrameSize: ISVGAFrameInfoData? = null,
        svgaPlayCallback: IAnimationPlayCallback? = null,
        isKeepInInnerCache: Boolean = false ) {
        _svgaImageView?.clearsAfterStop = true
        _svgaImageView?.fillMode = SVGAImageView.FillMode.Clear
        _svgaImageView?.clearsAfterDetached = true

        _svgaImageView?.stopAnimation(true)
        _svgaImageView?.clear()
        startPlaySvgaAnimation(_svgaImageView, AnimationPlayOption.builder()
            .animationUrl(svgUrl)
            .loops(loops)
            .cacheType(cacheType)
            .svgFrameSize(svgFrameSize)
            .animationPlayCallback(svgaPlayCallback).isKeepInInnerCache(isKeepInInnerCache))
    }

    /**
     * Keeps the last frame after playback stops but clears on detach, then delegates with
     * TYPE_APP_CACHE_NONE_SVG.
     */
    fun playAndKeepShow(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        loops: Int = -1,
        svgFrameSize: ISVGAFrameInfoData? = null,
        svgaPlayCallback: IAnimationPlayCallback? = null,
        isKeepInInnerCache: Boolean = true ) {
        _svgaImageView?.clearsAfterStop = false
        _svgaImageView?.clearsAfterDetached = true
        playAndKeepShow(_svgaImageView, svgUrl, ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG, loops, svgFrameSize,svgaPlayCallback, isKeepInInnerCache)
    }

    /**
     * Unlike playAndDisappear, it neither stops nor clears the current animation before decoding,
     * and fillMode is left as the view has it.
     */
    fun playAndKeepShow(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        @ISVGADataCacheStrategyType cacheType: Int,
        loops: Int = -1,
        svgFrameSize: ISVGAFrameInfoData? = null,
        svgaPlayCallback: IAnimationPlayCallback? = null,
        isKeepInInnerCache: Boolean = true ) {
        _svgaImageView?.clearsAfterStop = false
        _svgaImageView?.clearsAfterDetached = true

        startPlaySvgaAnimation(_svgaImageView, AnimationPlayOption.builder()
            .animationUrl(svgUrl)
            .loops(loops)
            .cacheType(cacheType)
            .svgFrameSize(svgFrameSize)
            .animationPlayCallback(svgaPlayCallback).isKeepInInnerCache(isKeepInInnerCache))
    }


    /**
     * Single-pass form of playAnimationWithDynamicData, with loops fixed to 1.
     */
    fun playAnimationWithDynamicDataOnce(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        dynamicItem: SVGADynamicEntity? = null,
        cacheType: Int = ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG,
        isKeepInInnerCache: Boolean = false,
        svgaPlayCallback: SVGAPlayWithBeforeCallback? = null) {
        playAnimationWithDynamicData(_svgaImageView, svgUrl, dynamicItem, 1, cacheType,  isKeepInInnerCache, svgaPlayCallback)
    }

    /**
     * Decodes through the cache, hands the entity to onBeforePlayStart so the caller can react
     * before the first frame, then plays it with dynamicItem; a null view or URL, or a decode
     * failure, reports onPlayFinished.
     */
    fun playAnimationWithDynamicData(_svgaImageView: SVGAImageView?,
        svgUrl: String?,
        dynamicItem: SVGADynamicEntity? = null,
        loops: Int = -1,
        cacheType: Int = ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG ,
        isKeepInInnerCache: Boolean = false,
        svgaPlayCallback: SVGAPlayWithBeforeCallback? = null) {
        if (null == _svgaImageView || null == svgUrl){
            svgaPlayCallback?.onPlayFinished()
            return
        }
        // Exceptions thrown before the asynchronous callback runs are only printed and do not
        // notify the callback.
        try {
            _svgaImageView.clearsAfterStop = true
            _svgaImageView.clearsAfterDetached = true
            _svgaImageView.fillMode = SVGAImageView.FillMode.Clear
            _svgaImageView.stopAnimation(true)
            _svgaImageView.clear()
            val builder = AnimationPlayOption.builder().animationUrl(svgUrl)
                .loops(loops).cacheType(cacheType)
                .dynamicItem(dynamicItem)
                .animationPlayCallback(svgaPlayCallback)
                .isKeepInInnerCache(isKeepInInnerCache)

            performDecodeAnimationData(builder.build(), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaPlayCallback?.onBeforePlayStart(videoItem)
                    // The same builder is reused: the decoded entity is stored on it, and
                    // startPlayAnimation builds the final option from it.
                    builder.videoItem(videoItem)
                    startPlayAnimation(_svgaImageView, builder)
                }

                override fun onError() {
                    svgaPlayCallback?.onPlayFinished()
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds once to validate; a missing view or URL reports onPlayFinished, otherwise the decoded
     * entity is written back into the builder before playback.
     */
    fun startPlaySvgaAnimation(_svgaImageView: SVGAImageView?, animationPlayOptionBuilder: AnimationPlayOption.Builder) {
        val animationPlayOption = animationPlayOptionBuilder.build()
        if (null == _svgaImageView || null == animationPlayOption.animationUrl){
            animationPlayOptionBuilder.build().animationPlayCallback?.onPlayFinished()
            return
        }
        performDecodeAnimationData(animationPlayOption, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                animationPlayOptionBuilder.videoItem(videoItem)
                startPlayAnimation(_svgaImageView, animationPlayOptionBuilder)
            }

            override fun onError() {
                animationPlayOption.animationPlayCallback?.onPlayFinished()
            }
        })
    }


    /**
     * Decodes or fetches an entity into the cache without any view, returning it through
     * fetchCallback, so an animation can be loaded ahead of playing.
     */
    fun fetchSVGAVideoItem(svgUrl: String,
        @ISVGADataCacheStrategyType cacheType: Int,
        svgFrameSize: ISVGAFrameInfoData? = null,
        isKeepInInnerCache: Boolean = true ,
        fetchCallback: SVGAParser.ParseCompletion?) {
        performDecodeAnimationData(AnimationPlayOption.builder().animationUrl(svgUrl)
            .cacheType(cacheType)
            .svgFrameSize(svgFrameSize)
            .isKeepInInnerCache(isKeepInInnerCache).build(),
            fetchCallback)
    }

    /**
     * @param animationPlayOption        动画播放配置
     * @param fetchCallback svga解析回调
     */
    private fun performDecodeAnimationData(animationPlayOption: AnimationPlayOption, fetchCallback: SVGAParser.ParseCompletion?) {
        // A cache hit is tried first, keyed by URL and cache type.
        val cacheVideoItem: SVGAVideoEntity? = SVGADataCacheManager.fetchSvgFromCache(animationPlayOption.animationUrl, animationPlayOption.cacheType)
        // Cache types listed in NOT_PRINT_LOG_CACHE_TYPE skip this log line.
        if (!ISVGADataCacheStrategyType.NOT_PRINT_LOG_CACHE_TYPE.contains(animationPlayOption.cacheType)) {
            Timber.i( "svg url=${animationPlayOption.animationUrl}， cacheType= ${SVGADataCacheManager.transformCacheType(animationPlayOption.cacheType)}, cacheVideoItem imageMaps size =${cacheVideoItem?.imageMapSize}")
        }

        // A cached entity counts only if it has at least one image; for example, an entry with
        // imageMapSize 0 is decoded again from the URL and replaced by pushSvgCache.
        if (null == cacheVideoItem || cacheVideoItem.imageMapSize == 0) {
            try {
                val parse = SVGAParser.shareParser()
                //添加 frame size解析动画参数
                parse.decodeFromURL(URL(animationPlayOption.animationUrl), animationPlayOption.svgFrameSize, object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        try {
                            val value = SVGADataCacheManager.fetchSvgFromCache(animationPlayOption.animationUrl, animationPlayOption.cacheType)
                            value?.imageMapSize

                            // The entity is stored under its URL and cache type, with the keep
                            // flag, before the caller sees it.
                            SVGADataCacheManager.pushSvgCache(animationPlayOption.animationUrl, videoItem, animationPlayOption.cacheType,  animationPlayOption.isKeepInInnerCache)
                            fetchCallback?.onComplete(videoItem)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError() {
                        // Deletes the parser's cached file for this URL and the memory entry, so
                        // the next attempt downloads the file again.
                        animationPlayOption.animationUrl?.let { SVGACache.deleteCacheFile(it) }
                        SVGADataCacheManager.removeSvgCache(animationPlayOption.animationUrl, animationPlayOption.cacheType)
                        Timber.i( "svga加载出错 svgUrl=${animationPlayOption.animationUrl},  cacheType= ${SVGADataCacheManager.transformCacheType(animationPlayOption.cacheType)}")
                        fetchCallback?.onError()
                    }

                })
            } catch (e: Exception) {
                // Does the same cleanup as onError for exceptions thrown before decoding starts,
                // then reports the error.
                animationPlayOption.animationUrl?.let { SVGACache.deleteCacheFile(it) }
                SVGADataCacheManager.removeSvgCache(animationPlayOption.animationUrl, animationPlayOption.cacheType)
                Timber.i( "解码播放动画异常, svgUrl=${animationPlayOption.animationUrl},  cacheType= ${SVGADataCacheManager.transformCacheType(animationPlayOption.cacheType)}")
                fetchCallback?.onError()
                e.printStackTrace()
            }
        } else {
            // On a cache hit, the callback runs within this call, before the method returns.
            fetchCallback?.onComplete(cacheVideoItem)
        }
    }

    /**
     * @param _svgaImageViews         播放控件
     * @param animationPlayOptionBuilder parse数据源
     */
    fun startPlayAnimation(_svgaImageViews: SVGAImageView?, animationPlayOptionBuilder: AnimationPlayOption.Builder) {
        // Builds a fixed snapshot of the options; the finish handler uses both the snapshot and
        // the builder, and it replaces any callback the view already had.
        val animationPlayOption = animationPlayOptionBuilder.build()
        //添加动画播放回调
        _svgaImageViews?.callback = object : SVGACallback {
            // Reports the finish, recycles the builder and passes !isKeepInInnerCache as the
            // recycle flag, then detaches itself so this option cannot fire again; errors are only
            // printed.
            override fun onFinished() {
                try {
                    Timber.i( "onFinished ${animationPlayOption.animationUrl}")
                    animationPlayOption.animationPlayCallback?.onPlayFinished()
                    //解绑绑定到svga播放控件上的数据源
                    AnimationPlayOption.recycle(animationPlayOptionBuilder, !animationPlayOption.isKeepInInnerCache)
                    _svgaImageViews?.callback = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPause() {

            }

            override fun onRepeat() {
                //重复播放时，会回调
            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        }
        //数据源绑定到控件上
        _svgaImageViews?.setVideoItem(animationPlayOption.videoItem, animationPlayOption.dynamicItem)
        //设置重复次数
        _svgaImageViews?.loops = animationPlayOption.loops
        try {
            // The scale type changes only when an entity is present; a null URL makes the !!
            // throw, and the catch then leaves the current scale type in place.
            animationPlayOption.videoItem?.let { videoItem ->
                _svgaImageViews?.scaleType = parseImageScaleType(animationPlayOption.animationUrl!!, videoItem.videoSize.width, videoItem.videoSize.height)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //动画开始播放
        _svgaImageViews?.startAnimation()
        //开始播放事件
        animationPlayOption.animationPlayCallback?.onPlayStart()
    }

    /**
     * Stops with clearing, cancels any view animation and empties the content; the cache is not
     * touched.
     */
    fun destroy(_svgaImageView: SVGAImageView?) {
        _svgaImageView?.stopAnimation(true)
        _svgaImageView?.clearAnimation()
        _svgaImageView?.clear()
    }

    /**
     * Empties four cache types; entries under other types, such as TYPE_ALL_GIFT used above, stay.
     */
    fun destroyAll() {
        SVGADataCacheManager.clear(ISVGADataCacheStrategyType.TYPE_AVATAR)
        SVGADataCacheManager.clear(ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG)
        SVGADataCacheManager.clear(ISVGADataCacheStrategyType.TYPE_APP_BOTTLE_SVG)
        SVGADataCacheManager.clear(ISVGADataCacheStrategyType.TYPE_APP_ICON_CACHE_SVG)
    }

    /**
     * Picks a scale type from the URL and the entity size, checking the rules in order. A
     * "loveletter.svga" of 1080x2340 gets FIT_CENTER, although it also passes the 750x1334 test. A
     * "Starrynight.svga" always gets CENTER_CROP. Otherwise 750x1334 gets CENTER_CROP, while
     * 720x1334 gets FIT_CENTER.
     */
    fun parseImageScaleType(svgUrl: String, svgWidth: Double, svgHeight: Double): ImageView.ScaleType {
        // An empty URL falls back to FIT_CENTER before any name or size rule is checked.
        if (StringUtils.isEmpty(svgUrl)) {
            Timber.i( "播放动画, 动画地址为空 url= $svgUrl 默认采用小屏填充模式进行播放...")
            return ImageView.ScaleType.FIT_CENTER
        }
        if (svgUrl.contains("loveletter.svga") && svgWidth.toInt() >= 1080 && svgHeight.toInt() >= 2340) {
            return ImageView.ScaleType.FIT_CENTER
        }
        if (svgUrl.contains("Starrynight.svga")) {
            Timber.i( "播放动画, url= $svgUrl  采用全屏模式进行播放...")
            return ImageView.ScaleType.CENTER_CROP
        }
        // toInt truncates, so a width of 749.9 becomes 749 and the result is FIT_CENTER.
        return if (svgWidth.toInt() >= 750 && svgHeight.toInt() >= 1334) {
            ImageView.ScaleType.CENTER_CROP
        } else {
            ImageView.ScaleType.FIT_CENTER
        }
    }

}
