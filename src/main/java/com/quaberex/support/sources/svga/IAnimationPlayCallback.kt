/*
 * Optional start and finish hooks for a play; both default to no-ops.
 */
package com.quaberex.support.sources.svga

interface IAnimationPlayCallback {
    fun onPlayStart() {}
    fun onPlayFinished() {}
}
