/*
 * Plays an animation URL on an SVGAImageView, mainly through data binding, and attaches a
 * completion callback. A `.webp` link is handed to the WebP loader in WebPExt.kt. Any other link
 * is parsed as a `java.net.URL` and decoded in the background by the shared SVGA parser, and the
 * completion callback starts playback. `doFinished` works separately: it swaps in a callback that
 * forwards only the finish event.
 */
package com.quaberex.effects

import androidx.databinding.BindingAdapter
import com.hjq.base.action.ActivityAction
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

@BindingAdapter(
    value = ["animationUrl", "playCount"],
    requireAll = false,
)
/**
 * With `requireAll = false`, an absent `playCount` reaches this function as the Int default of 0.
 * A running animation is stopped first, so a blank link leaves the view idle.
 */
fun SVGAImageView?.loadFile(resourceLink: String?, loopCount: Int) {
    this ?: return
    if (isAnimating) {
        stopAnimation()
    }
    if (resourceLink == null || resourceLink.isBlank()) {
        return
    }
    // The check ignores case, so "X.WEBP" also takes this branch and uses the `loadWebpGif(String,
    // Int)` overload.
    if (resourceLink.endsWith(".webp", true)) {
        this.loadWebpGif(resourceLink, loopCount)
        return
    }
    if (isAnimating) {
        stopAnimation()
    }
    val svgaParser = SVGAParser.shareParser()
    // A string that `URL` cannot parse, such as a bare file name, stops playback and returns
    // without decoding anything.
    val newUrl = try {
        URL(resourceLink)
    } catch (e: Exception) {
        stopAnimation()
        return
    }
    svgaParser.decodeFromURL(newUrl, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            // Only start playback while the hosting activity is still alive; a dialog's or themed
            // context wraps it.
            val activity = ActivityAction { context }.activity
            if (activity == null || activity.isFinishing || activity.isDestroyed) {
                stopAnimation(true)
                return
            }
            this@loadFile.setImageDrawable(SVGADrawable(videoItem))
            startAnimation()
        }

        override fun onError() {
            stopAnimation()
        }
    }, null)

}

/**
 * This replaces any callback already on the view, so only the last `doFinished` call is notified,
 * and pause, repeat and step events are dropped.
 */
fun SVGAImageView?.doFinished(finished: () -> Unit) {
    this ?: return
    this.callback = object : SVGACallback {
        override fun onFinished() {
            finished()
        }

        override fun onPause() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }
}
