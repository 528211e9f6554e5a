package com.quaberex.android.ui.event

/**
 * 用来做关闭房间的一些逻辑
 */
class ForceCloseVoiceRoomEvent
