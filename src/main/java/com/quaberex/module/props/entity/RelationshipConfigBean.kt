/*
 * Gson model mapping each relationship key to a nullable list of item configs. The SOULMATE key is
 * stored in confidant.
 */
package com.quaberex.module.props.entity

import com.google.gson.annotations.SerializedName

data class RelationshipConfigBean(
    @SerializedName("BROTHER")
    val brother: List<RelationshipConfigItemBean>?,
    @SerializedName("CP")
    val cp: List<RelationshipConfigItemBean>?,
    @SerializedName("SOULMATE")
    val confidant: List<RelationshipConfigItemBean>?,
    @SerializedName("FRIEND")
    val friend: List<RelationshipConfigItemBean>?,
    @SerializedName("SISTER")
    val sister: List<RelationshipConfigItemBean>?
)
