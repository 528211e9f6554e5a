// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) playback listener of SVGAImageView.
package com.opensource.svgaplayer

interface SVGACallback {
    fun onStart() {}
    fun onPause()
    fun onFinished()
    fun onRepeat()

    /** frame: the frame now shown; percentage: (frame + 1) / frames. */
    fun onStep(frame: Int, percentage: Double)
}
