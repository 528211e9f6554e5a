/*
 * Names area-scoped moderation actions, each tied to a role string. hasPermission checks both that
 * string and the given area code against the same roles list, so a grant needs the action role and
 * the area role together.
 */
package com.quaberex.support.base.entity

sealed class AppManagerPermission(private val permissionName: String) {
    data object BanAccount : AppManagerPermission(
        permissionName = "BAN_ACCOUNT"
    )

    data object UnbanAccount : AppManagerPermission(
        permissionName = "UNBAN_ACCOUNT"
    )

    data object DeleteRoomAnnouncement : AppManagerPermission(
        permissionName = "DELETE_ROOM_ANNOUNCEMENT"
    )

    data object DeleteRoomName : AppManagerPermission(
        permissionName = "DELETE_ROOM_NAME"
    )

    data object DeleteRoomCover : AppManagerPermission(
        permissionName = "DELETE_ROOM_COVER"
    )

    data object DeleteUserNickname : AppManagerPermission(
        permissionName = "DELETE_USER_NICKNAME"
    )

    data object DeleteUserAvatar : AppManagerPermission(
        permissionName = "DELETE_USER_AVATAR"
    )

    /**
     * 逻辑：areaCode不为空，appManagerEntity为管理员，且roles中同时包含对应的权限和areaCode
     */
    fun hasPermission(appManagerEntity: AppManagerEntity?, areaCode: String): Boolean {
        /**
         * A blank area code denies every action before the entity is checked.
         */
        return if (areaCode.isBlank()) {
            false
        } else {
            // Example: an admin with roles [BAN_ACCOUNT, X] and areaCode X passes for BanAccount
            // but fails for UnbanAccount.
            appManagerEntity?.isAdmin?.and(
                appManagerEntity.roles?.contains(permissionName) ?: false
            )?.and(
                appManagerEntity.roles?.contains(areaCode) ?: false
            ) ?: false
        }
    }
}
