/*
 * Holds a main message entry's type, unread count and optional description.
 */
package com.quaberex.android.ui.bean

data class MainMessageOptions(
    val type: String,
    var unreadCountInt: Int,
    var desc: String?
)
