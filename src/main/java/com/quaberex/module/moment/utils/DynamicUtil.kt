/*
 * Holds user profile fields as process-wide state; isMe rejects null or blank ids before comparing
 * with userId.
 */
package com.quaberex.module.moment.utils

object DynamicUtil {

    var userId = ""

    var avatar = ""

    var nickname = ""

    var gender = ""

    var published = false
        internal set

    fun isMe(userId: String?) = !userId.isNullOrBlank() && this.userId == userId

    const val KEY_MOMENT = "key_moment"
    const val EVENT_HIDE_MOMENT = "event_hide_moment"
}
