/*
 * Integer codes that distinguish SVGA gift animations from custom-emoji ones.
 */
package com.quaberex.support.sources.svga

interface IGiftAnimationResourceType {
    companion object {
        const val TYPE_ANIMATION_SVGA: Int = 0
        const val TYPE_ANIMATION_CUSTOM_EMOJI: Int = 1
    }
}
