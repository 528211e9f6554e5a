/*
 * Bundles the inputs for one SVGA playback: video entity, dynamic entity, frame info, callback,
 * loop count, URL and cache type. builder() takes a Builder from a pool of 20 or creates a new
 * one; callers chain setters and call build(), and recycle() resets the Builder and returns it to
 * the pool. Each Builder owns one AnimationPlayOption that build() creates once and then refills,
 * so recycling a Builder also clears the option it handed out.
 */
package com.quaberex.support.sources.svga

import androidx.core.util.Pools
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quaberex.support.sources.svga.cache.ISVGADataCacheStrategyType

/**
 * The private constructor and private setters leave Builder.build and the reset methods as the
 * only writers of these fields.
 */
class AnimationPlayOption private constructor() {
    var svgFrameSize: SVGAParser.ISVGAFrameInfoData? = null
        private set
    var videoItem: SVGAVideoEntity? = null
        private set
    var dynamicItem: SVGADynamicEntity? = null
        private set
    var animationPlayCallback: IAnimationPlayCallback? = null
        private set
    var isKeepInInnerCache = false
        private set
    var loops = -1
        private set
    var animationUrl: String? = null
        private set
    var cacheType = ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG
        private set

    /**
     * Returns every field to its default and drops the entities. forceClear selects
     * videoItem.clear(false) instead of clear(), and dynamicItem has its dynamic objects cleared
     * before it is set to null.
     */
    fun reset(forceClear: Boolean = false) {
        animationUrl = null
        animationPlayCallback = null
        loops = -1
        isKeepInInnerCache = false
        cacheType = ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG
        if (forceClear) {
            videoItem?.clear(false)
        } else {
            videoItem?.clear()
        }
        videoItem = null
        dynamicItem?.clearDynamicObjects()
        dynamicItem = null
        svgFrameSize = null
    }

    companion object {
        private val mAnimationPlayOptionPool =
            Pools.SynchronizedPool<Builder>(20)
        fun builder(): Builder {
            val builder = mAnimationPlayOptionPool.acquire()
            return builder ?: Builder()
        }

        /**
         * The reset runs before release, so a pooled Builder never carries old data. Pools.release
         * returns false when the pool already holds 20, and that Builder is dropped. It throws
         * IllegalStateException for a Builder that is already pooled; the exception is caught and
         * printed, after the reset has run.
         */
        fun recycle(playOption: Builder, forceClear: Boolean = false) {
            try {
                playOption.reset(forceClear)
                mAnimationPlayOptionPool.release(playOption)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

     class Builder {
        private var svgFrameSize: SVGAParser.ISVGAFrameInfoData? = null
        private var videoItem: SVGAVideoEntity? = null
        private var dynamicItem: SVGADynamicEntity? = null
        private var animationPlayCallback: IAnimationPlayCallback? = null
        private var isKeepInInnerCache = false
        private var loops = -1
        private var animationUrl: String? = null
        private var cacheType = ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG
        /**
         * Created lazily by build() and kept across reset, so a given Builder always hands out the
         * same option object.
         */
        private var playOption: AnimationPlayOption? = null
        fun svgFrameSize(svgFrameSize: SVGAParser.ISVGAFrameInfoData?): Builder {
            this.svgFrameSize = svgFrameSize
            return this
        }

        fun videoItem(videoItem: SVGAVideoEntity?): Builder {
            this.videoItem = videoItem
            return this
        }

        fun dynamicItem(dynamicItem: SVGADynamicEntity?): Builder {
            this.dynamicItem = dynamicItem
            return this
        }

        fun animationPlayCallback(animationPlayCallback: IAnimationPlayCallback?): Builder {
            this.animationPlayCallback = animationPlayCallback
            return this
        }

        fun isKeepInInnerCache(isKeepInInnerCache: Boolean): Builder {
            this.isKeepInInnerCache = isKeepInInnerCache
            return this
        }

        fun loops(loops: Int): Builder {
            this.loops = loops
            return this
        }

        fun animationUrl(animationUrl: String?): Builder {
            this.animationUrl = animationUrl
            return this
        }

        fun cacheType(cacheType: Int): Builder {
            this.cacheType = cacheType
            return this
        }

        /**
         * Resets the owned option first, then the Builder's own fields. playOption itself is kept
         * for the next build().
         */
        fun reset(forceClear: Boolean = false) {
            playOption?.reset(forceClear)
            animationUrl = null
            animationPlayCallback = null
            loops = -1
            isKeepInInnerCache = false
            cacheType = ISVGADataCacheStrategyType.TYPE_APP_CACHE_NONE_SVG
            if (forceClear) {
                videoItem?.clear(false)
            } else {
                videoItem?.clear()
            }
            videoItem = null
            dynamicItem?.clearDynamicObjects()
            dynamicItem = null
            svgFrameSize = null
        }

        /**
         * Copies every current field onto the owned option, nulls included. Calling build() twice
         * returns the same instance, and the second call overwrites the values set by the first.
         */
        fun build(): AnimationPlayOption {
            if (playOption == null) {
                playOption = AnimationPlayOption()
            }
            playOption?.animationUrl = animationUrl
            playOption?.svgFrameSize = svgFrameSize
            playOption?.videoItem = videoItem
            playOption?.dynamicItem = dynamicItem
            playOption?.loops = loops
            playOption?.cacheType = cacheType
            playOption?.isKeepInInnerCache = isKeepInInnerCache
            playOption?.animationPlayCallback = animationPlayCallback
            return playOption!!
        }
    }
}
