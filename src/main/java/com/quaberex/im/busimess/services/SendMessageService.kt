/*
 * Sends one-to-one custom chat messages for relationship invitations, invitation results,
 * relationship cancellations and room shares. Each public method builds a JSON content object and
 * passes it, with a type string, to sendMessage. sendMessage wraps the object as
 * {"customType":type,"content":content}, serializes it and sends it to the given account through
 * the SDK send service. Each method returns the SDK's result, or an empty string when no send
 * service is registered.
 */
package com.quaberex.im.busimess.services

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.quaberex.im.busimess.message.InvitationRelationshipMessage
import com.quaberex.im.busimess.message.MessageSimpleUserProfile
import com.quaberex.im.core.utils.CoreServiceManager

object SendMessageService {

    /**
     * 发送邀请配对关系
     */
    fun invitationPairRelationship(
        account: String,
        messageContent: InvitationRelationshipMessage
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("customType", "CHAT_INVITATION_RELATIONSHIP")
        jsonObject.add("content", Gson().toJsonTree(messageContent).asJsonObject)
        // The whole invitation object is serialized by Gson into the content tree, so its field
        // names become the JSON keys.
        val contentJson = Gson().toJsonTree(messageContent).asJsonObject
        return sendMessage(account, "CHAT_INVITATION_RELATIONSHIP", contentJson)
    }

    /**
     * 处理配对邀请结果
     */
    fun invitationApplyHandleResult(
        account: String, inviter: MessageSimpleUserProfile,
        isAgree: Boolean,
        relationshipType: String
    ): String {
        val jsonObject = JsonObject()
        // The inviter's profile is sent flattened, with each field renamed under an "inviter"
        // prefix.
        jsonObject.addProperty("inviterUserId", inviter.userId)
        jsonObject.addProperty("inviterAccount", inviter.account)
        jsonObject.addProperty("inviterSpecialAccount", inviter.specialAccount)
        jsonObject.addProperty("inviterUserNickname", inviter.userNickname)
        jsonObject.addProperty("inviterUserAvatar", inviter.userAvatar)
        jsonObject.addProperty("relationshipType", relationshipType)
        // Stored as a JSON boolean, not a string.
        jsonObject.addProperty("isAgree", isAgree)
        // This type string is lowercase, unlike the others, so receivers must match it exactly.
        return sendMessage(account, "handle_invitation_relationship_result", jsonObject)
    }

    /**
     * 取消配对关系
     */
    fun cancelRelationship(
        account: String,
        relationshipType: String,
        senderAvatar: String,
        senderUserId: String,
        senderUserNickname: String,
        friendUserNickname: String,
        friendUserId: String
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("relationshipType", relationshipType)
        jsonObject.addProperty("senderAvatar", senderAvatar)
        jsonObject.addProperty("senderUserId", senderUserId)
        jsonObject.addProperty("senderUserNickname", senderUserNickname)
        jsonObject.addProperty("friendUserNickname", friendUserNickname)
        jsonObject.addProperty("friendUserId", friendUserId)
        return sendMessage(account, "CHAT_CANCEL_RELATIONSHIP", jsonObject)
    }

    /**
     * 分享房间消息
     */
    fun roomShareMessage(
        account: String,
        roomId: String,
        roomCover: String,
        roomName: String,
        roomAccount: String,
        specialAccount: String?,
        roomDesc: String,
        quantity: String
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("roomId", roomId)
        jsonObject.addProperty("roomCover", roomCover)
        jsonObject.addProperty("roomName", roomName)
        jsonObject.addProperty("roomAccount", roomAccount)
        // A null special account is sent as an empty string, so the key always carries a string
        // value.
        jsonObject.addProperty("specialAccount", specialAccount ?: "")
        jsonObject.addProperty("roomDesc", roomDesc)
        // The quantity stays a string and is not converted to a number.
        jsonObject.addProperty("quantity", quantity)
        return sendMessage(account, "CHAT_SHARE_ROOM", jsonObject)
    }


    private fun sendMessage(
        toAccount: String,
        messageType: String,
        messageContent: JsonObject
    ): String {
        // For example, a room share becomes
        // {"customType":"CHAT_SHARE_ROOM","content":{"roomId":…,…}} before it is serialized.
        val contentJson = JsonObject()
        contentJson.addProperty("customType", messageType)
        contentJson.add("content", messageContent)
        // The account goes in the first slot and the group slot is null, which makes this a direct
        // message, the reverse of the room command sender.
        return CoreServiceManager.sdkSendService?.sendCustom(
            toAccount,
            null,
            contentJson.toString(),
            null, null, null, null
        ) ?: ""
    }
}
