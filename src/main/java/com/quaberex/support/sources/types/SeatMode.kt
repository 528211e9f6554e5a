/*
 * Converts seat mode strings into a fixed set of modes and back for the room's seat layout. Only
 * Youtube and CrossRoomPk are matched through their type values; WebGame, PKROOM and Other are
 * matched on literal strings, and any other input becomes Normal. The three game names all
 * collapse into one WebGame mode.
 */
package com.quaberex.support.sources.types

sealed class SeatMode {
    data object Normal : SeatMode()
    data object Youtube : SeatMode()
    data object WebGame : SeatMode()
    data object CrossRoomPk : SeatMode()
    data object PKROOM : SeatMode()
    data object Other : SeatMode()

    companion object {
        /**
         * Lets Java callers write SeatMode.valueOf without going through Companion.
         */
        @JvmStatic
        fun valueOf(type: String): SeatMode {
            return when (type) {
                Youtube.type -> Youtube
                CrossRoomPk.type -> CrossRoomPk
                "DOMINOPLUS", "JACKAROO", "LUDO" -> WebGame
                "PK" -> PKROOM
                "OTHER" -> Other
                else -> Normal
            }
        }
    }
}

/**
 * Normal falls through to else and writes "DEFAULT_MODE".
 */
val SeatMode.type: String
    get() {
        return when (this) {
            SeatMode.WebGame -> {
                "WEB_GAME"
            }
            SeatMode.Youtube -> {
                "YOUTUBE"
            }
            SeatMode.CrossRoomPk -> {
                "CROSS_ROOM_PK"
            }
            SeatMode.PKROOM -> {
                "PK"
            }
            SeatMode.Other -> {
                "OTHER"
            }
            else -> {
                "DEFAULT_MODE"
            }
        }
    }
