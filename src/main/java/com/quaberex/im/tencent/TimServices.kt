/*
 * Logs a user into the Tencent IM SDK and, once login succeeds, joins a broadcast group whose ID
 * comes from TimServiceManager. A login failure goes to the caller's failure callback, with a null
 * description turned into an empty string. The group join reports success or failure only to the
 * Android log.
 */
package com.quaberex.im.tencent

import android.util.Log
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.quaberex.im.core.sdk.services.ImServices
import com.quaberex.im.tencent.utils.TimServiceManager

class TimServices : ImServices {
    override fun login(
        userId: String,
        sig: String,
        onLoginSuccess: (() -> Unit)?,
        onLoginFail: ((Int, String) -> Unit)?
    ) {
        V2TIMManager.getInstance().login(userId, sig, object : V2TIMCallback {
            override fun onSuccess() {
                // The caller's success callback runs before the join starts, so the caller sees
                // login success even if the later join fails.
                onLoginSuccess?.invoke()
                // 加入广播群聊
                joinBroadcastGroup()
            }

            override fun onError(code: Int, desc: String?) {
                onLoginFail?.invoke(code, desc ?: "")
            }
        })
    }

    /**
     * 加入广播群聊
     */
    private fun joinBroadcastGroup() {
        val broadcastGroupId = TimServiceManager.BroadcastGroupId
        // The empty string is the join message; the ID read above is used only for the log lines.
        V2TIMManager.getInstance().joinGroup(TimServiceManager.BroadcastGroupId,"", object : V2TIMCallback {
            override fun onSuccess() {
                Log.d("TAG.Debug.Im", "join group（$broadcastGroupId） success")
            }

            override fun onError(code: Int, desc: String?) {
                Log.e("TAG.Debug.Im", "join group（$broadcastGroupId） fail：$code, $desc")
            }
        })
    }
}
