/*
 * Holds a room profile that Gson fills from the JSON keys named in the annotations. The four
 * constructor fields are required. The description, quantity and special account are optional body
 * properties, so the data class's equals, hashCode, copy and toString ignore them.
 */
package com.quaberex.support.sources.entity

import com.google.gson.annotations.SerializedName

data class SimpleRoomProfile(
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("roomAccount")
    val roomAccount: String,
    @SerializedName("roomCover")
    val roomCover: String,
    @SerializedName("roomName")
    val roomName: String
) {
    @SerializedName("roomDesc")
    var roomDesc: String? = null

    @SerializedName("quantity")
    var quantity: String? = null

    @SerializedName("specialId")
    var specialAccount: String? = null

    /**
     * Returns the special account when it has non-blank text, otherwise roomAccount; a special
     * account of " " or null yields roomAccount.
     */
    fun getShowAccount(): String {
        return when (specialAccount.orEmpty().isBlank()) {
            true -> roomAccount
            false -> specialAccount!!
        }
    }
}
