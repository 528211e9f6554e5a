/*
 * Lays out SeatView children five per row and feeds them seat state from the shared seat-info
 * flow. Each as*Seat method sets mSeatSize before the mode, because setSeatMode rebuilds the views
 * from that count. Each emission is a map of per-seat JSON strings. Each string is parsed into a
 * RoomMicInfoBean and sent to the view that mSeatViewMap holds for that index.
 */
package com.quaberex.module.voice.room.weight.seat

import android.content.Context
import android.util.ArrayMap
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.gson.JsonParser
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomMicInfoBean
import com.quaberex.module.voice.room.utils.SeatUtils
import com.quaberex.support.sources.types.SeatMode
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.launchShared
import com.quaberex.support.sources.utils.exts.orDefault
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.math.ceil
import kotlin.math.floor

class VoiceRoomSeatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var mSeatMode: SeatMode? = null

    private val mSeatViewMap = ArrayMap<Int, BaseSeatView>()

    private var mJob: Job? = null

    init {
        // The subscription starts at construction and is kept in mJob so that onDetachedFromWindow
        // can cancel it. It is not restarted on reattach, and onError does nothing.
        mJob = launchShared(
            sharedFlow = SeatUtils.getSeatInfoFlow(),
            dispatchers = Dispatchers.IO,
            block = { updateSeatData(it) },
            onError = { }
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val measuredHeight = getSeatLayoutHeight()
        setMeasuredDimension(getScreenWidth(context), measuredHeight)
    }

    private var mSeatSize = 15

    private fun updateSeatData(info: Map<String, String>) {
        // Only values that start with { and end with } are parsed. Any other value yields an open,
        // unmuted seat with no user. Status 2 means locked. Example: seat3 =
        // {"status":2,"user":"u1","mute":true} gives micLock and micMute true, closeMic false and
        // micUserId u1.
        for (i in 0 until mSeatSize) {
            val json = info["seat$i"].orEmpty()
            val jsonObj = if (json.isNotBlank() && json.startsWith("{") && json.endsWith("}"))
                JsonParser.parseString(json)?.asJsonObject else null
            val seatStatus = jsonObj?.get("status")?.asInt.orDefault(0)
            val micUserId = jsonObj?.get("user")?.asString
            val seatInfo = RoomMicInfoBean(
                micLock = seatStatus == 2,
                micMute = jsonObj?.get("mute")?.asBoolean == true,
                closeMic = jsonObj?.get("closeMic")?.asBoolean == true,
                micUser = null,
                micUserId = micUserId
            )
            // Indexes with no seat view, such as before inflation, are skipped.
            mSeatViewMap[i]?.onSeatInfoChanged(seatInfo)
        }
    }

    private fun getSeatLayoutHeight(): Int {
        return when (mSeatMode) {
            // These modes take no height. Any other mode, including no mode yet, gets 26% of the
            // screen width per row of five: a 1080 px screen with 15 seats gives 842 px.
            SeatMode.WebGame, SeatMode.Youtube, SeatMode.CrossRoomPk -> {
                0
            }

            else -> {
                (getScreenWidth(context) / 100f * 26f * ceil(mSeatSize / 5f).toInt()).toInt()
            }
        }
    }

    fun asNormalSeat(seatSize: Int) {
        mSeatSize = seatSize
        setSeatMode(SeatMode.Normal)
    }

    fun asYoutubeSeat() {
        mSeatSize = 10
        // Assigns the mode directly, so unlike the other as*Seat methods it neither requests
        // layout nor rebuilds the seat views.
        mSeatMode = SeatMode.Youtube
    }

    fun asCrossRoomPkSeat() {
        mSeatSize = 12
        setSeatMode(SeatMode.CrossRoomPk)
    }

    fun asWebGameSeat() {
        mSeatSize = 15
        setSeatMode(SeatMode.WebGame)
    }

    fun setSeatMode(seatMode: SeatMode) {
        val lastMode = mSeatMode
        this.mSeatMode = seatMode
        // Repeating the current mode does nothing, so a new seat count set under the same mode
        // keeps the old views.
        if (lastMode != seatMode) {
            requestLayout()
            inflateSeatLayout()
            return
        }

    }

    private fun inflateSeatLayout() {
        removeAllSeatViews()
        val seatWidth = getScreenWidth(context) / 5
        val seatHeight = floor(seatWidth / 2f * 2.6f).toInt()
        repeat(mSeatSize) {
            // Seats are placed by translation from the top-left corner. On a 1080 px screen each
            // seat is 216 × 280 px, and index 7 goes to column 2, row 1, at (432, 280).
            val offsetX = (it % 5) * seatWidth
            val offsetY = (it / 5) * seatHeight
            val seatView = SeatView(context)
            addView(seatView, seatWidth, seatHeight)
            seatView.translationX = offsetX.toFloat()
            seatView.translationY = offsetY.toFloat()
            seatView.setPosition(it)
            seatView.setTag(R.id.tag_seat_id, it)
            mSeatViewMap[it] = seatView
            seatView.alpha = 0.2f
            when (it % 4) {
                0 -> {
                    seatView.setBackgroundResource(R.color.color_test_1)
                }

                1 -> {
                    seatView.setBackgroundResource(R.color.color_test_2)
                }

                2 -> {
                    seatView.setBackgroundResource(R.color.color_test_3)
                }

                3 -> {
                    seatView.setBackgroundResource(R.color.color_test_4)
                }
            }
        }
    }

    private fun removeAllSeatViews() {
        mSeatViewMap.clear()
        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mJob?.cancel()
        removeAllSeatViews()
    }

}
