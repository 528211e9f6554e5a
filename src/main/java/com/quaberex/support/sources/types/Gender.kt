/*
 * Closed set of three genders; valueOf maps a server string back to one by comparing it with the
 * gender strings defined as extensions in GenderKt.
 */
package com.quaberex.support.sources.types

sealed class Gender() {
    data object Male : Gender()

    data object Female : Gender()

    data object Unknown : Gender()


    companion object {
        /**
         * Match is exact and case-sensitive; null, "UNKNOWN" or any other text yields Unknown.
         */
        fun valueOf(gender: String?): Gender {
            return when (gender) {
                Male.gender -> Male
                Female.gender -> Female
                else -> Unknown
            }
        }
    }
}
