/*
 * Loads and holds the relationship center data for one main user. initData records the user id and
 * prepares separate requests for config, relationship info, the user's profile, relationship
 * levels and the apply price. One launched block then awaits these in turn. It caches the config,
 * fills the level maps and CP level, and publishes the info, the profile fields, the
 * all-relationship friend list and page 1 of the friend list. getFriends loads later pages and
 * guards against overlapping calls. The UI reads results through LiveData and ObservableField
 * values.
 */
package com.quaberex.module.props.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaberex.module.props.entity.RelationshipLevelBean
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.repository.RelationshipCenterModel
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.module.request.api.PageData
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.exts.orDefault
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl
import kotlinx.coroutines.Deferred

/**
 * 亲密关系中心
 */
class RelationshipCenterViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl() {
    /**
     * Set while a getFriends page request runs; the page 1 load in initData never touches it.
     */
    private var isLoadingFriendList = false

    /**
     * Stays 0 until initUserLevels sees a CP entry. After that it holds the first CP entry's
     * level, or 0 when that level is missing.
     */
    var mCpLevel = 0
        private set
    internal val relationshipModel = RelationshipCenterModel()

    private val userModel = UserModel()

    val avatar1 = ObservableField("")
    val nickname1 = ObservableField<String>("--")

    internal val _relationshipInfo =
        MutableLiveData<Map<Relationship, List<RelationshipUserInfoBean>>>()
    val relationshipLive: LiveData<Map<Relationship, List<RelationshipUserInfoBean>>> =
        _relationshipInfo

    internal val _friendList = MutableLiveData<PageData<RelationshipUserInfoBean>>()
    val friendListLive: LiveData<PageData<RelationshipUserInfoBean>> = _friendList



    internal val _relationshipFriendList =
        MutableLiveData<List<RelationshipUserInfoBean>>()
    val relationshipFriendListLive: LiveData<List<RelationshipUserInfoBean>> =
        _relationshipFriendList

    val relationshipCancelList = MutableLiveData<List<String>>()

    var mMainUserId = ""
        private set

    /**
     * Each map goes from friendId to level for one relationship. initUserLevels only adds or
     * overwrites entries and never clears them.
     */
    private val mBrotherUserLevels = mutableMapOf<String, Int>()
    private val mSisterUserLevels = mutableMapOf<String, Int>()
    private val mConfidantUserLevels = mutableMapOf<String, Int>()

    fun initData(userId: String) {
        mMainUserId = userId

        val sourcesConfig =
            async(block = { relationshipModel.getSourcesConfig() })
        val relationshipInfo =
            async(block = { relationshipModel.getRelationshipInfo(userId) })
        val simpleUser =
            async(block = { userModel.getSimpleUserProfile(mMainUserId) })
        val relationshipUsers = async {
            relationshipModel.getRelationshipUsers(mMainUserId)
        }
        // The steps run one after another. Levels are filled before the relationship info is
        // posted, so relationshipLive observers can already read them. Both friend lists are
        // requested only after the info and the profile have arrived.
        launch(block = {
            RelationshipCache.setConfig(sourcesConfig.await())
            val map = relationshipInfo.await()

            initUserLevels(relationshipUsers)
            _relationshipInfo.postValue(map)

            val simpleUserProfile = simpleUser.await()
            avatar1.set(simpleUserProfile.getConvertAvatar())
            nickname1.set(simpleUserProfile.getUserNickname())

            //获取所有关系的好友列表
            _relationshipFriendList.postValue(relationshipModel.getAllRelationshipFriendList(mMainUserId))

            _friendList.postValue(relationshipModel.getFriendList(1, mMainUserId))
        })


        // The price has its own launch, so the main block above neither waits on it nor delays it.
        val applyPrice = async(block = { relationshipModel.getApplyPrice() })
        launch(block = {
            RelationshipCache.setSendApplyPriceConfig(applyPrice.await())
        })
    }

    internal suspend fun initUserLevels(
        deferred: Deferred<List<RelationshipLevelBean>>
    ) {
        try {
            val result = deferred.await()
            // For example, entries (Brother,a,3), (CP,b,5) and (Brother,c,1) give
            // mBrotherUserLevels {a=3, c=1} and mCpLevel 5. Relationships not named in the when
            // are skipped.
            result.groupBy {
                it.relationship
            }.forEach {
                val levelMap = when (it.key) {
                    Relationship.Brother -> mBrotherUserLevels
                    Relationship.CP -> {
                        mCpLevel = it.value.firstOrNull()?.level.orDefault(0).toInt()
                        null
                    }
                    Relationship.Confidant -> mConfidantUserLevels
                    Relationship.Sister -> mSisterUserLevels
                    else -> null
                }
                levelMap?.putAll(it.value.map { bean ->
                    bean.friendId to bean.level
                })
            }
        } catch (e: Exception) {
            // The failure is reported but not rethrown, so initData still posts the relationship
            // info afterwards.
            handleException("levels", e)
        }
    }

    fun getFriends(pageNo: Int) {
        // A call made while a page is loading is dropped, not queued. finallyBlock clears the flag
        // when the launched block ends.
        if (isLoadingFriendList) return
        isLoadingFriendList = true
        launch(
            block = {
                _friendList.postValue(relationshipModel.getFriendList(pageNo, mMainUserId))
            },
            finallyBlock = {
                isLoadingFriendList = false
            }
        )
    }

    fun showPolicy(){
        // Sends the POLICY click through the delegated view event.
        onViewClick("POLICY")
    }
}
