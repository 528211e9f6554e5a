/*
 * Models VIP tiers and maps each one to a string code, a numeric rank, a text color and a drawable
 * icon. Both valueOf overloads invert levelString and levelValue, so those properties and the
 * parsers must change together. maxOf and minOf order tiers by levelValue, where NONE ranks below
 * every real tier.
 */
package com.quaberex.support.sources.types

import android.graphics.Color
import com.quaberex.support.sources.R

sealed class VipLevel {
    data object NONE : VipLevel()
    data object Level1 : VipLevel()
    data object Level2 : VipLevel()
    data object Level3 : VipLevel()
    data object Level4 : VipLevel()
    data object Level5 : VipLevel()


    companion object {

        /**
         * Matches against levelString, and the first match wins; null or any unmatched input
         * gives NONE.
         */
        fun valueOf(level: String?): VipLevel {

            return when {
                level == Level1.levelString -> {
                    Level1
                }
                level == Level2.levelString -> {
                    Level2
                }
                level == Level3.levelString -> {
                    Level3
                }
                level == Level4.levelString -> {
                    Level4
                }
                level == Level5.levelString -> {
                    Level5
                }
                else -> {
                    NONE
                }
            }
        }

        /**
         * Same lookup by number through levelValue. A level added to the class needs a branch
         * here and in the String overload, since the else branch hides the omission.
         */
        fun valueOf(level: Int?): VipLevel {

            return when (level) {
                Level1.levelValue -> {
                    Level1
                }
                Level2.levelValue -> {
                    Level2
                }
                Level3.levelValue -> {
                    Level3
                }
                Level4.levelValue -> {
                    Level4
                }
                Level5.levelValue -> {
                    Level5
                }
                else -> {
                    NONE
                }
            }
        }
    }
}

/**
 * valueOf(String) matches these codes exactly and case-sensitively, so editing one changes which
 * input parses to that tier.
 */
val VipLevel.levelString : String
    get() = when (this) {
        VipLevel.Level1 -> "BLACK_IRON"
        VipLevel.Level2 -> "BRONZE"
        VipLevel.Level3 -> "GOLD"
        VipLevel.Level4 -> "PLATINUM"
        VipLevel.Level5 -> "SILVER"
        VipLevel.NONE -> "NONE"
    }

/**
 * NONE is -1, so it compares below Level1 in maxOf and minOf; valueOf(-1) matches no branch and
 * also gives NONE.
 */
val VipLevel.levelValue : Int
    get() = when (this) {
        VipLevel.Level1 -> 1
        VipLevel.Level2 -> 2
        VipLevel.Level3 -> 3
        VipLevel.Level4 -> 4
        VipLevel.Level5 -> 5
        VipLevel.NONE -> -1
    }

/**
 * On a tie the receiver is returned; for example, Level2 maxOf Level4 compares 4 > 2 and returns
 * Level4.
 */
infix fun VipLevel.maxOf(level: VipLevel): VipLevel {
    return if (level.levelValue > this.levelValue)
        level
    else
        this
}

/**
 * Level2 minOf NONE compares -1 < 2 and returns NONE, so NONE always wins the minimum.
 */
infix fun VipLevel.minOf(level: VipLevel): VipLevel {
    return if (level.levelValue < this.levelValue)
        level
    else
        this
}

/**
 * The receiver is nullable, so both null and NONE fall to the else branch and give white.
 */
val VipLevel?.textColor : Int
    get() = when (this) {
        VipLevel.Level1 -> Color.parseColor("#FF46BC22")
        VipLevel.Level2 -> Color.parseColor("#FF0468FF")
        VipLevel.Level3 -> Color.parseColor("#FFD5B223")
        VipLevel.Level4 -> Color.parseColor("#FFE615E6")
        VipLevel.Level5 -> Color.parseColor("#FFEE1818")
        else -> Color.WHITE
    }

/**
 * NONE gives 0, which is never a valid Android resource id.
 */
val VipLevel.icon : Int
    get() = when (this) {
        VipLevel.Level1 -> R.drawable.ic_noble_level_1
        VipLevel.Level2 -> R.drawable.ic_noble_level_2
        VipLevel.Level3 -> R.drawable.ic_noble_level_3
        VipLevel.Level4 -> R.drawable.ic_noble_level_4
        VipLevel.Level5 -> R.drawable.ic_noble_level_5
        VipLevel.NONE -> 0
    }
