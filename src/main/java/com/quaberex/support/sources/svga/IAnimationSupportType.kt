/*
 * Decides whether an animation url is playable by matching its extension against
 * CURRENT_SUPPORT_TYPE, a mutable list of enabled codes that starts with SVGA only.
 */
package com.quaberex.support.sources.svga

import android.text.TextUtils

interface IAnimationSupportType {
    companion object {
        const val TYPE_SVGA = 1
        const val TYPE_MP4 = 2
        val CURRENT_SUPPORT_TYPE: ArrayList<Int> = arrayListOf(TYPE_SVGA)
        fun isSupportAnimation(animationUrl: String?): Boolean {
            // Null or empty urls are treated as supported.
            if (TextUtils.isEmpty(animationUrl))
                return true
            animationUrl ?: return false
            when {
                animationUrl.contains(".svga", ignoreCase = true) -> {
                    return CURRENT_SUPPORT_TYPE.contains(TYPE_SVGA)
                }
                // With the initial list, "clip.mp4" returns false.
                animationUrl.contains(".mp4", ignoreCase = true) -> {
                    return CURRENT_SUPPORT_TYPE.contains(TYPE_MP4)
                }
                else -> return false
            }
        }
    }
}
