/*
 * Broadcasts the latest seat info map to collectors of getSeatInfoFlow.
 */
package com.quaberex.module.voice.room.utils

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 麦位信息事件分发
 */
object SeatUtils {

    /**
     * With no replay and a one-slot buffer that drops the oldest, tryEmit never fails, maps posted
     * with no collector are lost, and a slow collector sees only the newest.
     */
    private val mSeatInfoEvent: MutableSharedFlow<Map<String, String>> = MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
    fun postSeatInfo(seatInfo: Map<String, String>) {
        mSeatInfoEvent.tryEmit(seatInfo)
    }
    fun getSeatInfoFlow(): SharedFlow<Map<String, String>> = mSeatInfoEvent.asSharedFlow()

}
