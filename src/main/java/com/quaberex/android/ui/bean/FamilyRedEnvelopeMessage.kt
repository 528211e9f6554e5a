/*
 * Holds a family group red envelope chat message and converts it to and from the JSON carried in
 * an IM message's custom element. onGetDisplayString wraps this object under "content" next to a
 * fixed "customType" tag. onProcessMessage reads the same layout back from the message's custom
 * data and overwrites the constructor values. setIsOpened stores a local custom int on the
 * underlying message.
 */
package com.quaberex.android.ui.bean

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.quaberex.support.sources.entity.SimpleUserProfile
import com.quaberex.support.sources.utils.exts.asGsonObject
import com.quaberex.support.sources.utils.exts.orDefault

/**
 * 家族群红包消息。
 */
class FamilyRedEnvelopeMessage(
    @SerializedName("familyId")
    var familyId: String,
    @SerializedName("redEnvelopeId")
    var redEnvelopeId: String,
    @SerializedName("amount")
    var redEnvelopeAmount: Int,
    @SerializedName("sender")
    var sender: SimpleUserProfile?,
    @SerializedName("familyAvatar")
    var familyAvatar: String
) : TUIMessageBean() {

    /**
     * When Gson parses this class, any of the keys businessID, customType or messageType fills
     * this field; when it writes the class, the key is businessID.
     */
    @SerializedName(value = "businessID", alternate = ["customType", "messageType"])
    private val businessID: String = "FAMILY_GROUP_CHAT_RED_ENVELOPE"

    override fun onGetDisplayString(): String {
        val root = JsonObject()
        root.addProperty("customType", "FAMILY_GROUP_CHAT_RED_ENVELOPE")
        root.add("content", this.asGsonObject)
        return root.toString()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val raw = v2TIMMessage?.customElem?.data?.decodeToString().orEmpty()
        // Missing or blank data becomes an empty object, which fails the content check below, so
        // every field keeps its earlier value.
        val json = JsonParser.parseString(raw.ifBlank { "{}" }).asJsonObject
        if (!json.has("content")) return
        val content = json.getAsJsonObject("content")
        familyId = content.get("familyId")?.asString.orEmpty()
        redEnvelopeId = content.get("redEnvelopeId")?.asString.orEmpty()
        // An absent amount becomes 0.
        redEnvelopeAmount = content.get("amount")?.asInt.orDefault(0).toInt()
        val senderJson = content.get("sender")?.asJsonObject
        // An absent sender clears the field to null. Otherwise Gson maps the nested object into a
        // SimpleUserProfile.
        sender = when (senderJson) {
            null -> null
            else -> GsonBuilder().setPrettyPrinting().create()
                .fromJson<SimpleUserProfile>(senderJson, object : TypeToken<SimpleUserProfile>() {}.type)
        }
    }

    /** 标记红包为已打开（本地自定义值 3） */
    fun setIsOpened() {
        v2TIMMessage?.setLocalCustomInt(3)
    }
}
