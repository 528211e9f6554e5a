package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName

/**
 * 家族排行榜实体
 * */
data class FamilyRankData(
    @SerializedName("week") val weekDataList: List<FamilyInfoBean> = listOf(),
    @SerializedName("month") val monthDataList: List<FamilyInfoBean> = listOf(),
)
