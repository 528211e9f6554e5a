/*
 * Holds process-wide IM setup state and performs SDK startup. initServices stores the application,
 * SDK app id and debug flag, installs the Tencent-backed send and service implementations into
 * CoreServiceManager, registers the message listener, and only then calls initSdk, which reads
 * application and sdkAppId and would fail on the lateinit application if they were not yet
 * assigned. isDebug stays true until initServices runs, and it selects the group ids used here and
 * in NewChatMessageHandler.
 */
package com.quaberex.im.tencent.utils

import android.app.Application
import android.util.Log
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.quaberex.im.core.utils.CoreServiceManager
import com.quaberex.im.tencent.TimServices
import com.quaberex.im.tencent.services.impl.SdkMessageListener
import com.quaberex.im.tencent.services.impl.SendMessageServiceImpl

internal object TimServiceManager {
    internal var isDebug: Boolean = true
        private set

    val BroadcastGroupId: String
        get() = if (isDebug) "@TGS#aCHCOHH5CW" else "@TGS#aVAUYMH5CF"

    private var isInitSdk: Boolean = false

    private var sdkAppId: Int = 0

    internal lateinit var application: Application

    fun initServices(
        application: Application,
        sdkAppId: Int,
        isDebug: Boolean
    ) {
        this.sdkAppId = sdkAppId
        this.application = application
        this.isDebug = isDebug
        CoreServiceManager.sdkSendService = SendMessageServiceImpl()
        CoreServiceManager.service = TimServices()
        //监听tim消息
        V2TIMManager.getMessageManager().addAdvancedMsgListener(SdkMessageListener())
        // 初始化 IM SDK
        initSdk()
    }


    private fun initSdk() {
        val config = V2TIMSDKConfig()
        // Every SDK log line is echoed to Logcat at debug level with its numeric level prefixed.
        config.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String?) {
                super.onLog(logLevel, logContent)
                Log.d("TAG.Message.Sdk", "【level-$logLevel】$logContent")
            }
        }


        V2TIMManager.getInstance().initSDK(
            application,
            sdkAppId,
            config
        )

        isInitSdk = true
    }


}
