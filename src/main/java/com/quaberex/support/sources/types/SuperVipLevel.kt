/*
 * Models six super VIP tiers plus None, read from a serial number or a "SVIP_n" code and mapped to
 * a tag icon and display colors. serialNumber sets the order, with None as 0 and Level1 to Level6
 * as 1 to 6; max and min compare on it and convert back through valueOf. Colors come in two
 * layers: getColor covers levels 3 to 6, and getRoomNameColor adds fixed colors for levels 1 and 2
 * and otherwise defers to getColor.
 */
package com.quaberex.support.sources.types

import com.quaberex.support.sources.R
import com.quaberex.support.sources.utils.exts.getAsColor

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
         * Any number outside 1 to 6, including 0, negatives and null, gives None.
         */
        fun valueOf(serialNumber: Int?): SuperVipLevel {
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
         * Matching is exact and case sensitive: "SVIP_1" to "SVIP_6" give a level, while "NONE",
         * null or other text gives None.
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

val SuperVipLevel.levelCode: String
    get() = when (this) {
        SuperVipLevel.Level1 -> {
            "SVIP_1"
        }

        SuperVipLevel.Level2 -> {
            "SVIP_2"
        }

        SuperVipLevel.Level3 -> {
            "SVIP_3"
        }

        SuperVipLevel.Level4 -> {
            "SVIP_4"
        }

        SuperVipLevel.Level5 -> {
            "SVIP_5"
        }

        SuperVipLevel.Level6 -> {
            "SVIP_6"
        }

        SuperVipLevel.None -> {
            "NONE"
        }
    }

/**
 * 标签图标
 */
fun SuperVipLevel.getTagIcon(): Int {
    // None returns 0 rather than a mipmap id.
    return when (this) {
        SuperVipLevel.Level1 -> {
           R.mipmap.super_vip_tag1
        }

        SuperVipLevel.Level2 -> {
            R.mipmap.super_vip_tag2
        }

        SuperVipLevel.Level3 -> {
            R.mipmap.super_vip_tag3
        }

        SuperVipLevel.Level4 -> {
            R.mipmap.super_vip_tag4
        }

        SuperVipLevel.Level5 -> {
            R.mipmap.super_vip_tag5
        }

        SuperVipLevel.Level6 -> {
            R.mipmap.super_vip_tag6
        }

        SuperVipLevel.None -> {
            0
        }
    }
}

val SuperVipLevel.serialNumber: Int
    get() = when (this) {
        SuperVipLevel.Level1 -> {
            1
        }

        SuperVipLevel.Level2 -> {
            2
        }

        SuperVipLevel.Level3 -> {
            3
        }

        SuperVipLevel.Level4 -> {
            4
        }

        SuperVipLevel.Level5 -> {
            5
        }

        SuperVipLevel.Level6 -> {
            6
        }

        SuperVipLevel.None -> {
            0
        }
    }

/**
 * A null side counts as 0: Level2.max(Level5) compares 2 and 5 and returns Level5, and
 * null.max(null) gives None.
 */
fun SuperVipLevel?.max(level: SuperVipLevel?): SuperVipLevel {
    val serialNumber = this?.serialNumber ?: 0
    val levelSerialNumber = level?.serialNumber ?: 0
    return SuperVipLevel.valueOf(Math.max(serialNumber, levelSerialNumber))
}

/**
 * Unlike max, a null side is skipped rather than treated as 0: null.min(Level3) is Level3, while
 * Level3.min(None) compares 3 with 0 and gives None.
 */
fun SuperVipLevel?.min(level: SuperVipLevel?): SuperVipLevel {
    return if (this == null) {
        level ?: SuperVipLevel.None
    } else if (level == null) {
        this
    } else {
        val serialNumber = this.serialNumber
        val levelSerialNumber = level.serialNumber
        SuperVipLevel.valueOf(Math.min(serialNumber, levelSerialNumber))
    }
}

/**
 * 通用颜色
 */
fun SuperVipLevel?.getColor(): Int {
    // Levels 1 and 2, None and null all return 0.
    return when(this){
        SuperVipLevel.Level3->{
            SVipGradientColor1
        }
        SuperVipLevel.Level4->{
            SVipGradientColor2
        }
        SuperVipLevel.Level5->{
            SVipGradientColor3
        }
        SuperVipLevel.Level6->{
            SVipGradientColor4
        }
        else->{
            0
        }
    }
}

/**
 * 房间名称颜色
 */
fun SuperVipLevel?.getRoomNameColor(): Int {
    // Only levels 1 and 2 get fixed hex colors here; every other value, including null, uses
    // getColor, so None and null end up as 0.
    return when(this){
        SuperVipLevel.Level1->{
            "#18b839".getAsColor()
        }
        SuperVipLevel.Level2->{
            "#2ca1ff".getAsColor()
        }
        else->{
            getColor()
        }
    }
}
