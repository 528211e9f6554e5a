/*
 * Gson-mapped settings for one relationship level, holding its points, the optional next-level
 * points and a list of prop entries. Typed getters pick entries out of that list by a fixed
 * propType string.
 */
package com.quaberex.module.props.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.types.Relationship

/**
 * Each getter scans props again on every read and returns the first entry in list order whose
 * propType matches, or null if none does. relationship is parsed from the raw string on each
 * access rather than stored.
 */
data class RelationshipConfigItemBean(
    /** 道具信息 */
    @SerializedName("extensions") val props: List<RelationShipItemConfigBean>,
    /** 等级 */
    @SerializedName("level") val level: Int,
    /** 等级积分 */
    @SerializedName("points") val levelPoints: Number,
    /** 下个等级积分，可为空 */
    @SerializedName("nextPoints") val nextLevelPoints: Number?,
    /** 关系类型 */
    @SerializedName("relationType") private val _relationType: String
){
    /**
     * 关系类型
     */
    val relationship: Relationship
        get() = Relationship.Companion.valueOf(_relationType)

    /**
     * 获取背景缩略图相关配置
     */
    val backgroundThumbnail: RelationShipItemConfigBean?
        get() = props.firstOrNull { it.propType == "BACKGROUND_THUMBNAIL" }
    /**
     * 等级标签
     */
    val leaveTag: RelationShipItemConfigBean?
        get() = props.firstOrNull { it.propType == "LEVEL_TAG" }
    /**
     * 头像框
     */
    val avatarFrame: RelationShipItemConfigBean?
        get() = props.firstOrNull { it.propType == "AVATAR_FRAME" }
    /**
     * 动画加载框
     */
    val loadingAnimation: RelationShipItemConfigBean?
        get() = props.firstOrNull { it.propType == "LOADING_ANIMATION" }
}
