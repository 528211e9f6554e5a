/*
 * Routes incoming IM SDK messages to the core listener and turns group tip elements into Gson JSON
 * for callers. onNewMessage drops messages from one excluded group, builds sender and basic
 * profiles with the extension functions from _timExts, and forwards only custom-element messages,
 * as decoded text, to CoreServiceManager.newMessageListener. handleGroupTipMessage is a separate
 * path: it reads a tips element, builds JSON, and hands the results to a callback in one
 * synchronous call. The object keeps no state of its own; the excluded group depends on
 * TimServiceManager.isDebug, so it follows whatever mode initServices set.
 */
package com.quaberex.im.tencent.utils

import android.content.res.Resources
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMGroupTipsElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMTextElem
import com.quaberex.im.core.utils.CoreServiceManager
import kotlin.math.roundToInt

internal object NewChatMessageHandler {

    /**
     * Each mode rejects the id that the other mode returns as TimServiceManager.BroadcastGroupId;
     * being a getter, it is re-read for every message.
     */
    private val rejectedGroupId: String get() = if (TimServiceManager.isDebug) "@TGS#aVAUYMH5CF" else "@TGS#aCHCOHH5CW"


    /**
     * A null message is ignored, messages of any element type other than custom produce no
     * callback, and if no listener is registered on CoreServiceManager nothing happens at all.
     */
    fun onNewMessage(timMessage: V2TIMMessage?) {
        timMessage?.let { message ->
            message.groupID.orEmpty().let {
                //忽略被排除的群的消息
                if (it == rejectedGroupId) return
                it.ifBlank { message.userID.orEmpty() }
            }.apply {
                //接受到消息的群对话ID
                val senderProfile = message.getSenderProfile()
                val basicMessageProfile = message.getBasicMessageProfile()

                when (message.elemType) {
                    V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                        // The custom payload bytes are decoded as UTF-8; invalid sequences become
                        // replacement characters instead of throwing.
                        CoreServiceManager.newMessageListener?.onCustomMessage(
                            basicMessage = basicMessageProfile,
                            sender = senderProfile,
                            customMessage = message.customElem.data.decodeToString()
                        )
                    }
                }

            }
        }
    }


    private fun postNewTextMessage(account: String, info: JsonObject, textElem: V2TIMTextElem, atList: List<String>) {
    }

    private fun postNewImageMessage(account: String, info: JsonObject, imageElem: V2TIMImageElem) {
        var thumbUuid = ""
        imageElem.imageList.forEach { img ->
            if (thumbUuid.isBlank()) {
                thumbUuid = img.uuid ?: ""
            }
            when (img.type) {
                0 -> {
                    img.url
                }

                1 -> {
                    img.url
                    // 缩略图按屏幕宽度的 40% 等比缩放
                    val width = Resources.getSystem().displayMetrics.widthPixels * 0.4f
                    val ratio = width / img.width
                    val zoom_height: Int = (img.height * ratio).roundToInt()
                    val zoom_width: Int = width.roundToInt()
                }

                2 -> {
                    img.url
                }
            }
        }
    }

    /**
     * Builds three JSON values and passes them to callback exactly once before returning: the
     * members as userId/userName/avatar objects, the operator (an empty object when opMember is
     * null), and a change list whose content depends on tipType. Any tipType other than the two
     * checked strings yields an empty change list.
     */
    fun V2TIMGroupTipsElem.handleGroupTipMessage(tipType: String, info: JsonObject, callback: ((opMember: JsonObject, memberList: JsonArray, changeList: JsonArray) -> Unit)) {
        val memberArray = JsonArray()
        memberList.forEach { member ->
            JsonObject().apply {
                addProperty("userId", member.userID)
                addProperty("userName", member.nickName)
                addProperty("avatar", member.faceUrl)
                memberArray.add(this)
            }
        }
        val opMemberJson = JsonObject().apply {
            opMember?.let { addProperty("avatar", it.faceUrl) }
            opMember?.let { addProperty("userId", it.userID) }
            opMember?.let { addProperty("userName", it.nickName) }
        }
        val memberChangeList = JsonArray()
        if (tipType == "MEMBER_INFO_CHANGE") {
            memberChangeInfoList.forEach {
                JsonObject().apply {
                    addProperty("userId", it.userID)
                    // A muteTime of 0 gives isMuted false; any positive value, such as 60, gives
                    // true.
                    addProperty("isMuted", it.muteTime > 0)
                    memberChangeList.add(this)
                }
            }
        } else if (tipType == "GROUP_INFO_CHANGE") {
            groupChangeInfoList.forEach { changeInfo ->
                JsonObject().apply {
                    // Only change type 3 is handled; its value is written into the caller's info
                    // under "notification", so with several such entries the last one wins.
                    when (changeInfo.type) {
                        3 -> {
                            changeInfo.value.also { value ->
                                info.addProperty("notification", value)
                                memberChangeList.add(this)
                            }
                        }
                    }
                }
            }
        }
        callback(opMemberJson, memberArray, memberChangeList)
    }

    @Deprecated("解析不该在这")
    private fun postNewGroupTipMessage(account: String, info: JsonObject, tipsElem: V2TIMGroupTipsElem) {
        tipsElem.type.let {
            when (it) {
                else -> {}
            }
        }
    }

    private fun postNewCustomMessage(account: String, info: JsonObject, customElem: V2TIMCustomElem) {
    }

    private fun postNewSoundMessage(account: String, info: JsonObject, soundElem: V2TIMSoundElem) {
    }

}
