/*
 * Shows the relationship center for the user whose id arrives in the "userId" extra. The top part
 * is a four-page pager with a matching tab bar. Below it is a paged friend list. initViews sets up
 * the observers and the adapter before asking the view model to load data. Results come back
 * through LiveData: friend pages go to loadFriends, which moves the page cursor forward, and
 * scrolling near the end of the list requests the next page with that cursor. Returning from
 * CancelRelationshipActivity with RESULT_OK removes the cancelled users from the list and posts
 * their ids to the view model.
 */
package com.quaberex.module.props.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import com.flyco.tablayout.listener.OnTabSelectListener
import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.ActivityRelationshipCenterBinding
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.utils.RelationshipDialogManager
import com.quaberex.module.props.view.adapter.FriendListAdapter
import com.quaberex.module.props.viewmodel.RelationshipCenterViewmodel
import com.quaberex.module.request.api.PageData
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.doOnMenuItemClickEvent
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra
import kotlin.math.floor
import com.quaberex.support.sources.R as SourcesR

/**
 * 关系中心
 */
class RelationshipCenterActivity : BaseActivity2<ActivityRelationshipCenterBinding>() {
    override fun getContentLayoutResId(): Int = R.layout.activity_relationship_center

    private val mViewModel by viewModels<RelationshipCenterViewmodel>()
    /**
     * Next friend-list page to request. It starts at 1 and only loadFriends moves it, and only
     * after a page that is not the last.
     */
    private var mFriendListPage = 1
    private val mAdapter = FriendListAdapter()

    /**
     * 取消关系
     */
    private val cancelRelationshipContact =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            activityResult.data
                ?.takeIf { activityResult.resultCode == Activity.RESULT_OK && it.hasExtra("cancel_list") }
                ?.getStringArrayListExtra("cancel_list")
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    // 移除被取消关系的用户并刷新页面
                    mAdapter.removeUser(it)
                    // The result is used only when it is RESULT_OK and carries a non-empty
                    // "cancel_list". Posting that list lets observers of relationshipCancelList
                    // react to the same removals.
                    mViewModel.relationshipCancelList.postValue(it)
                }
        }

    override fun initToolBar(view: Toolbar) {
        super.initToolBar(view)
        // 只有自己的关系中心有取消关系按钮
        if (DataCache.userId != stringExtra("userId")) {
            // Hidden when the viewed user is not the cached current user. findItem can return
            // null, so the safe call skips a missing item.
            view.menu.findItem(R.id.id_menu_relationship_cancel)?.isVisible = false
        }
        view.doOnMenuItemClickEvent {
            handleMenuItemClickEvent(it.itemId)
        }

    }

    /**
     * -1 is the value used for a click on the rules view. Every id that matches neither menu
     * branch, -1 included, opens the policy dialog, and createPolicyDialog gets true only for -1.
     */
    private fun handleMenuItemClickEvent(itemId: Int) {
        when (itemId) {
            R.id.id_menu_relationship_center_rank -> {
                // 等级标准
            }
            R.id.id_menu_relationship_cancel -> {
                // 取消关系
                cancelRelationshipContact.launch(Intent(this, CancelRelationshipActivity::class.java))
            }
            else -> {
                // 规则说明
                val policyDialog = RelationshipDialogManager.createPolicyDialog(
                    itemId == -1
                )
                policyDialog.showDialogFragment(supportFragmentManager)
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        observeLiveData()
        initFriendListView()
        // Observers and the adapter are already in place here, so results from initData reach
        // them.
        mViewModel.initData(stringExtra("userId"))
        initViewPager()
    }

    /**
     * 绑定数据
     */
    private fun observeLiveData() {
        mViewModel.friendListLive.observe(this) { data ->
            loadFriends(data)
        }
        mViewModel.relationshipFriendListLive.observe(this) {
            // Relationship users go to the adapter through a separate path from the paged friends.
            mAdapter.addRelationshipUser(it)
        }
        mViewModel.viewClickEvent.observe(this) {
            // 显示规则说明
            handleMenuItemClickEvent(-1)
        }
    }

    /**
     * 初始化viewPager
     */
    private fun initViewPager() {
        // The order must match the tab titles and the initialPosition mapping: 0 CP, 1 Brother, 2
        // Sister, 3 Confidant.
        val fragmentList = listOf(
            RelationshipCenterCpFragment(),
            RelationshipCenterFragment().also {
                it.setRelationType(Relationship.Brother)
            },
            RelationshipCenterFragment().also {
                it.setRelationType(Relationship.Sister)
            },
            RelationshipCenterFragment().also {
                it.setRelationType(Relationship.Confidant)
            }
        )
        mBinding.idViewPager.apply {
            // With four pages, a limit of 3 keeps every other page alive next to the visible one.
            offscreenPageLimit = 3
            adapter =
                ViewPagerAdapter(supportFragmentManager, lifecycle, fragmentList.toMutableList())
        }
        mBinding.idTabLayout.setTabData(
            arrayOf(
                getString(SourcesR.string.cp),
                getString(SourcesR.string.brother),
                getString(SourcesR.string.sister),
                getString(SourcesR.string.confidant)
            )
        )
        mBinding.idTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.idViewPager.currentItem = position
                updateViewPagerHeight()
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // Brother, Sister and Confidant map to their pages, and any other relationship opens the
        // CP page.
        val initialPosition = when (Relationship.valueOf(stringExtra("relationshipType"))) {
            Relationship.Brother -> 1
            Relationship.Sister -> 2
            Relationship.Confidant -> 3
            else -> 0
        }
        // Passing false jumps without animation. The tab is then set by hand, because only
        // tab-to-pager syncing is wired here.
        mBinding.idViewPager.setCurrentItem(
            initialPosition,
            false
        )
        mBinding.idTabLayout.currentTab = initialPosition
        // Posted so the pager has been measured first; before layout, measuredWidth would give a
        // height of 0.
        mBinding.idViewPager.post { updateViewPagerHeight() }
    }

    /**
     * 根据当前的tab下标更新viewPager所占高度
     */
    private fun updateViewPagerHeight() {
        // The height keeps a fixed ratio to the width: 361:482 on the CP tab (index 0 or below),
        // 361:536 otherwise. A width of 722 gives 964 on CP and 1072 on other tabs.
        val height = if (mBinding.idTabLayout.currentTab <= 0) {
            floor(mBinding.idViewPager.measuredWidth / 361f * 482f).toInt()
        } else {
            floor(mBinding.idViewPager.measuredWidth / 361f * 536f).toInt()
        }
        mBinding.idViewPager.updateLayoutParams {
            this.height = height
        }
        // Asks the container to lay out again with the new pager height.
        mBinding.idContentLayout.requestLayout()
    }

    private fun initFriendListView() {
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.loadMoreModule.apply {
            // Loads the next page when the last item comes into view, and never auto-loads when
            // the first page does not fill the screen.
            preLoadNumber = 1
            isEnableLoadMoreIfNotFullPage = false
            setOnLoadMoreListener {
                // Nothing loads while the list is empty; the first page only comes from initData.
                if (mAdapter.data.isEmpty()) {
                    return@setOnLoadMoreListener
                }
                mViewModel.getFriends(mFriendListPage)
            }
        }
        mAdapter.setEmptyView(SourcesR.layout.layout_empty_wrap)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItemOrNull(position) as? RelationshipUserInfoBean)?.let {
                AppActions.UserCenter(it.userId).jump(this@RelationshipCenterActivity)
            }
        }
    }

    /**
     * 加载好友列表
     */
    private fun loadFriends(data: PageData<RelationshipUserInfoBean>?) {
        // A null page signals a failed request, so the load-more state is marked failed and the
        // cursor stays unchanged for a retry.
        if (data == null) {
            // page返回空表示出错
            mAdapter.loadMoreModule.loadMoreFail()
            return
        }
        mAdapter.addFriends(data.list)
        // 已到最后一页
        if (data.pages <= data.current) {
            mAdapter.loadMoreModule.loadMoreEnd(true)
        } else {
            mFriendListPage = data.current + 1
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }
}
