/*
 * Callback contract that receives a broadcast payload along with the ID of the group it belongs
 * to.
 */
package com.quaberex.im.busimess.services

import com.quaberex.im.busimess.message.broadcast.IBroadcastMsg

interface IBroadcastMessageListener {

    fun onBroadcast(groupId: String, content: IBroadcastMsg)
}
