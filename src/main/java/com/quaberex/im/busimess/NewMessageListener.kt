/*
 * Parses incoming custom chat messages as JSON and routes them by their type field. The root
 * object must hold an object under "content". Relationship results and cancellations are passed to
 * every listener in MessageServiceManager, along with the sender's member ID. Family red envelopes
 * go to the broadcast listener, keyed by the message's group ID. Text messages are accepted and
 * ignored.
 */
package com.quaberex.im.busimess

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quaberex.im.busimess.message.CustomMessageUtils.CUSTOM_MSG_KEY
import com.quaberex.im.busimess.message.CustomMessageUtils.MSG_TYPE_BROADCAST
import com.quaberex.im.busimess.message.CustomMessageUtils.MSG_TYPE_CANCEL_RELATIONSHIP
import com.quaberex.im.busimess.message.CustomMessageUtils.MSG_TYPE_FAMILY_RED_ENVELOPE
import com.quaberex.im.busimess.message.CustomMessageUtils.MSG_TYPE_HANDLE_INVITATION_RELATIONSHIP_RESULT
import com.quaberex.im.busimess.message.CustomMessageUtils.MSG_TYPE_INVITATION_PAIR_RELATIONSHIP
import com.quaberex.im.busimess.message.broadcast.FamilyRedEnvelopeBroadcast
import com.quaberex.im.core.message.ImBasicMessageInfo
import com.quaberex.im.core.message.ImMemberProfile

class NewMessageListener : com.quaberex.im.core.sdk.services.NewMessageListener {
    override fun onText(basicMessage: ImBasicMessageInfo, sender: ImMemberProfile, text: String) {
    }

    override fun onCustomMessage(basicMessage: ImBasicMessageInfo, sender: ImMemberProfile, customMessage: String) {
        // A payload that is not valid JSON or whose root is not an object is dropped.
        val rootJson = runCatching { JsonParser.parseString(customMessage) }.getOrNull() ?: return
        val rootObject = if (rootJson.isJsonObject) rootJson.asJsonObject else return
        // Only a primitive type value is read; a missing or structured one falls back to a default
        // instead of throwing.
        val msgType = rootObject.get(CUSTOM_MSG_KEY)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        // Every branch below, including the ones that parse the payload again, is reached only
        // when content is a JSON object.
        val contentObject = rootObject.get("content")?.takeIf { it.isJsonObject }?.asJsonObject ?: return
        when (msgType) {
            MSG_TYPE_HANDLE_INVITATION_RELATIONSHIP_RESULT -> {
                handleInvitationRelationshipResult(sender, contentObject)
            }
            MSG_TYPE_CANCEL_RELATIONSHIP -> {
                handleCancelRelationshipMessage(sender, contentObject)
            }
            MSG_TYPE_INVITATION_PAIR_RELATIONSHIP -> {

            }

            MSG_TYPE_FAMILY_RED_ENVELOPE ->{
                // The outer checks already ensure that content is an object, so contentJsonObject
                // is not null here.
                val rootJson = JsonParser.parseString(customMessage)
                val rootObject = rootJson.asJsonObject
                val contentJsonObject = rootObject["content"]?.asJsonObject
                val familyAvatar = contentJsonObject?.get("familyAvatar")?.asString?:""
                // Missing avatar or amount fields take defaults rather than stopping, so a
                // broadcast is still built from partial content.
                val amount = contentJsonObject?.get("amount")?.asInt?:0
                val broadcast = FamilyRedEnvelopeBroadcast(familyAvatar, amount,basicMessage.groupId?:"")
                // Nothing is delivered when no broadcast listener has been set.
                MessageServiceManager.broadcastListener?.onBroadcast(basicMessage.groupId?:"",broadcast)
            }
            MSG_TYPE_BROADCAST -> {
                val message = JsonParser.parseString(customMessage).asJsonObject
                val content  = message["content"]?.asJsonObject
                val type = content?.get("type")?.asString
                val dataObject = content?.get("data")?.asJsonObject
            }
            else -> {}
        }

    }

    /**
     * Missing relationshipType or isAgree fall back to defaults, so a result without isAgree
     * reaches every registered listener as not agreed.
     */
    private fun handleInvitationRelationshipResult(sender: ImMemberProfile, content: JsonObject) {

        val relationshipType = content["relationshipType"]?.asString?:""
        val isAgree = content["isAgree"]?.asBoolean?:false

        MessageServiceManager.postMessage{
            it?.onRelationshipInvitationResult(sender.memberId,relationshipType,isAgree)
        }

    }

    // region 关系解消
    private fun handleCancelRelationshipMessage(sender: ImMemberProfile, content: JsonObject) {
        // The sender's member ID identifies who cancelled; all registered listeners receive it.
        val relationshipType = content["relationshipType"]?.asString?:""

        MessageServiceManager.postMessage{
            it?.onRelationshipCancel(sender.memberId,relationshipType)
        }
    }
    // endregion
}
