/*
 * Describes a mic seat change made by the current user and broadcasts it to the voice room. One of
 * the two builders fills in the sender, the seat position and the state. postMicMsg then
 * serializes the event with IMProtocol.parseMicState and sends it as the sendMicState custom
 * message. Only on a zero result code does it post the same object on the default EventBus.
 */
package com.quaberex.android.ui.event

import android.content.Context
import com.quaberex.android.ui.bean.MicStatus
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import org.greenrobot.eventbus.EventBus

class OperateMicEvent {
    var userId: String = ""
    var userName: String = ""
    var kickedUserName: String = ""
    var micPosition: Int = 0
    var mState: Int? = 0
    /**
     * Because this is a member extension, it can only be called where an OperateMicEvent is also
     * in scope as the dispatch receiver, and the fields are set on the extension receiver.
     */
    fun OperateMicEvent.getOperateMicEvent(pos: Int, state: Int): OperateMicEvent {
        val userModel = UserModelManager.getInstance().userModel
        userId = userModel.userId
        userName = userModel.userName
        micPosition = pos
        mState = state
        return this
    }


    /**
     * 被踢下麦发消息类型
     */
    fun OperateMicEvent.getOperateKickedMicEvent(pos: Int, kickedUser: String): OperateMicEvent {
        val userModel = UserModelManager.getInstance().userModel
        userId = userModel.userId
        userName = userModel.userName
        micPosition = pos
        kickedUserName = kickedUser
        mState = MicStatus.STATE_KICK
        return this
    }


    companion object {
        fun postMicMsg(mContext: Context, event: OperateMicEvent) {
            val json: String = IMProtocol.parseMicState(event)
            TRTCVoiceRoom.sharedInstance(mContext)
                .sendRoomCustomMsg("sendMicState", json) { code, desc ->
                    if (code == 0) {
                        EventBus.getDefault().post(event)
                    }
                }
        }
    }
}
