package com.quaberex.android.attach.bean

import com.google.gson.annotations.SerializedName

/**
 * 支付返回结果
 */
data class PayResponse(

    @SerializedName("paymentId")
    val paymentId: String
)
