/*
 * Holds the string keys for YouTube room events: showing the dialog, clicking a video, syncing and
 * switching videos. Each value equals its constant's name.
 */
package com.quaberex.modules.youtube.utils

object YoutubeEventKey {

    /**
     * Youtube 显示对话框
     */
    const val EVENT_ROOM_SHOW_YOUTUBE_DIALOG = "EVENT_ROOM_SHOW_YOUTUBE_DIALOG"

    /**
     * 点击YoutubeVideo
     */
    const val EVENT_ROOM_YOUTUBE_CLICK_VIDEO = "EVENT_ROOM_YOUTUBE_CLICK_VIDEO"

    /**
     * 同步视频
     */
    const val ROOM_YOUTUBE_SYNC_VIDEO = "ROOM_YOUTUBE_SYNC_VIDEO"

    /**
     * 切换视频
     */
    const val ROOM_YOUTUBE_SWITCH_VIDEO = "ROOM_YOUTUBE_SWITCH_VIDEO"

}
