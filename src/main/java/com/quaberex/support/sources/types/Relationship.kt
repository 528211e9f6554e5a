package com.quaberex.support.sources.types

sealed class Relationship {
    data object CP : Relationship()

    data object Brother : Relationship()

    data object Sister : Relationship()

    data object Confidant : Relationship()

    data object Friend : Relationship()

    data object None : Relationship()

    companion object {

        /**
         * Null or an unmatched string gives None, and the first matching branch wins.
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
