/*
 * Names the three kinds of moment list and maps them to and from their string keys.
 */
package com.quaberex.module.moment.entity

sealed class MomentListType {

    data object Follow:MomentListType()
    data object Hot:MomentListType()
    data object New:MomentListType()

    companion object {
        /**
         * Matching is exact: null, "new", or any unknown or differently cased key such as "hot"
         * gives New.
         */
        fun valueOf(typeString: String?): MomentListType = when(typeString){
            Follow.typeString -> Follow
            Hot.typeString -> Hot
            else -> New
        }
    }
}

val MomentListType.typeString: String
    get() = when(this){
        MomentListType.Follow -> "Follow"
        MomentListType.Hot -> "Hot"
        else -> "new"
    }
