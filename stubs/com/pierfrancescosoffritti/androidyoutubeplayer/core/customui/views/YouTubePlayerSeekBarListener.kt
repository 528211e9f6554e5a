// Stand-in for android-youtube-player custom-ui's YouTubePlayerSeekBarListener (custom-ui is not
// served by the registry): told the second the user dragged the seek bar to.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views

interface YouTubePlayerSeekBarListener {
    fun seekTo(time: Float)
}
