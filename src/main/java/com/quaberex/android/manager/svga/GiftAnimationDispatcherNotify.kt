/*
 * Forwards a gift's display type and one receiver to the registered gift animation dispatcher.
 */
package com.quaberex.android.manager.svga

import com.quaberex.android.ui.bean.GiftReceiveUserIdBean
import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean

/**
 * 上抛 GiftDisplayType 的通知
 */
internal suspend fun VoiceRoomGiftAnimationResolver.notifyGiftAnimationDispatcher(
    giftDisplayType: Int,
    giftReceiveUser: GiftReceiveUserIdBean,
    voiceRoomGiftDataBean: VoiceRoomGiftDataBean
) {
    // Does nothing when no dispatcher is registered.
    mGiftAnimationDispatcher?.onGiftAnimationDispatcher(
        giftDisplayType,
        giftReceiveUser,
        voiceRoomGiftDataBean
    )
}
