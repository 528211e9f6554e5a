/*
 * Closed set of user relationships with three derived views: type is the server string, nameRes
 * the display label, and isSpecialRelation a yes-or-no flag. valueOf inverts type by matching each
 * object's string in turn, and None is the fallback for null, empty or unrecognised input.
 */
package com.quaberex.support.sources.types

import com.quaberex.support.sources.R

sealed class Relationship {
    data object CP : Relationship()

    data object Brother : Relationship()

    data object Sister : Relationship()

    data object Confidant : Relationship()

    data object Friend : Relationship()

    data object None : Relationship()

    companion object {

        /**
         * Case-sensitive match; Confidant is found by "SOULMATE", not by its own name.
         */
        fun valueOf(type: String?): Relationship {
            return when (type) {
                CP.type -> CP
                Brother.type -> Brother
                Sister.type -> Sister
                Confidant.type -> Confidant
                Friend.type -> Friend
                else -> None
            }
        }
    }
}

val Relationship.type: String
    get() {
        return when (this) {
            Relationship.Brother -> {
                "BROTHER"
            }
            Relationship.CP -> {
                "CP"
            }
            Relationship.Confidant -> {
                "SOULMATE"
            }
            Relationship.Friend -> {
                "FRIEND"
            }
            // None has an empty string, and valueOf has no branch for it, so "" reaches the else
            // and still yields None.
            Relationship.None -> {
                ""
            }
            Relationship.Sister -> {
                "SISTER"
            }
        }
    }

val Relationship.nameRes: Int
    get() {
        return when (this) {
            Relationship.Brother -> {
                R.string.brother
            }
            Relationship.CP -> {
                R.string.cp
            }
            Relationship.Confidant -> {
                R.string.confidant
            }
            Relationship.Sister -> {
                R.string.sister
            }
            Relationship.Friend -> {
                R.string.friend
            }
            else -> {
                R.string.friend
            }
        }
    }

/**
 * Only Brother, CP, Confidant and Sister return true; Friend and None fall to the else branch.
 */
fun Relationship.isSpecialRelation(): Boolean {
    return when (this) {
        Relationship.Brother -> true
        Relationship.CP -> true
        Relationship.Confidant -> true
        Relationship.Sister -> true
        else -> false
    }
}
