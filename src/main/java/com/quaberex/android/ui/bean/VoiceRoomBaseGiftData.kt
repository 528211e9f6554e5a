/*
 * Holds the common fields of a gift shown in a voice room and marks them as data for the special
 * gift animation player through ISpecialGiftAnimationPlayData.
 */
package com.quaberex.android.ui.bean

import com.quaberex.support.sources.svga.ISpecialGiftAnimationPlayData

open class VoiceRoomBaseGiftData : ISpecialGiftAnimationPlayData {
    var giftId: Long = 0L
    var giftName: String = ""
    var giftNum: Int = 1
    var giftAnimation: String = ""
    var giftImg: String = ""
    var createTime: Long = 0L
    var price: Long = 0L
    var loopCount: Int = 1
    var giftType: String = ""
    var wonCoins: String = ""
    var extra: String = ""
}
