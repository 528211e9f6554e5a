/*
 * Passes each message that the SDK's advanced message listener receives to
 * NewChatMessageHandler.onNewMessage, after the base handler runs.
 */
package com.quaberex.im.tencent.services.impl

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.quaberex.im.tencent.utils.NewChatMessageHandler

class SdkMessageListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage) {
        super.onRecvNewMessage(msg)
        NewChatMessageHandler.onNewMessage(msg)
    }
}
