/*
 * Plays a Bezier-path gift flight from a start view to a target view inside the resolver's
 * translation container.
 */
package com.quaberex.android.manager.svga

import android.graphics.drawable.Drawable

import com.quaberex.support.sources.svga.TranslationViewInfoBean

/**
 * 播放礼物飞行动画
 */
internal suspend fun VoiceRoomGiftAnimationResolver.playGiftTranslateAnimation(
    translateViewInfo: TranslationViewInfoBean,
    resource: Drawable
) {
    val animationContainer = iVoiceRoomAnimationViewProvider?.getFlGiftTranslationContainer()
    // Start and end views are asserted non-null; dispatchGiftTranslateAnimation skips receivers
    // lacking either before calling here.
    AnimationFactory.playGiftBezierAnimation(
        animationContainer,
        translateViewInfo.startView!!,
        translateViewInfo.targetEndView!!,
        resource,
        translateViewInfo.isUserGuestPositionView
    )
}
