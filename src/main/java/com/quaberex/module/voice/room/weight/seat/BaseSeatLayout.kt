/*
 * Contract for a seat container: takes seat data, reports its height.
 */
package com.quaberex.module.voice.room.weight.seat

interface BaseSeatLayout {
    fun updateSeatData(list: List<Int>)
    fun getLayoutHeight():Int
}
