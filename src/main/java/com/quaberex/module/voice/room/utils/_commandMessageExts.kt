/*
 * Turns incoming room command JSON into typed RoomCommand values and broadcasts them on a
 * LiveEventBus channel. getCommandMessage reads the "data" object, takes its "commandCode" and
 * "content", and builds an Entry, RelationshipEntryRoom or SeatAnimation command, falling back to
 * Unknown. postEvent then publishes any RoomCommand under the "EVENT_ROOM_COMMAND" key.
 */
package com.quaberex.module.voice.room.utils

import com.google.gson.JsonObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.bean.message.RoomCommand
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel
import com.quaberex.support.sources.utils.exts.orDefault

fun RoomCommand.postEvent() {
    // Subscribers must observe this same key with the RoomCommand type to receive the posted
    // command.
    LiveEventBus.get<RoomCommand>("EVENT_ROOM_COMMAND").post(this)
}

/**
 * Parses a room command message; anything that cannot be recognised becomes [RoomCommand.Unknown].
 */
fun JsonObject.getCommandMessage(): RoomCommand {
    val messageData = if (has("data")) getAsJsonObject("data") else null
    // Both a code and a content object are needed before a typed command is built.
    if (messageData != null) {
        val code = if (messageData.has("commandCode")) {
            messageData["commandCode"].asString
        } else null
        val content = if (messageData.has("content")) {
            messageData.getAsJsonObject("content")
        } else null

        if (code != null && content != null) {
            // An unrecognised code still yields Unknown carrying the whole original JSON text, so
            // the message is not lost.
            return when (code) {
                "ENTRY_ROOM" -> {
                    // An absent key gives null here, and that null is passed to valueOf as is.
                    val svipLevel = SuperVipLevel.valueOf(content["svipLevel"]?.asInt)
                    val vipLevel = VipLevel.valueOf(content["vipLevel"]?.asInt)
                    // A missing id or nickname becomes an empty string rather than null.
                    val userId = content["userId"]?.asString.orEmpty()
                    val nickname = content["nickname"]?.asString.orEmpty()

                    RoomCommand.Entry(
                        userId = userId,
                        userNickname = nickname,
                        superVipLevel = svipLevel,
                        vipLevel = vipLevel
                    )
                }

                "RELATIONSHIP_ENTRY_ROOM_ANIMATION" -> {
                    val avatar1 = content["avatar1"]?.asString.orEmpty()
                    val avatar2 = content["avatar2"]?.asString.orEmpty()
                    val relationship = content["relationship"]?.asString.orEmpty()

                    RoomCommand.RelationshipEntryRoom(
                        avatar1 = avatar1,
                        avatar2 = avatar2,
                        relationship = relationship,
                    )
                }

                "SEAT_RELATIONSHIP_ANIMATION" -> {
                    // A missing startPosition reaches orDefault as null, with -1 given as the
                    // default.
                    val startPosition = content["startPosition"]?.asInt.orDefault(-1)
                    val animationUrl = content["animationUrl"]?.asString.orEmpty()
                    // Unlike the other fields, these user ids stay nullable, so a missing id
                    // differs from an empty one.
                    val leftUserId = content["leftUserId"]?.asString
                    val rightUserId = content["rightUserId"]?.asString

                    RoomCommand.SeatAnimation(
                        startPosition = startPosition,
                        animationUrl = animationUrl,
                        leftUserId = leftUserId,
                        rightUserId = rightUserId,
                    )
                }

                else -> RoomCommand.Unknown(toString())
            }
        }
    }
    // Reached when "data", "commandCode" or "content" is absent.
    return RoomCommand.Unknown(toString())
}
