/*
 * Drives a dialog for pairing relationships in two modes: sending an invitation to a target user,
 * and agreeing to or rejecting a received one. initInvitationDialog or initInvitationHandleDialog
 * must run before any action, because they fill mType, the target user id or the invitation record
 * id that the actions send. The observable fields feed data binding. Results are posted as plain
 * strings on eventLive. Prop covers and the invite price come from RelationshipCache, and
 * getConfig fills that cache from RelationshipCenterModel and then runs the initialisation again.
 */
package com.quaberex.module.props.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaberex.im.busimess.message.InvitationRelationshipMessage
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.module.props.R
import com.quaberex.module.props.repository.RelationshipCenterModel
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.R as SourcesR
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class InviteFormRelationshipViewmodel : BaseViewModel() {

    private val relationshipModel = RelationshipCenterModel()

    // datas
    val backgroundResource = ObservableInt(R.drawable.background_invite_form_cp_dialog)
    val sendButtonBackgroundResource = ObservableInt(R.drawable.shape_cp_cancel_bg)
    val relationshipLabel = ObservableField(BaseModuleConst.applicationContext.getString(SourcesR.string.cp))
    val invitePrice = ObservableInt(0)
    val iconSources = ObservableInt(0)
    val avatar1 = ObservableField("")
    val avatar2 = ObservableField("")
    val avatarFrame = ObservableField("")
    val isLoading = ObservableBoolean(false)
    val targetUserNickname = ObservableField("-")
    val animationUrl = ObservableField("")
    /**
     * Carries the strings "SUCCESS", "QUESTION", "AGREE" and "REJECT", which the observer has to
     * match exactly. Each is sent with postValue, so a coroutine on any thread can send it.
     */
    private val _event = MutableLiveData<String>()
    val eventLive: LiveData<String> = _event

    // extra
    private var mType: Relationship = Relationship.None
    /**
     * Only initInvitationDialog sets this, and sendInvitation reads it. mInvitationRecordId below
     * is likewise set only by initInvitationHandleDialog and read by agree and reject.
     */
    private var mTargetUserId = ""
    private var mInvitationRecordId = ""
    val title = ObservableField("")
    val label2 = ObservableField<String>("")



    /**
     * Makes two calls in sequence. The apply request returns an order number, and a null order
     * number becomes an empty string. That number then goes with the type, frame cover and
     * animation URL in the IM invitation message. "SUCCESS" is posted only after both calls
     * return, and finallyBlock clears isLoading whatever happens.
     */
    fun sendInvitation() {
        isLoading.set(true)
        launch({
            val orderNo = relationshipModel.sendApply(
                mTargetUserId,
                mType)
            SendMessageService.invitationPairRelationship(mTargetUserId,
                InvitationRelationshipMessage(mType.type,
                    orderNo.orEmpty(),
                    "",
                    "",
                    avatarFrame.get()?:"",
                    animationUrl.get()?:""))
            _event.postValue("SUCCESS")
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    fun showQuestion() {
        _event.postValue("QUESTION")
    }

    /**
     * agree and reject differ only in the boolean passed to handleApply and the event they post.
     */
    fun agree() {
        isLoading.set(true)
        launch({
            relationshipModel.handleApply(mInvitationRecordId, true)
            _event.postValue("AGREE")
        }, finallyBlock = {
            isLoading.set(false)
        })
    }

    fun reject() {
        isLoading.set(true)
        launch({
            relationshipModel.handleApply(mInvitationRecordId, false)
            _event.postValue("REJECT")
        }, finallyBlock = {
            isLoading.set(false)
        })
    }


    /**
     * mType is assigned first because setConfigSources, initSources, initPrice and both title
     * lookups all read it. A blank nickname is shown as "--", while the field shows "-" before
     * this runs.
     */
    fun initInvitationDialog(
        type: Relationship,
        targetUserId: String,
        targetUserNickname: String,
        targetUserAvatar: String
    ) {
        val myInfo = DataCache.userProfileCache
        mType = type
        avatar1.set(myInfo?.convertAvatar ?: "")
        avatar2.set(targetUserAvatar)
        mTargetUserId = targetUserId
        this.targetUserNickname.set(if (targetUserNickname.isBlank()) "--" else targetUserNickname)
        setConfigSources()
        initSources(type)
        initPrice()
        title.set(BaseModuleConst.applicationContext.getString(RelationshipCache.getPairTitle(mType)))
        label2.set(BaseModuleConst.applicationContext.getString(RelationshipCache.getInviteLabel(mType)))
    }

    /**
     * On a cache miss it fetches the price, stores it, and calls itself again so that the cached
     * branch sets invitePrice.
     */
    private fun initPrice(){
        if (RelationshipCache.hasPriceConfig()){
            invitePrice.set(with(RelationshipCache) { mType.sendApplyPrice() })
        } else {
            launch({
                RelationshipCache.setSendApplyPriceConfig(relationshipModel.getApplyPrice())
                initPrice()
            })
        }
    }

    // Applies the level-1 props of the cached config, or loads the config if none is cached
    private fun setConfigSources() {
        val list = RelationshipCache.getConfig(mType)
        val config = list?.firstOrNull { it.level == 1 }
        // With no cached level-1 entry, getConfig loads the data and calls back into
        // initialisation. The frame and animation stay empty until then.
        if (config == null) {
            getConfig()
            return
        }
        // Only the two listed prop types are used and others are ignored. If two props share a
        // type, the later one wins.
        for (prop in config.props) {
            when (prop.propType) {
                "MIC_POSITION_INTERACTION" -> {
                    animationUrl.set(prop.cover)
                }
                "AVATAR_FRAME" -> {
                    avatarFrame.set(prop.cover)
                }
            }
        }
    }

    fun initInvitationHandleDialog(
        type: Relationship,
        invitationId: String,
        avatarFrameCover: String,
        avatar1: String,
        avatar2: String,
        myNickname: String,
        animationUrl: String
    ) {
        // Nothing is fetched here. All visuals arrive as arguments, and initSources only picks
        // drawables and the label.
        mType = type
        mInvitationRecordId = invitationId
        this.avatarFrame.set(avatarFrameCover)
        this.avatar1.set(avatar1)
        this.avatar2.set(avatar2)
        targetUserNickname.set(myNickname)
        this.animationUrl.set(animationUrl)
        initSources(type)
    }


    /**
     * Brother, Confidant and Sister have their own branches. Any other type, including None, gets
     * the cp icon, background and label. The send button background is the same in every branch.
     */
    private fun initSources(type: Relationship) {
        // set sources
        if (type == Relationship.Brother) {
            iconSources.set(R.drawable.ic_invite_form_brother_dialog)
            backgroundResource.set(R.drawable.background_invite_form_brother_dialog)
            sendButtonBackgroundResource.set(R.drawable.shape_cp_cancel_bg)
            relationshipLabel.set(BaseModuleConst.applicationContext.getString(SourcesR.string.brother))
        } else if (type == Relationship.Confidant) {
            iconSources.set(R.drawable.ic_invite_form_confidant_dialog)
            backgroundResource.set(R.drawable.background_invite_form_confidant_dialog)
            sendButtonBackgroundResource.set(R.drawable.shape_cp_cancel_bg)
            relationshipLabel.set(BaseModuleConst.applicationContext.getString(SourcesR.string.confidant))
        } else if (type == Relationship.Sister) {
            iconSources.set(R.drawable.ic_invite_form_sister_dialog)
            backgroundResource.set(R.drawable.background_invite_form_sister_dialog)
            sendButtonBackgroundResource.set(R.drawable.shape_cp_cancel_bg)
            relationshipLabel.set(BaseModuleConst.applicationContext.getString(SourcesR.string.sister))
        } else {
            iconSources.set(R.drawable.ic_invite_form_cp_dialog)
            backgroundResource.set(R.drawable.background_invite_form_cp_dialog)
            sendButtonBackgroundResource.set(R.drawable.shape_cp_cancel_bg)
            relationshipLabel.set(BaseModuleConst.applicationContext.getString(SourcesR.string.cp))
        }
    }

    // Loads config and prices in parallel, then re-initialises the invitation dialog if a level-1 entry was loaded
    private fun getConfig() {
        isLoading.set(true)
        // Both requests are started before launch, so they run at the same time on IO and are
        // awaited only inside the launched block.
        val sourcesConfig = viewModelScope.async(Dispatchers.IO) {
            relationshipModel.getSourcesConfig()
        }
        val invitationPrice = viewModelScope.async(Dispatchers.IO){
            relationshipModel.getApplyPrice()
        }
        launch({
            RelationshipCache.setConfig(sourcesConfig.await())
            RelationshipCache.setSendApplyPriceConfig(invitationPrice.await())
            // This check stops endless recursion. If the loaded config still has no level-1 entry
            // for mType, calling initInvitationDialog would reach setConfigSources, which would
            // call getConfig again.
            if (RelationshipCache.getConfig(mType)?.firstOrNull { it.level == 1 } != null) {
                // Passes the values already in the fields back in. The nickname may therefore
                // already be "--", and initPrice now reads the price just cached.
                initInvitationDialog(
                    mType,
                    mTargetUserId,
                    targetUserNickname.get() ?: "",
                    avatar2.get() ?: ""
                )
                setConfigSources()
            }
        }, finallyBlock =  {
            isLoading.set(false)
        })
    }
}
