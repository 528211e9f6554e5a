package com.quaberex.android.ui.event

/**
 * 关闭游戏弹窗
 */
class CloseGameDialogEvent
