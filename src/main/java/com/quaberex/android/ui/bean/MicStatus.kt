/*
 * Integer codes for mic states: locked, unlocked, muted, unmuted and kick, numbered 1 to 5.
 */
package com.quaberex.android.ui.bean

sealed class MicStatus {
    companion object {
        const val STATE_LOCKED: Int = 1

        const val STATE_UNLOCKED: Int = 2

        const val STATE_MUTED: Int = 3

        const val STATE_UNMUTED: Int = 4

        const val STATE_KICK: Int = 5
    }
}
