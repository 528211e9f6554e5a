/*
 * Holds the shared key names for Intent extras carrying user, room, voice-message and link data,
 * so the sending and receiving screens read the same names; one numeric constant is a request
 * code, not a key.
 */
package com.quaberex.support.sources.consts

object IntentKey {
    const val USER_ID = "user_id"
    const val USER_IDENTITY = "user_identity"
    const val USER_NAME = "user_name"
    const val USER_AVATAR = "user_avatar"
    const val USER_AGE = "user_age"

    const val ACCOUNT = "account"
    const val COUNTRY_CODE = "country_code"

    //心聲時使用，心聲時長
    const val DURATION = "key_duration"

    //心聲的內容
    const val AUDIO_PATH = "audio_path"

    //url连接
    const val LINK = "key_link"

    /**
     * Request code, not an extra key.
     */
    const val CODE_CHOOSE_PHOTO = 10001

    const val CALL_VOICE_MESSAGE = "call_voice_message"

    const val ROOM_ID = "room_id"

    const val OWNER_ID = "owner_id"
    const val IS_OWNER = "is_owner"
    const val IS_MY_TRAM ="is_my_team"

    const val SESSION_ID = "session_id"

    const  val ROOM_NAME = "room_NAME"

    const val ORANGE = "orange"
}
