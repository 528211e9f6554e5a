/*
 * Represents a chat message that shares a room in the TUIKit message list, with room fields that
 * Gson reads. Its display string is a JSON object tagged CHAT_SHARE_ROOM that nests all seven
 * fields under content. getShowAccount picks which room account to show.
 */
package com.quaberex.android.ui.bean

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

data class ShareRoomMessage(
    @SerializedName("roomId") var roomId: String,
    @SerializedName("roomCover") var roomCover: String,
    @SerializedName("roomName") var roomName: String,
    @SerializedName("roomDesc") var roomDesc: String,
    @SerializedName("quantity") var quantity: String,
    @SerializedName("roomAccount") var roomAccount: String?,
    @SerializedName("specialAccount") var specialAccount: String?,
) : TUIMessageBean() {

    /**
     * Builds a fresh JSON string on every call, so changes to the var fields appear the next time
     * it is called.
     */
    override fun onGetDisplayString(): String {
        // 构造 content 部分
        val contentJson = JsonObject().apply {

            addProperty("roomId", roomId)
            addProperty("roomCover", roomCover)
            addProperty("roomName", roomName)
            addProperty("roomAccount", roomAccount)
            addProperty("specialAccount", specialAccount)
            addProperty("roomDesc", roomDesc)
            addProperty("quantity", quantity)

        }

        // 顶层结构
        val rootJson = JsonObject().apply {
            addProperty("customType", "CHAT_SHARE_ROOM")
            add("content", contentJson)
        }
        return rootJson.toString()
    }


    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
    }

    fun getShowAccount(): String {
        // A blank specialAccount falls back to roomAccount. For example, specialAccount " " with
        // roomAccount "1001" gives "1001". A null result becomes an empty string.
        val account = if (specialAccount.isNullOrBlank()) roomAccount else specialAccount
        return account ?: ""
    }
}
