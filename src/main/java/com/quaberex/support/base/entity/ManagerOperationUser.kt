/*
 * Bundles one moderation request against a user, and banDays stays null unless a caller sets it.
 */
package com.quaberex.support.base.entity

data class ManagerOperationUser(
    val userId: String,
    val violationType: ManagerOperationType,
    val originType: String = "APP",
    var banDays: Int? = null,
    var operationRemark: String = ""
)
