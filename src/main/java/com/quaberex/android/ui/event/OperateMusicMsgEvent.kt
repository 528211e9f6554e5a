/*
 * Describes a music play state change by the current user and broadcasts it to the room.
 * getOperateMusicEvent fills in the sender and the state. postMusicMsg then serializes the event
 * through IMProtocol.parseMusicState, sends it as sendMusicState, and posts it on the default
 * EventBus only when the result code is zero.
 */
package com.quaberex.android.ui.event

import android.content.Context
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import org.greenrobot.eventbus.EventBus

class OperateMusicMsgEvent {
    var userId: String = ""
    var userName: String = ""
    var mState: Int? = 0
    /**
     * Any int is stored as given; nothing limits it to STATE_PLAY or STATE_UNPAUSE.
     */
    fun getOperateMusicEvent(state: Int): OperateMusicMsgEvent {
        val userModel = UserModelManager.getInstance().userModel
        userId = userModel.userId
        userName = userModel.userName
        this.mState = state
        return this
    }

    companion object {
        const val STATE_PLAY = 1
        const val STATE_UNPAUSE = 2

        fun postMusicMsg(mContext: Context, event: OperateMusicMsgEvent) {
            val json: String = IMProtocol.parseMusicState(event)
            TRTCVoiceRoom.sharedInstance(mContext)
                .sendRoomCustomMsg("sendMusicState", json) { code, desc ->
                    if (code == 0) {
                        EventBus.getDefault().post(event)
                    }
                }
        }
    }
}
