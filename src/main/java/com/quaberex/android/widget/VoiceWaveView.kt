/*
 * Plays an SVGA wave animation in one SVGAImageView, in either a voice mode or a music mode. The
 * two flags record which mode was started last; after a start call only one is true, and stop
 * clears both. start and startMusicWave do nothing while their mode is already animating, so
 * repeated calls do not restart it. changeWavePlayStyle swaps the voice source while that mode is
 * running, and detaching from the window clears the image.
 */
package com.quaberex.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.utils.StringUtil
import com.quaberex.support.sources.svga.SVGASinglePlayerManager

class VoiceWaveView : FrameLayout {
    private var mView: View? = null

    /**
     * Either a non-empty URL or "" after setSvgUrl; it can be null when no attribute supplied it.
     */
    private var svgUrl : String? = null
    private var imgWave: SVGAImageView? = null
    private var lastPlayingAnimate : Boolean = false
    private var lastPlayingMusicAnimate : Boolean = false

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.VoiceWaveView)
            svgUrl = typedArray.getString(0)
            typedArray.recycle()
        }
        mView = View.inflate(context, R.layout.view_voice_wave, null)
        imgWave = mView!!.findViewById<View>(R.id.svgWave) as SVGAImageView
        addView(mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setSvgUrl(url : String?){
        if (StringUtil.NeitherNullOrEmpty(url)) {
            svgUrl = url
        } else {
            // Null and empty are stored the same way, so start() falls back to the bundled asset.
            svgUrl = ""
        }
    }

    fun stop() {
        // Skips the stop call when neither mode was started.
        if (imgWave != null && (lastPlayingAnimate || lastPlayingMusicAnimate)) {
            imgWave?.stopAnimation(true)
            lastPlayingAnimate = false
            lastPlayingMusicAnimate = false
        }
    }

    fun start() {
        // Restarts when the last mode was music or nothing, or when the view stopped animating;
        // e.g. after startMusicWave, lastPlayingAnimate is false, so this switches to the voice
        // wave.
        if (imgWave != null && (!lastPlayingAnimate || !imgWave!!.isAnimating)) {
            // Stops the current animation before loading the new source, so the two animations
            // never overlap.
            imgWave!!.stopAnimation(true)
            if(StringUtil.NeitherNullOrEmpty(svgUrl)) {
                SVGASinglePlayerManager.getInstance().playAndKeepShow(imgWave, svgUrl, 7, 0, null, null, true)
            } else {
                // With no URL the bundled voice_wave.svga asset plays.
                SVGASinglePlayerManager.getInstance().playFromAssets(context, imgWave!!, "voice_wave.svga", -1)
            }
            imgWave!!.startAnimation()
            lastPlayingAnimate = true
            lastPlayingMusicAnimate = false
        }
    }

    fun startMusicWave() {
        // Same guard as start() but for music mode, so switching from voice to music always
        // reloads.
        if (imgWave != null && (!lastPlayingMusicAnimate || !imgWave!!.isAnimating)) {
            imgWave!!.stopAnimation(true)
            SVGASinglePlayerManager.getInstance().playFromAssets(context, imgWave!!, "anim_music_wave.svga", -1)
            imgWave!!.startAnimation()
            lastPlayingMusicAnimate = true
            lastPlayingAnimate = false
        }
    }

    fun changeWavePlayStyle() {
        if (lastPlayingAnimate && imgWave != null) {
            // With an empty URL the source is not swapped, and the already loaded animation is
            // just resumed.
            if(StringUtil.NeitherNullOrEmpty(svgUrl)) {
                imgWave!!.stopAnimation(true)
                SVGASinglePlayerManager.getInstance().playAndKeepShow(imgWave, svgUrl, 7, 0, null, null, true)
            }
            imgWave!!.startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Frees the loaded animation when the view leaves the window.
        imgWave?.clear()
    }
}
