/*
 * Holds a token's code, reason and expiry time as one immutable value.
 */
package com.quaberex.support.base.entity

data class TokenInfo(
    val code: String,
    val reason: String,
    val expiredAt: Long,
)
