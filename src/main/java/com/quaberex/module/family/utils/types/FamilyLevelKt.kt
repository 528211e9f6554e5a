/*
 * Maps each FamilyLevel to the rank number and the string that FamilyLevel.valueOf matches
 * against, and picks the higher or lower of two levels by that rank.
 */
@file:JvmName("FamilyLevelKt")

package com.quaberex.module.family.utils.types

val FamilyLevel.levelValue: Int
    get() = when (this) {
        FamilyLevel.BlackIron -> 1
        FamilyLevel.Bronze -> 2
        FamilyLevel.Silver -> 3
        FamilyLevel.Gold -> 4
        FamilyLevel.Platinum -> 5
    }

val FamilyLevel.levelString: String
    get() = when (this) {
        FamilyLevel.BlackIron -> "OBSIDIAN"
        FamilyLevel.Bronze -> "EMERALD"
        FamilyLevel.Silver -> "DIAMOND"
        FamilyLevel.Gold -> "GRANDMASTER"
        FamilyLevel.Platinum -> "PEERLESS"
    }

/**
 * On equal rank the receiver is returned; for example, Silver.maxOf(Gold) gives Gold because 4 >
 * 3.
 */
fun FamilyLevel.maxOf(level: FamilyLevel): FamilyLevel {
    return if (level.levelValue > this.levelValue) level else this
}

fun FamilyLevel.minOf(level: FamilyLevel): FamilyLevel {
    return if (level.levelValue < this.levelValue) level else this
}
