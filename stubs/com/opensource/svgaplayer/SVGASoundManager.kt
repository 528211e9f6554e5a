// Stand-in for SVGAPlayer's (com.opensource.svgaplayer) sound player of the movies' audio tracks.
// This stand-in plays no sound, so there is nothing to set up.
package com.opensource.svgaplayer

object SVGASoundManager {
    fun init() {}
}
