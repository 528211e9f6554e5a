/*
 * Draws relationship animations between the current user and the neighbour on their right, in rows
 * of five seats, as image views laid over a FrameLayout. Seat maps given to postSeatList pass
 * through a shared flow to a collector that initSeatRelationshipAnimationUtils starts. On the main
 * thread, that collector clears views next to emptied seats, records the user's own seat and, if a
 * relationship animation exists, adds a view and broadcasts a room command. The same command
 * arriving from the event bus draws the view locally. Views are found again by their seat-position
 * tag, and initSeatRelationshipAnimationUtils must run before anything is posted.
 */
package com.quaberex.module.voice.room.utils.impl

import android.graphics.Point
import android.util.Size
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.im.busimess.services.RoomCommandSendService
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.VoiceRoomModuleConst
import com.quaberex.module.voice.room.Weak
import com.quaberex.module.voice.room.bean.message.RoomCommand
import com.quaberex.module.voice.room.utils.SeatPointCache
import com.quaberex.module.voice.room.utils.SeatRelationshipAnim
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.SeatMode
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.weight.LoadImageView

import kotlin.math.floor
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class SeatRelationshipAnimImpl : SeatRelationshipAnim {

    private var mViewParent: FrameLayout? by Weak()

    /**
     * Width is 16% of the screen width and height keeps a 60:45 ratio, both floored; on a
     * 1080-pixel screen that gives 172 by 129.
     */
    private val mRelationshipAnimViewSize: Size by lazy {
        val width = getScreenWidth() * 0.16f
        val height = (width / 60f) * 45f

        Size(
            floor(width).toInt(),
            floor(height).toInt()
        )
    }

    private var mJob: Job? = null

    /**
     * No replay and one buffered slot that drops the oldest, so tryEmit never fails and a slow
     * collector only sees the latest pending seat map; maps emitted while nothing collects are
     * lost.
     */
    private val mSeatMapShared = MutableSharedFlow<Map<Int, String>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Seat index of the current user, -1 when not seated; only handleChangedSeatList writes it,
     * and getAvailableRelationshipSeatPosition reads it.
     */
    private var mySeatPosition = -1

    private var mSeatMode: SeatMode = SeatMode.Normal

    override fun initSeatRelationshipAnimationUtils(parent: FrameLayout) {
        mViewParent = parent

        // observeForever keeps this observer active regardless of lifecycle until
        // removeAllRelationshipAnimationView removes it.
        LiveEventBus.get<RoomCommand.SeatAnimation>("EVENT_ROOM_COMMAND").observeForever(mSeatRelationshipAnimationObserver)

        // Collection is tied to the parent's view-tree lifecycle; if the parent has no lifecycle
        // owner, no job starts and posted seat lists are never handled. View work is switched to
        // the main thread.
        mJob = parent.findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            mSeatMapShared.asSharedFlow().collect { userSeatList ->
                withContext(Dispatchers.Main) {
                    handleChangedSeatList(userSeatList)
                }
            }
        }
    }

    private suspend fun handleChangedSeatList(userSeatList: Map<Int, String>) {
        var mySeatPosition = -1
        val cancellationSeatPosition = mutableSetOf<Int>()

        userSeatList.forEach { (position, userId) ->
            if (userId == DataCache.userId) {
                mySeatPosition = position
            }

            // An empty seat invalidates views keyed to it or to either neighbour; e.g. emptying
            // seat 3 removes views tagged 2, 3 and 4.
            if (userId.isBlank()) {
                cancellationSeatPosition.add(position)
                cancellationSeatPosition.add(position + 1)
                cancellationSeatPosition.add(position - 1)
            }
        }

        val cancellationRelationshipViews = getMChildViews()
            .filter { view ->
                val seatPosition = view.getTag(R.id.tag_seat_position) as? Int

                seatPosition != null && cancellationSeatPosition.contains(seatPosition)
            }

        cancellationRelationshipViews.forEach { view ->
            mViewParent?.removeView(view)
        }

        // Stored before the checks below because getAvailableRelationshipSeatPosition reads this
        // field, not the local.
        this.mySeatPosition = mySeatPosition

        // 右侧座位位于下一排（或自己不在座位上）时不处理
        if ((mySeatPosition + 1) % 5 == 0) {
            return
        }

        // Only the right-hand neighbour is checked; e.g. sitting at 2, seat 3's user is passed on,
        // which is null if the map lacks that key.
        val changedSeatPosition = mySeatPosition + 1
        val newUserId = userSeatList[changedSeatPosition]
        changeSeatRelationship(changedSeatPosition, newUserId)
    }


    override fun removeAllRelationshipAnimationView() {
        val relationshipViews = getRelationshipViews()

        relationshipViews.forEach {
            mViewParent?.removeView(it)
        }

        LiveEventBus.get<RoomCommand.SeatAnimation>("EVENT_ROOM_COMMAND").removeObserver(mSeatRelationshipAnimationObserver)
    }

    /**
     * Relationship views are recognised by having an Int seat-position tag.
     */
    private fun getRelationshipViews() = getMChildViews().filter { view ->
        view.getTag(R.id.tag_seat_position) is Int
    }

    private fun getMChildViews(): List<View> = mViewParent?.children?.toList() ?: emptyList()

    /**
     * Draws and broadcasts only when all of these hold: seat mode is normal, the neighbour has a
     * non-blank user, the seat position is usable, the animation URL is non-empty and the seat
     * point is cached.
     */
    private fun changeSeatRelationship(newSeatPosition: Int, newUserId: String?) {
        if (mSeatMode != SeatMode.Normal) return
        if (newUserId.isNullOrBlank()) return

        val seatRelationship = getSeatRelationshipAnimationUrl(newUserId).first

        val availableRelationshipSeatPosition =
            getAvailableRelationshipSeatPosition(newSeatPosition)

        if (availableRelationshipSeatPosition < 0) {
            return;
        }

        if (seatRelationship.isBlank()) return

        val seatPoint =
            with(SeatPointCache) { mSeatMode.getSeatPoint(availableRelationshipSeatPosition) } ?: return

        addSeatAnimationView(seatRelationship, seatPoint, availableRelationshipSeatPosition)
        // Sends the animation to the room so that other clients render it through their event-bus
        // observer; the last two arguments are passed empty.
        RoomCommandSendService.sendSeatRelationshipAnimationMsg(
            VoiceRoomModuleConst.mRoomId,
            availableRelationshipSeatPosition,
            seatRelationship,
            "",
            ""
        )
    }

    override fun setSeatMode(mode: SeatMode) {
        mSeatMode = mode

        // Leaving normal mode clears every relationship view; returning to it draws nothing until
        // the next seat list arrives.
        if (mode != SeatMode.Normal) {
            getRelationshipViews().forEach { view ->
                mViewParent?.removeView(view)
            }
        }
    }

    /**
     * 获取将要设置的关系动画地址
     * @param userId 用户ID
     *
     * @return 用户关系动效地址
     */
    private fun getSeatRelationshipAnimationUrl(userId: String?): Pair<String, Relationship> {
        // Returns an empty URL with Relationship.None when there is no user, no relationship or a
        // non-positive relationship id; callers treat the empty URL as nothing to show.
        if (userId.isNullOrBlank()) return "" to Relationship.None

        val (relationshipType, relationshipId) = RelationshipCache.checkRelationshipType(userId)

        if (relationshipType == Relationship.None) {
            return "" to Relationship.None
        }

        if (relationshipId <= 0) {
            return "" to Relationship.None
        }

        return with(RelationshipCache) {
            relationshipType.getSeatAnimation(relationshipId)
        } to relationshipType
    }

    /**
     * @param newSeatPosition 当前用户变更的坐位置
     * @return
     *      [Int] 需要展示的座位位置
     */
    private fun getAvailableRelationshipSeatPosition(newSeatPosition: Int): Int {

        //  用戶座位为1、6
        if (mySeatPosition % 5 == 0) {
            // 只展示自己与最近的人的关系
            if (newSeatPosition != mySeatPosition + 1) {
                return -1
            }
        }

        // 用戶座位为5、10
        if ((mySeatPosition + 1) % 5 == 0) {
            // 只展示自己与最近的人的关系
            if (newSeatPosition != mySeatPosition - 1) {
                return -1
            }
        }

        // The smaller index names the pair, so views are keyed by the left seat; e.g. the user at
        // 2 and the neighbour at 3 gives 2.
        return min(newSeatPosition, mySeatPosition)
    }

    /**
     * 添加座位动画view
     *
     * @param seatAnimUrl 座位动画url
     * @param position 坐位位置
     */

    private fun addSeatAnimationView(seatAnimUrl: String, point: Point, position: Int) {
        // Only one view per seat position is kept; the tag is compared by equality with the boxed
        // Int.
        val seatAnimationView = getMChildViews().firstOrNull { view ->
            view.getTag(R.id.tag_seat_position) == position
        }

        // If the same URL is already shown at this position, it is kept so the image is not
        // reloaded.
        if (seatAnimationView?.getTag(R.id.tag_seat_animation_url) == seatAnimUrl) return

        val context = mViewParent?.context ?: return

        seatAnimationView?.let { mViewParent?.removeView(it) }

        val view = LoadImageView(context).apply {
            setImageUrl(seatAnimUrl)
            setTag(R.id.tag_seat_position, position)
            setTag(R.id.tag_seat_animation_url, seatAnimUrl)
        }

        mViewParent?.addView(
            view,
            mRelationshipAnimViewSize.width,
            mRelationshipAnimViewSize.height
        )

        // Mirrors the horizontal offset in right-to-left layouts.
        val rtl = if (mViewParent?.layoutDirection == View.LAYOUT_DIRECTION_RTL) -1 else 1

        // A row holds five equal seats across the screen width. The X offset centres the view on
        // the boundary after the given seat; on a 1080-pixel screen seatWidth is 216, and position
        // 2 gives 3 × 216 − 86 = 562.
        val seatWidth = getScreenWidth() / 5f

        // 动效水平居中于相邻两个座位之间
        val translationX =
            ((position + 1) % 5) * seatWidth - mRelationshipAnimViewSize.width / 2f
        // Centred vertically on the seat point's y.
        val translationY = point.y - mRelationshipAnimViewSize.height / 2f
        view.translationY = translationY

        view.translationX = translationX * rtl
    }

    /**
     * Handles seat-animation commands from the event bus by drawing at the command's start
     * position, without broadcasting again.
     */
    private val mSeatRelationshipAnimationObserver: Observer<RoomCommand.SeatAnimation> =
        Observer { seatRelationshipAnimation ->
            val seatPoint =
                with(SeatPointCache) { mSeatMode.getSeatPoint(seatRelationshipAnimation.startPosition) }
                    ?: return@Observer

            addSeatAnimationView(
                seatRelationshipAnimation.animationUrl,
                seatPoint,
                seatRelationshipAnimation.startPosition
            )
        }

    override fun postSeatList(map: Map<Int, String>) {
        // Never suspends, so it can be called from any thread.
        mSeatMapShared.tryEmit(map)
    }
}
