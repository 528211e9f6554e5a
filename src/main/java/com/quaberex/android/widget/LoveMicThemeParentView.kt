/*
 * Hosts eleven seat views from the love-theme layout and keeps them in step with the room's seat
 * list. Each seat view reports taps to the registered listener as its seat index. updateSeats
 * stores the last list it received: the first call or a forced call redraws every seat, and later
 * calls diff old against new and redraw only changed positions. Each entity is drawn into the view
 * chosen by its own index field, not by its position in the list.
 */
package com.quaberex.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomSeatDiffCallback
import com.quaberex.android.R
import timber.log.Timber

class LoveMicThemeParentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Filled in order imgSeat0 to imgSeat10, so a position in this list equals the seat index used
     * by clicks and lookups.
     */
    internal val mSeatViewList: MutableList<LoveMicThemeView> = mutableListOf()
    /**
     * Last list shown and the old side of the next diff; while empty, the next update does a full
     * redraw.
     */
    private val mSeatList: MutableList<VoiceRoomSeatEntity> = mutableListOf()
    var forceUpdateSeat: Boolean = false
    private var mSeatClickLister: OnSeatClickListener? = null
    var mRoomId: String = ""

    fun setSeatClickListener(listener: OnSeatClickListener) {
        this.mSeatClickLister = listener
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mic_theme_love, this, true)
        // Seat views imgSeat0..imgSeat10 are looked up by resource name
        for (index in 0..10) {
            val seatViewId = "imgSeat$index"
            val id = resources.getIdentifier(seatViewId, "id", context.packageName)
            val seatView = (findViewById<LoveMicThemeView>(id)).apply {
                setOnClickListener {
                    // Each lambda captures its own loop index, so tapping imgSeat3 reports 3.
                    mSeatClickLister?.onLoveSeatClick(index)
                }
            }
            mSeatViewList.add(seatView)
        }
    }

    fun initView(roomId: String) {

    }

    fun reset() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun updateSeats(newList: List<VoiceRoomSeatEntity>, forceUpdate: Boolean = false) {
        // An empty list leaves both the views and the stored list untouched.
        if (newList.isEmpty()) return
        Timber.d("TXRoomService updateSeats forceUpdate=$forceUpdate")
        if (mSeatList.isEmpty() || forceUpdate) {
            mSeatList.clear()
            mSeatList.addAll(newList)
            newList.forEachIndexed { index: Int, newSeatEntity: VoiceRoomSeatEntity ->
                if (newSeatEntity.index >= 0 && newSeatEntity.index < mSeatViewList.size) {
                    mSeatViewList[newSeatEntity.index].mRoomId = mRoomId
                    // The view is picked by the entity's index, while its list position is passed
                    // along, so an entity at position 2 with index 5 draws into imgSeat5.
                    mSeatViewList[newSeatEntity.index].updateSeatInfo(index, newSeatEntity)
                }
            }
            forceUpdateSeat = false
        } else {
            // Must run before mSeatList is replaced, since it compares the stored list with
            // newList.
            val seatDiffResult = DiffUtil.calculateDiff(
                VoiceRoomSeatDiffCallback(
                    mSeatList, newList
                )
            )
            mSeatList.clear()
            mSeatList.addAll(newList)
            //如果发生变化，刷新相应的item
            seatDiffResult.dispatchUpdatesTo(object : ListUpdateCallback {
                // Inserts, removals and moves cause no redraw; only onChanged updates views.
                override fun onInserted(position: Int, count: Int) {

                }

                override fun onRemoved(position: Int, count: Int) {
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                }

                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    // Positions refer to newList, so position 3 with count 2 redraws the entities
                    // at 3 and 4.
                    for (i in position until position + count) {
                        val newSeatEntity = newList[i]
                        val size = mSeatViewList.size
                        if (newSeatEntity.index in 0..<size) {
                            mSeatViewList[newSeatEntity.index].updateSeatInfo(i, newList[i])
                        }
                    }
                }
            })
        }
    }

    fun findSeatView(index: Int): LoveMicThemeView? {

        // Returns null for any index outside 0 to 10.
        return if (index in 0..<mSeatViewList.size) {
            mSeatViewList.get(index = index)
        } else {
            null
        }
    }

    fun volumeChange(index: Int, data: VoiceRoomSeatEntity) {
        if (index in 0..<mSeatViewList.size) {
            // Only the talking state is refreshed, from isTalk.
            mSeatViewList.get(index = index).updateTalkState(data.isTalk)
        }
    }

    fun updateSeatViewBy(index: Int, data: VoiceRoomSeatEntity) {
        if (index in 0..<mSeatViewList.size) {
            // Here one index is used both as the view slot and as the position passed in.
            mSeatViewList.get(index = index).updateSeatInfo(index, data)
        }
    }

    interface OnSeatClickListener {
        fun onLoveSeatClick(position: Int)

    }
}
