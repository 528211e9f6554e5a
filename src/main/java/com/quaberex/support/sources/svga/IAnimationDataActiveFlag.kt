/*
 * Lets an animation item report whether its data is still valid.
 */
package com.quaberex.support.sources.svga

interface IAnimationDataActiveFlag {
    fun isValidAnimationData(): Boolean
}
