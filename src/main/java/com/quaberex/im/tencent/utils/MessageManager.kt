/*
 * Caches SDK messages in an insertion-ordered map keyed by message ID, or by localCustomData for
 * messages not yet sent. CustomSendCallback later removes the temporary key and adds the message
 * under its real ID. It also builds conversation IDs from user or group IDs.
 */
package com.quaberex.im.tencent.utils

import com.tencent.imsdk.v2.V2TIMMessage

object MessageManager {

    // 注意 LinkedHashMap 非线程安全, 所以使用需要线程同步
    private val msgList = LinkedHashMap<String, V2TIMMessage>()

    fun addMsgRecord(v2TIMMessage: V2TIMMessage?) {
        v2TIMMessage ?: return

        // Messages with a null or blank ID are skipped, and a repeated ID overwrites the earlier
        // entry in place.
        if (v2TIMMessage.msgID.isNullOrBlank()) return

        msgList[v2TIMMessage.msgID] = v2TIMMessage
    }

    fun addMsgRecord(list: List<V2TIMMessage?>?) {
        list ?: return
        val msgArray  = list.filterNotNull().filterNot { it.msgID.isNullOrBlank() }
        msgArray.forEach {message ->
            msgList[message.msgID] = message
        }
    }

    fun getRecord(messageId: String) = msgList[messageId]

    /**
     * Returns the removed message, or null if the key was absent.
     */
    fun removeRecord(messageId: String) = msgList.remove(messageId)

    /**
     * Null messages and messages whose localCustomData is null or blank are ignored.
     */
    fun addTempRecord(timMessage: V2TIMMessage?) {
        timMessage ?: return

        timMessage.localCustomData ?: return
        if (timMessage.localCustomData.isBlank()) return

        // 用于在发送成功之后，重新设置 msg Id
        msgList[timMessage.localCustomData] = timMessage
    }

    /**
     * For example, "g1" gives "group_g1", and a null or blank ID gives null; getConversationId
     * does the same with the "c2c_" prefix.
     */
    fun getGroupConversationId(groupId: String?): String? {
        return if (groupId.isNullOrBlank()) null
        else String.format("group_%s", groupId)
    }

    fun getConversationId(userId: String?): String? {
        return if (userId.isNullOrBlank()) null
        else String.format("c2c_%s", userId)
    }
}
