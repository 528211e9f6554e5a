/*
 * Maps room role strings to a fixed set of roles and back, and answers permission checks on a
 * possibly null role. valueOf compares its input with each role's type, so both directions use the
 * same strings; null or unknown text gives None, whose type is empty. The checks nest: an owner
 * also counts as manager and member.
 */
package com.quaberex.support.sources.types

sealed class RoomUserRole {
    data object Owner : RoomUserRole()
    data object Manager : RoomUserRole()
    data object Member : RoomUserRole()
    data object None : RoomUserRole()

    companion object {
        /**
         * "ROLE_ADMIN" maps to Manager; the empty string matches nothing and falls to None.
         */
        fun valueOf(type: String?): RoomUserRole {
            return when (type) {
                Owner.type -> Owner
                Manager.type -> Manager
                Member.type -> Member
                else -> None
            }
        }
    }
}

/**
 * Null and None both produce the empty string.
 */
val RoomUserRole?.type: String
    get() {
        return when (this) {
            RoomUserRole.Manager -> "ROLE_ADMIN"
            RoomUserRole.Member -> "ROLE_MEMBER"
            RoomUserRole.Owner -> "ROLE_OWNER"
            else -> {
                ""
            }
        }
    }

fun RoomUserRole?.isMember(): Boolean {
    return when (this) {
        RoomUserRole.Manager -> true
        RoomUserRole.Member -> true
        RoomUserRole.Owner -> true
        else -> false
    }
}

/**
 * Owner passes too, so a manager check also covers the owner.
 */
fun RoomUserRole?.isManager(): Boolean {
    return when (this) {
        RoomUserRole.Manager -> true
        RoomUserRole.Owner -> true
        else -> false
    }
}

fun RoomUserRole?.isOwner(): Boolean {
    return when (this) {
        RoomUserRole.Owner -> true
        else -> false
    }
}
