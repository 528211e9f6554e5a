/*
 * Request that sends a red envelope of the given amount to one user, with both fields serialized
 * under their annotated names.
 */
package com.quaberex.android.http.api

import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi

/**
 * 红包
 */
data class SendChatRedEnvelopeApi(
    @SerializedName("acceptUserId")
    val acceptUserId: String,
    @SerializedName("amount")
    val amount: Int
): IRequestApi {

    override fun getApi(): String = "/user/red-envelope/send"
}
