/*
 * Walks every receiver of a gift and, for each one whose start and end views can be resolved,
 * plays the flying gift animation on the main thread with the image already loaded.
 */
package com.quaberex.android.manager.svga

import android.graphics.drawable.Drawable

import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 异步回调，继续处理飞行动画数据
 */
internal suspend fun VoiceRoomGiftAnimationResolver.dispatchGiftTranslateAnimation(
    voiceRoomGiftDataBean: VoiceRoomGiftDataBean?,
    giftDisplayType: Int,
    resource: Drawable
) {
    if (null == voiceRoomGiftDataBean) return
    val giftReceiveUserList = voiceRoomGiftDataBean.receiveGiftUserInfos ?: return
    //只有礼物图片加载成功并结果是成功的前提下执行.
    for (giftReceiveUser in giftReceiveUserList) {
        val translateViewInfo = fetchGiftTranslationAnimationViewInfo(
            giftDisplayType,
            giftReceiveUser,
            voiceRoomGiftDataBean
        )
        // Receivers without a resolved view pair are skipped rather than ending the loop, so one
        // missing seat does not stop the others.
        if (null == translateViewInfo || null == translateViewInfo.startView ||
            null == translateViewInfo.targetEndView
        ) {
            continue
        }
        withContext(Dispatchers.Main) {
            playGiftTranslateAnimation(translateViewInfo, resource)
        }
    }
}
