/*
 * Gson model of family creation rules: the gold cost and the required wealth level.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName

data class CreateRulesBean(

    @SerializedName("payGold")
    val payGold: Float,

    @SerializedName("userWealthLevel")
    val userWealthLevel: Int

)
