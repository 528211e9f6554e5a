package com.quaberex.android.attach.bean

import com.google.gson.annotations.SerializedName

/**
 * 余额返回结果
 */
data class BalanceResponse(

    @SerializedName("balance")
    val balance: Number,

    @SerializedName("id")
    val walletId: String,

    @SerializedName("walletType")
    val walletType: String,
)
