/*
 * Closed set of prop categories; valueOf turns a server type string into one by comparing it with
 * each object's type string from PropsTypeKt, and falls back to Unknown.
 */
package com.quaberex.support.sources.types

sealed class PropsType {
    data object AvatarFrame : PropsType()

    data object Bubble: PropsType()

    data object Ride: PropsType()

    data object Vip: PropsType()

    data object Theme: PropsType()

    data object EntryEffect: PropsType()

    data object Unknown: PropsType()

    companion object {
        /**
         * Matching is exact and case-sensitive, so "vip" gives Unknown while "VIP" gives Vip; null
         * and "unknown" also give Unknown.
         */
        fun valueOf(type: String?): PropsType {
            return when (type) {
                AvatarFrame.type -> AvatarFrame
                Ride.type -> Ride
                Vip.type -> Vip
                Theme.type -> Theme
                Bubble.type -> Bubble
                EntryEffect.type -> EntryEffect
                else -> Unknown
            }
        }
    }
}
