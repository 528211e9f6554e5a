/*
 * Backs the family home page by loading one family's details into observable fields for data
 * binding and turning button presses into string navigation events on a LiveData. The screen
 * should call initFamilyInfo first, because it stores the family id and role that the later calls
 * read. That method fetches the family, fills the fields, picks level-based styling, and then
 * starts role checks, the first member page, the join-button check and the chat unlock price. Chat
 * is locked while no chat account is known, and unlockChat or dismissChat switch that state.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.module.family.utils.types.FamilyLevel
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.utils.types.isManager
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.utils.exts.orDefault

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FamilyViewmodel : BaseViewModel() {
    private val familyModel = FamilyModel()

    /**
     * Set by initFamilyInfo before any request starts; loadMoreMember, checkApplyMessage,
     * joinFamily, unlockChat and leaveFamily all send this id, so it must be set before they are
     * called.
     */
    var mFamilyId = ""
        private set
    /**
     * Starts as Tourist and is replaced only by the role from initFamilyInfo, so role-based checks
     * that run earlier treat the user as a visitor.
     */
    var myRole: FamilyRole = FamilyRole.Tourist
        private set

    val familyMedal = ObservableField<String>()

    /**
     * Blank means chat is locked; initFamilyInfo, unlockChat and dismissChat keep this field and
     * isLockedChat in step.
     */
    var familyChatAccount = ""
        private set
    var familyLevel: FamilyLevel = FamilyLevel.BlackIron
        private set
    val existsApplyMessage = ObservableBoolean(false)
    val showJoinButton = ObservableBoolean(false)
    val showSettingButton = ObservableBoolean(false)

    //家族主页背景色
    val mainPageBackground = ObservableInt(R.color.color_family_iron)
    //家族主页顶部装饰图
    val mainPageTopBackground = ObservableInt(R.drawable.bg_family_main_top_1)
    //家族主页中间装饰图
    val mainPageCenterBackground = ObservableInt(R.drawable.bg_family_main_center_1)
    //家族主页底层装饰图
    val mainPageBottomBackground = ObservableInt(R.drawable.bg_family_main_bottom_1)
    //家族名称
    val familyName = ObservableField("")
    //家族ACCOUNT
    val familyAccount = ObservableField("")
    //家族头像
    val familyAvatar = ObservableField("")
    //家族头像框
    val familyAvatarFrame = ObservableField("")
    //家族升级经验
    val maxFamilyExp = ObservableInt(0)
    //家族当前经验
    val currentFamilyExp = ObservableInt(0)
    /**
     * Fraction in the range 0 to 1 for the progress bar when current experience does not exceed
     * the upgrade target, computed in initFamilyInfo.
     */
    val progressRatio = ObservableFloat(0f)
    //家族公告
    val familyAnnouncement = ObservableField("")
    //家族成员数量
    val familyMemberCount = ObservableInt(0)
    //家族成员容量
    val familyMemberMaxCount = ObservableInt(0)
    //家族等级
    val familyLevelIcon = ObservableInt()
    val familyNextLevelIcon = ObservableInt()
    val isManager = ObservableBoolean(false)
    val isOwner = ObservableBoolean(false)
    val unlockChatAmount = ObservableInt()
    /**
     * Starts locked so the chat entry asks for an unlock until the family info shows a chat group
     * id.
     */
    val isLockedChat = ObservableBoolean(true)

    val isLoading = ObservableBoolean(false)
    /**
     * Starts true so the unlock price shows as loading until getFamilyChatInfo finishes, whether
     * it succeeds or fails.
     */
    val unlockChatLoading = ObservableBoolean(true)

    /**
     * Carries one-shot navigation commands as plain strings; postValue can be called from any
     * thread, but if several values are posted before the main thread runs, observers see only the
     * last one.
     */
    private val _viewEvent = MutableLiveData<String>()
    val viewEventLive: LiveData<String> = _viewEvent

    /**
     * Both the first page and later pages are posted here as whole lists, so an observer cannot
     * tell a refresh from an appended page.
     */
    private val _memberLive = MutableLiveData<List<FamilyMemberBean>>()
    val memberLive: LiveData<List<FamilyMemberBean>> = _memberLive

    fun callOnMessage() = postViewEvent("JUMP_TO_MESSAGE_LIST")

    fun callOnQuestion() = postViewEvent("JUMP_TO_QUESTION")

    fun callOnSetting() = postViewEvent("JUMP_TO_FAMILY_SETTING")

    fun callOnToMemberPage() = postViewEvent("JUMP_TO_FAMILY_MEMBER_LIST")

    fun callOnToLevelDetailsPage() = postViewEvent("JUMP_TO_FAMILY_LEVEL_DETAILS")

    fun toRankPage() = postViewEvent("JUMP_TO_FAMILY_RANK")

    /**
     * Clears the chat account and locks chat again, so the next goToChat asks for an unlock
     * instead of opening chat.
     */
    fun dismissChat()
    {
        familyChatAccount = ""
        isLockedChat.set(true)
    }

    /**
     * Sends UNLOCK_FAMILY while chat is locked and JUMP_TO_FAMILY_CHAT otherwise, so the screen
     * can offer the paid unlock first.
     */
    fun goToChat()
    {

        if(isLockedChat.get())
        {
            postViewEvent("UNLOCK_FAMILY")
            return
        }
        postViewEvent("JUMP_TO_FAMILY_CHAT")

    }

    private fun postViewEvent(event: String) {
        _viewEvent.postValue(event)
    }

    /**
     * The family id is stored before the request so the follow-up calls started at the end of the
     * block can use it. Experience strings that are not numbers become 0. For example, a current
     * level experience of "300" and a next level experience of "1000" give a progress of 0.3. A
     * next level value of 0 gives 0 and avoids dividing by zero. myRole is assigned before
     * checkApplyMessage, checkFamilyRoleState and checkJoinedFamily, because all three branch on
     * it.
     */
    fun initFamilyInfo(familyId: String) {
        mFamilyId = familyId
        launch(
            block = {
                val familyInfo = familyModel.getFamilyInfoByFamilyId(familyId)
                familyLevel = familyInfo.level
                familyAccount.set(familyInfo.familyAccount)
                familyChatAccount = familyInfo.familyChatGroupId ?: ""
                isLockedChat.set(familyChatAccount.isBlank())
                familyAnnouncement.set(familyInfo.familyNotice)
                familyAvatar.set(familyInfo.familyAvatar)
                familyName.set(familyInfo.familyName)
                val currentLevelExp = familyInfo.levelProps.levelExp.toIntOrNull().orDefault(0).toInt()
                val nextLevelExp = familyInfo.nextLevelProps.levelExp.toIntOrNull().orDefault(0).toInt()
                maxFamilyExp.set(nextLevelExp)
                currentFamilyExp.set(currentLevelExp)
                progressRatio.set(if (nextLevelExp > 0) currentLevelExp.toFloat() / nextLevelExp else 0f)
                familyNextLevelIcon.set(FamilyConst.getLevelIcon(familyInfo.nextLevelProps.levelKey ?: ""))
                familyLevelIcon.set(FamilyConst.getLevelIcon(familyInfo.levelProps.levelKey))
                familyMemberMaxCount.set(familyInfo.levelProps.maxMemberCount.toIntOrNull().orDefault(0).toInt())
                familyMemberCount.set(familyInfo.memberCount?.toIntOrNull().orDefault(0).toInt())
                loadLevelStyle(familyInfo.level)
                familyMedal.set(familyInfo.levelProps.badgeUrl ?: "")
                familyAvatarFrame.set(familyInfo.levelProps.avatarFrame ?: "")
                myRole = familyInfo.role
                showSettingButton.set(myRole != FamilyRole.Tourist)
                checkApplyMessage()
                checkFamilyRoleState()
                getMemberList(familyId)
                checkJoinedFamily()
                getFamilyChatInfo()
            }
        )
    }

    /**
     * Fetches the user's own family in short form. The announcement is replaced only when the new
     * notice has text, while the avatar and name are always overwritten.
     */
    fun getMyFamilyInfo() {
        launch(
            block = {
                val familyInfo = familyModel.getMyFamilySimpleInfo()
                if (!familyInfo.familyNotice.isNullOrBlank()) {
                    familyAnnouncement.set(familyInfo.familyNotice)
                }
                familyAvatar.set(familyInfo.familyAvatar)
                familyName.set(familyInfo.familyName)
            }
        )
    }


    /**
     * Loads page 0 and replaces the whole member list.
     */
    fun getMemberList(familyId: String) {
        launch(
            block = {
                val members = familyModel.getMemberList(familyId, 0, FamilyConst.FLAG_MEMBER_PAGE_SIZE)
                _memberLive.postValue(members)
            }
        )
    }

    /**
     * Members already have a family, so the join button stays hidden without a request. A visitor
     * sees the button only when the lookup of their own family returns a blank id, which means
     * they belong to no family.
     */
    private fun checkJoinedFamily() {
        if (myRole != FamilyRole.Tourist) {
            showJoinButton.set(false)
            return
        }
        launch(
            block = {
                val familyId = familyModel.getMyFamilySimpleInfo().familyId
                showJoinButton.set(familyId.isNullOrBlank())
            }
        )
    }

    /**
     * The price request starts at once in viewModelScope, and the result is awaited inside launch.
     * An error thrown by the request therefore reaches the launch block at await, and finallyBlock
     * clears the loading flag in every case.
     */
    private fun getFamilyChatInfo() {
        unlockChatLoading.set(true)
        val chatAmount = viewModelScope.async {
            familyModel.getUnlockFamilyChatPrice()
        }
        launch(
            block = {
                unlockChatAmount.set(chatAmount.await().orDefault(0).toInt())
            },
            finallyBlock = {
                unlockChatLoading.set(false)
            }
        )
    }

    /**
     * The page number is passed through unchanged with the stored family id. The result replaces
     * the LiveData value rather than being appended here.
     */
    fun loadMoreMember(page: Int) {
        launch(
            block = {
                val members = familyModel.getMemberList(mFamilyId, page, FamilyConst.FLAG_MEMBER_PAGE_SIZE)
                _memberLive.postValue(members)
            }
        )
    }

    /**
     * Users who are not managers are never asked about join requests and always get false. For
     * managers, a failed request also shows false instead of leaving an older value.
     */
    fun checkApplyMessage() {
        if (!myRole.isManager) {
            existsApplyMessage.set(false)
            return
        }
        launch(
            block = {
                val existsMessage = familyModel.checkApplyJoinMessage(mFamilyId)
                existsApplyMessage.set(existsMessage)
            },
            error = {
                existsApplyMessage.set(false)
            }
        )
    }

    /**
     * Bronze through Platinum map to resource set 2 through 5. BlackIron and any other level fall
     * back to set 1, which matches the initial field values.
     */
    private fun loadLevelStyle(level: FamilyLevel) {
        when (level) {
            FamilyLevel.Bronze -> {
                mainPageBackground.set(R.color.color_family_bronze)
                mainPageBottomBackground.set(R.drawable.bg_family_main_bottom_2)
                mainPageCenterBackground.set(R.drawable.bg_family_main_center_2)
                mainPageTopBackground.set(R.drawable.bg_family_main_top_2)
            }
            FamilyLevel.Silver -> {
                mainPageBackground.set(R.color.color_family_silver)
                mainPageBottomBackground.set(R.drawable.bg_family_main_bottom_3)
                mainPageCenterBackground.set(R.drawable.bg_family_main_center_3)
                mainPageTopBackground.set(R.drawable.bg_family_main_top_3)
            }
            FamilyLevel.Gold -> {
                mainPageBackground.set(R.color.color_family_gold)
                mainPageBottomBackground.set(R.drawable.bg_family_main_bottom_4)
                mainPageCenterBackground.set(R.drawable.bg_family_main_center_4)
                mainPageTopBackground.set(R.drawable.bg_family_main_top_4)
            }
            FamilyLevel.Platinum -> {
                mainPageBackground.set(R.color.color_family_platinum)
                mainPageBottomBackground.set(R.drawable.bg_family_main_bottom_5)
                mainPageCenterBackground.set(R.drawable.bg_family_main_center_5)
                mainPageTopBackground.set(R.drawable.bg_family_main_top_5)
            }
            else -> {
                mainPageBackground.set(R.color.color_family_iron)
                mainPageBottomBackground.set(R.drawable.bg_family_main_bottom_1)
                mainPageCenterBackground.set(R.drawable.bg_family_main_center_1)
                mainPageTopBackground.set(R.drawable.bg_family_main_top_1)
            }
        }
    }

    /**
     * The toast is switched to the main thread because it touches the UI. The join button is
     * hidden only after the join call returns, but myRole stays unchanged until initFamilyInfo
     * runs again.
     */
    fun joinFamily() {
        launch(
            block = {
                familyModel.joinFamily(mFamilyId)
                withContext(Dispatchers.Main) { SmartToast.success(R.string.successful) }
                showJoinButton.set(false)
            }
        )
    }

    /**
     * After a successful unlock, the chat account is built from the family account, so an account
     * of "123" becomes "family-123". The loading flag is cleared even if the unlock fails.
     */
    fun unlockChat()
    {
        unlockChatLoading.set(true)
        launch(
            block = {
                familyModel.unlockChat(mFamilyId)
                familyChatAccount = "family-${familyAccount.get()}"
                isLockedChat.set(false)
            },
            finallyBlock = {
                unlockChatLoading.set(false)
            }
        )
    }

    /**
     * Owner sets both flags, Manager sets only isManager, and Member, Tourist and any other role
     * clear both flags.
     */
    private fun checkFamilyRoleState() {
        when {
            myRole == FamilyRole.Owner -> {
                isOwner.set(true)
                isManager.set(true)
            }
            myRole == FamilyRole.Manager -> {
                isManager.set(true)
                isOwner.set(false)
            }
            myRole == FamilyRole.Member -> {
                isOwner.set(false)
                isManager.set(false)
            }
            else -> {
                isOwner.set(false)
                isManager.set(false)
            }
        }
    }

    /**
     * After leaving succeeds, the page receives LEAVE_FAMILY, and a true value is posted on the
     * global "event_key_family_leave" bus key so that other screens listening on it can react.
     */
    fun leaveFamily() {
        launch(
            block = {
                familyModel.leaveFamily(mFamilyId)
                postViewEvent("LEAVE_FAMILY")
                LiveEventBus.get<Boolean>("event_key_family_leave").post(true)
            }
        )
    }
}
