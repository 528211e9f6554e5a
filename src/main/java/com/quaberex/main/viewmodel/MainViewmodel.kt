/*
 * Loads the signed-in user's data for the main screen and keeps it in shared caches and observable
 * fields. initMainData calls getUserInfo, which starts separate jobs for system config, profile,
 * super-VIP config and app manager roles. Only the profile job goes on to initMain, which loads
 * relationship data, the update and daily-task dialogs, family ranking, the user tag and IM login.
 * Every loaded profile passes through the private refreshUserInfo, and IM login retries through
 * getImUserSig using a shared failure counter.
 */
package com.quaberex.main.viewmodel

import androidx.lifecycle.viewModelScope

import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.im.busimess.services.ImCommonServices
import com.quaberex.main.MainModuleConst
import com.quaberex.main.viewmodel.impl.MineViewmodelImpl
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.moment.utils.DynamicUtil
import com.quaberex.module.props.entity.RelationshipConfigBean
import com.quaberex.module.props.entity.RelationshipLevelBean
import com.quaberex.module.props.repository.RelationshipCacheModel
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.base.utils.AppManagerUtils
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.types.UserRole
import com.quaberex.support.sources.types.getTagIcon
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.cache.UserProfileCache
import com.quaberex.support.sources.utils.exts.logDebug
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl

import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MainViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl(),
    MineViewmodel by MineViewmodelImpl() {
    /**
     * Set only by refreshUserInfo, so it stays null until a profile load succeeds.
     */
    var mUserProfile: UserProfile? = null
        private set

    private val familyModel = FamilyModel()

    private val userModel = UserModel()

    private val relationshipModel = RelationshipCacheModel()

    fun initMainData() {
        getUserInfo()
    }

    fun refreshUserInfo() {
        // Cleared in finallyBlock, so the flag drops whether the fetch succeeds or fails.
        isLoadingUserInfo.set(true)
        // Waits one second, then reloads the profile for DataCache.userId and applies it through
        // the private refreshUserInfo overload.
        launch(
            block = {
                delay(1000)
                val info = userModel.getUserInfo(DataCache.userId)
                refreshUserInfo(info.userProfile)
            },
            finallyBlock = {
                isLoadingUserInfo.set(false)
            },
            tag = "refreshUserInfo"
        )
    }

    /*
    获取登录用户的用户信息
     */
    fun getUserInfo() {
        // Only the "initUserInfo" job clears this flag, so it tracks the profile load and none of
        // the other three jobs.
        isLoadingUserInfo.set(true)
        launch(
            block = {
                val appProvider = ProviderManager.commonProvider as? AppProvider
                val cfg = userModel.getSystemConfig()
                withContext(Dispatchers.Main) {
                    appProvider?.setSystemConfig(cfg)
                    // A config without a "cpc" entry leaves the URL as an empty string.
                    MainModuleConst.mCpCenterUrl = cfg["cpc"]?.asString ?: ""
                }
            },
            tag = "mobileConfig"
        )

        // initMain runs only after the profile has been fetched and applied, so a failed fetch
        // never reaches it.
        launch(
            block = {
                val info = userModel.getUserInfo(DataCache.userId)
                refreshUserInfo(info.userProfile)
                initMain()
            },
            finallyBlock = {
                isLoadingUserInfo.set(false)
            },
            tag = "initUserInfo"
        )

        // The config is stored before the event is posted, so listeners read the new
        // DataCache.superVipConfig.
        launch(
            block = {
                val result = userModel.getSuperVipConfig()
                DataCache.superVipConfig = result
                LiveEventBus.get<Boolean>("event_changed_super_vip_configs")
                    .post(true)
            },
            tag = "svipConfig"
        )

        // A failed roles fetch leaves AppManagerUtils.appRoles as it was.
        launch(
            block = {
                AppManagerUtils.appRoles = userModel.getAppManager(DataCache.userId)
            },
            error = {},
            tag = "AppManager"
        )

    }

    private fun initMain() {
        // Both relationship fetches start here but are awaited only in "init2", so they overlap
        // its 1.5 s delay.
        val rlDeferred = async {
            relationshipModel.getFriendRelationshipLevels()
        }
        val srDeferred = async {
            relationshipModel.getSourcesConfig()
        }
        val appProvider = ProviderManager.commonProvider as? AppProvider


        // Awaited in "init2" before the daily-task dialog is built.
        val dailyTaskDeferred = viewModelScope.async(Dispatchers.IO) {
            userModel.getDailyTaskInfo()
        }
        // A null result from checkUpdateVersion ends the job with no dialog; otherwise its three
        // parts go to createUpdateDialog on the main thread.
        launch(block = {
            val versionData = userModel.checkUpdateVersion() ?: return@launch
            withContext(Dispatchers.Main) {
                appProvider?.createUpdateDialog(
                    versionData.first,
                    versionData.second,
                    versionData.third
                )
                    ?.show()
            }
        })
        // The relationship handlers swallow their own errors, so only a failed daily-task fetch
        // keeps the dialog from showing.
        launch(
            block = {
                delay(1.5.seconds)
                val dailyTaskBean = dailyTaskDeferred.await()

                handleRelationshipLevels(rlDeferred)
                handleRelationshipResources(srDeferred)

                withContext(Dispatchers.Main) {
                    appProvider?.showDailyTaskDialog(dailyTaskBean)?.show()
                }
            },
            tag = "init2"
        )

        launch(block = {
            val livePk = familyModel.getFamilyRank()
            val list = livePk.weekDataList.take(3).map {
                // take(3) keeps at most the first three weekly entries, so a shorter or empty list
                // is posted as is.
                Pair(it.familyId, it.familyAvatar)
            }
            LiveEventBus.get<Any>("event_home_family_top3").post(list)
        })
        // A null bean sets coinAgencyTag to null.
        launch(block = {
            val bean = userModel.getUserTag(DataCache.userId)
            coinAgencyTag.set(bean?.merchantTag)
        })
        getImUserSig()
    }

    private suspend fun handleRelationshipResources(deferred: Deferred<RelationshipConfigBean?>) {
        // Any Exception from the fetch, surfaced by await, is dropped and the cached config stays
        // unchanged.
        try {
            val result = deferred.await()
            RelationshipCache.setConfig(result)
        } catch (e: Exception) {

        }
    }

    private suspend fun handleRelationshipLevels(deferred: Deferred<List<RelationshipLevelBean>>) {
        // Same rule as for the config: a failed fetch leaves the cached levels unchanged.
        try {
            val result = deferred.await()
            RelationshipCache.setRelationshipUserLevel(result)
        } catch (e: Exception) {

        }
    }

    /**
     * Because it reuses handleRelationshipLevels, a failed refresh keeps the old levels.
     */
    fun refreshRelationshipUserLevels() {
        launch(block = {
            handleRelationshipLevels(async {
                relationshipModel.getFriendRelationshipLevels()
            })
        })
    }

    /**
     * Counts failed IM logins in loginIm and is never reset here; getImUserSig uses it to stop
     * retrying.
     */
    private var mLoginCount = 0

    /**
     * Errors tagged "userRole" are dropped; every other tag goes to the base handling.
     */
    override fun handleException(tag: String?, e: Throwable) {
        if (tag == "userRole") {
            return
        }
        super.handleException(tag, e)
    }

    /*
    获取IM用户签名
     */
    fun getImUserSig() {
        launch(
            block = {
                // 获取用户签名
                if (DataCache.mImUserSig.isBlank()) {
                    val sign = userModel.getImUserSig(DataCache.userId)
                    DataCache.mImUserSig = sign
                }

                if (loginIm() || mLoginCount >= 5) {
                    val appProvider = ProviderManager.commonProvider as? AppProvider
                    // On the main thread, as the other provider calls here: it may toast or leave.
                    withContext(Dispatchers.Main) { appProvider?.loginIm(DataCache.mImUserSig) }
                    return@launch
                } else {
                    DataCache.mImUserSig = ""
                    delay(2.seconds)
                    // Starts a new tagged launch instead of looping inside this one.
                    getImUserSig()
                }
            },
            tag = "userSig"
        )
    }

    /*
    登录IM
     */
    private suspend fun loginIm(): Boolean = suspendCancellableCoroutine { con ->
        ImCommonServices.login(
            DataCache.userId,
            DataCache.mImUserSig,
            {
                // The failure callback raises mLoginCount before it resumes with false, so
                // getImUserSig sees the new count.
                con.resume(true)
                logDebug("TAG.Debug", "im login success")
            },
            { code, error ->
                mLoginCount++
                con.resume(false)
                logDebug("TAG.Debug", "im login result -> $code - $error")
                // The toast appears from the fifth failure on, which is where getImUserSig stops
                // retrying.
                if (mLoginCount >= 5) {
                    SmartToast.errorLong("T$code - $error")
                }
            })
    }

    /*
    获取用户所属家族id
     */
    fun getFamilyInfo() {
        // A call made while a load is running returns without posting anything.
        if (isLoadingFamilyId.get()) return
        isLoadingFamilyId.set(true)
        // On error, observers receive an empty family id, and finallyBlock clears the guard either
        // way.
        launch(
            block = {
                val familyId = familyModel.getMyFamilyId()
                postFamilyId(familyId)
            },
            error = {
                postFamilyId("")
            },
            finallyBlock = {
                isLoadingFamilyId.set(false)
            },
            tag = "family"
        )

    }

    fun getCustomerId() {
        // Posts an empty string when there is no AppProvider or the id is null.
        val customerId = (ProviderManager.commonProvider as? AppProvider)?.getCustomerId()
        postCustomerId(customerId ?: "")
    }

    private fun refreshUserInfo(userProfile: UserProfile) {
        val appProvider = ProviderManager.commonProvider as? AppProvider
        appProvider?.updateUserInfo(userProfile)

        DataCache.cacheUserProfile(userProfile)
        DataCache.cacheUserId(userProfile.userId)
        DataCache.cacheUserAccount(userProfile.account)
        mUserProfile = userProfile
        DynamicUtil.userId = userProfile.userId
        DynamicUtil.nickname = userProfile.userNickname
        DynamicUtil.avatar = userProfile.convertAvatar

        // 用户昵称
        nickname.set(userProfile.userNickname)
        // 用户头像
        avatar.set(userProfile.convertAvatar)
        // 账号
        account.set(userProfile.showAccount)
        // 粉丝数
        fansCount.set(userProfile.fanCount)
        // 关注数
        followsCount.set(userProfile.followsCount)
        // 访客数
        visitorCount.set(userProfile.totalVisitorCount)
        // 官方唯一推荐账号
        isSpecialAccount.set(userProfile.hasSpecialAccount)
        //超级会员等级
        superVipLevel.set(userProfile.superVipLevel)
        // vip等级
        vipLevel.set(userProfile.vipLevel)
        // 代理身份
        isAgency.set(false)
        // All role flags are reset first, so roles missing from this profile don't linger from the
        // previous one; initUserRole then sets only those present.
        isBD.set(false)
        isCoinAgency.set(false)
        isHost.set(false)
        // svip等级
        sVipImageResource.set(userProfile.superVipLevel.getTagIcon())
        // 是否是代理身份
        initUserRole(userProfile)
        // Caches the role list after the flags have been set from it.
        UserProfileCache.cacheRoleList(userProfile.extraRoles)
    }

    private fun initUserRole(userProfile: UserProfile) {
        //用户金币代理
        userProfile.extraRoles?.forEach {
            // Each entry must be the exact name of a UserRole constant, since valueOf throws
            // otherwise. BD and BDLeader both set isBD, while SuperAdmin and None set no flag.
            when (UserRole.valueOf(it)) {
                UserRole.Agency -> isAgency.set(true)
                UserRole.BD, UserRole.BDLeader -> isBD.set(true)
                UserRole.RechargeAgency -> isCoinAgency.set(true)
                UserRole.GuileHost -> isHost.set(true)
                UserRole.SuperAdmin -> Unit
                UserRole.None -> Unit
            }
        }
    }


    /*
    进入用户设置界面
     */
    fun gotoUserCenter() {
        // The four goto methods differ only in the fixed key they pass to onViewClick.
        onViewClick("MY_USER_CENTER")
    }

    /*
    进入我的粉丝界面
     */
    fun gotoFans() {
        onViewClick("GOTO_FANS")
    }

    /*
    进入我的关注界面
     */
    fun gotoFollows() {
        onViewClick("GOTO_FOLLOWS")
    }

    /*
    进入我的访客界面
     */
    fun gotoVisitors() {
        onViewClick("GOTO_VISITORS")
    }
}
