/*
 * Gson model of one prop in a relationship config. It derives the PropsType from propType and
 * picks the cover and source URLs, preferring resourceUrl and falling back to propConfig.
 */
package com.quaberex.module.props.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.types.PropsType

data class RelationShipItemConfigBean(
    @SerializedName("propId")
    val propId: String,
    @SerializedName("propType")
    val propType: String,
    @SerializedName("resource")
    val resourceUrl: String?,
    @SerializedName("propConfig")
    val propConfig: RelationshipPropConfigBean?
) {
    /**
     * valueOf throws IllegalArgumentException if propType matches no constant name.
     */
    val type get() = PropsType.valueOf(propType)
    val cover: String
        get() {
            var cover: String? = resourceUrl
            // Null or blank resourceUrl falls back; if both are missing, the result is an empty
            // string.
            if (cover.isNullOrBlank())
                cover = propConfig?.coverUrl
            return cover ?: ""
        }

    val source: String
        get() {
            var cover: String? = resourceUrl
            if (cover.isNullOrBlank())
                cover = propConfig?.contentUrl
            return cover ?: ""
        }
}
