package com.quaberex.support.sources.svga

import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * Hands the caller's request data back together with the decoded SVGA entity, or null when the
 * data had no url or the load failed.
 */
interface ILoadAnimationResourceCallback<T> {
    fun onLoadAnimationResourceComplete(data: T?, videoItem: SVGAVideoEntity?)
}
