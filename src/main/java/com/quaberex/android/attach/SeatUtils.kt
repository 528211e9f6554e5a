/*
 * Builds the localized action labels shown when the user taps a voice-room seat. It uses the
 * seat's state plus two shared values that must be set first: the room's mic rule and the user's
 * room role, which otherwise default to "ALL" and RoomUserRole.None. A locked or restricted seat
 * gets a toast and an empty list. Otherwise each helper appends string ids in a fixed order:
 * detail, take or leave, lock, mute, invite.
 */
package com.quaberex.android.attach

import com.blankj.utilcode.util.ToastUtils
import com.tencent.liteav.trtcvoiceroom.ui.base.VoiceRoomSeatEntity
import com.quaberex.android.R
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.types.RoomUserRole
import com.quaberex.support.sources.types.isManager
import com.quaberex.support.sources.types.isMember
import com.quaberex.support.sources.types.isOwner

object SeatUtils {

    var mMicRole: String = "ALL"
        private set
    var myRoomRole: RoomUserRole = RoomUserRole.None
        private set

    @JvmStatic
    fun setMicRole(micRole: String) {
        mMicRole = micRole
    }

    @JvmStatic
    fun setRoomRole(roomUserRole: RoomUserRole) {
        this.myRoomRole = roomUserRole
    }

    @JvmStatic
    fun buildSeatClickOptions(seatEntity: VoiceRoomSeatEntity): List<String> {
        // A non-manager is refused on any locked seat, occupied or not, and the empty list means
        // nothing should be shown.
        if (!myRoomRole.isManager() && seatEntity.isClose) {
            ToastUtils.showShort(R.string.toast_position_is_locked_cannot_apply_for_chat)
            return emptyList()
        }

        // The mic-rule checks apply only to empty seats, so an occupied seat still offers its
        // detail entry.
        if (!seatEntity.isUsed) {
            // 只有管理员可以操作的时候
            if (!myRoomRole.isManager() && mMicRole == "ADMIN") {
                ToastUtils.showShort(R.string.toast_only_room_manager_can_operate)
                return emptyList()
            }
            if (!myRoomRole.isMember() && mMicRole == "MEMBER") {
                ToastUtils.showShort(R.string.toast_only_room_member_can_operate)
                return emptyList()
            }
        }

        val result = mutableListOf<Int>()
        if (seatEntity.isUsed) {
            result.add(R.string.mic_detail)
        }

        // 操作：上麦,下麦
        addTakeMicOptions(result, seatEntity)

        // 操作：锁麦
        addCloseMicOptions(result, seatEntity)

        // 操作：禁麦
        addMuteSeatOptions(result, seatEntity)

        // 操作：邀请
        addInviteOptions(result, seatEntity)

        // Ids are collected first and turned into text only here, which keeps their insertion
        // order.
        return result.map {
            BaseModuleConst.applicationContext.getString(it)
        }
    }

    private fun addTakeMicOptions(options: MutableList<Int>, seatEntity: VoiceRoomSeatEntity) {
        if (seatEntity.isUsed) {
            // On an occupied seat only its own occupant gets the leave option, and nobody gets a
            // take option.
            if (seatEntity.userId == DataCache.userId)
                options.add(R.string.mic_leave)
            return
        }

        // A mic rule other than these three values adds no take option.
        when (mMicRole) {
            "ALL" -> {
                options.add(R.string.mic_take)
            }

            "ADMIN" -> {
                if (myRoomRole.isManager())
                    options.add(R.string.mic_take)
            }

            "MEMBER" -> {
                if (myRoomRole.isMember())
                    options.add(R.string.mic_take)
            }
        }
    }

    private fun addMuteSeatOptions(options: MutableList<Int>, seatEntity: VoiceRoomSeatEntity) {
        if (!myRoomRole.isOwner() || seatEntity.isUsed)
            return

        if (seatEntity.isSeatMute) {
            options.add(R.string.seat_operation_unmute)
        } else {
            options.add(R.string.seat_operation_mute)
        }
    }

    private fun addCloseMicOptions(options: MutableList<Int>, seatEntity: VoiceRoomSeatEntity) {
        // Lock and unlock are offered only to managers and only on empty seats.
        if (!myRoomRole.isManager() || seatEntity.isUsed)
            return

        if (seatEntity.isClose) {
            options.add(R.string.seat_operation_unlock)
        } else {
            options.add(R.string.seat_operation_lock)
        }
    }

    private fun addInviteOptions(options: MutableList<Int>, seatEntity: VoiceRoomSeatEntity) {
        if (seatEntity.isUsed || !myRoomRole.isOwner())
            return

        options.add(R.string.seat_operation_invite)
    }
}
