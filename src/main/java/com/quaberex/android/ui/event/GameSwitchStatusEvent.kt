package com.quaberex.android.ui.event

/**
 * 游戏开关状态
 */
class GameSwitchStatusEvent
