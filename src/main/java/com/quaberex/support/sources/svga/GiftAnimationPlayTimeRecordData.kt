/*
 * Holds the timing and state flags for the current play cycle: startRecord marks playing and sets
 * start and finish to now, and finishRecord stamps the finish time and clears playing. The queue
 * manager reads isAnimationPlaying and isFetchingPlayData to decide whether the next item may
 * start. Both times begin at construction, so their difference stays zero until a play finishes.
 */
package com.quaberex.support.sources.svga

import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class GiftAnimationPlayTimeRecordData {

    var startTimes = System.currentTimeMillis()
    var finishTimes = startTimes
    var isFetchingPlayData = false

    private var isSVGAPlaying: Boolean = false

    val isAnimationPlaying: Boolean
        get() = isSVGAPlaying

    fun startRecord() {
        isSVGAPlaying = true
        startTimes = System.currentTimeMillis()
        finishTimes = startTimes
    }

    fun finishRecord() {
        finishTimes = System.currentTimeMillis()
        isSVGAPlaying = false
        Timber.i("本次礼物动画播放结束, 全程耗时 times = " + (finishTimes - startTimes) + "ms ")
    }

    fun isHaveWaitTime(): Boolean {
        Timber.i(isHaveWaitTimeData)
        // Example: start 1000 and finish 3500 give 2500 ms, so true; right after startRecord both
        // are equal, so false.
        return finishTimes - startTimes > 0
    }

    val isHaveWaitTimeData: String
        get() = "礼物动画全程耗时时间差为 = [ " + (finishTimes - startTimes) + "ms ]"

    fun fetchPlayTimeInfo(): String {
        return "startTimes=$startTimes, finishTimes=$finishTimes, " + isHaveWaitTimeData + ", startDate=" + convertDate(startTimes) + ", endDate=" + convertDate(finishTimes)
    }

    fun fetchCurrentWaitTimeData(currentTimes: Long): String {
        return "礼物动画全程耗时时间差为 = [ " + (currentTimes - startTimes) + " ms ]"
    }

    fun convertDate(time: Long): String {
        val format = SimpleDateFormat("yyyy年MM月dd日HH:mm:ss")
        return format.format(Date(time))
    }

    fun isHaveNewGiftEnqueueBetweenPlayTime(targetTimes: Long): Boolean {
        return targetTimes <= finishTimes
    }

    override fun toString(): String {
        return "GiftSvgaPlayTimeRecordData(isSVGAPlaying=$isSVGAPlaying, startTimes=$startTimes, finishTimes=$finishTimes, isFetchingPlayData=$isFetchingPlayData)"
    }
}
