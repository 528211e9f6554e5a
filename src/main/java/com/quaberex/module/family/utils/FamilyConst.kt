package com.quaberex.module.family.utils

import com.quaberex.module.family.R
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.module.family.utils.types.levelString

/**
 * Holds the member page size, the current family id, and mappings from level keys to drawables.
 */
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
     * Keys are a level string plus a suffix of one to five I's. A bare BlackIron key with no
     * suffix also matches. The last Platinum step repeats the icon before it, so the top level has
     * no higher icon. Any other key, including BlackIron with a suffix, gives the default icon.
     */
    fun getNextLevelIcon(levelKey: String): Int {
        val flag1 = FamilyLevel.BlackIron.levelString
        val flag2 = FamilyLevel.Bronze.levelString
        val flag3 = FamilyLevel.Silver.levelString
        val flag4 = FamilyLevel.Gold.levelString
        val flag5 = FamilyLevel.Platinum.levelString
        // String equality, so keys must match exactly, including case and suffix length.
        return when (levelKey) {
            flag1 -> R.drawable.family_bronze_icon_1
            "${flag2}_I" -> R.drawable.family_bronze_icon_2
            "${flag2}_II" -> R.drawable.family_bronze_icon_3
            "${flag2}_III" -> R.drawable.family_bronze_icon_4
            "${flag2}_IIII" -> R.drawable.family_bronze_icon_5
            "${flag2}_IIIII" -> R.drawable.family_silver_icon_1
            "${flag3}_I" -> R.drawable.family_silver_icon_2
            "${flag3}_II" -> R.drawable.family_silver_icon_3
            "${flag3}_III" -> R.drawable.family_silver_icon_4
            "${flag3}_IIII" -> R.drawable.family_silver_icon_5
            "${flag3}_IIIII" -> R.drawable.family_gold_icon_1
            "${flag4}_I" -> R.drawable.family_gold_icon_2
            "${flag4}_II" -> R.drawable.family_gold_icon_3
            "${flag4}_III" -> R.drawable.family_gold_icon_4
            "${flag4}_IIII" -> R.drawable.family_gold_icon_5
            "${flag4}_IIIII" -> R.drawable.family_platinum_icon_1
            "${flag5}_I" -> R.drawable.family_platinum_icon_2
            "${flag5}_II" -> R.drawable.family_platinum_icon_3
            "${flag5}_III" -> R.drawable.family_platinum_icon_4
            "${flag5}_IIII" -> R.drawable.family_platinum_icon_5
            "${flag5}_IIIII" -> R.drawable.family_platinum_icon_5
            else -> R.drawable.family_level_icon_default
        }
    }

    fun getLevelIcon(levelKey: String?): Int {
        val flag1 = FamilyLevel.BlackIron.levelString
        val flag2 = FamilyLevel.Bronze.levelString
        val flag3 = FamilyLevel.Silver.levelString
        val flag4 = FamilyLevel.Gold.levelString
        val flag5 = FamilyLevel.Platinum.levelString
        return when (levelKey) {
            "${flag1}_I" -> R.drawable.family_bronze_icon_1
            "${flag1}_II" -> R.drawable.family_bronze_icon_2
            "${flag1}_III" -> R.drawable.family_bronze_icon_3
            "${flag1}_IIII" -> R.drawable.family_bronze_icon_4
            "${flag1}_IIIII" -> R.drawable.family_bronze_icon_5

            "${flag2}_I" -> R.drawable.family_silver_icon_1
            "${flag2}_II" -> R.drawable.family_silver_icon_2
            "${flag2}_III" -> R.drawable.family_silver_icon_3
            "${flag2}_IIII" -> R.drawable.family_silver_icon_4
            "${flag2}_IIIII" -> R.drawable.family_silver_icon_5

            "${flag3}_I" -> R.drawable.family_gold_icon_1
            "${flag3}_II" -> R.drawable.family_gold_icon_2
            "${flag3}_III" -> R.drawable.family_gold_icon_3
            "${flag3}_IIII" -> R.drawable.family_gold_icon_4
            "${flag3}_IIIII" -> R.drawable.family_gold_icon_5

            "${flag4}_I" -> R.drawable.family_level_4_1
            "${flag4}_II" -> R.drawable.family_level_4_2
            "${flag4}_III" -> R.drawable.family_level_4_3
            "${flag4}_IIII" -> R.drawable.family_level_4_4
            "${flag4}_IIIII" -> R.drawable.family_level_4_5

            "${flag5}_I" -> R.drawable.family_platinum_icon_1
            "${flag5}_II" -> R.drawable.family_platinum_icon_2
            "${flag5}_III" -> R.drawable.family_platinum_icon_3
            "${flag5}_IIII" -> R.drawable.family_platinum_icon_4
            "${flag5}_IIIII" -> R.drawable.family_platinum_icon_5
            else -> R.drawable.family_level_icon_default
        }
    }

    fun getBackgroundDrawable(levelKey: String?): Int {
        // The first contains() match wins, so branch order decides keys holding two level strings.
        // BlackIron is not checked and falls to the same background as null or blank.
        return when {
            // After this branch levelKey is smart-cast to non-null, which lets the contains()
            // calls below compile.
            levelKey.isNullOrBlank() -> R.drawable.user_detail_family_bg_1
            levelKey.contains(FamilyLevel.Bronze.levelString) ->  R.drawable.user_detail_family_bg_2
            levelKey.contains(FamilyLevel.Silver.levelString) -> R.drawable.user_detail_family_bg_3
            levelKey.contains(FamilyLevel.Gold.levelString) -> R.drawable.user_detail_family_bg_4
            levelKey.contains(FamilyLevel.Platinum.levelString) -> R.drawable.user_detail_family_bg_5
            else -> R.drawable.user_detail_family_bg_1
        }
    }


}
