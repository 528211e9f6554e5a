/*
 * Gives each FamilyRole the string that FamilyRole.valueOf matches on, and treats both Owner and
 * Manager as managing roles.
 */
@file:JvmName("FamilyRoleKt")

package com.quaberex.module.family.utils.types

val FamilyRole.role: String
    get() = when (this) {
        FamilyRole.Owner -> "SHAIKH"
        FamilyRole.Manager -> "ADMIN"
        FamilyRole.Member -> "MEMBER"
        FamilyRole.Tourist -> "Tourist"
    }

val FamilyRole.isManager: Boolean
    get() = when (this) {
        is FamilyRole.Manager -> true
        is FamilyRole.Owner -> true
        else -> false
    }
