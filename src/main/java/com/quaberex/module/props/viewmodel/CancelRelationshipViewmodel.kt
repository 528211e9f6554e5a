/*
 * Loads the current user's relationship list along with unbind prices, exposes both to the UI
 * through observable fields and LiveData, and ends relationships. getList and
 * refreshRelationshipList both pass the list to handleRelationshipList. That method records the CP
 * partner that cancelCp later needs, so a list must be loaded before cancelCp can do anything.
 * Each successful cancellation updates RelationshipCache and appends the partner id to
 * mCancelUserIds.
 */
package com.quaberex.module.props.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.module.props.R
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.repository.RelationshipCenterModel
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import com.quaberex.support.sources.utils.exts.orDefault

/**
 * @Description:  解除亲密关系
 */
class CancelRelationshipViewmodel : BaseViewModel() {
    /**
     * Set only by handleRelationshipList from the list's CP entry and cleared after a successful
     * cancelCp; while it is null or blank, cancelCp shows a warning instead of calling the server.
     */
    private var cpUserId: String? = null

    private val relationshipModel = RelationshipCenterModel()
    val cancelCpPrice = ObservableInt(0)//解绑CP费用
    val cpCanceling = ObservableBoolean(false)
    val hasCp = ObservableBoolean(false)// 是否有CP关系
    /**
     * Holds the full price map from getList and is visible to other classes in the module; it
     * stays null until getList completes.
     */
    internal var mUnbindPriceMap: Map<String, Int>? = null

    /**
     * Receives the list position after a successful cancel, or -1 when either cancel or cancelCp
     * fails.
     */
    private val _cancelledPosition = MutableLiveData<Int>()
    val cancelledPosition: LiveData<Int> = _cancelledPosition

    private val _relationshipUserList = MutableLiveData<List<RelationshipUserInfoBean>>()
    val relationshipUserList: LiveData<List<RelationshipUserInfoBean>> = _relationshipUserList

    /**
     * Resolved from DataCache on first use, so later changes to DataCache.userId are not picked
     * up.
     */
    private val mUserId: String by lazy { DataCache.userId }
    /**
     * Ids of every partner removed during this view model's lifetime, appended by both cancel
     * paths; duplicates are not filtered.
     */
    val mCancelUserIds: MutableList<String> = arrayListOf()

    private var mCpUserName = ""

    fun getList() {
        // Both requests are created before either is awaited, so the price and list loads can
        // overlap.
        val priceMapAsync = async { relationshipModel.getApplyPrice() }
        val listAsync = async { relationshipModel.getAllRelationshipFriendList(mUserId) }

        // The CP price is read under the key made of the CP type followed by "_UNBIND"; if that
        // entry is missing, cancelCpPrice becomes 0.
        launch(
                block = {
                    val users = listAsync.await()
                    val priceMap = priceMapAsync.await()

                    mUnbindPriceMap = priceMap

                    cancelCpPrice.set(priceMap["${Relationship.CP.type}_UNBIND"].orDefault(0).toInt())

                    handleRelationshipList(users)
                })
    }

    /**
     * 解除亲密关系
     * @param friendId 对方用户UserId
     */
    fun cancel(friendId: String, position: Int, relationship: Relationship) = launch(
            block = {
                relationshipModel.cancelRelationship(friendId)
                _cancelledPosition.postValue(position)
                RelationshipCache.updateUserRelationshipLevel(friendId, relationship, -1)

                mCancelUserIds.add(friendId)
            },
            error = {
                _cancelledPosition.postValue(-1)
            })

    /**
     * 解除CP关系
     */
    fun cancelCp() {
        // orEmpty turns a null partner id into "", so the single blank check covers both null and
        // empty.
        val userId = cpUserId.orEmpty()
        if (userId.isBlank()) {
            SmartToast.warning(R.string.relationship_label_3)
            return
        }

        // cpCanceling stays true while the request runs and is reset in finallyBlock on both
        // success and failure. After the server call, local CP state is cleared, then the cache is
        // updated and a message is sent, using empty strings for any missing cached profile
        // values.
        launch(
                block = {
                    cpCanceling.set(true)

                    relationshipModel.cancelRelationship(userId)

                    mCancelUserIds.add(userId)
                    cpUserId = null
                    hasCp.set(false)

                    RelationshipCache.updateUserRelationshipLevel(userId, Relationship.CP, -1)

                    val userProfileCache = DataCache.userProfileCache
                    SendMessageService.cancelRelationship(
                            userId,
                            Relationship.CP.type,
                            userProfileCache?.convertAvatar.orEmpty(),
                            userProfileCache?.userId.orEmpty(),
                            userProfileCache?.userNickname.orEmpty(),
                            mCpUserName,
                            userId)
                },
                error = {
                    _cancelledPosition.postValue(-1)
                },
                finallyBlock = {
                    cpCanceling.set(false)
                })
    }

    /**
     * 刷新数据
     */
    fun refreshRelationshipList() = launch(
            block = {
                val list = relationshipModel.getAllRelationshipFriendList(mUserId)
                handleRelationshipList(list)
            },
            error = {
                handleRelationshipList(emptyList())
            })

    /**
     * Posts the list, then takes its first CP entry. A list with no CP entry, including the empty
     * list used when a refresh fails, sets hasCp to false and clears cpUserId and mCpUserName.
     */
    private fun handleRelationshipList(list: List<RelationshipUserInfoBean>) {
        _relationshipUserList.postValue(list)

        list.find {
            it.relationship == Relationship.CP
        }.let {
            // A CP entry with a blank userId still sets cpUserId, but hasCp stays false and
            // cancelCp rejects it.
            hasCp.set(it != null && it.userId.isNotBlank())
            cpUserId = it?.userId
            mCpUserName = it?.userNickname ?: ""
        }
    }
}
