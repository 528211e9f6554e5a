/*
 * Gson-mapped record of the level reached with one friend in one kind of relationship.
 */
package com.quaberex.module.props.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.types.Relationship

/**
 * relationship parses the private relationType string on every read.
 */
data class RelationshipLevelBean(
    /** 关系类型 */
    @SerializedName("relationType") private val _relationType: String,
    /** 等级 */
    @SerializedName("level") val level: Int,
    /** 亲密好友ID */
    @SerializedName("friendId") val friendId: String
) {
    /**
     * 关系类型
     */
    val relationship: Relationship
        get() = Relationship.Companion.valueOf(_relationType)
}
