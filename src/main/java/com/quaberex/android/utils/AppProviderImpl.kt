/*
 * Implements AppProvider so shared modules can reach this app's services: fixed build values,
 * dialogs, room entry, file upload, IM login and server configuration. Several dialog builders
 * first ask getMTopActivity for a live top activity and return null when there is none.
 * setSystemConfig and updateUserInfo copy server data into ConstantsUtil globals, which
 * getCustomerId, getUserRolePageUrl and userLevel read later, so those reads depend on the writes
 * having run first. The upload task and the loading dialog are each kept in one field, so only one
 * upload runs at a time and a new loading dialog replaces the previous one.
 */
package com.quaberex.android.utils

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.text.TextUtils

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.coder.zzq.smartshow.toast.SmartToast
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.hjq.base.BaseDialog
import com.hjq.language.MultiLanguages
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.ui.widget.RedpacketHelpDialog
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.MessageConversationFragment
import com.quaberex.android.R
import com.quaberex.android.http.api.SystemConfigApi
import com.quaberex.android.main.wallet.PayManger
import com.quaberex.android.manager.ActivityManager
import com.quaberex.android.manager.CacheDataManager
import com.quaberex.android.manager.CosServiceFactory
import com.quaberex.android.manager.FlagsManager
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.manager.UserLoginManager
import com.quaberex.android.ui.dialog.DailySignDialog
import com.quaberex.android.ui.dialog.InputDialog
import com.quaberex.android.ui.dialog.MessageDialog
import com.quaberex.android.ui.dialog.UpdateDialog
import com.quaberex.android.ui.dialog.WaitDialog
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.types.UserRole
import com.quaberex.android.utils.CoffeeConfig
import com.quaberex.support.sources.utils.exts.asGsonObject
import com.quaberex.support.sources.utils.exts.logError

import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class AppProviderImpl: AppProvider {

    /**
     * Replaced by a freshly built service at the start of every uploadFile call.
     */
    private var mUploadService: CosXmlSimpleService? = null
    /**
     * Non-null while an upload is running or paused; uploadFile refuses to start another until it
     * is cleared.
     */
    private var mUploadTask: COSXMLUploadTask? = null
    /**
     * The single loading dialog created by createLoadingDialog, kept so dismissLoadingDialog can
     * close it later.
     */
    private var mLoadingDialog: Dialog? = null
    /**
     * Handles IM and voice-room login in loginIm and teardown in doMainDestroy.
     */
    private val mTempUtils = TempUtils()

    override val application: Application get() {
        return ConstantsUtil.mApplication
    }

    override fun getProjectName(): String {
        return "Yigo"
    }

    override val versionName: String get() {
        return "1.0.9"
    }

    override val versionCode: Int get() {
        return 9
    }

    override val isDebugState: Boolean get() {
        return false
    }

    /**
     * isDebugState always returns false, so the release host is the one returned.
     */
    override val webHostUrl: String get() {
        return if (isDebugState){
            "https://test.sample-one.example/agencypanel/#/"
        } else {
            "https://h5.sample-two.example/agencypanel/#/"
        }
    }

    /**
     * Falls back to an empty string when FlagsManager has no flag for the code.
     */
    override fun getCountryFlagUrl(countryCode: String): String {
        return FlagsManager.getFlagByKey(countryCode) ?: ""
    }

    override val conversationFragment: Fragment get() {
        return MessageConversationFragment()
    }

    override fun enterRoom(roomId: String) {
        // Does nothing when no top activity is live.
        val mCurrentActivity = getMTopActivity() ?: return
        // The room lists call this from their request's background thread; switching rooms closes
        // the minimised room's window, which only the main thread may touch.
        mCurrentActivity.runOnUiThread { RoomManager.getInstance().enterRoom2(mCurrentActivity, roomId, null) }
    }

    /**
     * Reads and writes the flag held by RoomManager, so this provider and RoomManager always see
     * the same value.
     */
    override var isEnteringRoom: Boolean get() {
        return RoomManager.getInstance().isEnteringRoom
    }

        set(enteringRoom) {
        RoomManager.getInstance().isEnteringRoom = enteringRoom
    }

    /**
     * Unlike getMTopActivity, this does not skip finishing activities, and the reference holds
     * null when the top activity is not an AppCompatActivity.
     */
    override fun getCurrentActivity(): WeakReference<AppCompatActivity> {
        return WeakReference(
            ActivityManager.getInstance().topActivity  as? AppCompatActivity)
    }

    override fun emptyCache() {
    }

    override fun getLocaleLanguage(): String {
        return MultiLanguages.getAppLanguage(CoffeeConfig.CONTEXT).language ?: ""
    }

    override fun getCustomerId(): String {
        return ConstantsUtil.CUSTOMER_SERVICE_ID ?: ""
    }

    /**
     * The !! branches expect setSystemConfig to have filled these URLs (merchant, bdCenter,
     * hostCenter); a null value throws NullPointerException. Agency, SuperAdmin and None map to an
     * empty string.
     */
    override fun getUserRolePageUrl(role: UserRole): String {
        return when (role) {
            UserRole.Agency -> {
                ""
            }

            UserRole.RechargeAgency -> {
                ConstantsUtil.URL_COINS_AGENCY!!
            }

            UserRole.BDLeader,
            UserRole.BD -> {
                ConstantsUtil.URL_BD_CENTER!!
            }

            UserRole.GuileHost -> {
                ConstantsUtil.URL_HOST_CENTER!!
            }

            UserRole.SuperAdmin, UserRole.None -> {
                ""
            }
        }
    }

    /**
     * Pair of wealth level then charm level, as last stored by updateUserInfo.
     */
    override val userLevel: Pair<Int, Int> get() {
        return Pair(ConstantsUtil.MY_WEALTHY_LEVEL, ConstantsUtil.MY_CHARM_LEVEL)
    }

    override fun getInviteFriendUrl(): String {
        return ConstantsUtil.INVITE_APP_URL
    }

    override val myUserId: String get() {
        val user = UserModelManager.getInstance().userModel
        return user?.userId ?: ""
    }

    override fun signOut(ctx: WeakReference<AppCompatActivity>) {
        UserLoginManager.doLogout(ctx.get())
    }

    override fun getDeleteAccountTipDialog(callback: ((r: Boolean) -> Unit)?): Dialog {
       return getTipDialog(
            title = null,
            message = R.string.dialog_title_delete_account,
            confirm = R.string.common_ok,
            cancel = R.string.common_cancel,
            cancelable = false,
            callback = callback)
    }

    override fun getSignOutTipDialog(callback: ((r: Boolean) -> Unit)?): Dialog {
        return getTipDialog(
            title = null,
            message = R.string.dialog_title_logout,
            confirm = R.string.common_ok,
            cancel = R.string.common_cancel,
            cancelable = false,
            callback = callback
        )
    }

    /**
     * The callback gets true on confirm and false on cancel; a null resource id leaves that part
     * of the dialog at the builder's default.
     */
    override fun getTipDialog(@StringRes title: Int?,
                              @StringRes message: Int?,
                              @StringRes confirm: Int?,
                              @StringRes cancel: Int?,
                              cancelable: Boolean,
                              callback: ((r: Boolean) -> Unit)?): Dialog {
        return MessageDialog.Builder(getMTopActivity()).apply {
            setCancelable(cancelable)
            setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    callback?.invoke(true)
                }

                override fun onCancel(dialog: BaseDialog?) {
                    // The base onCancel runs before the callback so the dialog's own cancel
                    // handling still happens.
                    super.onCancel(dialog)
                    callback?.invoke(false)
                }
            })
        }.apply {
            title?.let { setTitle(title) }
            message?.let { setMessage(it) }
            cancel?.let { setCancel(it) }
            confirm?.let { setConfirm(it) }
        }.create()
    }

    /**
     * Persisted in the default MMKV store; it reads as true until a value has been written.
     */
    override var giftRibbonNoticeSwitch: Boolean get() {
        return MMKV.defaultMMKV().decodeBool("switch_gift_ribbon_notice", true)
    }

        set(enabled) {
        MMKV.defaultMMKV().encode("switch_gift_ribbon_notice", enabled)
    }

    override fun uploadFile(filePath: String,
                            fileName: String,
                            onSuccess: (url: String) -> Unit,
                            onFail: (code: Int, msg: String) -> Unit) {
        mUploadService = CosServiceFactory
            .getCosXmlService(application, "ap-singapore",true)
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(mUploadService, transferConfig)
        // Only one task at a time: a second call while mUploadTask is set fails with code 1 and a
        // fixed message.
        if (mUploadTask != null) {
            onFail(1, "\u6709\u6b63\u5728\u8fdb\u884c\u4e2d\u7684\u4efb\u52a1")
            return
        }
        val file = File(filePath)
        mUploadTask = transferManager.upload("YOUR_BUCKET-YOUR_APPID", file.name, file.path, null)
        mUploadTask?.setTransferStateListener { _ -> }
        mUploadTask?.setCosXmlProgressListener { _: Long, _: Long -> }
        mUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                val uploadResult = result as? COSXMLUploadTask.COSXMLUploadTaskResult
                // Cleared before the callback runs so the success handler can start a new upload.
                mUploadTask = null
                val accessUrl = uploadResult?.accessUrl

                // The returned access URL has its domain swapped for the CDN host before it
                // reaches the caller.
                val newUrl = StringUtil.replaceCDNDomain(accessUrl, "https://cos.sample-one.example")
                onSuccess.invoke(newUrl!!)
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // A paused task stays so it can be resumed
                if (mUploadTask?.getTaskState() !== TransferState.PAUSED) {
                    mUploadTask = null
                }
                // A client error is reported first, then a service error if one is present, each
                // through onFail with its own code.
                if (clientException != null) {
                    clientException.printStackTrace()
                    onFail.invoke(clientException.errorCode, clientException.message ?: "")
                }
                serviceException?.printStackTrace()
                serviceException?.let { onFail.invoke(it.statusCode, it.message ?: "") }
            }
        })
    }

    /**
     * Returns an empty JsonObject when nothing is cached or the cache cannot be read as an object.
     */
    override val userInfo: JsonObject get() {
       return CacheDataManager.getUserInfo()?.asGsonObject ?: JsonObject()
    }

    /**
     * Caches the whole profile as JSON, then mirrors the VIP, SVIP, wealth and charm levels into
     * ConstantsUtil, which is where userLevel reads them.
     */
    override fun updateUserInfo(profile: UserProfile) {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val json = gson.toJson(profile)

        CacheDataManager.updateUserInfo(json)
        ConstantsUtil.MY_VIP_LEVEL = profile._vipLevel
        ConstantsUtil.MY_SVIP_LEVEL = profile._sVipLevel
        ConstantsUtil.MY_WEALTHY_LEVEL = profile.wealthLevel
        ConstantsUtil.MY_CHARM_LEVEL = profile.charmLevel
    }

    override fun createInputDialog(
        @StringRes title: Int,
        input: (value: String) -> Unit
    ): Dialog? {
        val context = getMTopActivity() ?: return null

        // A null or empty entry shows a warning toast and returns early, so input is only called
        // with a non-empty string.
        return InputDialog.Builder(context)
            .setTitle(title)
            .setConfirm(context.getString(R.string.common_confirm))
            .setCancel(context.getString(R.string.common_cancel))
            .setListener { dialog, s ->
                if (s?.isEmpty() != false) {
                    SmartToast.warning(R.string.enter_password)
                    return@setListener
                }
                input(s)
            }
            .create()
    }

    /**
     * Returns null when there is no top activity, or when it is finishing or destroyed. With no
     * activity, isFinishing on null gives null, and null != false is true, so the null case ends
     * up in the same branch.
     */
    private fun getMTopActivity(): Activity? {
        var mCurrentActivity = ActivityManager.getInstance().topActivity
        if (mCurrentActivity?.isFinishing != false || mCurrentActivity.isDestroyed) {
            mCurrentActivity = null
        }
        return mCurrentActivity
    }

    override fun createUpdateDialog(newVersionName: String, updateContent: String, forceUpdate: Boolean): Dialog? {
        val mContext = getMTopActivity() ?: return null
       return UpdateDialog.Builder(mContext)
            .setVersionName(newVersionName)
            .setForceUpdate(forceUpdate)
            .setUpdateLog(updateContent)
            .create()

    }

    /**
     * Parses the JSON into SystemConfigApi.Bean and copies each field into the ConstantsUtil
     * globals that other methods read, such as CUSTOMER_SERVICE_ID for getCustomerId and the
     * center URLs for getUserRolePageUrl.
     */
    override fun setSystemConfig(jsonObject: JsonObject?) {
        val gson = GsonBuilder().setPrettyPrinting().create()
        val systemConfigBean = gson.fromJson<SystemConfigApi.Bean>(jsonObject, object :
            TypeToken<SystemConfigApi.Bean>() {}.type)

        ConstantsUtil.SWITCH_GAME_CENTER = systemConfigBean.gc
        ConstantsUtil.SWITCH_HUAWEI_GAME_CENTER = systemConfigBean.hwGc
        ConstantsUtil.CUSTOMER_SERVICE_ID = systemConfigBean.contactUs
        ConstantsUtil.URL_AGENCY_CENTER = systemConfigBean.gdc
        ConstantsUtil.URL_CP_CENTER = systemConfigBean.cpc
        ConstantsUtil.URL_BD_CENTER = systemConfigBean.bdCenter
        ConstantsUtil.URL_HOST_CENTER = systemConfigBean.hostCenter
        ConstantsUtil.URL_COINS_AGENCY = systemConfigBean.merchant
        ConstantsUtil.URL_ROOM_CONTRIBUTION = systemConfigBean.roomContribution
        ConstantsUtil.URL_RECHARGE_WEBSITE = systemConfigBean.rechargeCenter
        ConstantsUtil.URL_CASUALGAME_HTTP_CONFIG = systemConfigBean.lh
        ConstantsUtil.URL_CASUALGAME_WSS_CONFIG = systemConfigBean.lw
        ConstantsUtil.SWITCH_ROOM_PK = systemConfigBean.showRoomPk
        ConstantsUtil.SWITCH_LUCKY_BOX = systemConfigBean.showLuckyBoxEntry
        // An empty or null price keeps whatever value customizeThemePrice held before, rather than
        // clearing it.
        if (StringUtil.NeitherNullOrEmpty(systemConfigBean.customizeThemePrice)) {
            ConstantsUtil.customizeThemePrice = systemConfigBean.customizeThemePrice
        }
    }

    /**
     * An empty last check-in date means the user has never signed in, so the dialog always shows.
     */
    override fun showDailyTaskDialog(lastCheckInDate: String): Dialog? {
        val mContext = getMTopActivity() ?: return null
        return if (TextUtils.isEmpty(lastCheckInDate)) {
            DailySignDialog.Builder(mContext).create()
        } else {
            val dataJsonFmt = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

            try {
                val checkedDate = dataJsonFmt.parse(lastCheckInDate)
                // Today's date goes through the same pattern, which drops the time of day. A
                // check-in made the day before compares below zero and shows the dialog; one made
                // today compares equal and falls through to null.
                val nowD = dataJsonFmt.parse(TimeFormatUtil.stampToDate(System.currentTimeMillis()))
                // Show the sign-in dialog only if the last check-in was before today
                if (checkedDate!!.compareTo(nowD) < 0) {
                    return DailySignDialog.Builder(mContext).create()
                }
            } catch (e: Exception) {
                // A parse failure is only logged, and the method then returns null, so no dialog
                // shows.
                logError("TAG.Debug", e, "dailyTask")
            }
            null
        }
    }

    override fun loginIm(imUserSig: String) {
        // IM login does not wait for a live activity. Only the unconsumed-purchase query needs
        // one. The voice room logs in with the stored user's signature: the one just fetched.
        UserModelManager.getInstance().run { userModel = userModel.also { it.userSig = imUserSig } }
        mTempUtils.loginIMAndVoiceRoom()
        val context = getMTopActivity() ?: return
        PayManger.getInstance().queryUnConsume(context)
    }

    override fun doMainDestroy() {
        // Teardown order: IM helpers first, then the voice room, and finally every activity is
        // finished.
        mTempUtils.onDestroy()

        VoiceRoomManager.getInstance().doDestory()
        ActivityManager.getInstance().finishAllActivities()
    }

    override fun createLoadingDialog(): Dialog? {
        val mContext = getMTopActivity() ?: return null
        // Closes any earlier loading dialog first, so the field only ever holds the newest one.
        dismissLoadingDialog()
        mLoadingDialog = WaitDialog.Builder(mContext).setCancelable(true).create()
        return mLoadingDialog
    }

    override fun dismissLoadingDialog() {
        // If dismiss throws, the field is not cleared and the error is only logged.
        return try {
            mLoadingDialog?.dismiss()
            mLoadingDialog = null
        } catch (e: Exception) {
            logError("TAG.Debug", e, "dismissLoadingDialog")
        }
    }

    override fun createRedEnvelopeRule(): Dialog? {
        // Returns null when there is no resumed activity to host the dialog.
        val mCurrentResumeActivity = mCurrentResumeActivity ?: return null
        return RedpacketHelpDialog(mCurrentResumeActivity)
    }

    override fun isInMineRoom(roomId: String): Boolean {
        // The null check comes first so the later calls never touch a missing service; the result
        // is true only when the user is in a room and that room matches roomId.
        return (VoiceRoomManager.getInstance().voiceRoomService != null && VoiceRoomManager.getInstance()
            .voiceRoomService.voiceRoomService.isInRoom && VoiceRoomManager.getInstance()
            .isSameRoom(roomId))
    }
}
