/*
 * Shows one relationship type's partners as an avatar list, with a detail card for the selected
 * partner. The type comes from setRelationType and is stored in the fragment arguments. initViews
 * restores the type and binds the card view model, plus the owner's avatar and nickname from the
 * activity-scoped view model. lazyLoad then attaches the adapter and observers: the shared
 * relationship map fills the list, cancel lists remove entries, and taps either select a partner
 * or, on the owner's own page, open this type's friend list.
 */
package com.quaberex.module.props.view

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.FragmentRelationshipCenterBinding
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.view.adapter.RelationshipAvatarAdapter
import com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel
import com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.RelationshipActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import com.quaberex.support.sources.utils.exts.orDefault

/**
 * desc   : 详情
 */
class RelationshipCenterFragment : BaseFragment2<FragmentRelationshipCenterBinding>() {
    /**
     * 主页面数据
     */
    private val mMainViewModel: RelationshipCenterViewmodel by activityViewModels()

    /**
     * 主界面不同亲密关系类型的绑定对象
     */
    private val mViewModel: RelationshipDetailViewmodel by viewModels()
    /**
     * Must be set through setRelationType, which also keeps it in the arguments, before initViews
     * reads it back and copies it into mViewModel. Otherwise the tab stays None.
     */
    private var mType: Relationship = Relationship.None

    fun setRelationType(type: Relationship) {
        mType = type
        arguments = bundleOf("relationType" to type.type)
    }

    private val mAdapter = RelationshipAvatarAdapter()

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_relationship_center
    }

    override fun initViews() {
        // Loads the card view model for the profile owner held by the activity-scoped view model,
        // before the tab type is assigned.
        mViewModel.initData(requireActivity().application, mMainViewModel.mMainUserId)
        // Reads the type back from the arguments because arguments survive fragment recreation,
        // while the field starts again at None.
        mType = Relationship.valueOf(arguments?.getString("relationType"))
        mViewModel.currentType = mType
        mBinding.viewModel = mViewModel
        mBinding.mainAvatar = mMainViewModel.avatar1
        mBinding.mainNickname = mMainViewModel.nickname1
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.recyclerView.adapter = mAdapter
        mViewModel.viewClickEvent.observe(this) {
            handleViewEvent(it)
        }
        mMainViewModel.relationshipLive.observe(this) {
            // Takes this tab's list from the shared map; a missing entry arrives as null, which
            // initUserCard turns into an empty list and a null card.
            initUserCard(it[mType])
        }
        mMainViewModel.relationshipCancelList.observe(this) {
            handleCancelList(it)
        }
        mViewModel.clickFriendUserLive.observe(this) {
            if (!it.isNullOrBlank()) {
                AppActions.UserCenter(it).jump(activity)
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItemOrNull(position)
            when (data) {
                // A null item means there is no bean at the tapped position; a bean is highlighted
                // and shown on the card at its own level.
                null, is RelationshipUserInfoBean -> {
                    data as RelationshipUserInfoBean?
                    if (null != data) {
                        mAdapter.select(position)
                        mViewModel.setCardData(data, data.level)
                    } else {
                        //自己的亲密页面则跳转的添加好友，非自己的则没有去添加好友的权限
                        if (mMainViewModel.mMainUserId == DataCache.userId) {
                            RelationshipActions.FriendList(mType).jump(activity)
                        }
                    }
                }

                else -> {
                    if (mMainViewModel.mMainUserId == DataCache.userId) {
                        RelationshipActions.FriendList(mType).jump(activity)
                    }
                }
            }
        }
    }

    /**
     * 处理取关关系数据
     */
    private fun handleCancelList(list: List<String>) {
        // Drops the cancelled ids from the list and shows whichever user the adapter returns on
        // the card.
        val user = mAdapter.removeUser(list)
        mViewModel.setCardData(user, user?.level.orDefault(0))
    }

    private fun initUserCard(info: List<RelationshipUserInfoBean>?) {
        /**
         * 当类型[mType]与 intent 中的 relationshipType 一致时才按 key_select_user 选中默认用户
         */
        val type = Relationship.valueOf(activity?.intent?.getStringExtra("relationshipType"))
        val id = activity?.intent?.getStringExtra("key_select_user")
        // The preselected id only counts when the intent targets this tab. For example, if the
        // types match and key_select_user is "42", the entry with friendId "42" wins; if no entry
        // has that id, or the types differ, the first entry is used instead.
        val user = if (type != mType) {
            info?.firstOrNull()
        } else {
            info?.firstOrNull { it.friendId == id }
        } ?: info?.firstOrNull()
        mAdapter.setList(info.orEmpty())
        mViewModel.setCardData(user, user?.level.orDefault(0))
        // Selects by friendId after the list is replaced, so the highlighted avatar matches the
        // card.
        mAdapter.select(user?.friendId)
    }

    private fun handleViewEvent(value: String?) {
        // Only "SEND_APPLY" is handled; other event values are ignored.
        when (value) {
            "SEND_APPLY" -> {
                RelationshipActions.FriendList(mType).jump(activity)
            }
        }
    }
}
