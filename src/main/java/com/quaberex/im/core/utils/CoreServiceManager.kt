/*
 * Holds process-wide references to the IM service, the new-message listener and the send-message
 * service. Code that assigns them can later be reached by any caller that reads them. Each
 * reference starts as null and stays null until something assigns it, so every reader must handle
 * null.
 */
package com.quaberex.im.core.utils

import com.quaberex.im.core.sdk.services.ImServices
import com.quaberex.im.core.sdk.services.NewMessageListener
import com.quaberex.im.core.sdk.services.SdkSendMessageService

object CoreServiceManager {
    // 广播群聊
    const val BROADCAST_GROUP_DEBUG = "@TGS#aCHCOHH5CW"
    const val BROADCAST_GROUP_RELEASE = "@TGS#aVAUYMH5CF"

    private var mImServices: ImServices? = null
    private var mSdkNewMessageService: NewMessageListener? = null
    private var mSdkSendMessageService: SdkSendMessageService? = null

    var service: ImServices?
        get() = mImServices
        set(value) {
            mImServices = value
        }

    val newMessageListener: NewMessageListener?
        get() = mSdkNewMessageService

    /**
     * Unlike the other two references, the listener is written only through this method and read
     * through the read-only newMessageListener property.
     */
    fun setNewMessageServiceListener(listener: NewMessageListener?) {
        mSdkNewMessageService = listener
    }

    var sdkSendService: SdkSendMessageService?
        get() = mSdkSendMessageService
        set(value) {
            mSdkSendMessageService = value
        }
}
