/*
 * Music playback state event; state and errorCode both default to -1.
 */
package com.quaberex.android.ui.event

/**
 * 音乐播放状态回调
 */
class MusicChangeEvent {
    var state: Int = -1
    var errorCode: Int = -1
    var musicState: String? = null
}
