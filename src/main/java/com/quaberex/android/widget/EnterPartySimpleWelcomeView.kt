package com.quaberex.android.widget

import android.content.Context
import android.util.AttributeSet

/**
 * 进房欢迎弹幕的一条通道，BarrageQueueManager 轮流向各通道发送
 */
class EnterPartySimpleWelcomeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : SimpleWelcomeView(context, attrs, defStyleAttr)
