/*
 * Shows the main user's CP relationship card. A view model scoped to this fragment holds the card
 * state. A view model shared with the host activity supplies the main user's id, avatar, nickname,
 * CP level, relationship map and cancel list. initViews sets the detail model's type and data
 * before the observers start, and observed LiveData then drives card updates. Click events open
 * the friend list or a user center page.
 */
package com.quaberex.module.props.view

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.FragmentRelationshipCenterCpBinding
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel
import com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.RelationshipActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.types.Relationship

class RelationshipCenterCpFragment: BaseFragment2<FragmentRelationshipCenterCpBinding>() {
    /**
     * Scoped to the activity, so its relationship and cancel lists are the same instance the
     * activity and its other fragments see.
     */
    private val mMainViewModel: RelationshipCenterViewmodel by activityViewModels()
    private val mViewModel: RelationshipDetailViewmodel by viewModels()
    /**
     * Stays empty until a CP entry loads, and is matched against the cancel list.
     */
    private var mCpUserId: String = ""

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_relationship_center_cp
    }

    override fun initViews() {
        mViewModel.currentType = Relationship.CP
        mViewModel.initData(requireActivity().application, mMainViewModel.mMainUserId)
        mBinding.viewModel = mViewModel
        mBinding.mainAvatar = mMainViewModel.avatar1
        mBinding.mainNickname = mMainViewModel.nickname1
        observeLiveData()
    }

    private fun observeLiveData() {
        // Only the first CP entry is used. A missing or empty list passes null, which resets
        // mCpUserId to empty.
        mMainViewModel.relationshipLive.observe(this) { relationshipMap ->
            initUserCard(relationshipMap[Relationship.CP]?.firstOrNull())
        }
        mViewModel.viewClickEvent.observe(this) {
            handleViewEvent(it)
        }
        mMainViewModel.relationshipCancelList.observe(this) {
            // If the shown CP's id is in the cancel list, the card data is set to null at level 1.
            if (it?.contains(mCpUserId) == true) {
                mViewModel.setCardData(null, 1)
            }
        }
        mViewModel.clickFriendUserLive.observe(this) {
            if (!it.isNullOrBlank()) {
                AppActions.UserCenter(it).jump(activity)
            }
        }
    }

    private fun handleViewEvent(event: String) {
        if (event == "SEND_APPLY") {
            RelationshipActions.FriendList(Relationship.CP).jump(activity)
        }
    }

    private fun initUserCard(data: RelationshipUserInfoBean?) {
        mCpUserId = data?.friendId ?: ""
        // The level is copied from the shared model first, so setCardData reads the latest CP
        // level.
        mViewModel.currentLevel.set(mMainViewModel.mCpLevel)
        mViewModel.setCardData(data, mViewModel.currentLevel.get())
    }
}
