/*
 * Gson-mapped profile of one relationship pair, holding both users' display data, the level and
 * the points. Several fields also accept an alternate JSON key, so the same class can read
 * differently named responses. Display values are computed in getters on each read.
 */
package com.quaberex.module.props.entity

import com.google.gson.annotations.SerializedName
import com.quaberex.support.sources.types.Relationship

/**
 * showAccount falls back to account when specialAccount is null, empty or only whitespace.
 * userNickname treats null as empty, replaces each newline with a tab, then gives "-" if the
 * result is blank. For example, "\n" becomes "\t", which is blank, so "-" is returned.
 */
data class RelationshipUserInfoBean(
    /**
     * 关系ID
     */
    @SerializedName("pairId") val id: String? = null,
    /**
     * 相识天数
     */
    @SerializedName("days") val days: String,
    /**
     * 亲密好友头像
     */
    @SerializedName("friendAvatar") val friendAvatar: String,
    /**
     * 亲密好友ID
     */
    @SerializedName("friendId") val friendId: String,
    /**
     * 亲密好友昵称
     */
    @SerializedName("friendNickname") val friendNickname: String,
    /**
     * 等级
     */
    @SerializedName("level") val level: Int,
    /**
     * 关系类型
     */
    @SerializedName(value = "relationType", alternate = ["relationshipType"]) private val _relationType: String,
    /**
     * 用户头像
     */
    @SerializedName(value = "userAvatar", alternate = ["avatar"]) val userAvatar: String,
    /**
     * 用户ID
     */
    @SerializedName("userId") val userId: String,
    @SerializedName(value = "userNickname", alternate = ["nickname"]) private val _userNickname: String? = null,
    @SerializedName("code") val account: String,
    @SerializedName("points") val points: String?, // 当前关系积分
    @SerializedName("luckyNumber") val specialAccount: String? = null
) {
    /**
     * 关系类型
     */
    val relationship: Relationship
        get() = Relationship.Companion.valueOf(_relationType)

    /**
     * 显示的账号，靓号为空时使用普通账号
     */
    val showAccount: String
        get() = if (specialAccount.isNullOrBlank()) account else specialAccount

    /**
     * 用户昵称，为空时显示 "-"
     */
    val userNickname: String
        get() = _userNickname.orEmpty().replace("\n", "\t").ifBlank { "-" }
}
