/*
 * Declares the host-app services that feature modules call without depending on the app itself:
 * build info, URLs, dialogs, sign-out, room entry, file upload, user data and the current
 * activity. It has no method bodies, so behaviour, threading and which dialog methods may return
 * null depend on the implementation registered in ProviderManager.
 */
package com.quaberex.support.sources.provider

import android.app.Application
import android.app.Dialog
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.types.UserRole
import java.lang.ref.WeakReference

/**
 * Registered through ProviderManager.setProvider or setAppProvider, and read back with
 * getProvider<AppProvider>() or commonProvider. Both return null until registration has
 * happened.
 */
interface AppProvider: IProvider {

    /**msg 是否Debug状态*/
    val isDebugState: Boolean

    /**msg 获取项目名字*/
    fun getProjectName(): String

    /**msg 版本号*/
    val versionCode: Int

    val versionName: String

    fun getLocaleLanguage(): String

    val webHostUrl: String

    fun getInviteFriendUrl(): String

    /**获取国旗url*/
    fun getCountryFlagUrl(countryCode: String): String

    /**检查更新*/
    fun createUpdateDialog(
        newVersionName: String,
        updateContent: String,
        forceUpdate: Boolean
    ): Dialog?

    /**输入文字弹窗*/
    fun createInputDialog(@StringRes title: Int,input: (String) -> Unit): Dialog?

    /**登出*/
    fun signOut( ctx: WeakReference<AppCompatActivity>)

    /**退出登录提示*/
    fun getSignOutTipDialog(callback: ((Boolean) -> Unit)? = null): Dialog

    /**
     * The callback may be omitted, and the returned Dialog is non-null, as with
     * getSignOutTipDialog.
     */
    fun getDeleteAccountTipDialog(callback: ((Boolean) -> Unit)? = null): Dialog

    /**
     * Each text argument is a nullable string-resource id, so a caller can pass null for any of
     * title, message, confirm or cancel. The cancelable flag and the callback go straight to the
     * implementation.
     */
    fun getTipDialog(
        @StringRes title: Int?,
        @StringRes message: Int?,
        @StringRes confirm: Int?,
        @StringRes cancel: Int?,
        cancelable: Boolean,
        callback: ((Boolean) -> Unit)? = null
    ): Dialog

    /**
     * The return type is Dialog?, so callers must handle null. dismissLoadingDialog takes no
     * dialog argument, which leaves the implementation to decide what it dismisses.
     */
    fun createLoadingDialog(): Dialog?

    fun dismissLoadingDialog()

    /**主界面销毁*/
    fun doMainDestroy()

    /**红包规则的Dialog*/
    fun createRedEnvelopeRule(): Dialog?

    /**设置系统配置*/
    fun setSystemConfig(jsonObject: JsonObject?)

    /**进入房间*/
    fun enterRoom(roomId: String)

    /**每日签到的Dialog*/
    fun showDailyTaskDialog(lastCheckInDate: String): Dialog?

    /**上传文件*/
    fun uploadFile(
        filePath: String,
        fileName: String,
        onSuccess: ((String) -> Unit),
        onFail: ((Int, String) -> Unit)
    )

    fun updateUserInfo(profile: UserProfile)

    val userInfo: JsonObject?

    var isEnteringRoom: Boolean

    fun isInMineRoom(roomId: String): Boolean

    /**
     * The activity is wrapped in a WeakReference and the reference itself may be null. Check the
     * reference, then check the result of get(), because the activity may already have been
     * collected.
     */
    fun getCurrentActivity(): WeakReference<AppCompatActivity>?

    /*** 用户等级*/
    val userLevel: Pair<Int, Int>

    /**空缓存*/
    fun emptyCache()

    /**登录IM*/
    fun loginIm(imUserSig: String)

    /**获取个人信息页web地址*/
    fun getUserRolePageUrl(role: UserRole): String

    val myUserId: String

    val conversationFragment: Fragment

    var giftRibbonNoticeSwitch: Boolean

    fun getCustomerId(): String

    val application: Application

}
