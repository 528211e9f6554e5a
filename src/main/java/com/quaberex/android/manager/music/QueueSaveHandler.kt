package com.quaberex.android.manager.music

import android.os.Handler
import android.os.Looper
import android.os.Message

/**
 * Runs on the queue-saving background thread of VoiceRoomMusicManager: a SAVE_QUEUES message
 * writes the current play queue to the database.
 */
class QueueSaveHandler(private val manager: VoiceRoomMusicManager, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            VoiceRoomMusicManager.SAVE_QUEUES -> manager.saveQueuesImpl()
        }
    }
}
