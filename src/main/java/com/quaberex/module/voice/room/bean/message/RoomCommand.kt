/*
 * Models room commands as a closed set. There is a member entry with VIP levels, a relationship
 * entry with two avatars, and a seat animation with optional left and right users. Unknown keeps a
 * raw data string.
 */
package com.quaberex.module.voice.room.bean.message

import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel

sealed class RoomCommand {
    data class Entry(
        var userId: String,
        var userNickname: String,
        val superVipLevel: SuperVipLevel,
        val vipLevel: VipLevel,
    ) : RoomCommand()

    data class RelationshipEntryRoom(
        val avatar1: String,
        val avatar2: String,
        val relationship: String,
    ) : RoomCommand()

    /**
     * Either user id may be null, so a seat animation can name one side, both sides or neither.
     */
    data class SeatAnimation(
        val startPosition: Int,
        val animationUrl: String,
        val leftUserId: String?,
        val rightUserId: String?,
    ) : RoomCommand()

    data class Unknown(val data: String) : RoomCommand()
}
