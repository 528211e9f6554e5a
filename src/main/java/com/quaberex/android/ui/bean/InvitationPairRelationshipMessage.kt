/*
 * Carries a pair-relationship invitation as a custom chat message. onGetDisplayString wraps the
 * eight string fields in a "content" object tagged with "customType". onProcessMessage reads the
 * custom element's bytes back, accepting either that wrapper or a flat object, and hands the
 * fields to setData. isClickable then decides from the sender and the cloud custom data whether
 * the message can still be acted on.
 */
package com.quaberex.android.ui.bean

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.quaberex.android.utils.getCloudDataJson

data class InvitationPairRelationshipMessage(
    // 关系类型
    @SerializedName("relationshipType")
    var relationshipType: String,

    // 邀请记录ID
    @SerializedName("invitationRecordId")
    var invitationRecordId: String,

    // 背景图URL
    @SerializedName("backgroundUrl")
    var backgroundUrl: String,

    // 关系图标
    @SerializedName("relationshipIcon")
    var relationshipIcon: String,

    // 头像框封面
    @SerializedName("avatarFrameCover")
    var avatarFrameCover: String,

    // 动画封面
    @SerializedName("animationCover")
    var animationCover: String,

    // 被邀请人昵称
    @SerializedName("inviteeNickname")
    var inviteeNickname: String,

    // 被邀请人用户ID
    @SerializedName("inviteeUserId")
    var inviteeUserId: String,
) : TUIMessageBean() {

    /**
     * When Gson reads JSON into this class, the alternate names let "customType" or "messageType"
     * fill this field. onGetDisplayString writes it out under "customType".
     */
    @SerializedName(value = "businessID", alternate = ["customType", "messageType"])
    private val businessID = "CHAT_INVITATION_RELATIONSHIP"

    /**
     * Output looks like
     * {"customType":"CHAT_INVITATION_RELATIONSHIP","content":{"relationshipType":...,"inviteeUserId":...}}.
     * The keys match the ones setData reads, so onProcessMessage can parse this text back.
     */
    override fun onGetDisplayString(): String = JsonObject().apply {
        addProperty("relationshipType", relationshipType)
        addProperty("invitationRecordId", invitationRecordId)
        addProperty("backgroundUrl", backgroundUrl)
        addProperty("relationshipIcon", relationshipIcon)
        addProperty("avatarFrameCover", avatarFrameCover)
        addProperty("animationCover", animationCover)
        addProperty("inviteeNickname", inviteeNickname)
        addProperty("inviteeUserId", inviteeUserId)
    }.let { dataJson ->
        JsonObject().apply {
            addProperty("customType", businessID)
            add("content", dataJson)
        }.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        // 没有自定义数据时按空对象处理，字段都重置为空字符串
        val json = JsonParser.parseString(
            v2TIMMessage?.customElem?.data?.decodeToString().orEmpty()
                .ifBlank { "{}" }
        ).asJsonObject
        // The wrapped form produced by onGetDisplayString keeps the fields under "content". A
        // payload without that key is read as a flat object.
        val data = if (json.has("content")) {
            json.getAsJsonObject("content")
        } else {
            json
        }
        setData(this, data)
    }

    /**
     * A key that is missing from the JSON leaves its field as an empty string. The values are
     * written onto the given message, which onProcessMessage passes as this.
     */
    private fun setData(message: InvitationPairRelationshipMessage, dataJson: JsonObject) {
        message.relationshipType = dataJson.get("relationshipType")?.asString.orEmpty()
        message.invitationRecordId = dataJson.get("invitationRecordId")?.asString.orEmpty()
        message.backgroundUrl = dataJson.get("backgroundUrl")?.asString.orEmpty()
        message.relationshipIcon = dataJson.get("relationshipIcon")?.asString.orEmpty()
        message.avatarFrameCover = dataJson.get("avatarFrameCover")?.asString.orEmpty()
        message.animationCover = dataJson.get("animationCover")?.asString.orEmpty()
        message.inviteeNickname = dataJson.get("inviteeNickname")?.asString.orEmpty()
        message.inviteeUserId = dataJson.get("inviteeUserId")?.asString.orEmpty()
    }

    /**
     * The message stays clickable until the cloud data lookup for
     * "invitation_relationship_handle_result" returns something other than null.
     */
    fun isClickable(): Boolean {
        // 自己发送的消息不可点击
        if (isSelf) return false
        // 根据 cloudCustomData 中的 handle_result 判断是否已操作
        val jsonObject = getCloudDataJson("invitation_relationship_handle_result")
        return jsonObject == null
    }
}
