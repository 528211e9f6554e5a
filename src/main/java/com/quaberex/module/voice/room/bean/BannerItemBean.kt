package com.quaberex.module.voice.room.bean

import com.google.gson.annotations.SerializedName

/**
 * 房间内轮播消息bean
 */
data class BannerItemBean(
    @SerializedName("imgUrl")
    val imgUrl: String?,
    @SerializedName("jumpType")
    val jumpType: String?,
    @SerializedName("jumpUrl")
    val jumpUrl: String?,
    @SerializedName("seqNo")
    val seqNo: Int,
)
