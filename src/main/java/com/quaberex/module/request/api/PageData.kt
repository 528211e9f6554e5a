package com.quaberex.module.request.api

import com.google.gson.annotations.SerializedName

/**
 * 分页数据
 */
data class PageData<T>(
        @SerializedName("current")
        val current: Int,
        @SerializedName("pages")
        val pages: Int,
        @SerializedName("records")
        val list: List<T>,
        @SerializedName("size")
        val size: Int,
        @SerializedName("total")
        val total: Int
)
