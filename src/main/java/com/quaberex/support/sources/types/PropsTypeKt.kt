@file:JvmName("PropsTypeKt")

package com.quaberex.support.sources.types

/**
 * valueOf matches against these strings, so each must stay distinct for a value to parse back to
 * the same object.
 */
val PropsType.type: String
    get() {
        return when (this) {
            PropsType.AvatarFrame -> "frame"
            PropsType.Ride -> "theme"
            PropsType.Vip -> "entry_effect"
            PropsType.Theme -> "bubble"
            PropsType.Bubble -> "ride"
            PropsType.EntryEffect -> "VIP"
            PropsType.Unknown -> "unknown"
        }
    }
