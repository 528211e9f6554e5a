/*
 * Contract for CP relationship animations over seats: set up with a container, given the seat mode
 * and seat map, and cleared on demand.
 */
package com.quaberex.module.voice.room.utils

import android.widget.FrameLayout
import com.quaberex.support.sources.types.SeatMode

interface SeatRelationshipAnim {
    /**
     * 初始化CP频道对应的Helper
     */
    fun initSeatRelationshipAnimationUtils(animationParentContainer: FrameLayout)

    /**
     * 设置核心模式
     */
    fun setSeatMode(seatMode: SeatMode)

    /**
     * 传入对应的Seat
     */
    fun postSeatList(seatList: Map<Int, String>)

    /**
     * 清空
     */
    fun removeAllRelationshipAnimationView()
}
