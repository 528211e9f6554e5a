package com.quaberex.support.sources.types

sealed class VipLevel {
    data object NONE : VipLevel()
    data object Level1 : VipLevel()
    data object Level2 : VipLevel()
    data object Level3 : VipLevel()
    data object Level4 : VipLevel()
    data object Level5 : VipLevel()


    companion object {

        /**
         * Matches against getLevelString, and the first match wins; null or any unmatched input
         * gives NONE.
         */
        fun valueOf(level: String?): VipLevel {

            return when {
                level == getLevelString(Level1) -> {
                    Level1
                }
                level == getLevelString(Level2) -> {
                    Level2
                }
                level == getLevelString(Level3) -> {
                    Level3
                }
                level == getLevelString(Level4) -> {
                    Level4
                }
                level == getLevelString(Level5) -> {
                    Level5
                }
                else -> {
                    NONE
                }
            }
        }

        /**
         * Same lookup by number through getLevelValue. A level added to the class needs a branch
         * here and in the String overload, since the else branch hides the omission.
         */
        fun valueOf(level: Int?): VipLevel {

            return when (level) {
                getLevelValue(Level1) -> {
                    Level1
                }
                getLevelValue(Level2) -> {
                    Level2
                }
                getLevelValue(Level3) -> {
                    Level3
                }
                getLevelValue(Level4) -> {
                    Level4
                }
                getLevelValue(Level5) -> {
                    Level5
                }
                else -> {
                    NONE
                }
            }
        }
    }
}
