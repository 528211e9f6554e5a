package com.quaberex.module.family.utils.types

/**
 * Family level, ordered by [levelValue] from BlackIron (lowest) to Platinum (highest).
 */
sealed class FamilyLevel {
    companion object {
        // Unknown strings fall back to BlackIron.
        fun valueOf(level: String?): FamilyLevel {
            // Null and any case variant of a level string also give BlackIron, since matching is
            // exact.
            return when (level) {
                Bronze.levelString -> Bronze
                Silver.levelString -> Silver
                Gold.levelString -> Gold
                Platinum.levelString -> Platinum
                else -> BlackIron
            }
        }

        // Unknown values fall back to BlackIron.
        fun valueOf(level: Int): FamilyLevel {
            // Zero, negatives and anything above 5 give BlackIron, as does 1, its own value.
            return when (level) {
                Bronze.levelValue -> Bronze
                Silver.levelValue -> Silver
                Gold.levelValue -> Gold
                Platinum.levelValue -> Platinum
                else -> BlackIron
            }
        }
    }

    data object Bronze : FamilyLevel()
    data object Silver : FamilyLevel()
    data object Gold : FamilyLevel()
    data object Platinum : FamilyLevel()
    data object BlackIron : FamilyLevel()
}
