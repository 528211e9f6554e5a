/*
 * Shared type for broadcast payloads, each of which names its kind through a type string.
 */
package com.quaberex.im.busimess.message.broadcast

interface IBroadcastMsg {
    val broadcastType: String
}
