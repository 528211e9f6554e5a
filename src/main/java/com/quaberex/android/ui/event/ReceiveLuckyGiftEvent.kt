/*
 * Lucky gift received for animation, with its URLs and data; direction defaults to
 * TYPE_GIFT_ANIMATION_SEND.
 */
package com.quaberex.android.ui.event

import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean
import com.quaberex.android.utils.ConstantsUtil

class ReceiveLuckyGiftEvent {
    var giftDataBean: VoiceRoomGiftDataBean? = null
    var giftUrl: String = ""
    var giftImg: String = ""
    var direction: Int = ConstantsUtil.TYPE_GIFT_ANIMATION_SEND
}
