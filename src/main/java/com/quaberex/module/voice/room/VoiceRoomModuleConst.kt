/*
 * Holds process-wide mutable state for the current room: enter-room profile and room id.
 */
package com.quaberex.module.voice.room

import com.quaberex.support.sources.entity.EnterRoomProfileBean
import kotlin.jvm.JvmStatic

object VoiceRoomModuleConst {
    /** 进房信息 */
    var mEnterRoomInfo: EnterRoomProfileBean? = null
        @JvmStatic get

    /** 当前房间id */
    var mRoomId = ""
}
