package com.quaberex.android.ui.bean

import com.solvalio.simpledanmuku.message.AbstractMessage

/**
 * 弹幕
 */
class DanMukGiftBean : AbstractMessage() {

    /**
     * 头像
     */
    var avatarUrl: String? = null

    /**
     * 送礼人昵称
     */
    var senderName: String? = null

    /**
     * 收礼人昵称
     */
    var receiverName: String? = null

    /**
     * 礼物资源
     */
    var giftUrl: String? = null


    /**
     * 礼物数量
     */
    var giftNum: Int = 0


}
