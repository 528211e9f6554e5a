package com.quaberex.module.family.utils.types

/**
 * Role of a user within a family.
 */
sealed class FamilyRole {
    companion object {
        // Unknown strings fall back to Tourist.
        fun valueOf(role: String?): FamilyRole {
            // Null and unmatched strings give Tourist; matching is case-sensitive, so Tourist
            // needs no branch of its own.
            return when (role) {
                Owner.role -> Owner
                Manager.role -> Manager
                Member.role -> Member
                else -> Tourist
            }
        }
    }
    data object Owner : FamilyRole()
    data object Manager : FamilyRole()
    data object Member : FamilyRole()
    data object Tourist : FamilyRole()
}
