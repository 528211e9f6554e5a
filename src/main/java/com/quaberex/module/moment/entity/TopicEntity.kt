/*
 * Holds one topic parsed from JSON, plus a selection flag kept only in the app.
 */
package com.quaberex.module.moment.entity

import com.google.gson.annotations.SerializedName

data class TopicEntity(
    @SerializedName("desc")
    val desc: String ="123",
    @SerializedName("id")
    val id: String ="",
    @SerializedName("imageUrl")
    val imageUrl: String ="",
    @SerializedName("tag")
    val tag: String ="",
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected: Boolean = false
}
