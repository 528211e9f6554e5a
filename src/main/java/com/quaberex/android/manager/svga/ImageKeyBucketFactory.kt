/*
 * Keeps one shared SVGAImageKeyResolver, building a new one when none exists or the current scope
 * is no longer active; destroy cancels and clears it, and both methods synchronize on this object.
 */
package com.quaberex.android.manager.svga

import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive

object ImageKeyBucketFactory {

    private var mSVGAImageKeyResolver: SVGAImageKeyResolver? = null

    @Synchronized
    fun svgImageKeyResolver(): SVGAImageKeyResolver {
        if(mSVGAImageKeyResolver == null || mSVGAImageKeyResolver?.isActive == false) {
            mSVGAImageKeyResolver = SVGAImageKeyResolver()
        }
        return mSVGAImageKeyResolver!!
    }

    @Synchronized
    fun destroy() {
        mSVGAImageKeyResolver?.cancel()
        mSVGAImageKeyResolver = null
    }
}
