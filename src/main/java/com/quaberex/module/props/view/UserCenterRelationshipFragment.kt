/*
 * Shows a user's brother, sister and confidant relationships as three lists, each with its own
 * adapter. The ViewModel receives the "userId" extra. Its users map is split by relationship type
 * into the three adapters, a sources-config signal rebinds every row with a payload, and a
 * navigation event opens the relationship center. A row tap opens the center for that friend. A
 * tap with no item under it opens the friend list for that relationship type, but only when the
 * viewed id equals DataCache.userId.
 */
package com.quaberex.module.props.view

import androidx.lifecycle.ViewModelProvider
import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.FragmentUserCenterRelationshipBinding
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.view.adapter.UserCenterRelationshipUsersAdapter
import com.quaberex.module.props.viewmodel.UserCenterRelationshipViewmodel
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.RelationshipActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.stringExtra

class UserCenterRelationshipFragment : BaseFragment2<FragmentUserCenterRelationshipBinding>() {

    /**
     * Created on first access in initViews and scoped to this fragment, so the same instance is
     * returned while the fragment lives.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[UserCenterRelationshipViewmodel::class.java] }
    private val mBrotherAdapter = UserCenterRelationshipUsersAdapter(Relationship.Brother)
    private val mSisterAdapter = UserCenterRelationshipUsersAdapter(Relationship.Sister)
    private val mConfidantAdapter = UserCenterRelationshipUsersAdapter(Relationship.Confidant)
    /**
     * Holds the relationship type of the most recently tapped section; it starts as None and is
     * overwritten on every row click before any navigation happens.
     */
    private var mInvitationRelationshipType: Relationship = Relationship.None

    override fun getContentLayoutResId(): Int = R.layout.fragment_user_center_relationship

    override fun initViews() {
        mBinding.viewModel = mViewModel
        // Hands the "userId" extra to the ViewModel before any of the observers below are
        // attached.
        mViewModel.initData(stringExtra("userId"))
        mViewModel.changeSourcesConfig.observe(this) {
            // The "SOURCES" payload goes to each adapter's payload-aware bind, so the rows can
            // refresh without a full rebind; itemCount covers every current row.
            mBrotherAdapter.notifyItemRangeChanged(0, mBrotherAdapter.itemCount, "SOURCES")
            mSisterAdapter.notifyItemRangeChanged(0, mSisterAdapter.itemCount, "SOURCES")
            mConfidantAdapter.notifyItemRangeChanged(0, mConfidantAdapter.itemCount, "SOURCES")
        }
        mViewModel.usersLive.observe(this) { loadList(it!!) }
        mViewModel.gotoRelationshipCenter.observe(this) { gotoRelationshipCenter(it) }
        mBinding.userCenterRelationshipBrotherList.adapter = mBrotherAdapter
        mBinding.userCenterRelationshipSisterList.adapter = mSisterAdapter
        mBinding.userCenterRelationshipConfidant.adapter = mConfidantAdapter
        mBrotherAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItemOrNull(position)
            handleAdapterClickEvent(item as? RelationshipUserInfoBean, Relationship.Brother)
        }
        mSisterAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItemOrNull(position)
            handleAdapterClickEvent(item as? RelationshipUserInfoBean, Relationship.Sister)
        }
        mConfidantAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItemOrNull(position)
            handleAdapterClickEvent(item as? RelationshipUserInfoBean, Relationship.Confidant)
        }
    }

    private fun gotoRelationshipCenter(event: String?) {
        // A null or blank event falls back to the user id this fragment was opened with; any other
        // value is used directly as the target id.
        if (event.isNullOrBlank()) {
            RelationshipActions.Center(mViewModel.mUserId).jump(activity)
        } else {
            RelationshipActions.Center(event).jump(activity)
        }
    }

    private fun handleAdapterClickEvent(item: RelationshipUserInfoBean?, relationship: Relationship) {
        mInvitationRelationshipType = relationship
        // A real item opens the center focused on that friend. A missing item leads to the friend
        // list only when the viewed id equals DataCache.userId; otherwise the tap does nothing.
        if (item != null) {
            RelationshipActions.Center(mViewModel.mUserId, relationship, item.friendId).jump(activity)
        } else if (mViewModel.mUserId == DataCache.userId) {
            RelationshipActions.FriendList(mInvitationRelationshipType).jump(activity)
        }
    }

    private fun loadList(map: Map<Relationship, List<RelationshipUserInfoBean>>) {
        // Absent keys become empty lists so every adapter is reset; for example, a map holding
        // only Brother entries clears the sister and confidant lists.
        val brothers = map[Relationship.Brother] ?: emptyList()
        val sisters = map[Relationship.Sister] ?: emptyList()
        val confidants = map[Relationship.Confidant] ?: emptyList()
        mBrotherAdapter.setList(brothers)
        mSisterAdapter.setList(sisters)
        mConfidantAdapter.setList(confidants)
    }
}
