package com.quaberex.effects.eva

import com.yy.yyeva.EvaAnimConfig

/**
 * MP4 特效播放回调，callers override only the events they need.
 */
interface IEvaAnimCallBack {
    fun onVideoStart() {}

    /**
     * @param lastFrame true when the video played to its last frame
     */
    fun onVideoComplete(lastFrame: Boolean) {}

    /** Returning false refuses the video, and nothing is played. */
    fun onVideoConfigReady(config: EvaAnimConfig): Boolean = true

    fun onFailed(errorType: Int, errorMsg: String?) {}
}
