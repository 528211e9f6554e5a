/*
 * Backs a family chat's settings screen by loading a family's info and member list in parallel and
 * exposing counts, the member list and flags as observable fields. Taps become named view events
 * through onViewClick, using the companion's keys. Loading starts at getFamilyInfo, and a blank id
 * first fetches the user's own family id. The info load sets the IM group id that
 * getConversationId, the conversation query and the mute switch all read. Mute state is read and
 * written through Tencent IM SDK callbacks, and the switch field changes only when a call
 * succeeds.
 */
package com.quaberex.module.family.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import kotlinx.coroutines.async

/**
 * Navigation and dialog requests leave through onViewClick, supplied by the delegated
 * ViewModelViewEventImpl, each tagged with one of the companion's string keys.
 */
class FamilyChatSettingViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl() {
    val memberCount = ObservableInt(0)    // 家族成员数
    val maxMemberCount = ObservableInt(0)   // 家族最大成员数
    val isShowDismissView = ObservableBoolean(false)    // 是否显示解散群聊功能，默认不显示，只有群主才会显示此功能
    val switchNotDisturb = ObservableBoolean(false)     // 开关消息免打扰功能

    val memberLive = MutableLiveData<List<FamilyMemberBean>>()

    private val mFamilyModel = FamilyModel()

    /**
     * Keeps the id as given, even when blank, until a recursive getFamilyInfo call replaces it
     * with the fetched id; dismissGroup sends this value.
     */
    var mFamilyId = ""
        private set

    /** The family chat's IM group, from the family's info. */
    private var mGroupId = ""

    fun getConversationId(): String {
        // For group "family-100001" this yields "group_family-100001".
        return String.format("group_%s", mGroupId)
    }

    fun goToFamilyMainPage() {
        onViewClick(SHOW_FAMILY_MAIN_PAGE)
    }

    fun goToFamilyMember() {
        onViewClick(SHOW_FAMILY_MEMBER_PAGE)
    }

    fun confirmDismissGroup() {
        onViewClick(SHOW_FAMILY_CONFIRM_DIALOG)
    }

    /**
     * The DISMISS_FAMILY_GROUP event is raised only after the model call returns inside the launch
     * block.
     */
    fun dismissGroup() {
        launch({
            mFamilyModel.dismissGroup(mFamilyId)
            onViewClick(DISMISS_FAMILY_GROUP)
        })
    }

    fun getFamilyInfo(familyId: String) {
        mFamilyId = familyId

        // Blank or whitespace-only ids trigger a lookup of the user's own family; if that lookup
        // yields no id, nothing further loads.
        if (familyId.isBlank()) {
            getMyFamilyId()
            return
        }

        //家族信息
        val familyInfoAsync = viewModelScope.async {
            val familyInfo = mFamilyModel.getFamilyInfoByFamilyId(familyId)
            // The group and its switch are taken here, on the main thread, before the screen shows the family: a
            // tap on the switch then goes to this group and comes after the conversation's answer.
            mGroupId = familyInfo.familyChatGroupId.orEmpty()
            getConversation()
            // A level value of "50" gives 50; a non-numeric or missing value falls back to 0.
            maxMemberCount.set(familyInfo.levelProps.maxMemberCount.toIntOrNull().orDefault(0))
            familyInfo
        }

        //成员列表
        val memberListAsync = viewModelScope.async {
            val list = mFamilyModel.getMemberList(familyId)
            memberCount.set(list.size)
            // postValue hands the list to observers asynchronously, while memberCount above is set
            // directly.
            memberLive.postValue(list)
            list
        }

        launch({
            val familyInfo = familyInfoAsync.await()
            // Needs both the owner role and a non-blank chat group id, so a plain member or an
            // owner without a group gets false.
            isShowDismissView.set(familyInfo.role == FamilyRole.Owner && familyInfo.familyChatGroupId.isNullOrBlank().not())
            // Awaiting the member list too keeps this block open until both loads finish.
            memberListAsync.await()
        })
    }

    private fun getMyFamilyId() {
        launch({
            val familyId = mFamilyModel.getMyFamilySimpleInfo().familyId
            if (!familyId.isNullOrBlank()) {
                getFamilyInfo(familyId)
            }
        })
    }

    /** The switch shows whether the chat's messages arrive without notifying. */
    private fun getConversation() {
        V2TIMManager.getConversationManager().getConversation(getConversationId(), object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation) {
                // Only the not-notify receive option turns the switch on; any other option reads
                // as off.
                switchNotDisturb.set(conversation.recvOpt == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * Uses the current mGroupId, which is empty until family info has loaded.
     */
    fun openNotDisturbSwitch(enabled: Boolean) {
        val opt = if (enabled) V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE else V2TIMMessage.V2TIM_RECEIVE_MESSAGE
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(mGroupId, opt, object : V2TIMCallback {
            override fun onSuccess() {
                switchNotDisturb.set(enabled)
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    companion object {
        const val SHOW_FAMILY_MAIN_PAGE = "FAMILY_MAIN_PAGE"
        const val SHOW_FAMILY_MEMBER_PAGE = "FAMILY_MEMBER_PAGE"
        const val SHOW_FAMILY_CONFIRM_DIALOG = "SHOW_DISMISS_GROUP_TIP"
        const val DISMISS_FAMILY_GROUP = "DISMISSED_GROUP"
    }
}
