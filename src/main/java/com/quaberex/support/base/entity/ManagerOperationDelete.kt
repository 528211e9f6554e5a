/*
 * Identifies content to delete by its target kind, id and violation type.
 */
package com.quaberex.support.base.entity

data class ManagerOperationDelete(
    val targetType: ManagerOperationObject,
    val id: String,
    val violationType: ManagerOperationType
)
