/*
 * Builds an SVGA play record from a gift message and hands it to the animation queue, returning
 * the queue's result or null when no queue manager is set.
 */
package com.quaberex.android.manager.svga

import com.tencent.liteav.basic.UserModelManager
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean
import com.quaberex.support.sources.svga.IGiftAnimationResourceType

/**
 * 礼物SVGA动画加入队列
 */
internal suspend fun VoiceRoomGiftAnimationResolver.enqueueGiftAnimation(
    voiceRoomGiftDataBean: VoiceRoomGiftDataBean
): Boolean? {
    // Only the first receiver's avatar is used; a missing list or avatar falls back to an empty
    // string.
    val giftReceiveUserAvatar =
        voiceRoomGiftDataBean.receiveGiftUserInfos?.firstOrNull()?.giftReceiveUserAvatar ?: ""
    val giftSVGAPlayData =
        VoiceRoomGiftAnimationPlayData(
            voiceRoomGiftDataBean.giftGiveUserId,
            voiceRoomGiftDataBean.giftGiveUserAvatar,
            giftReceiveUserAvatar,
            voiceRoomGiftDataBean.giftAnimation,
            voiceRoomGiftDataBean.price,
            voiceRoomGiftDataBean.loopCount,
            false, voiceRoomGiftDataBean
        )
    giftSVGAPlayData.giftResourceType = IGiftAnimationResourceType.TYPE_ANIMATION_SVGA
    //判断是否是自己赠送礼物
    giftSVGAPlayData.isSelfGiveGift =
        (voiceRoomGiftDataBean.giftGiveUserId == UserModelManager.getInstance().userModel.userId)
    return mVoiceRoomAnimationPlayerQueueManager?.enqueue(false, giftSVGAPlayData)
}
