/*
 * Settings screen that turns string events from SettingViewmodel into navigation, confirmation
 * dialogs, cache clearing and an app share sheet. Most actions go through one lazily resolved
 * AppProvider, and each call on it is null-safe, so a missing provider makes those actions do
 * nothing. The gift-notice switch is kept in step with the provider through LiveData. Confirmed
 * sign-out or account deletion calls mViewModel.signOut(); signOutLive then clears both caches
 * before the provider signs out. The cache size label is computed at start and again after each
 * clear.
 */
package com.quaberex.main.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.quaberex.main.R
import com.quaberex.main.databinding.ActivitySettingBinding
import com.quaberex.main.viewmodel.SettingViewmodel
import com.quaberex.module.voice.room.utils.VoiceRoomCache
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.MainActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.utils.exts.deleteAndDir
import com.quaberex.support.sources.utils.exts.cacheFiles
import com.quaberex.support.sources.utils.exts.getFileCacheDir
import com.quaberex.support.sources.utils.exts.fileDirSize
import com.quaberex.support.sources.utils.exts.fileSizeStr
import com.quaberex.support.sources.utils.exts.logDebug
import java.lang.ref.WeakReference

/**
 * 设置页面
 */
class SysSettingActivity :
    BaseActivity2<ActivitySettingBinding>() {

    private val mViewModel: SettingViewmodel by viewModels()

    /**
     * Time of the last accepted event, used by handleViewModel to drop events that come within 500
     * ms of it.
     */
    private var mClickTimestamp = 0L

    // Picks the provider registered for the AppProvider type
    private val mProvider by lazy {
        // The subject is the AppProvider class itself, so this always takes the commonProvider
        // branch.
        val provider: IProvider? = when (AppProvider::class.java) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        }
        // A safe cast, so a commonProvider that is not an AppProvider leaves mProvider null.
        provider as? AppProvider
    }

    override fun getContentLayoutResId() = R.layout.activity_setting
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel

        mViewModel.viewEventLive.observe(this) {
            handleViewModel(it)
        }

        // Also gets the initial value set at the end of initViews once the activity is started, so
        // the provider is written its own value back.
        mViewModel.giftRibbonNotice.observe(this@SysSettingActivity) {
            mProvider?.giftRibbonNoticeSwitch = it
        }

        // Local caches are emptied before the provider signs out; the activity goes in a
        // WeakReference, so the provider does not hold it strongly.
        mViewModel.signOutLive.observe(this) {
            DataCache.emptyCache()
            VoiceRoomCache.emptyCache()
            mProvider?.signOut(WeakReference(this))
        }

        // The next statement treats a null provider or null switch as on, since !(null == false)
        // is true.
        initCacheFileSize()

        //初始化髮礼物通知开关
        mViewModel.giftRibbonNotice.value = !(mProvider?.giftRibbonNoticeSwitch == false)
    }

    private fun handleViewModel(event: String?) {
        // Example: an event accepted at 1000 ms blocks one at 1400 ms, but one at 1500 ms passes.
        if (System.currentTimeMillis() - mClickTimestamp < 500) {
            return
        }
        mClickTimestamp = System.currentTimeMillis()

        // The timestamp is already updated, so a null event still blocks the next 500 ms; unknown
        // strings match no branch.
        when (event ?: return) {
            "SECURITY" -> {
                MainActions.Security.jump(this)
            }

            "CLEAR_CACHE" -> {
                // Files are deleted first and the size is measured last, so the label shows the
                // result of both clears.
                emptyCache()
                mProvider?.emptyCache()
                initCacheFileSize()
            }

            "SIGN_OUT" -> {
                // Only a true dialog result signs out; if the provider returns no dialog, nothing
                // is shown.
                mProvider?.getSignOutTipDialog {
                    if (it) {
                        mViewModel.signOut()
                    }
                }?.show()
            }
            "DELETE_ACCOUNT" -> {
                mProvider?.getDeleteAccountTipDialog {
                    if (it) {
                        mViewModel.signOut()
                    }
                }?.show()
            }
            "CONTACT_US" -> {
                // A null or blank id skips the contact page.
                mProvider?.getCustomerId()?.run {
                    if (isNotBlank()) {
                        MainActions.ContractUs(this).jump(this@SysSettingActivity)
                    }
                }
            }
            "FEEDBACK" -> {
                MainActions.Feedback.jump(this@SysSettingActivity)
            }
            "BLACKLIST" -> {
                MainActions.Blacklist.jump(this@SysSettingActivity)
            }
            "PRIVACYSETTINGS" -> {
                MainActions.PrivacySettings.jump(this@SysSettingActivity)
            }
            "INVITE_FRIENDS" -> {
                sharedApp()
            }
            "LANGUAGE" -> {
                MainActions.Language.jump(this)
            }
            "ABOUT_US" -> {
                MainActions.AboutUs.jump(this)
            }
            "POLICY" -> {
                MainActions.Policy.jump(this)
            }
        }
    }


    private fun sharedApp() {
        // With no URL the share sheet opens with empty text.
        val url = mProvider?.getInviteFriendUrl() ?: ""
        val app = Intent(Intent.ACTION_SEND)
        app.type = "text/plain"
        app.putExtra(Intent.EXTRA_TEXT, url)
        startActivity(Intent.createChooser(app, "Share"))
    }

    private fun emptyCache() {
        cacheFiles.forEach {
            it.deleteAndDir()
        }
    }

    private fun initCacheFileSize() {
        // Adds the sizes of all entries in cacheFiles and shows the total as formatted text.
        val size = cacheFiles.map {
            it.fileDirSize
        }.sum()
        mViewModel.cacheFileSize.set(size.fileSizeStr)
    }

    private fun printFileInfo(dirName: String) {
        // listFiles() gives null when the path cannot be listed, and then nothing is logged.
        val files = getFileCacheDir(dirName).listFiles()
        files?.forEach {
            logDebug("TAG.Debug.Cache", "【$dirName】【${it.isDirectory}】【${it.path}】")
        }
    }
}
