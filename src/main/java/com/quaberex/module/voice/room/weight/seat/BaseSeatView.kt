/*
 * Contract for one seat view: it receives its seat index, then updates to the seat's state and to
 * its occupant's profile.
 */
package com.quaberex.module.voice.room.weight.seat

import com.quaberex.module.voice.room.bean.RoomMicInfoBean
import com.quaberex.module.voice.room.bean.RoomMicUserProfile

interface BaseSeatView {
    fun setPosition(position: Int)

    fun onSeatInfoChanged(seatInfo: RoomMicInfoBean)

    fun onSeatUserInfoChanged(seatUserProfile: RoomMicUserProfile)
}
