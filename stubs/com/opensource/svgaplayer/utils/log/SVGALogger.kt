// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) log switch, read by LogUtils.
package com.opensource.svgaplayer.utils.log

object SVGALogger {
    private var enabled = false

    fun setLogEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isLogEnabled() = enabled
}
