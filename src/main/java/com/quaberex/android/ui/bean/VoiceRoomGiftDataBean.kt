/*
 * Extends the base gift data with the sender's avatar, id and name, the receiving users, the room
 * id and a total gift count.
 */
package com.quaberex.android.ui.bean

open class VoiceRoomGiftDataBean : VoiceRoomBaseGiftData() {
    var totalGiftNumber = 0
    /**
     * Declared nullable despite the empty-list default, so readers still need a null check.
     */
    var receiveGiftUserInfos: List<GiftReceiveUserIdBean>? = arrayListOf()
    var giftGiveUserAvatar: String = ""
    var giftGiveUserId: String = ""
    var giftGiveUserName: String = ""
    var roomId: String = ""

    override fun toString(): String {
        return "VoiceRoomGiftDataBean(giftId=$giftId, giftName='$giftName', giftNum=$giftNum, giftAnimation='$giftAnimation', giftImg='$giftImg', createTime=$createTime, receiveGiftUserInfos=$receiveGiftUserInfos, price=$price, giftGiveUserAvatar='$giftGiveUserAvatar', giftGiveUserId='$giftGiveUserId', giftGiveUserName='$giftGiveUserName', roomId='$roomId', loopCount=$loopCount, giftType='$giftType', wonCoins='$wonCoins')"
    }
}
