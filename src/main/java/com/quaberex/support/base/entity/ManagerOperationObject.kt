package com.quaberex.support.base.entity

sealed class ManagerOperationObject {
    /**
     * Each subtype returns a fixed uppercase constant, either "USER" or "ROOM".
     */
    abstract fun getOperationObject(): String

    data object User : ManagerOperationObject() {
        override fun getOperationObject(): String {
            return "USER"
        }
    }

    data object Room : ManagerOperationObject() {
        override fun getOperationObject(): String {
            return "ROOM"
        }
    }

}
