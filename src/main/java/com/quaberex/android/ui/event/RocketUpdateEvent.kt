package com.quaberex.android.ui.event

import com.quaberex.android.http.api.RoomRocketMissionApi

/**
 * 语音房任务消息
 */
class RocketUpdateEvent(var rocketItem: List<RoomRocketMissionApi.Bean>?)
