/*
 * Keeps one business listener per key and a single broadcast listener, and passes them to
 * caller-supplied blocks. The first access to the object runs init, which registers a
 * NewMessageListener with the core service.
 */
package com.quaberex.im.busimess

import com.quaberex.im.busimess.services.IBroadcastMessageListener
import com.quaberex.im.core.utils.CoreServiceManager

object MessageServiceManager {

    init {
        CoreServiceManager.setNewMessageServiceListener(NewMessageListener())
    }

    private val mMessageListeners = mutableMapOf<String, BusinessMessageListener>()

    fun getChatMessageListener(key: String) = mMessageListeners[key]

    fun getChatMessageListeners() = mMessageListeners

    var broadcastListener: IBroadcastMessageListener? = null

    fun setChatMessageListener(listener: BusinessMessageListener, key: String) {
        // Removing before the put moves a key that is registered again to the end of the map's
        // iteration order.
        if (mMessageListeners.containsKey(key)) {
            mMessageListeners.remove(key)
        }
        mMessageListeners[key] = listener
    }

    /**
     * The block receives null when nothing is registered under the key.
     */
    fun postMessage(key: String, block: (BusinessMessageListener?) -> Unit) {
        block(mMessageListeners[key])
    }


    fun postMessage( block: (BusinessMessageListener?) -> Unit) {
        mMessageListeners.forEach { (_, listener) ->
            block(listener)
        }
    }


}
