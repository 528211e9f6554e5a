/*
 * Loads a user's CP pairing, relationship lists and avatar in parallel, then exposes them to a
 * profile card through observable fields and LiveData. initData starts three async requests and
 * awaits them in one launch block. The CP level is therefore known before initSources picks the
 * config whose level matches. When no config is cached, getSourcesConfig fetches and caches it,
 * signals changeSourcesConfig and then calls initSources. Click handlers post to
 * gotoRelationshipCenter, with an empty string where no partner id applies.
 */
package com.quaberex.module.props.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.props.entity.RelationshipConfigItemBean
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.repository.RelationshipCenterModel
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl

class UserCenterRelationshipViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl() {

    private val relationshipModel = RelationshipCenterModel()
    private val userModel = UserModel()

    var mUserId: String = ""
        private set

    val cpCardBackgroundUrl = ObservableField("")
    val leftAvatar          = ObservableField("")
    val rightAvatar         = ObservableField<String?>()
    /** CP 头像框封面。 */
    val cpAvatarFrameCover  = ObservableField("")
    val cpDays              = ObservableInt(1)
    val hasCp               = ObservableBoolean(false)


    private val _changeSourcesConfig = MutableLiveData<Boolean>()
    val changeSourcesConfig: LiveData<Boolean> get() = _changeSourcesConfig

    private val _users = MutableLiveData<Map<Relationship, List<RelationshipUserInfoBean>>>()
    val usersLive: LiveData<Map<Relationship, List<RelationshipUserInfoBean>>> get() = _users

    private val _gotoRelationshipCenter = MutableLiveData<String>()
    val gotoRelationshipCenter: LiveData<String> get() = _gotoRelationshipCenter

    /**
     * Stays at 1 until CP info arrives; initSources matches config levels against this value.
     */
    private var mCpLevel: Int = 1
    /**
     * Partner's user id, or empty when there is no CP; read by callOnRightCpAvatar.
     */
    private var cpUserId :String = ""

    fun initData(userId: String) {
        mUserId = userId

        val cpInfoAsync = async {
            relationshipModel.getCpInfo(userId)
        }

        val relaInfoAsync = async {
            relationshipModel.getRelationshipInfo(userId)
        }

        val userInfoAsync = async {
            userModel.getSimpleUserProfile(userId)
        }

        launch({
            val cpInfo = cpInfoAsync.await()
            // Missing CP info or level falls back to level 1, so an unpaired user still gets the
            // level-1 card style.
            mCpLevel = cpInfo?.level.orDefault(1)
            // Days arrive as text, so "12" becomes 12, while a missing or non-numeric value
            // becomes 0.
            cpDays.set(cpInfo?.days?.toIntOrNull().orDefault(0))
            // A CP record with a blank partner id still counts as unpaired.
            hasCp.set(cpInfo?.userId.isNullOrBlank().not())
            cpUserId = cpInfo?.userId.orEmpty()

            // With no CP info, rightAvatar keeps whatever value it already had.
            if (cpInfo != null) {
                rightAvatar.set(cpInfo.friendAvatar)
            }

            leftAvatar.set(userInfoAsync.await().getConvertAvatar())

            val relaInfo = relaInfoAsync.await()
            _users.postValue(relaInfo)

            // Read only after mCpLevel is set, so the level lookup uses the fetched level rather
            // than the default.
            val configs = RelationshipCache.getConfig(Relationship.CP)
            if (configs == null) {
                getSourcesConfig()
            } else {
                initSources(configs)
            }
        }, error = {
            hasCp.set(false)
        })

    }

    private fun getSourcesConfig() {
        launch({
            val res = relationshipModel.getSourcesConfig()
            RelationshipCache.setConfig(res)

            _changeSourcesConfig.postValue(true)
            val configs = RelationshipCache.getConfig(Relationship.CP)
            initSources(configs)
        })
    }

    private fun initSources(configs: List<RelationshipConfigItemBean>?) {
        // If no item has the current level, the background becomes null and the frame cover
        // becomes empty.
        val config = configs?.find { it.level == mCpLevel }

        val background = config?.backgroundThumbnail?.source
        val frameCover = config?.avatarFrame?.cover.orEmpty()
        cpCardBackgroundUrl.set(background)
        cpAvatarFrameCover.set(frameCover)
    }

    /** 左侧头像点击不做处理。 */
    fun callOnLeftCpAvatar() {
    }

    fun callOnRightCpAvatar() {
        // Paired users open the centre on their partner's id; otherwise the empty string stands
        // for no target user.
        if(hasCp.get()){
            _gotoRelationshipCenter.postValue(cpUserId)
        }else{
            _gotoRelationshipCenter.postValue("")
        }
    }

    /** 卡片整体跳转关系中心。 */
    fun callOnCpBackground() {
        _gotoRelationshipCenter.postValue("")
    }
}
