package com.quaberex.module.family.model

import com.google.gson.annotations.SerializedName

/**
 * 红包配置
 * @property amounts 可选择的金额
 * @property counts 可选择的领取份数
 */
data class RedEnvelopeConfig(
    @SerializedName("amounts")
    val amounts: List<Int>,
    @SerializedName("counts")
    val counts: List<Int>,
)
