/*
 * Describes one manager action, with nullable delete and user details and a free-form extras
 * string.
 */
package com.quaberex.support.base.entity

data class ManagerOperationBean(
    val des: String,
    val isDelete: Boolean = false,
    val deleteOperation: ManagerOperationDelete?,
    val userOperation: ManagerOperationUser?,
    val extras: String = ""
)
