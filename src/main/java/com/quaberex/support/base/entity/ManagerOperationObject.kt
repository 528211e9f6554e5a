/*
 * Distinguishes user targets from room targets. Each object exposes a fixed uppercase string
 * through operationObject.
 */
package com.quaberex.support.base.entity

sealed class ManagerOperationObject {
    abstract val operationObject: String

    data object User : ManagerOperationObject() {
        override val operationObject: String
            get() = "USER"
    }

    data object Room : ManagerOperationObject() {
        override val operationObject: String
            get() = "ROOM"
    }

}
