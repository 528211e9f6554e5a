/*
 * Represents the result of handling a relationship invitation as an IM custom message and maps it
 * to and from JSON. onGetDisplayString writes each field under a "content" object beside a fixed
 * "customType" value. onProcessMessage reads that same layout from the message's custom element
 * data and overwrites every field. If the data or content is absent, strings reset to empty and
 * isAgree resets to false, so no earlier value is kept.
 */
package com.quaberex.android.ui.bean

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean

/**
 * Because this is a data class, equals, hashCode and copy cover only these seven constructor
 * properties and none of the state inherited from TUIMessageBean.
 */
data class HandleInvitationRelationshipResultMessage(
    @SerializedName("inviterUserId")
    var inviterUserId: String,
    @SerializedName("inviterAccount")
    var inviterAccount: String,
    @SerializedName("inviterSpecialAccount")
    var inviterSpecialAccount: String,
    @SerializedName("inviterUserNickname")
    var inviterUserNickname: String,
    @SerializedName("inviterUserAvatar")
    var inviterUserAvatar: String,
    @SerializedName("relationshipType")
    var relationshipType: String,
    @SerializedName("isAgree")
    var isAgree: Boolean
) : TUIMessageBean() {

    override fun onGetDisplayString(): String {
        val customContent = JsonObject().apply {
            // These keys match the @SerializedName names and the keys onProcessMessage reads, so a
            // message written here parses back to the same values.
            addProperty("inviterUserId", inviterUserId)
            addProperty("inviterAccount", inviterAccount)
            addProperty("inviterSpecialAccount", inviterSpecialAccount)
            addProperty("inviterUserNickname", inviterUserNickname)
            addProperty("inviterUserAvatar", inviterUserAvatar)
            addProperty("relationshipType", relationshipType)
            addProperty("isAgree", isAgree)
        }
        val result = JsonObject().apply {
            addProperty("customType", "handle_invitation_relationship_result")
            add("content", customContent)
        }
        return result.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val raw = v2TIMMessage?.customElem?.data?.decodeToString().orEmpty()
        // Blank or missing data is parsed as "{}". Text that is not valid JSON makes parseString
        // throw, and a top-level non-object makes asJsonObject throw.
        val rootJson = JsonParser.parseString(raw.ifBlank { "{}" }).asJsonObject
        // A missing or non-object "content" is read as an empty object.
        val contentJson = rootJson.get("content")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        // Each absent key yields an empty string. For example, {"content":{}} gives all six
        // strings as "".
        inviterUserId = contentJson.get("inviterUserId")?.asString.orEmpty()
        inviterAccount = contentJson.get("inviterAccount")?.asString.orEmpty()
        inviterSpecialAccount = contentJson.get("inviterSpecialAccount")?.asString.orEmpty()
        inviterUserNickname = contentJson.get("inviterUserNickname")?.asString.orEmpty()
        inviterUserAvatar = contentJson.get("inviterUserAvatar")?.asString.orEmpty()
        relationshipType = contentJson.get("relationshipType")?.asString.orEmpty()
        // An absent isAgree means false.
        isAgree = contentJson.get("isAgree")?.asBoolean ?: false
    }
}
