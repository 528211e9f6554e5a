/*
 * Checks admin permissions and equities against a shared role record and runs an optional action
 * only when the check passes. Callers store the fetched AppManagerEntity in appRoles, and the
 * short overloads read it from there. The full overloads accept an explicit entity, so a caller
 * can check roles other than the stored ones. The decision itself is made by the entity's
 * hasPermission or hasEquity method.
 */
package com.quaberex.support.base.utils

/**
 *
 * 查询App 管理角色的工具类
 *
 */
object AppManagerUtils {

    /**
     * Stays null until a caller assigns it, and the check runs with null until then.
     */
    var appRoles: com.quaberex.support.base.entity.AppManagerEntity? = null

    /**
     * A two-argument call resolves here, not to the overload below, because Kotlin prefers the
     * candidate that needs no default values.
     */
    fun checkPermission(permission: com.quaberex.support.base.entity.AppManagerPermission, region: String) : Boolean {
        return checkPermission(permission, region, appRoles, null)
    }

    fun checkPermission(permission: com.quaberex.support.base.entity.AppManagerPermission, region: String, executeInvoke: (() -> Unit)? = null) : Boolean {
        return checkPermission(permission, region, appRoles, executeInvoke)
    }

    fun checkPermission(permission: com.quaberex.support.base.entity.AppManagerPermission, region: String,
                        appRoles: com.quaberex.support.base.entity.AppManagerEntity?, executeInvoke: (() -> Unit)? = null) : Boolean {
        // The callback runs synchronously before the result is returned, and only on success, so
        // callers can chain the action and still branch on the Boolean.
        val hasPermission = permission.hasPermission(appRoles, region)
        if (hasPermission) {
            executeInvoke?.invoke()
        }
        return hasPermission
    }

    fun checkEquity(equity: com.quaberex.support.base.entity.AppManagerEquity) : Boolean {
        return checkEquity(equity, appRoles, null)
    }

    fun checkEquity(equity: com.quaberex.support.base.entity.AppManagerEquity, executeInvoke: (() -> Unit)? = null) : Boolean {
        return checkEquity(equity, appRoles, executeInvoke)
    }

    fun checkEquity(equity: com.quaberex.support.base.entity.AppManagerEquity, appRoles: com.quaberex.support.base.entity.AppManagerEntity?,
                    executeInvoke: (() -> Unit)? = null) : Boolean {
        val hasPermission = equity.hasEquity(appRoles)
        if (hasPermission) {
            executeInvoke?.invoke()
        }
        return hasPermission
    }

}
