/*
 * Holds family-wide constants and turns level keys into drawable resources. A level key is a
 * FamilyLevel tier's levelString, usually followed by a sub-level suffix from _I to _IIIII.
 * getLevelIcon gives the icon for a key, getNextLevelIcon gives the icon one sub-level above it,
 * and getBackgroundDrawable picks a background by tier alone. Unknown keys fall back to a default
 * drawable instead of failing. myFamilyId is a mutable value held in this singleton and shared by
 * every reader and writer in the process.
 */
package com.quaberex.module.family.utils

import com.quaberex.module.family.R
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.module.family.utils.types.levelString

object FamilyConst {

    /**
     * 成员列表每页的数量
     */
    const val FLAG_MEMBER_PAGE_SIZE = 20

    /**
     * 我的家族Id
     */
    var myFamilyId: String = ""


    /**
     * Maps a key to the icon of the following sub-level. For example, "${bronze}_II" yields
     * family_bronze_icon_3, and "${bronze}_IIIII" rolls over to family_silver_icon_1. BlackIron
     * matches only as the bare levelString with no suffix. Platinum _IIII and _IIIII both give
     * family_platinum_icon_5, so the top level stays on the last icon.
     */
    fun getNextLevelIcon(levelKey: String): Int {
        val blackIron = FamilyLevel.BlackIron.levelString
        val bronze = FamilyLevel.Bronze.levelString
        val silver = FamilyLevel.Silver.levelString
        val gold = FamilyLevel.Gold.levelString
        val platinum = FamilyLevel.Platinum.levelString
        return when (levelKey) {
            blackIron -> R.drawable.family_bronze_icon_1
            "${bronze}_I" -> R.drawable.family_bronze_icon_2
            "${bronze}_II" -> R.drawable.family_bronze_icon_3
            "${bronze}_III" -> R.drawable.family_bronze_icon_4
            "${bronze}_IIII" -> R.drawable.family_bronze_icon_5
            "${bronze}_IIIII" -> R.drawable.family_silver_icon_1
            "${silver}_I" -> R.drawable.family_silver_icon_2
            "${silver}_II" -> R.drawable.family_silver_icon_3
            "${silver}_III" -> R.drawable.family_silver_icon_4
            "${silver}_IIII" -> R.drawable.family_silver_icon_5
            "${silver}_IIIII" -> R.drawable.family_gold_icon_1
            "${gold}_I" -> R.drawable.family_gold_icon_2
            "${gold}_II" -> R.drawable.family_gold_icon_3
            "${gold}_III" -> R.drawable.family_gold_icon_4
            "${gold}_IIII" -> R.drawable.family_gold_icon_5
            "${gold}_IIIII" -> R.drawable.family_platinum_icon_1
            "${platinum}_I" -> R.drawable.family_platinum_icon_2
            "${platinum}_II" -> R.drawable.family_platinum_icon_3
            "${platinum}_III" -> R.drawable.family_platinum_icon_4
            "${platinum}_IIII" -> R.drawable.family_platinum_icon_5
            "${platinum}_IIIII" -> R.drawable.family_platinum_icon_5
            else -> R.drawable.family_level_icon_default
        }
    }

    /**
     * Drawable names run one tier ahead of the key: BlackIron keys map to bronze icons, Bronze to
     * silver, Silver to gold, Gold to family_level_4_*, and Platinum to platinum icons. A null key
     * matches no branch and gets family_level_icon_default.
     */
    fun getLevelIcon(levelKey: String?): Int {
        val blackIron = FamilyLevel.BlackIron.levelString
        val bronze = FamilyLevel.Bronze.levelString
        val silver = FamilyLevel.Silver.levelString
        val gold = FamilyLevel.Gold.levelString
        val platinum = FamilyLevel.Platinum.levelString
        return when (levelKey) {
            "${blackIron}_I" -> R.drawable.family_bronze_icon_1
            "${blackIron}_II" -> R.drawable.family_bronze_icon_2
            "${blackIron}_III" -> R.drawable.family_bronze_icon_3
            "${blackIron}_IIII" -> R.drawable.family_bronze_icon_4
            "${blackIron}_IIIII" -> R.drawable.family_bronze_icon_5

            "${bronze}_I" -> R.drawable.family_silver_icon_1
            "${bronze}_II" -> R.drawable.family_silver_icon_2
            "${bronze}_III" -> R.drawable.family_silver_icon_3
            "${bronze}_IIII" -> R.drawable.family_silver_icon_4
            "${bronze}_IIIII" -> R.drawable.family_silver_icon_5

            "${silver}_I" -> R.drawable.family_gold_icon_1
            "${silver}_II" -> R.drawable.family_gold_icon_2
            "${silver}_III" -> R.drawable.family_gold_icon_3
            "${silver}_IIII" -> R.drawable.family_gold_icon_4
            "${silver}_IIIII" -> R.drawable.family_gold_icon_5

            "${gold}_I" -> R.drawable.family_level_4_1
            "${gold}_II" -> R.drawable.family_level_4_2
            "${gold}_III" -> R.drawable.family_level_4_3
            "${gold}_IIII" -> R.drawable.family_level_4_4
            "${gold}_IIIII" -> R.drawable.family_level_4_5

            "${platinum}_I" -> R.drawable.family_platinum_icon_1
            "${platinum}_II" -> R.drawable.family_platinum_icon_2
            "${platinum}_III" -> R.drawable.family_platinum_icon_3
            "${platinum}_IIII" -> R.drawable.family_platinum_icon_4
            "${platinum}_IIIII" -> R.drawable.family_platinum_icon_5
            else -> R.drawable.family_level_icon_default
        }
    }

    /**
     * The checks run in order and the first substring found wins, so a key containing two tier
     * strings gets the earlier tier's background. A null or blank key, or any key with none of the
     * four strings, gets user_detail_family_bg_1.
     */
    fun getBackgroundDrawable(levelKey: String?): Int {
        return when {
            levelKey.isNullOrBlank() -> R.drawable.user_detail_family_bg_1
            levelKey.contains(FamilyLevel.Bronze.levelString) ->  R.drawable.user_detail_family_bg_2
            levelKey.contains(FamilyLevel.Silver.levelString) -> R.drawable.user_detail_family_bg_3
            levelKey.contains(FamilyLevel.Gold.levelString) -> R.drawable.user_detail_family_bg_4
            levelKey.contains(FamilyLevel.Platinum.levelString) -> R.drawable.user_detail_family_bg_5
            else -> R.drawable.user_detail_family_bg_1
        }
    }


}
