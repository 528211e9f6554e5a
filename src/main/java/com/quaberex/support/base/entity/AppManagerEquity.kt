/*
 * Names manager privileges that do not depend on an area. Each object carries a role string, and
 * hasEquity grants it only to an admin whose roles list contains that string.
 */
package com.quaberex.support.base.entity

sealed class AppManagerEquity(private val permissionName: String) {

    data object InvisibleAccess : AppManagerEquity("INVISIBLE_ACCESS")

    data object MicPositionCheck : AppManagerEquity("MIC_POSITION_CHECK")

    data object PasswordLessEntry : AppManagerEquity("PASSWORDLESS_ENTRY")

    data object DirectChatAccess : AppManagerEquity("DIRECT_CHAT_ACCESS")

    data object AntiKickInRoom : AppManagerEquity("ANTI_KICK_IN_ROOM")

    data object AntiBlacklistInRoom : AppManagerEquity("ANTI_BLACKLIST_IN_ROOM")

    /**
     * 逻辑：appManagerEntity为管理员，且roles中包含对应的权限
     */
    fun hasEquity(appManagerEntity: AppManagerEntity?): Boolean {
        /**
         * Returns false if the entity or its roles list is null.
         */
        return appManagerEntity?.isAdmin?.and(
            appManagerEntity.roles?.contains(permissionName) ?: false
        ) ?: false
    }
}
