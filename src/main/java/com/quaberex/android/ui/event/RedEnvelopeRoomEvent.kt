/*
 * Red envelope shown in the room, with its id, gift data and URLs; direction defaults to
 * TYPE_GIFT_ANIMATION_SEND.
 */
package com.quaberex.android.ui.event

import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean
import com.quaberex.android.utils.ConstantsUtil

class RedEnvelopeRoomEvent {
    var giftDataBean: VoiceRoomGiftDataBean? = null
    var id = ""
    var giftUrl = ""
    var giftImg = ""
    var direction = ConstantsUtil.TYPE_GIFT_ANIMATION_SEND
}
