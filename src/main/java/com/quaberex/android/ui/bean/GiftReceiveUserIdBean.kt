/*
 * Serializable holder for a gift receiver's id, name and avatar. Each field defaults to an empty
 * string.
 */
package com.quaberex.android.ui.bean

import java.io.Serializable

class GiftReceiveUserIdBean : Serializable {
    var giftReceiveUserId: String = ""
    var giftReceiveUserName: String = ""
    var giftReceiveUserAvatar: String = ""

    override fun toString(): String {
        // Name and avatar are quoted in the output, but the id is not.
        return "GiftReceiveUserIdBean(giftReceiveUserId=$giftReceiveUserId, giftReceiveUserName='$giftReceiveUserName', giftReceiveUserAvatar='$giftReceiveUserAvatar')"
    }
}
