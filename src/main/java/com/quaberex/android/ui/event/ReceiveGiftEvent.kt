/*
 * Gift received for animation; direction is ConstantsUtil.TYPE_GIFT_ANIMATION_SEND unless the
 * poster sets it.
 */
package com.quaberex.android.ui.event

import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean
import com.quaberex.android.utils.ConstantsUtil

class ReceiveGiftEvent {
    var giftUrl: String = ""
    var giftImg: String = ""
    var giftDataBean: VoiceRoomGiftDataBean? = null
    var direction: Int = ConstantsUtil.TYPE_GIFT_ANIMATION_SEND
}
