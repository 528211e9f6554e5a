// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) logger: android.util.Log, while
// SVGALogger's switch is on.
package com.opensource.svgaplayer.utils.log

import android.util.Log

object LogUtils {
    fun info(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.i(tag, msg)
    }

    fun warn(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.w(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (SVGALogger.isLogEnabled()) Log.e(tag, msg)
    }
}
