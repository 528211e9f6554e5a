/*
 * Holds an optional title string together with an integer type code.
 */
package com.quaberex.android.ui.bean

class GiftMemberOptionBean(
    var title: String?,
    var type: Int,
)
