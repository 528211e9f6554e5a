/*
 * No-argument callback signalling that media data has finished decoding.
 */
package com.quaberex.support.sources.svga

interface IOnAnimationDataDecodeCompleteCallback {
    fun onMediaDataDecodeCompleteCallback()
}
