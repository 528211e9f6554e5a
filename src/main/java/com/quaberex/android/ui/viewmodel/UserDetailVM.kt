/*
 * Backs a user profile screen: requestUserInfo loads the profile, fills the data-binding fields
 * and LiveData streams, and builds the list of manager actions the viewer may run on this user.
 * Callers set mUserId and isMySelf before loading, because the follow, chat, friend and tag
 * requests and the self-versus-other branch read them. Button clicks either post a string event to
 * viewEventLive for the screen to handle, or start a network call whose success updates fields or
 * posts a tip. Room entry retries through a password dialog when the server reports a password
 * error, and room-info failures are silenced through the "roomInfo" tag.
 */
package com.quaberex.android.ui.viewmodel

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.quaberex.android.R
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.http.model.UserDetailModel
import com.quaberex.android.ui.bean.BackpackBean
import com.quaberex.android.ui.event.FollowUserEvent
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.android.utils.GlobalUtil
import com.quaberex.android.utils.TimeFormatUtil
import com.quaberex.android.utils.UserInfoConst
import com.quaberex.android.utils.getDrawable
import com.quaberex.android.utils.getString
import com.quaberex.module.request.api.APIException
import com.quaberex.module.voice.room.VoiceRoomModuleConst
import com.quaberex.module.voice.room.repository.RoomModel
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.entity.AppManagerEquity
import com.quaberex.support.base.entity.AppManagerPermission
import com.quaberex.support.base.entity.ManagerOperationBean
import com.quaberex.support.base.entity.ManagerOperationDelete
import com.quaberex.support.base.entity.ManagerOperationObject
import com.quaberex.support.base.entity.ManagerOperationType
import com.quaberex.support.base.entity.ManagerOperationUser
import com.quaberex.support.base.utils.AppManagerUtils
import com.quaberex.support.base.utils.RequestExceptionConst
import com.quaberex.support.sources.entity.UserHiddenLevelBean
import com.quaberex.support.sources.entity.getProfileVideo
import com.quaberex.support.sources.entity.getTagIcon
import com.quaberex.support.sources.entity.getUserCenterBackground
import com.quaberex.support.sources.entity.getUserCenterButton
import com.quaberex.support.sources.entity.getUserCenterTopBackground
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.types.SuperVipLevel
import com.quaberex.support.sources.types.VipLevel
import com.quaberex.support.sources.types.icon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * Long-lived screen state sits in plain vars and Observable fields; one-shot or URL results go out
 * through LiveData, so late observers get only the last posted value.
 */
class UserDetailVM : BaseViewModel() {

    private val model: UserDetailModel = UserDetailModel()

    private val roomModel: RoomModel = RoomModel()

    /**
     * Carries click intents such as "JUMP_TO_CHAT"; the screen decides what each string does.
     */
    private val _viewEvent = MutableLiveData<String>()
    val viewEventLive: LiveData<String> = _viewEvent

    /**
     * Both beans are filled by requestUserInfo; clickToFollow does nothing and the manager list
     * gets empty ids until base is loaded.
     */
    var userInfoBean: UserInfoApi.Bean? = null         // 用户信息
     var cpInfoBean: UserInfoApi.CPBean? = null         // CP用户信息
    private val _userInfo: MutableLiveData<UserInfoApi.ResultBean> = MutableLiveData()
    val userInfo: LiveData<UserInfoApi.ResultBean> = _userInfo

        private val _cpFrameUrl: MutableLiveData<String> = MutableLiveData()
    val cpFrameUrl: LiveData<String> = _cpFrameUrl

    private val _userFrameUrl: MutableLiveData<String> = MutableLiveData()
    val userFrameUrl: LiveData<String> = _userFrameUrl
    private val _svgCarUrl: MutableLiveData<String> = MutableLiveData()
    val svgCarUrl: LiveData<String> = _svgCarUrl

    private val _showTipDialog: MutableLiveData<String> = MutableLiveData()
    val showTipDialog: LiveData<String> = _showTipDialog

    private val _merchantTag: MutableLiveData<String> = MutableLiveData()
    val userMerchantTagUrl: LiveData<String> = _merchantTag

    private val _mSvipVideoUrl: MutableLiveData<String> = MutableLiveData()
    val mSvipVideoUrl: LiveData<String> = _mSvipVideoUrl

    private val _managerOperationList = MutableLiveData<List<ManagerOperationBean>>()
    val managerOperationList: LiveData<List<ManagerOperationBean>> = _managerOperationList
    private val _hiddenLevel = MutableLiveData<UserHiddenLevelBean>()
    val hiddenLevel: LiveData<UserHiddenLevelBean> = _hiddenLevel

     /**
      * Target user id used by follow, add-friend, chat, merchant tag and hidden-level requests; a
      * blank value makes clickToChat a no-op.
      */
     var mUserId: String = ""
    /**
     * Only written when the viewed user is in a room, so it keeps its old value otherwise.
     */
    var mInCurrentRoomId = 0
    var mInCurrentRoomOwnerId: String = ""
    var mCPUserId: String = ""
    var mUserRoomId: String = ""
    var isMySelf = false

    /**
     * isFriend drives chat and add-friend visibility; isFollowed picks follow versus unfollow in
     * clickToFollow and stays false for your own profile.
     */
    private var isFriend = false
    private var isFollowed = false

    /**
     * Keeps the private flag and the bound fieldIsFollow in step, so the button state and the
     * toggle logic cannot disagree.
     */
    private fun setFollowed(value: Boolean) {
        isFollowed = value
        fieldIsFollow.set(value)
    }

    val fieldUserCode = ObservableField("")
    val fieldUserCodeTextColor = ObservableField(Color.WHITE)
    val fieldUserCodeDrawableStart = ObservableInt(0)
    val fieldUserGenderDrawable = ObservableField(getDrawable(R.drawable.ic_simple_male))
    val fieldUserGenderBackDrawable = ObservableField(getDrawable(R.drawable.shape17_male))
    val fieldAgencyTagVisible = ObservableBoolean(false)
    val fieldAgencyTagDrawable = ObservableField<Drawable>()
    val fieldRechargeTagVisible = ObservableBoolean(false)
    val fieldFollowCount = ObservableField("0")
    val fieldFansCount = ObservableField("0")
    val fieldVisitorsCount = ObservableField("0")
    val fieldGiftReceive = ObservableField("0")
    val fieldGiftSent = ObservableField("0")
    val fieldSignature = ObservableField("")
    val fieldVipMedalIcon = ObservableInt()
    val fieldVipMedalVisible = ObservableBoolean()
    val fieldRvMedalsVisible = ObservableBoolean()
    val fieldCpHeaderVisible = ObservableBoolean()
    val fieldCpHeaderDays = ObservableField("")
    val fieldAddFriendVisible = ObservableBoolean()  // 加好友按钮
    val fieldChatVisible = ObservableBoolean()       // 聊天按钮
    val fieldIsFollow = ObservableBoolean()          // 已关注
    /**
     * "NO_LOAD" is the value kept when the SVIP button config has no non-blank entry for that
     * button.
     */
    val fieldFollowBackground = ObservableField("NO_LOAD")
    val fieldUnFollowBackground = ObservableField("NO_LOAD")
    val fieldChatBackground = ObservableField("NO_LOAD")
    val fieldAddFriendBackground = ObservableField("NO_LOAD")
    val fieldRoomBackground = ObservableField("NO_LOAD")
    val fieldFollowMeVisible = ObservableBoolean()
    val fieldBottomVisible = ObservableBoolean()
    val fieldMyRoomEntranceVisible = ObservableBoolean()
    val svipTagIcon = ObservableField("")
    val svipLevel = ObservableField<SuperVipLevel>()
    val vipLevel = ObservableField<VipLevel>()
    val svipCardBackground = ObservableField<String>()
    val svipCardTopBackground = ObservableField<String>()
    val userNickname = ObservableField("--")

    /**
     * Order matters: the beans are stored first because checkManagerOperation reads userInfoBean,
     * and updateInfo runs before posting so observers of userInfo find the bound fields already
     * set. A blank id returns before any request.
     */
    fun requestUserInfo(userId: String) {
        if (userId.isBlank()) return
        launch({
            val result = model.requestUserInfo(userId)
            userInfoBean = result.base
            cpInfoBean = result.cp
            /// 管理LIST 初始化
            checkManagerOperation()
            updateInfo(result)
            _userInfo.postValue(result)
        })
    }

    // 检查管理操作权限
    private fun checkManagerOperation() {
        // Entries are appended in a fixed order (avatar, nickname, ban, unban), and the list is
        // posted even when no permission adds anything.
        val list = mutableListOf<ManagerOperationBean>()
        val region = userInfoBean?.areaCode.orEmpty().ifBlank { "" }

        // Each check is scoped to the viewed user's area code, so the same manager may get
        // different actions for users in other regions.
        AppManagerUtils.checkPermission(
            permission = AppManagerPermission.DeleteUserAvatar,
            region = region
        ) {
            val title = getString(R.string.delete_user_avatar_violation)
            val operationObject = ManagerOperationObject.User
            val objectId = userInfoBean?.id.orEmpty().ifBlank { "" }
            val operationType = ManagerOperationType.DeleteUserAvatar
            val data = ManagerOperationDelete(operationObject, objectId, operationType)
            // Delete-type actions pass true with a ManagerOperationDelete and no user payload.
            list.add(ManagerOperationBean(title, true, data, null))
        }
        AppManagerUtils.checkPermission(
            permission = AppManagerPermission.DeleteUserNickname,
            region = region
        ) {
            val title = getString(R.string.delete_user_name_violation)
            val operationObject = ManagerOperationObject.User
            val objectId = userInfoBean?.id.orEmpty().ifBlank { "" }
            val operationType = ManagerOperationType.DeleteUserNickname
            val data = ManagerOperationDelete(operationObject, objectId, operationType)
            list.add(ManagerOperationBean(title, true, data, null))
        }
        AppManagerUtils.checkPermission(
            permission = AppManagerPermission.BanAccount,
            region = region
        ) {
            val title = getString(R.string.ban_user)
            val userId = userInfoBean?.id.orEmpty().ifBlank { "" }
            val operationType = ManagerOperationType.BanAccount
            val data = ManagerOperationUser(userId, operationType)
            // Account actions pass false with a ManagerOperationUser and no delete payload, the
            // reverse of the delete entries.
            list.add(ManagerOperationBean(title, false, null, data))
        }
        AppManagerUtils.checkPermission(
            permission = AppManagerPermission.UnbanAccount,
            region = region
        ) {
            val title = getString(R.string.unban_user)
            val userId = userInfoBean?.id.orEmpty().ifBlank { "" }
            val operationType = ManagerOperationType.UnbanAccount
            val data = ManagerOperationUser(userId, operationType)
            list.add(ManagerOperationBean(title, false, null, data))
        }

        _managerOperationList.postValue(list)
    }

    // 请求封号
    fun requestBanUser(userId: String, duration: String, type: String) {
        // Only a completed call reaches the "Success" tip; a failure goes to the default error
        // path.
        launch({
            model.requestBanUser(userId, duration, type)
            _showTipDialog.postValue("Success")
        })
    }

    // 上报访问记录
    fun requestVisitor(visitorId: String, visitedId: String) {
        // The empty error block means a failed visit report is dropped with no message shown.
        launch({
            model.requestVisitor(visitorId, visitedId)
        }, {

        })
    }

    // 添加好友
    private fun addFriend(
        friendId: String,
    ) {
        launch({
            model.addFriend(friendId)
            ToastUtils.showLong(getString(R.string.tips_success))
        })
    }

    // 拉黑用户
    fun addBlackUser(
        userId: String,
    ) {
        launch({
            model.addBlackUser(userId)
            _showTipDialog.postValue("Success")
        })
    }

    // 关注用户
    private fun followUser(
        userId: String,
    ) {
        launch({
            model.followUser(userId)
            // The flag flips only after the server call returns, so a failed request leaves the
            // button as it was.
            setFollowed(true)
            ToastUtils.showLong(getString(R.string.follow_successfully))
            // Other screens listening for FollowUserEvent can refresh their follow state; the same
            // event is posted for follow and unfollow.
            EventBus.getDefault().post(FollowUserEvent())
        })
    }

    // 取消关注
    private fun unfollowUser(
        userId: String
    ) {
        launch({
            model.unfollowUser(userId)
            setFollowed(false)
            ToastUtils.showLong(getString(R.string.tips_success))
            EventBus.getDefault().post(FollowUserEvent())
        })
    }

    /**
     * Shows the room entrance only when the response has a base; mUserRoomId then holds that
     * room's id for clickToMyRoom.
     */
    private fun requestRoomInfo(ownerCode: String) {
        launch({
            val roomInfo = model.requestRoomInfo(ownerCode)
            roomInfo.base?.let {
                mUserRoomId = it.id
                fieldMyRoomEntranceVisible.set(true)
            }
        }, tag = "roomInfo")
    }

    /**
     * A failed room lookup is swallowed here, so a user without a room simply keeps the entrance
     * hidden with no error shown; every other tag gets the base handling.
     */
    override fun handleException(tag: String?, e: Throwable) {
        if (tag == "roomInfo") {
            return
        }
        super.handleException(tag, e)
    }


    // 商户认证
    fun requestMechantTag() {
        // A null result or a null merchantTag hides the recharge tag; only a present tag posts its
        // URL.
        launch({
            val result = model.requestUserTag(mUserId)
            result?.merchantTag?.let {
                _merchantTag.postValue(it)
                fieldRechargeTagVisible.set(true)
            } ?: fieldRechargeTagVisible.set(false)
        })
    }

    fun requestHiddenLevel() {
        // On failure an empty UserHiddenLevelBean is posted, so observers always receive a value
        // and need not wait.
        launch({
            val result = model.requestHiddenLevelInfo(mUserId)
            _hiddenLevel.postValue(result)
        }, error = {
            _hiddenLevel.postValue(UserHiddenLevelBean())
        })
    }

    fun entryRoom(roomId: String, password: String) {
        launch({
            enterRoom(roomId, password)
        })
    }


    /**
     * 进入房间
     */
    private suspend fun enterRoom(roomId: String, password: String) {
        try {
            val result = roomModel.enterRoom(roomId, password)
            // The entry result is stored globally before the provider opens the room, so the room
            // screen can read it.
            VoiceRoomModuleConst.mEnterRoomInfo = result
            (ProviderManager.commonProvider as? AppProvider)?.enterRoom(roomId)
        } catch (e: Exception) {
            // Error handling moves to the main thread because it may show a dialog or dismiss the
            // loading dialog.
            withContext(Dispatchers.Main) {
                // 103201: 房间需要密码
                if (e is APIException && e.errorCode == RequestExceptionConst.ENTER_ROOM_PASSWORD_ERROR) {
                    // The loading dialog is not dismissed on this path; the password dialog
                    // appears instead, and each submitted password runs entryRoom again, so the
                    // loop continues until entry succeeds or another error ends it.
                    showEnterRoomPasswordDialog(roomId)
                } else {
                    (ProviderManager.commonProvider as? AppProvider)?.dismissLoadingDialog()
                    // Uses the "enterRoom" tag, so these errors take the base handling rather than
                    // being silenced like "roomInfo".
                    handleException("enterRoom", e)
                }
            }
        }
    }

    /**
     * 显示房间密码输入对话框
     */
    private fun showEnterRoomPasswordDialog(roomId: String) {
        (ProviderManager.commonProvider as? AppProvider)?.createInputDialog(R.string.room_edit_password_tips){ password ->
            // 输入房间密码后，再次尝试进入房间
            entryRoom(roomId, password)
        }?.show()
    }

    private fun postClickEvent(event: String) {
        _viewEvent.postValue(event)
    }

    fun clickToAvatar() {
        postClickEvent("CLICK_TO_AVATAR")
    }

    /**
     * Needs the profile loaded first; without userInfoBean a tap does nothing.
     */
    fun clickToFollow() {
        userInfoBean?.let {
            if (isFollowed) {
                unfollowUser(mUserId)
            } else {
                followUser(mUserId)
            }
        }
    }

    // 点击聊天
    fun clickToChat() {
        // Your own profile and an unset id never produce a chat event.
        if (mUserId.isNotBlank() && !isMySelf) {
            postClickEvent("JUMP_TO_CHAT")
        }
    }

    fun clickToAddFriend() {
        addFriend(mUserId)
    }

    fun clickToFollowMe() {
        postClickEvent("CLICK_TO_FOLLOW_ME")
    }

    fun clickToCpAvatar() {
        postClickEvent("CLICK_TO_CP_AVATAR")
    }

    // 访问ta的房间
    fun clickToMyRoom() {
        postClickEvent("CLICK_TO_MY_ROOM")
    }

    /**
     * Requires result.base and its superVipLevel2 to be non-null; the two !! operators throw
     * otherwise, before any field below is set.
     */
    private fun updateInfo(result: UserInfoApi.ResultBean) {
        val info = result.base!!
        updateLuckyNumber(info)
        updateGender(info)
        updateTag(info)
        userNickname.set(info.nickname)
        val svipLevel = info.superVipLevel2
        val vipLevel = info.vipLevel2
        this.svipLevel.set(svipLevel)
        this.vipLevel.set(vipLevel)
        // Card backgrounds, tag icon, profile video and button skins all come from the SVIP level,
        // so one level value decides the whole card's look.
        svipCardTopBackground.set(svipLevel!!.getUserCenterTopBackground())
        svipCardBackground.set(svipLevel.getUserCenterBackground())
        svipTagIcon.set(svipLevel.getTagIcon())
        _mSvipVideoUrl.postValue(svipLevel.getProfileVideo())
        val buttonConfig = svipLevel.getUserCenterButton()
        // Each button key is looked up separately; a missing key or a blank URL falls back to
        // "NO_LOAD", e.g. a config with only "CHAT" leaves the other four on the fallback.
        fieldFollowBackground.set(
            buttonConfig["FOLLOW"]?.takeIf { it.isNotBlank() }
                ?: "NO_LOAD")
        fieldUnFollowBackground.set(
            buttonConfig["UNFOLLOW"]?.takeIf { it.isNotBlank() }
                ?: "NO_LOAD")
        fieldChatBackground.set(
            buttonConfig["CHAT"]?.takeIf { it.isNotBlank() }
                ?: "NO_LOAD")
        fieldAddFriendBackground.set(
            buttonConfig["FRIEND"]?.takeIf { it.isNotBlank() }
                ?: "NO_LOAD")
        fieldRoomBackground.set(
            buttonConfig["ROOM"]?.takeIf { it.isNotBlank() }
                ?: "NO_LOAD")

        // Counts stay strings; null or blank becomes "0", anything else is shown as sent.
        fieldFollowCount.set(
            info.idolCount?.takeIf { it.isNotBlank() } ?: "0"
        )
        fieldFansCount.set(
            info.fanCount?.takeIf { it.isNotBlank() } ?: "0"
        )
        fieldVisitorsCount.set(
            info.totalVisitorCount?.takeIf { it.isNotBlank() } ?: "0"
        )


        fieldSignature.set(
            info.announcement?.takeIf { it.isNotBlank() }
                ?: getString(R.string.empty_signature))

        // Gift totals go through GlobalUtil.formatScore, unlike the follow, fan and visitor counts
        // above.
        fieldGiftReceive.set(
            GlobalUtil.formatScore(info.giftReceive)
        )
        fieldGiftSent.set(
            GlobalUtil.formatScore(info.giftSent)
        )
        // The medal comes from the raw vipLevel, not vipLevel2 set above; VipLevel.NONE hides it
        // while its icon is still written.
        val vip = VipLevel.valueOf(info.vipLevel)
        fieldVipMedalVisible.set(vip !is VipLevel.NONE)
        fieldVipMedalIcon.set(vip.icon)
        fieldRvMedalsVisible.set(info.medalsV2.isNullOrEmpty().not())
        fieldCpHeaderVisible.set(result.cp?.user?.base != null)
        // A missing CP or creation time passes 0L to TimeFormatUtil.days.
        fieldCpHeaderDays.set(TimeFormatUtil.days(result.cp?.createdTime?: 0L))
        // Left empty when there is no CP user, which clickToCpAvatar's handler receives as is.
        mCPUserId = result.cp?.user?.base?.id ?: ""

        // Frames are matched by substring on category name, so any category containing "frame"
        // counts; a null result is still posted.
        val userFrameUrl = findCategoryUrl(result.wearings, "frame")
        _userFrameUrl.postValue(userFrameUrl)
        val cpFrameUrl = findCategoryUrl(result.cp?.user?.wearings, "frame")
        _cpFrameUrl.postValue(cpFrameUrl)
        val svgCarUrl = findCategoryUrl(result.wearings, "vehicle")
            ?.ifBlank { findCategoryUrl(result.wearings, "ride") }
        _svgCarUrl.postValue(svgCarUrl)
        // The viewer's own levels are copied into ConstantsUtil globals only when viewing their
        // own profile.
        if (isMySelf) {
            // 隐藏底部
            fieldBottomVisible.set(false)
            fieldFollowMeVisible.set(false)
            ConstantsUtil.MY_VIP_LEVEL = info.vipLevel
            ConstantsUtil.MY_SVIP_LEVEL = info.superVipLevel
            ConstantsUtil.MY_WEALTHY_LEVEL = info.wealthLevel
            ConstantsUtil.MY_CHARM_LEVEL = info.charmLevel
        } else {
            // 请求此用户 的房间
            if (!info.code.isBlank())
                requestRoomInfo(info.code)
            // 是否在房间
            if (info.inRoom <= 0 || info.roomOwnerId.isBlank()) {
                fieldFollowMeVisible.set(false)
            } else {
                fieldFollowMeVisible.set(true)
                mInCurrentRoomId = info.inRoom
                mInCurrentRoomOwnerId = info.roomOwnerId
            }
            /**
             * 如果是管理员，则不管是否是朋友都显示聊天按钮
             * 如果有私聊权益，则不管是否是朋友都显示聊天按钮
             * 否则仅当用户是朋友时才显示聊天按钮
             */
            fieldBottomVisible.set(true)
            // Follow and friend state come from the response, so they are refreshed on every
            // profile load.
            setFollowed(result.followed)
            isFriend = result.friend
            val adminLimit = AppManagerUtils.checkEquity(AppManagerEquity.DirectChatAccess)
            val isAdminAccount = result.appAdmin?.isAdmin ?: false
            // Example: not a friend, viewer lacks DirectChatAccess and appAdmin.isAdmin false
            // gives chat hidden and add-friend shown; being a friend gives chat shown and
            // add-friend hidden.
            fieldChatVisible.set(isFriend || adminLimit || isAdminAccount)
            fieldAddFriendVisible.set(
                !isFriend
            )
        }
    }

    private fun updateLuckyNumber(info: UserInfoApi.Bean) {
        // A non-blank lucky number replaces the plain code, and its color and icon are derived
        // from it. Otherwise the code is shown in white.
        info.luckyNumber?.takeIf { it.isNotBlank() }?.let {
            fieldUserCode.set(info.luckyNumber)
            // The text color and start icon are looked up from the lucky number string itself.
            val (textColor, drawableStart) = UserInfoConst.getUserCodeColorAndIcon(it)
            fieldUserCodeTextColor.set(textColor)
            fieldUserCodeDrawableStart.set(drawableStart)
        } ?: run {
            // In this branch only the text and color are reset; fieldUserCodeDrawableStart keeps
            // whatever it held before.
            fieldUserCode.set(info.code)
            fieldUserCodeTextColor.set(Color.WHITE)
        }
    }

    private fun updateGender(info: UserInfoApi.Bean) {
        // Any gender value other than MALE, including unset ones, gets the female icon and
        // background.
        if (info.gender == ConstantsUtil.Gender.MALE.value) {
            fieldUserGenderDrawable.set(getDrawable(R.drawable.ic_simple_male))
            fieldUserGenderBackDrawable.set(getDrawable(R.drawable.shape17_male))
        } else {
            fieldUserGenderDrawable.set(getDrawable(R.drawable.ic_simple_female))
            fieldUserGenderBackDrawable.set(getDrawable(R.drawable.shape17_female))
        }
    }

    private fun updateTag(info: UserInfoApi.Bean) {
        val extraRoles = info.extraRoles
        // Null or empty roles hide the tag and stop here.
        if (extraRoles.isNullOrEmpty()) {
            fieldAgencyTagVisible.set(false)
            return
        }
        when {
            // Guild leader wins over host when a user has both roles.
            extraRoles.contains(ConstantsUtil.GuildRole.GUILD_LEADER.value) -> {
                fieldAgencyTagVisible.set(true)
                fieldAgencyTagDrawable.set(getDrawable(R.drawable.ic_agency_tag))
            }

            extraRoles.contains(ConstantsUtil.GuildRole.GUILD_HOST.value) -> {
                fieldAgencyTagVisible.set(true)
                fieldAgencyTagDrawable.set(getDrawable(R.drawable.ic_host_tag))
            }

            else -> {}
        }
    }

    private fun findCategoryUrl(
        list: List<BackpackBean>?,
        categoryName: String
    ): String? {
        // Returns the first item whose category contains the given name and whose URL is
        // non-empty, or null when the list is null or nothing matches.
        return list?.find { it.categoryName.contains(categoryName) && it.contentUrl.isNotEmpty() }?.contentUrl
    }

}
