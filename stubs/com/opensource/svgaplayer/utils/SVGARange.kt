// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) frame range: frames location until
// location + length - 1.
package com.opensource.svgaplayer.utils

data class SVGARange(val location: Int, val length: Int)
