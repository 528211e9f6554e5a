/*
 * Models each moderation action as a singleton object in a sealed hierarchy, and each object maps
 * to a fixed uppercase code string through its operationType getter. Because the class is sealed,
 * a when over it can be exhaustive without an else branch.
 */
package com.quaberex.support.base.entity

sealed class ManagerOperationType {
    abstract val operationType: String

    data object BanAccount : ManagerOperationType() {
        override val operationType: String
            get() = "BANNED"
    }

    data object UnbanAccount : ManagerOperationType() {
        override val operationType: String
            get() = "UNBANNED"
    }

    data object DeleteUserAvatar : ManagerOperationType() {
        override val operationType: String
            get() = "DELETE_USER_AVATAR_VIOLATION"
    }


    /**
     * The code string says USER_NAME rather than nickname, and DeleteRoomAnnouncement likewise
     * sends NOTICE.
     */
    data object DeleteUserNickname : ManagerOperationType() {
        override val operationType: String
            get() = "DELETE_USER_NAME_VIOLATION"
    }

    data object DeleteRoomName  : ManagerOperationType() {
        override val operationType: String
            get() = "DELETE_ROOM_NAME_VIOLATION"
    }

    data object DeleteRoomAnnouncement  : ManagerOperationType() {
        override val operationType: String
            get() = "DELETE_ROOM_NOTICE_VIOLATION"
    }

    data object DeleteRoomCover : ManagerOperationType() {
        override val operationType: String
            get() = "DELETE_ROOM_COVER_VIOLATION"
    }
}
