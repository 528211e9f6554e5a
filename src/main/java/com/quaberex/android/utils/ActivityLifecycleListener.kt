/*
 * Hooks into every activity's lifecycle to set up app-wide providers and per-screen overlays. On
 * each creation, any provider slot in ProviderManager that is still null gets filled, so the first
 * activity created installs them and later ones leave them alone. Only MainActivity subscribes to
 * the token-unavailable event, tied to its own lifecycle. Resume and pause pair up: resume records
 * the front activity and attaches the broadcast banner, and pause detaches the banner from that
 * same activity.
 */
package com.quaberex.android.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.manager.UserLoginManager
import com.quaberex.android.manager.monitor.MonitorManager
import com.quaberex.android.manager.MiniRoomManager
import com.quaberex.android.manager.broadcast.FloatingBroadView
import com.quaberex.module.moment.utils.MomentProviderImpl
import com.quaberex.module.voice.room.utils.impl.VoiceRoomProviderImpl
import com.quaberex.support.base.entity.TokenInfo
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.android.utils.CoffeeConfig

class ActivityLifecycleListener: Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        initProviderInfo()

        if(activity is MainActivity) {
            observeTokenUnavailableEvent(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The safe cast gives null when the resumed activity is not an AppCompatActivity, so the
        // stored reference is cleared rather than left pointing at the previous screen.
        mCurrentResumeActivity = activity as? AppCompatActivity
        // The minimised room's window: shown only while a room is minimised, and only on MainActivity.
        MiniRoomManager.getInstance().showFloatingView(activity)
        // The world broadcast banner, made once, over the activity in front.
        FloatingBroadView.get().attach(activity).add()
    }

    override fun onActivityPaused(activity: Activity) {
        // Detaching here balances the attach made on resume, so the banner does not stay on an
        // activity that has moved to the background.
        FloatingBroadView.get().detach(activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Each check stands alone: a provider set before any activity starts is kept, and only a null
     * slot gets the default implementation.
     */
    private fun initProviderInfo() {
        if(ProviderManager.commonProvider == null) {
            ProviderManager.setAppProvider(AppProviderImpl())
        }

        if(ProviderManager.momentProvider == null) {
            ProviderManager.setMomentProvider(MomentProviderImpl())
        }

        if(ProviderManager.voiceRoomProvider == null) {
            ProviderManager.setVoiceRoomProvider(VoiceRoomProviderImpl())
        }
    }

    // Reports the unavailable token to the monitor, then logs the user out
    private fun observeTokenUnavailableEvent(activity: Activity) {
        (activity as? AppCompatActivity)?.run {
            // Observing with the activity as lifecycle owner drops the observer when that
            // MainActivity is destroyed; a newly created MainActivity subscribes again.
            LiveEventBus.get<TokenInfo>("tokenunavailable")
                .observe(this, Observer { tokenInfo->
                    try {
                        // Values are nullable because the token read from MMKV may come back null.
                        val dataMap = hashMapOf<String,String?>()
                        dataMap["error_code"] = "${tokenInfo.code}"
                        dataMap["error_msg"] = tokenInfo.reason
                        dataMap["error_time"] = tokenInfo.expiredAt.toString()
                        dataMap["token"] = MMKV.defaultMMKV().decodeString("app_token","")
                        MonitorManager.getInstance().monitor!!.onEvent(CoffeeConfig.CONTEXT, "token_unavailable", dataMap)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This sits outside the try block, so a failed report, including a null
                    // monitor hitting the non-null assertion, still ends in logout.
                    UserLoginManager.doLogout(activity)
            })
        }
    }
}
