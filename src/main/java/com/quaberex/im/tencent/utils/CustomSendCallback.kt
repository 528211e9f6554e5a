/*
 * Adapts SDK send callbacks to plain Kotlin lambdas. On success it first updates MessageManager's
 * cache and notifies NewChatMessageHandler, then calls the caller's success lambda. Errors and
 * progress are forwarded only when their lambdas were given.
 */
package com.quaberex.im.tencent.utils

import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback

class CustomSendCallback(
    private val onSendSuccess: (V2TIMMessage) -> Unit,
    private val onSendError: ((Int, String) -> Unit)? = null,
    private val onSendProgress: ((Int) -> Unit)? = null
) : V2TIMSendCallback<V2TIMMessage> {
    override fun onSuccess(message: V2TIMMessage?) {
        // A null message stops here, so in that case neither the cache nor onSendSuccess is
        // touched.
        message ?: return

        // 在手动创建 message 的时候，设置了 local key
        MessageManager.removeRecord(message.localCustomData)
        // 缓存已发送的消息
        MessageManager.addMsgRecord(message)
        // 本地添加新发送的消息
        NewChatMessageHandler.onNewMessage(message)
        // This runs last, after the temporary record keyed by localCustomData is removed, the
        // message is stored under its msgID and the local new-message handler has seen it.
        onSendSuccess.invoke(message)
    }

    override fun onError(code: Int, desc: String?) {
        // A null description reaches the caller as an empty string.
        onSendError?.invoke(code, desc ?: "")
    }

    override fun onProgress(progress: Int) {
        onSendProgress?.invoke(progress)
    }
}
