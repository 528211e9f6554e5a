/*
 * Carries a custom chat message about ending a relationship between the sender and a friend.
 * onGetDisplayString nests the six string fields under "content" next to customType
 * "CHAT_CANCEL_RELATIONSHIP". onProcessMessage reads the raw custom payload back in either that
 * wrapped form or as a flat object with the fields at the top level. The fields start with the
 * constructor values and are overwritten in place when a message is processed.
 */
package com.quaberex.android.ui.bean

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean

/**
 * 取消关系消息
 *
 * @property relationshipType 关系类型
 * @property senderAvatar 发送头像
 * @property senderUserId 发送用户id
 * @property senderUserNickname 发送用户昵称
 * @property friendUserNickname 好友用户昵称
 * @property friendUserId 好友用户id
 */
data class CancelRelationshipMessage(
    @SerializedName("relationshipType") var relationshipType: String,
    @SerializedName("senderAvatar") var senderAvatar: String,
    @SerializedName("senderUserId") var senderUserId: String,
    @SerializedName("senderUserNickname") var senderUserNickname: String,
    @SerializedName("friendUserNickname") var friendUserNickname: String,
    @SerializedName("friendUserId") var friendUserId: String,
) : TUIMessageBean() {
    /**
     * This constant tag sits under the Gson key businessID. The display string below repeats the
     * same text as customType instead of reading this field.
     */
    @SerializedName("businessID")
    private val businessID = "CHAT_CANCEL_RELATIONSHIP"
    override fun onGetDisplayString(): String {
        return JsonObject().apply {
            addProperty("relationshipType", relationshipType)
            addProperty("senderAvatar", senderAvatar)
            addProperty("senderUserId", senderUserId)
            addProperty("senderUserNickname", senderUserNickname)
            addProperty("friendUserNickname", friendUserNickname)
            addProperty("friendUserId", friendUserId)
        }.let {
            JsonObject().apply {
                addProperty("customType", "CHAT_CANCEL_RELATIONSHIP")
                add("content", it)
            }
        }.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // A null message, custom element or data gives an empty string. Blank data is then parsed
        // as "{}" so that asJsonObject still gets an object and every field ends up empty.
        val data = v2TIMMessage?.customElem?.data?.decodeToString() ?: ""
        val jsonObject = JsonParser.parseString(data.ifBlank { "{}" }).asJsonObject
        // A wrapped payload is unwrapped first. For example,
        // {"customType":"CHAT_CANCEL_RELATIONSHIP","content":{"senderUserId":"7"}} sets
        // senderUserId to "7" and the other fields to "".
        if (!jsonObject.has("content")) {
            setData(this, jsonObject)
        } else {
            setData(this, jsonObject.getAsJsonObject("content"))
        }
    }

    /**
     * Each key that is missing from jo falls back to an empty string. The only caller passes this
     * object as message.
     */
    private fun setData(message: CancelRelationshipMessage, jo: JsonObject) {
        with(message) {
            relationshipType = jo["relationshipType"]?.asString ?: ""
            senderAvatar = jo["senderAvatar"]?.asString ?: ""
            senderUserId = jo["senderUserId"]?.asString ?: ""
            senderUserNickname = jo["senderUserNickname"]?.asString ?: ""

            friendUserNickname = jo["friendUserNickname"]?.asString ?: ""
            friendUserId = jo["friendUserId"]?.asString ?: ""
        }
    }

    override fun getReplyQuoteBeanClass(): Class<TUIReplyQuoteBean<*>> {
        return TUIReplyQuoteBean::class.java
    }
}
