/*
 * Describes one mentioned user: id, nickname, and start and end indices.
 */
package com.quaberex.im.core.message.elem

data class AtUserElem(
    val userId: String,
    val nickname: String,
    val startIndex: Int,
    val endIndex: Int
)
