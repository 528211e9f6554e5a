/*
 * Holds red envelope fields that Gson maps from JSON, keeping the amounts as strings and the times
 * as Long values.
 */
package com.quaberex.android.ui.bean

import com.google.gson.annotations.SerializedName

data class SendChatRedEnvelopeBean(
    @SerializedName("amount") val amount: String,
    @SerializedName("expireTime") val expireTime: Long,
    @SerializedName("id") val redEnvelopeId: String,
    @SerializedName("updatedTime") val updatedTime: Long,
    @SerializedName("acceptUserId") val acceptUserId: String,
    @SerializedName("actualAmount") val actualAmount: String,
)
