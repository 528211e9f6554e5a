package com.quaberex.modules.roompk.entity

import com.google.gson.annotations.SerializedName

/**
 * 等待PK房间列表分页
 */
data class PKRoomWaitingListEntity(
        @SerializedName("records")
        val records: List<RoomPKWaitingEntity>? = null
)
