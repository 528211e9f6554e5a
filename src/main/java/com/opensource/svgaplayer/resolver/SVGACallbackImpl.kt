package com.opensource.svgaplayer.resolver

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGACallback with every event ignored; subclasses override only the events they need.
 */
open class SVGACallbackImpl : SVGACallback {
    override fun onPause() {}
    override fun onFinished() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}
}
