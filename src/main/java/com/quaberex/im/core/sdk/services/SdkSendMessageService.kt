/*
 * Sends text, image, sound and custom messages addressed by account or group id. Each send returns
 * a String and reports its outcome through optional callbacks.
 */
package com.quaberex.im.core.sdk.services

import com.quaberex.im.core.message.elem.AtUserElem

interface SdkSendMessageService {
    /**
     * Mentions are AtUserElem entries; targetUserIds is a separate plain id list.
     */
    fun sendText(
        account: String?,
        groupId: String?,
        text: String,
        atUserIds: List<AtUserElem>?,
        targetUserIds: List<String>?,
        onSendSuccess: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ): String

    /**
     * Adds an image path, an optional extra string and Int progress reports.
     */
    fun sendImage(
        account: String?,
        groupId: String?,
        imagePath: String,
        atUserIds: List<AtUserElem>?,
        targetUserIds: List<String>?,
        extra: String?,
        onSendSuccess: (() -> Unit)?,
        onSendProgressCallback: ((Int) -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ): String

    /**
     * Has no mention list, and its progress callback comes after onError.
     */
    fun sendSound(
        account: String?,
        groupId: String?,
        soundPath: String,
        duration: Int,
        targetUserIds: List<String>?,
        onSendSuccess: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?,
        onProgress: ((Int) -> Unit)?
    ): String


    /**
     * Mirrors sendText, with custom content in place of text.
     */
    fun sendCustom(
        account: String?,
        groupId: String?,
        messageContent: String,
        atUserIds: List<AtUserElem>?,
        targetUserIds: List<String>?,
        onSendSuccess: (() -> Unit)?,
        onError: ((Int, String) -> Unit)?
    ): String
}
