/*
 * Holds one product entry parsed from JSON by Gson; every field is an optional string that
 * defaults to null.
 */
package com.quaberex.android.attach.bean

import com.google.gson.annotations.SerializedName

data class ProductItemBean(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("description")
    val description: String? = null
)
