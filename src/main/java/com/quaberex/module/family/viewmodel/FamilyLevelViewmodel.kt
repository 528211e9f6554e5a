/*
 * Loads family level data for a level screen and exposes it through observables. getAllLevel
 * fetches the level config and then the family's info. It stores the level, current experience and
 * first threshold, and it posts true to mLevelLive. loadLevelStyle separately maps a page position
 * to background colour and drawable resources.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyLevelInfoBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.utils.exts.replace

class FamilyLevelViewmodel : BaseViewModel(){

    private val familyModel = FamilyModel()

    /**
     * Posted once config and family info are loaded; levelExp is set just after this post, not
     * before it.
     */
    val mLevelLive = MutableLiveData<Boolean>()
    /**等级经验*/
    val levelExp = ObservableInt(0)
    /**家族当前经验*/
    val familyExp = ObservableInt(0)
    /**家族当前等级*/
    var familyLevel: FamilyLevel = FamilyLevel.BlackIron
        /**
         * Changed only by getAllLevel, which takes the value from the fetched family info.
         */
        private set

    val isLoading = ObservableBoolean(false)

    /**主背景 默认铁*/
    val pageBackground = ObservableInt(R.color.color_family_iron)
    /**底部背景1 默认铁*/
    val bottomBackground = ObservableInt(R.drawable.bg_family_main_bottom_1)
    /**底部背景2*/
    val bottomBackground2 = ObservableInt(R.drawable.bg_family_main_bottom_21)

    /**当前家族等级icon*/
    val currentLevelIcon = ObservableInt(R.drawable.family_level_icon_default)
    val nextLevelIcon = ObservableInt(R.drawable.family_level_icon_default)

    private val mLevelConfig = mutableListOf<FamilyLevelInfoBean>() // 全部

    /**
     * Read-only view backed by mLevelConfig, so callers see its contents as replaced by
     * getAllLevel.
     */
    val config: List<FamilyLevelInfoBean>
        get() = mLevelConfig

    fun getAllLevel(familyId: String){
        isLoading.set(true)
        launch({
            val result = familyModel.getLevelConfig()
            // The config is replaced before the family info request; if that request throws, the
            // new config stays while level and experience keep their old values.
            mLevelConfig.replace(result)
            val familyInfo = familyModel.getFamilyInfoByFamilyId(familyId)
            familyLevel = familyInfo.level
            // familyExp arrives as text; null or non-numeric text gives 0, so "1200" becomes 1200
            // but "12.5" becomes 0.
            familyExp.set(familyInfo.familyExp?.toIntOrNull().orDefault(0).toInt())
            mLevelLive.postValue(true)
            config.firstOrNull()?.apply {
                // The threshold comes from the first level entry of the first config group, and it
                // is 0 when either list is empty.
                levelExp.set(this.levelInfoList.firstOrNull()?.levelExp.orDefault(0).toInt())
            }
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    fun loadLevelStyle(position: Int) {
        // Positions 1 to 4 pick bronze, silver, gold and platinum; 0, negative values and anything
        // above 4 fall back to iron, matching the initial field values.
        when (position) {
            1 -> {
                pageBackground.set(R.color.color_family_bronze)
                bottomBackground.set(R.drawable.bg_family_main_bottom_2)
                bottomBackground2.set(R.drawable.bg_family_main_bottom_22)
            }
            2 -> {
                pageBackground.set(R.color.color_family_silver)
                bottomBackground.set(R.drawable.bg_family_main_bottom_3)
                bottomBackground2.set(R.drawable.bg_family_main_bottom_23)
            }
            3 -> {
                pageBackground.set(R.color.color_family_gold)
                bottomBackground.set(R.drawable.bg_family_main_bottom_4)
                bottomBackground2.set(R.drawable.bg_family_main_bottom_24)
            }
            4 -> {
                pageBackground.set(R.color.color_family_platinum)
                bottomBackground.set(R.drawable.bg_family_main_bottom_5)
                bottomBackground2.set(R.drawable.bg_family_main_bottom_25)
            }
            else -> {//铁
                pageBackground.set(R.color.color_family_iron)
                bottomBackground.set(R.drawable.bg_family_main_bottom_1)
                bottomBackground2.set(R.drawable.bg_family_main_bottom_21)
            }
        }
    }
}
