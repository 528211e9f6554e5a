/*
 * Builds room command messages as JSON and sends them to a room's group as custom messages. Each
 * public sender fills a content object, wraps it in an action-302 envelope through
 * buildCommandMessageBody, serializes it, and hands it to sendCustomMessage. Every sender returns
 * what the SDK send service returns, or an empty string when no send service is available.
 */
package com.quaberex.im.busimess.services

import com.google.gson.JsonObject
import com.quaberex.im.core.utils.CoreServiceManager

object RoomCommandSendService {

    /**
     * 发送CP座位关系动画消息
     */
    fun sendSeatRelationshipAnimationMsg(
        roomId: String,
        position: Int,
        animationUrl: String,
        leftUserId: String?,
        rightUserId: String?
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("startPosition", position)
        jsonObject.addProperty("animationUrl", animationUrl)
        // Gson's addProperty stores a null user ID as JSON null, so the key stays present.
        jsonObject.addProperty("leftUserId", leftUserId)
        jsonObject.addProperty("rightUserId", rightUserId)
        val data = buildCommandMessageBody(jsonObject, "SEAT_RELATIONSHIP_ANIMATION")
        return sendCustomMessage(roomId, data.toString())
    }


    /**
     * 关系用户进房动画消息
     */
    fun sendRelationshipUserEntryAnimationMsg(
        roomId: String,
        avatar1: String,
        avatar2: String,
        relationship: String
    ): String {
        val jsonObject = JsonObject()
        jsonObject.addProperty("avatar1", avatar1)
        jsonObject.addProperty("avatar2", avatar2)
        jsonObject.addProperty("relationship", relationship)
        val data = buildCommandMessageBody(jsonObject, "RELATIONSHIP_ENTRY_ROOM_ANIMATION")
        return sendCustomMessage(roomId, data.toString())
    }

    /**
     * 发送自定义消息
     * @param roomId 群组ID
     * @param msgBody 消息内容
     */
    private fun sendCustomMessage(roomId: String, msgBody: String): String {
        // The room ID goes in the second slot and the first is null, which sends to a group rather
        // than a single account.
        return CoreServiceManager.sdkSendService?.sendCustom(
            null,
            roomId,
            msgBody,
            null,
            null, null, null
        ) ?: ""

    }

    /**
     * Nests the command as {"action":302,"data":{"commandCode":command,"content":content}}.
     * Callers pass in only the inner content and the command code.
     */
    fun buildCommandMessageBody(content: JsonObject, command: String): JsonObject {
        val jsonObject = JsonObject()
        jsonObject.addProperty("commandCode", command)
        jsonObject.add("content", content)
        val contentJsonObject = JsonObject()
        val action = 302 // 房间命令消息
        contentJsonObject.addProperty("action", action)
        contentJsonObject.add("data", jsonObject)
        return contentJsonObject
    }
}
