/*
 * Maps each Gender to its wire string, which Gender.valueOf reverses, and to a gender icon
 * drawable.
 */
@file:JvmName("GenderKt")

package com.quaberex.support.sources.types

import com.quaberex.support.sources.R

val Gender.gender: String
    get() {
        return when (this) {
            Gender.Male -> "MALE"
            Gender.Female -> "FEMALE"
            Gender.Unknown -> "UNKNOWN"
        }
    }

/**
 * Unknown gives 0, which is not a valid Android resource id, so a caller needs to treat 0 as no
 * icon.
 */
fun Gender.getDrawableResource(): Int {
    return when (this) {
        Gender.Male -> R.drawable.ic_gender_male
        Gender.Female -> R.drawable.ic_gender_female
        else -> 0
    }
}
