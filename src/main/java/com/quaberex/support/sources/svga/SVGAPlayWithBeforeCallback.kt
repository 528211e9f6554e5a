/*
 * Adds an optional pre-start hook that receives the entity, with an empty default body.
 */
package com.quaberex.support.sources.svga

import com.opensource.svgaplayer.SVGAVideoEntity

interface SVGAPlayWithBeforeCallback : IAnimationPlayCallback {
    fun onBeforePlayStart(videoItem: SVGAVideoEntity) {}
}
