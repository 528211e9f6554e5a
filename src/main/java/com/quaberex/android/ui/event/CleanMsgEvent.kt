/*
 * Records who cleared the room's public screen messages and carries that record as JSON.
 * getCleanMsgEvent fills in the sender from the current user. postCleanMsg then sends the record
 * as the room custom message cleanRoomPublicScreenMsg and, only after a zero result code, posts
 * the same object on the default EventBus. Receivers turn the JSON back into an object with
 * getCleanMsgEventMsg.
 */
package com.quaberex.android.ui.event

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.impl.base.TRTCLogger
import org.greenrobot.eventbus.EventBus

class CleanMsgEvent {
    var userId: String = ""
    var userName: String = ""

    /**
     * Call this before postCleanMsg, or both fields go out as empty strings; it returns this for
     * chaining.
     */
    fun getCleanMsgEvent(): CleanMsgEvent {
        val userModel = UserModelManager.getInstance().userModel

        userId = userModel.userId
        userName = userModel.userName
        return this
    }

    companion object {

        fun postCleanMsg(mContext: Context, event: CleanMsgEvent) {
            val json: String =  parseCleanMsgEvent(event )
            TRTCVoiceRoom.sharedInstance(mContext)
                .sendRoomCustomMsg("cleanRoomPublicScreenMsg", json) { code, desc ->
                    if (code == 0) {
                        EventBus.getDefault().post(event)
                    }
                }
        }

        fun parseCleanMsgEvent(cleanMsgEvent: CleanMsgEvent): String {
            return Gson().toJson(cleanMsgEvent, CleanMsgEvent::class.java)
        }

        fun getCleanMsgEventMsg(json: String): CleanMsgEvent? {
            val gson = Gson()
            // Empty input and malformed JSON both give null, and the second case is also logged,
            // so callers must handle null.
            if (TextUtils.isEmpty(json)) {
                return null
            }
            return try {
                gson.fromJson(json, CleanMsgEvent::class.java)
            } catch (e: java.lang.Exception) {
                TRTCLogger.e("TXRoomService", "parse Clean msg json error! $json")
                null
            }
        }
    }
}
