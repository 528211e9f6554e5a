/*
 * Emoji played by a room user; animationUrl also serves as the type marker checked below.
 */
package com.quaberex.android.ui.event

class PlayVREmojiEvent {
    var userId = ""
    var userName = ""
    var userAvatarUrl: String? = null
    var digit = 0
    var diceDigit = 0
    var imgUrl: String? = null
    var animationUrl: String? = null
    /**
     * A null animationUrl matches neither marker.
     */
    fun isDiceDigitEmoji(): Boolean {
        return animationUrl == "LUCKY_DICE"
    }

    fun isLuckyDigitEmoji(): Boolean {
        return animationUrl == "LUCKY_DIGIT"
    }
}
