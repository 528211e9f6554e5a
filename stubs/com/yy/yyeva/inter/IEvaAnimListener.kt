// Stand-in for YYEVA's (com.yy.yyeva) playback listener of EvaAnimViewV3. All calls come on the
// main thread.
package com.yy.yyeva.inter

import com.yy.yyeva.EvaAnimConfig

interface IEvaAnimListener {
    /** The file was read; false refuses it, and nothing is played. */
    fun onVideoConfigReady(config: EvaAnimConfig): Boolean = true
    fun onVideoStart()
    fun onVideoComplete()

    /** errorType: EvaAnimViewV3.ERROR_FILE when the file can't be read as an MP4. */
    fun onFailed(errorType: Int, errorMsg: String?)
}
