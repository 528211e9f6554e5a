package com.quaberex.module.props.entity

import com.google.gson.annotations.SerializedName

/**
 * 关系道具配置
 */
data class RelationshipPropConfigBean(
    /** 封面 */
    @SerializedName("coverUrl") val coverUrl: String?,
    /** 内容 */
    @SerializedName("contentUrl") val contentUrl: String?,
    /** 预览 */
    @SerializedName("previewUrl") val previewUrl: String?
)
