/*
 * Gson-mapped state of one red envelope: the remaining and original amounts arrive as strings,
 * together with the expiry time, the expired flag and the claim counts.
 */
package com.quaberex.module.family.bean

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.entity.SimpleUserProfile

/**
 * The amounts stay strings, so callers must parse them before any arithmetic.
 */
data class RedEnvelopeInfoBean(
    @SerializedName("id")
    val redEnvelopeId: String,
    @SerializedName("amount")
    val amount: String,//当前金额
    @SerializedName("totalAmount")
    val totalAmount: String,//原始金额
    @SerializedName("expireTime")
    val expireTime: Long,
    @SerializedName("expired")
    val isExpired: Boolean,
    @SerializedName("claimedCount")
    val claimedCount: Int,
    @SerializedName("allClaimed")
    val allClaimed: Boolean,
    @SerializedName("sender")
    val sender: SimpleUserProfile
)
