/*
 * Holds the avatar, name, tips, background and vipLevel for one welcome message. It extends
 * AbstractMessage. The strings default to null and vipLevel defaults to 0.
 */
package com.quaberex.android.ui.bean

import com.solvalio.simpledanmuku.message.AbstractMessage

class EnterVoicePartyWelcomeDanMukBean : AbstractMessage() {
    var avatarUrl: String? = null
    var userName: String? = null
    var tips: String? = null
    var background: String? = null
    var vipLevel = 0

    override fun toString(): String {
        return "EnterVoicePartyWelcomeDanMukBean(avatarUrl=$avatarUrl, userName=$userName, tips=$tips, background=$background, vipLevel=$vipLevel)"
    }
}
