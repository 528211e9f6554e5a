/*
 * Lucky gift big-win event holding the multiple, the gift URL and the gift data.
 */
package com.quaberex.android.ui.event

import com.quaberex.android.ui.bean.VoiceRoomGiftDataBean

class LuckyGiftBigwinEvent(var multiple: Int) {
    var giftUrl: String = ""
    var giftDataBean: VoiceRoomGiftDataBean? = null
}
