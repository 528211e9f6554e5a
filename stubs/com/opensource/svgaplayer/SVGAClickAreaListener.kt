// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) listener for taps on a click area of
// SVGADynamicEntity.setClickArea.
package com.opensource.svgaplayer

interface SVGAClickAreaListener {
    fun onClick(clickKey: String)
}
