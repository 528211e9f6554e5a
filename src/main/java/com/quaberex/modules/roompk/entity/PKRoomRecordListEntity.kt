package com.quaberex.modules.roompk.entity

import com.google.gson.annotations.SerializedName

/**
 * PK记录分页
 */
data class PKRoomRecordListEntity(
        @SerializedName("records")
        val records: List<RoomPKRecordEntity>? = null
)
