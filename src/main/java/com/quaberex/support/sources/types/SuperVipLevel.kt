package com.quaberex.support.sources.types

sealed class SuperVipLevel {
    data object Level1 : SuperVipLevel()
    data object Level2 : SuperVipLevel()
    data object Level3 : SuperVipLevel()
    data object Level4 : SuperVipLevel()
    data object Level5 : SuperVipLevel()
    data object Level6 : SuperVipLevel()
    data object None : SuperVipLevel()

    companion object {
        /**
         * Null or a number matching no level gives None.
         */
        fun valueOf(serialNumber: Int?): SuperVipLevel {
            // Checked from Level6 down, so if two levels shared a number the higher one would win.
            return when (serialNumber) {
                Level6.serialNumber -> Level6
                Level5.serialNumber -> Level5
                Level4.serialNumber -> Level4
                Level3.serialNumber -> Level3
                Level2.serialNumber -> Level2
                Level1.serialNumber -> Level1
                else -> None
            }
        }

        /**
         * Same top-down lookup by level code; null or unknown codes give None.
         */
        fun valueOf(levelCode: String?): SuperVipLevel {
            return when (levelCode) {
                Level6.levelCode -> Level6
                Level5.levelCode -> Level5
                Level4.levelCode -> Level4
                Level3.levelCode -> Level3
                Level2.levelCode -> Level2
                Level1.levelCode -> Level1
                else -> None
            }
        }
    }
}
