/*
 * Represents a red envelope chat message that holds an envelope id and an expiry time. Its display
 * string comes from the asCustomMessageData extension. onProcessMessage fills both fields from the
 * custom payload, which it reads either at the top level or inside a "content" object.
 */
package com.quaberex.android.ui.bean

import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean
import com.quaberex.android.utils.asCustomMessageData

class ChatRedEnvelopeMessage : TUIMessageBean() {
    @SerializedName("redEnvelopeId")
    var redEnvelopeId = ""

    @SerializedName("expiredTime")
    var expiredTime = 0L

    @SerializedName("businessID")
    private val businessID = "red_envelope_message"

    override fun onGetDisplayString(): String {
        return this.asCustomMessageData()
    }

    override fun onProcessMessage(v2TIMMessage: V2TIMMessage?) {
        val data = v2TIMMessage?.customElem?.data?.decodeToString() ?: ""
        // If the data is absent or blank, it is parsed as "{}". That leaves redEnvelopeId as ""
        // and expiredTime as 0.
        val jsonObject = JsonParser.parseString(data.ifBlank { "{}" }).asJsonObject
        if (!jsonObject.has("content")) {
            redEnvelopeId = jsonObject["redEnvelopeId"]?.asString ?: ""
            // expiredTime is kept exactly as the payload gives it, with no unit conversion.
            expiredTime = jsonObject["expiredTime"]?.asLong ?: 0L
        } else {
            val jsonObjectAsJson = jsonObject.getAsJsonObject("content")
            redEnvelopeId = jsonObjectAsJson["redEnvelopeId"]?.asString ?: ""
            expiredTime = jsonObjectAsJson["expiredTime"]?.asLong ?: 0L
        }
    }

    override fun getReplyQuoteBeanClass(): Class<TUIReplyQuoteBean<*>> {
        return TUIReplyQuoteBean::class.java
    }
}
