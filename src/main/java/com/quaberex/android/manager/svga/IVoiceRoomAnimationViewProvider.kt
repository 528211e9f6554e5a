package com.quaberex.android.manager.svga

import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.yy.yyeva.view.EvaAnimViewV3

/**
 * 组装定制动效的view
 *
 */
interface IVoiceRoomAnimationViewProvider {
    /**
     * 用于 joinPartRoom 的时候 ,显示 svg 动画
     *
     * @return
     */
    fun enterPartyAnimationView(): SVGAImageView?

    /**
     * 移动动画容器
     *
     * @return
     */
    fun getFlGiftTranslationContainer(): FrameLayout?

    /**
     * 测试效果
     */
    fun enterPartyEvaView(): EvaAnimViewV3?

    /**
     * 销毁
     */
    fun destroy()
}
