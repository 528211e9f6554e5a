/*
 * Holds the single in-flight flag that SVGALoadQueueManager sets before a load and clears after
 * it.
 */
package com.quaberex.support.sources.svga

class SvgaDataLoadStatusRecorder {
    /**
     * 当前是否正在加载SvgaUrl数据
     */
    var isFetchingData: Boolean = false

    override fun toString(): String {
        return "LoadSvgaDataStatusRecorder(isFetchingData=$isFetchingData)"
    }
}
