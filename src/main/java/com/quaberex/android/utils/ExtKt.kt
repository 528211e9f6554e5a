/*
 * Extension helpers for the chat UI: they show dialog fragments on a live activity, post events to
 * the default EventBus, and convert IM custom message payloads to and from typed message beans. A
 * custom element's bytes pass through getCustomMessageInfo, which returns a type key and the
 * parsed JSON. asCustomMessage maps that key to a bean and attaches the source message, and
 * getDisplayMessage maps the same keys to short preview labels, so a new message type needs an
 * entry in both. The cloud-data helpers read keys from, and merge keys into, a message's
 * cloudCustomData JSON. Two top-level properties hold process-wide state: the resumed activity and
 * the current chat target id.
 */
@file:JvmName("ExtKt")

package com.quaberex.android.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean
import com.tencent.qcloud.tuikit.timcommon.util.MessageBuilder
import com.quaberex.android.ui.bean.CancelRelationshipMessage
import com.quaberex.android.ui.bean.ChatRedEnvelopeMessage
import com.quaberex.android.ui.bean.FamilyRedEnvelopeMessage
import com.quaberex.android.ui.bean.HandleInvitationRelationshipResultMessage
import com.quaberex.android.ui.bean.InvitationPairRelationshipMessage
import com.quaberex.android.ui.bean.ShareRoomMessage
import com.quaberex.android.ui.event.IEventEntity
import com.quaberex.support.sources.entity.SimpleUserProfile
import com.quaberex.support.sources.utils.Weak
import com.quaberex.support.sources.utils.exts.appendProperty
import com.quaberex.support.sources.utils.exts.orDefault
import org.greenrobot.eventbus.EventBus

// Held weakly so the activity is not leaked
var mCurrentResumeActivity: AppCompatActivity? by Weak()

/**
 * Process-wide value that starts as an empty string until something assigns it.
 */
var chatTargetId: String = ""

/**
 * Shows the fragment only when the receiver is an AppCompatActivity that is neither destroyed nor
 * finishing. Any other context, including null, makes the call a silent no-op, and in that case
 * neither callback nor onDismiss is wired.
 */
fun Context?.showDialog(
    dialogFragment: DialogFragment,
    callback: ((Any?) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    val activity = this as? AppCompatActivity
    if (activity == null || activity.isDestroyed || activity.isFinishing) {
        return
    }

    // The callback is attached only to CallbackDialogFragment instances; for any other fragment
    // type it is dropped.
    if (dialogFragment is CallbackDialogFragment && callback != null) {
        dialogFragment.setCallback(callback)
    }
    // The fragment's dialog does not exist before show(), so onDismiss runs when the fragment is
    // destroyed, which follows its dismissal.
    onDismiss?.let {
        dialogFragment.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) it() })
    }
    // The tag joins the current time in milliseconds with a random four-digit number, so millis
    // 123456 and draw 4821 give "123456-4821". Two dialogs shown in the same millisecond therefore
    // still usually get distinct tags.
    dialogFragment.show(
        activity.supportFragmentManager,
        String.format(
            "%s-%s",
            System.currentTimeMillis().toString(),
            (1000..9999).random().toString()
        )
    )
}

/**
 * Posts the entity itself to the default EventBus, so subscribers receive it by its runtime type.
 */
fun IEventEntity.postEvent(key: String = this.eventKey) {
    EventBus.getDefault().post(this)
}

/**
 * Sticky variant: the bus keeps the latest event of this type and also delivers it to subscribers
 * that register later.
 */
fun IEventEntity.postStickyEvent(key: String = this.eventKey) {
    EventBus.getDefault().postSticky(this)
}

/**
 * A null or blank group id means a one-to-one chat, so userID "42" gives "c2c_42". A groupID of
 * "g1" gives "group_g1" whatever the userID is.
 */
val V2TIMMessage.conversationId: String
    get() {
        return if (groupID.isNullOrBlank()) {
            // 单聊会话
            "c2c_$userID"
        } else {
            // 群组会话
            "group_$groupID"
        }
    }

/**
 * Returns null for a null element, empty data, text not wrapped in braces, or JSON that fails to
 * parse or is not an object. Otherwise it pairs a type key with the parsed object, and the brace
 * check keeps plain text away from the parser.
 */
fun V2TIMCustomElem?.getCustomMessageInfo(): Pair<String, JsonObject>? {
    if (this == null || (data.isEmpty())) {
        return null
    }
    val message = data.decodeToString()

    if (!message.startsWith("{") || !message.endsWith("}")) {
        return null
    }

    val json = runCatching { JsonParser.parseString(message).asJsonObject }.getOrNull() ?: return null
    // 判断消息类型
    var messageInfoType = json.get("businessID")?.asString ?: ""
    // The key comes from the first non-blank of businessID, customType and messageType. A payload
    // with none of these but a redEnvelopeId field is treated as a red envelope, and anything else
    // yields an empty key, which callers map to no bean or the default label.
    if (messageInfoType.isBlank()) {
        messageInfoType = json.get("customType")?.asString ?: ""
    }
    if (messageInfoType.isBlank()) {
        messageInfoType = json.get("messageType")?.asString ?: ""
    }
    if (messageInfoType.isBlank()) {
        messageInfoType = if (json.has("redEnvelopeId")) "red_envelope_message" else ""
    }
    return messageInfoType to json
}

/**
 * Returns a bean only for the six type keys handled below, and null for unknown keys or unreadable
 * payloads.
 */
fun V2TIMMessage.asCustomMessage(): TUIMessageBean? {
    val customMessageInfo = customElem.getCustomMessageInfo()
    if (customMessageInfo == null) {
        return null
    }
    val (messageInfoType, jsonObject) = customMessageInfo
    if (jsonObject == null) {
        return null
    }
    // Every recognised type reads its fields from the nested "content" object, a missing one being
    // read as empty; only a red envelope without one falls back to the top level.
    val contentJsonObject = jsonObject.getAsJsonObject("content") ?: JsonObject()
    var messageBean: TUIMessageBean? = null
    if (messageInfoType == "CHAT_INVITATION_RELATIONSHIP") {
        val relationshipType = contentJsonObject.get("relationshipType")?.asString ?: ""
        val invitationRecordId = contentJsonObject.get("invitationRecordId")?.asString ?: ""
        val background = contentJsonObject.get("backgroundUrl")?.asString ?: ""
        val relationshipIcon = contentJsonObject.get("relationshipIcon")?.asString ?: ""
        val avatarFrameCover = contentJsonObject.get("avatarFrameCover")?.asString ?: ""
        val animationCover = contentJsonObject.get("animationCover")?.asString ?: ""
        val nickname = contentJsonObject.get("inviteeNickname")?.asString ?: ""
        val userId = contentJsonObject.get("inviteeUserId")?.asString ?: ""

        messageBean = InvitationPairRelationshipMessage(
            relationshipType = relationshipType,
            invitationRecordId = invitationRecordId,
            backgroundUrl = background,
            relationshipIcon = relationshipIcon,
            avatarFrameCover = avatarFrameCover,
            animationCover = animationCover,
            inviteeNickname = nickname,
            inviteeUserId = userId
        )
    } else if (messageInfoType == "CHAT_CANCEL_RELATIONSHIP") {
        val relationshipType = contentJsonObject.get("relationshipType")?.asString ?: ""
        val senderAvatar = contentJsonObject.get("senderAvatar")?.asString ?: ""
        val senderUserId = contentJsonObject.get("senderUserId")?.asString ?: ""
        val senderNickname = contentJsonObject.get("senderUserNickname")?.asString ?: ""
        val friendNickname = contentJsonObject.get("friendUserNickname")?.asString ?: ""
        val friendUserId = contentJsonObject.get("friendUserId")?.asString ?: ""

        messageBean = CancelRelationshipMessage(
            relationshipType = relationshipType,
            senderAvatar = senderAvatar,
            senderUserId = senderUserId,
            senderUserNickname = senderNickname,
            friendUserNickname = friendNickname,
            friendUserId = friendUserId
        )
    } else if (messageInfoType == "red_envelope_message") {
        // Envelope fields may sit under content, as asCustomMessageData writes them, or flat at
        // the top level, which is the shape the redEnvelopeId fallback in getCustomMessageInfo
        // recognises.
        val envelopeJsonObject = jsonObject.getAsJsonObject("content") ?: jsonObject
        messageBean = ChatRedEnvelopeMessage().apply {
            this.redEnvelopeId = envelopeJsonObject.get("redEnvelopeId")?.asString ?: ""
            // A missing expiredTime becomes 0.
            this.expiredTime = envelopeJsonObject.get("expiredTime")?.asLong ?: 0L
        }
    } else if (messageInfoType == "handle_invitation_relationship_result") {
        val inviterUserId = contentJsonObject.get("inviterUserId")?.asString ?: ""
        val inviterAccount = contentJsonObject.get("inviterAccount")?.asString ?: ""
        val inviterSpecialAccount = contentJsonObject.get("inviterSpecialAccount")?.asString ?: ""
        val inviterUserNickname = contentJsonObject.get("inviterUserNickname")?.asString ?: ""
        val inviterUserAvatar = contentJsonObject.get("inviterUserAvatar")?.asString ?: ""
        val relationshipType = contentJsonObject.get("relationshipType")?.asString ?: ""
        // Only an explicit true counts as agreement; a missing field reads as false.
        val isAgree = contentJsonObject.get("isAgree")?.asBoolean == true

        messageBean = HandleInvitationRelationshipResultMessage(
            inviterUserId = inviterUserId,
            inviterAccount = inviterAccount,
            inviterSpecialAccount = inviterSpecialAccount,
            inviterUserNickname = inviterUserNickname,
            inviterUserAvatar = inviterUserAvatar,
            relationshipType = relationshipType,
            isAgree = isAgree
        )
    } else if (messageInfoType == "CHAT_SHARE_ROOM") {
        val roomId = contentJsonObject.get("roomId")?.asString ?: ""
        val roomName = contentJsonObject.get("roomName")?.asString ?: ""
        val roomCover = contentJsonObject.get("roomCover")?.asString ?: ""
        val roomDesc = contentJsonObject.get("roomDesc")?.asString ?: ""
        val quantity = contentJsonObject.get("quantity")?.asString ?: ""
        val roomAccount = contentJsonObject.get("roomAccount")?.asString ?: ""
        val specialAccount = contentJsonObject.get("specialAccount")?.asString ?: ""

        messageBean = ShareRoomMessage(
            roomId = roomId,
            roomName = roomName,
            roomCover = roomCover,
            roomDesc = roomDesc,
            quantity = quantity,
            roomAccount = roomAccount,
            specialAccount = specialAccount
        )
    } else if (messageInfoType == "FAMILY_GROUP_CHAT_RED_ENVELOPE") {
        val familyId = contentJsonObject.get("familyId")?.asString ?: ""
        val redEnvelopeId = contentJsonObject.get("redEnvelopeId")?.asString ?: ""
        val amount = contentJsonObject.get("amount")?.asInt.orDefault(0)
        val senderJsonObject = contentJsonObject.get("sender")?.asJsonObject
        val senderObject = senderJsonObject?.let {
            // The sender object is deserialised into SimpleUserProfile, and a missing sender
            // leaves it null. Pretty printing affects only output, so it plays no part in this
            // read.
            GsonBuilder().setPrettyPrinting().create().fromJson<SimpleUserProfile>(
                it,
                object : TypeToken<SimpleUserProfile>() {}.type,
            )
        }
        val familyAvatar = contentJsonObject.get("familyAvatar")?.asString ?: ""

        messageBean = FamilyRedEnvelopeMessage(familyId, redEnvelopeId, amount, senderObject, familyAvatar)
    }

    // Attaching the source message lets appendCloudData and getCloudDataJson reach its
    // cloudCustomData later.
    if (messageBean != null) {
        messageBean.v2TIMMessage = this
        return messageBean
    }

    return null
}

/**
 * Writes the shape that getCustomMessageInfo reads back: customType selects the red envelope key
 * and content holds the fields. For example:
 * {"customType":"red_envelope_message","content":{"redEnvelopeId":"r1","expiredTime":60}}.
 */
fun ChatRedEnvelopeMessage.asCustomMessageData(): String {
    val contentJson = JsonObject().apply {
        addProperty("redEnvelopeId", redEnvelopeId)
        addProperty("expiredTime", expiredTime)
    }
    return JsonObject().apply {
        addProperty("customType", "red_envelope_message")
        add("content", contentJson)
    }.toString()
}

/**
 * Null messages, non-custom messages, unreadable payloads and unknown keys all return the default.
 * The invitation and its result share one label, as do both red envelope kinds.
 */
fun V2TIMMessage?.getDisplayMessage(default: CharSequence = "[unknown message]"): CharSequence {
    if (this == null) {
        return default
    }

    if (elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
        val key = customElem.getCustomMessageInfo()?.first ?: return default
        return when (key) {
            "red_envelope_message" -> "[Red Envelope]"
            "CHAT_INVITATION_RELATIONSHIP" -> "[pair relationship invitation]"
            "handle_invitation_relationship_result" -> "[pair relationship invitation]"
            "CHAT_CANCEL_RELATIONSHIP" -> "[cancel relationship]"
            "CHAT_SHARE_ROOM" -> "[Share Room]"
            "FAMILY_GROUP_CHAT_RED_ENVELOPE" -> "[Red Envelope]"
            else -> default
        }
    }

    return default
}

/**
 * Merges the key and value into cloudCustomData through appendProperty, treating blank data as an
 * empty object, and mirrors the merged text into the custom element's description and UTF-8
 * extension. With isCover true the key is written and the call returns true. With isCover false
 * the key is written only if absent, and the message then goes to modifyMessage; an existing key
 * leaves everything unchanged and returns false.
 */
fun TUIMessageBean?.appendCloudData(
    key: String,
    value: Any,
    isCover: Boolean = true,
): Boolean {
    if (this == null) {
        return false
    }
    val mV2Message = v2TIMMessage

    val cloudCustomData = mV2Message.cloudCustomData ?: ""
    // Cloud data that is not valid JSON, or is JSON but not an object, makes this line throw, and
    // the exception reaches the caller.
    val cloudCustomJsonElement =
        JsonParser.parseString(cloudCustomData.ifBlank { "{}" })
            .asJsonObject
    if (isCover) {
        cloudCustomJsonElement.appendProperty(key, value)
        mV2Message.cloudCustomData = cloudCustomJsonElement.toString()
        mV2Message.customElem.description = cloudCustomJsonElement.toString()
        mV2Message.customElem.extension = cloudCustomJsonElement.toString().toByteArray(Charsets.UTF_8)
        return true
    }

    if (!cloudCustomJsonElement.has(key)) {
        cloudCustomJsonElement.appendProperty(key, value)
        mV2Message.cloudCustomData = cloudCustomJsonElement.toString()
        mV2Message.customElem.description = cloudCustomJsonElement.toString()
        mV2Message.customElem.extension = cloudCustomJsonElement.toString().toByteArray(Charsets.UTF_8)
        V2TIMManager.getMessageManager()
            .modifyMessage(mV2Message, null)
        v2TIMMessage = mV2Message
        return true
    }
    return false
}

/**
 * Returns null when the cloud data is blank, not wrapped in braces, or lacks the key.
 */
fun TUIMessageBean.getCloudDataJson(key: String): JsonElement? {
    val cloudCustomData = v2TIMMessage.cloudCustomData ?: ""
    if (cloudCustomData.isBlank() || !cloudCustomData.startsWith("{") || !cloudCustomData.endsWith(
            "}"
        )
    ) {
        return null
    }
    val cloudCustomJsonElement =
        JsonParser.parseString(cloudCustomData)
            ?.asJsonObject

    return cloudCustomJsonElement?.get(key)
}

/**
 * Stores the decision under invitation_relationship_handle_result in this invitation's cloud data
 * and pushes the modified message through the message manager. It then builds a result bean from
 * this message's userId, nickName and faceUrl, using empty strings for null names and avatars and
 * for the two account fields.
 */
fun InvitationPairRelationshipMessage.saveHandleResult(isAgree: Boolean): HandleInvitationRelationshipResultMessage {
    MessageBuilder.mergeCloudCustomData(
        this,
        "invitation_relationship_handle_result",
        isAgree
    )
    V2TIMManager.getMessageManager()
        .modifyMessage(v2TIMMessage, null)

    return HandleInvitationRelationshipResultMessage(
        userId,
        "",
        "",
        nickName ?: "",
        faceUrl ?: "",
        relationshipType,
        isAgree
    )
}

/**
 * Maps each seat index to its occupant id. A seat with a null userId maps to an empty string, and
 * a null list gives an empty map, so seats [A, vacant, B] give {0=A, 1="", 2=B}.
 */
fun List<TRTCVoiceRoomDef.SeatInfo>?.toSimpleMap(): Map<Int, String> {
    if (this == null) {
        return emptyMap()
    }
    return mutableMapOf<Int, String>().apply {
        this@toSimpleMap.forEachIndexed { index, seatInfo ->
            put(index, seatInfo.userId ?: "")
        }
    }
}
