// Stand-in for android-youtube-player custom-ui's YouTubePlayerSeekBar (custom-ui is not served by
// the registry): elapsed time, a SeekBar in whole seconds and the duration. Added to the player as a
// listener it follows the video; when the user lets go of the bar, the listener is told the second.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * While the user drags, the seeking flag stops onCurrentSecond from moving the bar. The bar's max
 * comes from the duration, and its buffered part is the loaded fraction of that max. Cued or
 * unstarted videos reset both to 0. Times show as m:ss from whole seconds, so 75.9 shows as 1:15.
 */
class YouTubePlayerSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), YouTubePlayerListener by object : AbstractYouTubePlayerListener() {} {

    private var seeking = false
    private var listener: YouTubePlayerSeekBarListener? = null
    val videoCurrentTimeTextView = TextView(context)
    val videoDurationTextView = TextView(context)
    val seekBar = SeekBar(context)

    init {
        gravity = Gravity.CENTER_VERTICAL
        videoCurrentTimeTextView.text = formatTime(0f)
        videoDurationTextView.text = formatTime(0f)
        addView(videoCurrentTimeTextView)
        addView(seekBar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(videoDurationTextView)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                videoCurrentTimeTextView.text = formatTime(progress.toFloat())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {
                seeking = true
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                seeking = false
                listener?.seekTo(bar.progress.toFloat())
            }
        })
    }

    fun setYoutubePlayerSeekBarListener(listener: YouTubePlayerSeekBarListener?) {
        this.listener = listener
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        if (!seeking) seekBar.progress = second.toInt()
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        videoDurationTextView.text = formatTime(duration)
        seekBar.max = duration.toInt()
    }

    override fun onVideoLoadedFraction(youTubePlayer: YouTubePlayer, loadedFraction: Float) {
        seekBar.secondaryProgress = (loadedFraction * seekBar.max).toInt()
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) {
        if (state == PlayerConstants.PlayerState.VIDEO_CUED || state == PlayerConstants.PlayerState.UNSTARTED) {
            seekBar.progress = 0
            seekBar.secondaryProgress = 0
        }
    }

    private fun formatTime(seconds: Float): String {
        val s = seconds.toInt()
        return String.format("%d:%02d", s / 60, s % 60)
    }
}
