package com.quaberex.module.voice.room.bean

import com.google.gson.annotations.SerializedName

/**
 * 麦位信息
 */
data class RoomMicInfoBean(
    @SerializedName("isCloseMic")
    val micLock: Boolean,

    @SerializedName("isMuteMic")
    val micMute: Boolean,

    @SerializedName("isUserMute")
    val closeMic: Boolean? = null,

    @SerializedName("userProfile")
    var micUser: RoomMicUserProfile?,

    @SerializedName("micUserId")
    val micUserId: String?,
)
