/*
 * Wire string for each PropsType, read back by PropsType.valueOf; the when is exhaustive, so a new
 * subtype fails to compile until listed here, but valueOf also needs a branch for it to
 * round-trip.
 */
@file:JvmName("PropsTypeKt")

package com.quaberex.support.sources.types

val PropsType.type: String
    get() {
        return when (this) {
            PropsType.AvatarFrame -> "frame"
            PropsType.Ride -> "ride"
            PropsType.Vip -> "VIP"
            PropsType.Theme -> "theme"
            PropsType.Bubble -> "bubble"
            PropsType.EntryEffect -> "entry_effect"
            PropsType.Unknown -> "unknown"
        }
    }
