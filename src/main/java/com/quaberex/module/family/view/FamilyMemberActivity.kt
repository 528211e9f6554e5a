/*
 * Shows a family's members in a paged list and opens an options dialog for each member. initViews
 * sets up the adapter and asks for page 0. The mMemberLive observer then either replaces the list
 * (first page) or appends to it (load-more), and keeps mPageNo as the next page to request. Each
 * mRoleLive value updates the matching row in place and sets hasChanged, which backPressed turns
 * into a RESULT_OK result.
 */
package com.quaberex.module.family.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garsavex.module.family.view.dialog.FamilyMemberMoreOptionDialog
import com.quaberex.module.family.R
import com.quaberex.module.family.bean.FamilyMemberBean
import com.quaberex.module.family.databinding.ActivityFamilyMemberBinding
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.utils.types.role
import com.quaberex.module.family.view.adapter.FamilyMemberListAdapter
import com.quaberex.module.family.viewmodel.FamilyMemberViewmodel
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.utils.exts.setMargin
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra

class FamilyMemberActivity : BaseActivity2<ActivityFamilyMemberBinding>() {

    /**
     * Set once any role update has been observed; it is read only on back press.
     */
    private var hasChanged = false
    /**
     * Next page to request: it becomes 1 after the first page arrives and grows by one with each
     * appended page.
     */
    private var mPageNo = 0


    private val mAdapter = FamilyMemberListAdapter()
    private val mViewModel by viewModels<FamilyMemberViewmodel>()
    /**
     * Lazy so the extra is read once the activity has its intent, not while the object is being
     * built.
     */
    private val mFamilyId by lazy { stringExtra("familyId") }

    override fun getContentLayoutResId(): Int = R.layout.activity_family_member

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        // Observers are registered before the first request below.
        observeLiveData()

        mBinding.idCardView.setMargin(top = BaseModuleConst.getNavigationBarHeight())
        // Only the owner role passes true to the adapter, so any other or missing role passes
        // false.
        val isOwner = stringExtra("familyRole") == FamilyRole.Owner.role
        mAdapter.isAdmin(isOwner)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.setHasFixedSize(true)
        mBinding.recyclerView.adapter = mAdapter
        mAdapter.apply {
            loadMoreModule.isEnableLoadMore = true
            // Load-more fires when the list is within two items of its end, and not while the
            // first page fails to fill the screen.
            loadMoreModule.preLoadNumber = 2
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                // Skips the request while the list is empty, for example before the first page has
                // arrived.
                if (mAdapter.data.lastOrNull() != null) {
                    // Example: after a full first page mPageNo is 1, so this asks for page 1, and
                    // its result raises mPageNo to 2.
                    mViewModel.getMemberList(mFamilyId, mPageNo, isMore = true)
                }
            }
            addChildClickViewIds(R.id.iv_adapter_family_member_setting)
            setOnItemChildClickListener { _, _, position ->
                mAdapter.data[position].apply {
                    // Passes the ids of the tapped row to the options dialog.
                    showSettingDialog(this.memberUserId, this.memberId)
                }
            }
        }
        mViewModel.getMemberList(mFamilyId, 0, isMore = false)
    }

    private fun observeLiveData() {
        // The first flag separates a load-more result, which is appended, from a first-page
        // result, which replaces the data.
        mViewModel.mMemberLive.observe(this) { members ->
            if (members.first) {
                mPageNo++
                loadMore(members.second)
            } else {
                // Reset to 1 because the replaced list now holds page 0.
                mPageNo = 1
                mAdapter.data.clear()
                mAdapter.addData(members.second)
                // A first page shorter than FLAG_MEMBER_PAGE_SIZE means there are no more pages,
                // so load-more is ended.
                if (members.second.size < FamilyConst.FLAG_MEMBER_PAGE_SIZE) {
                    mAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        mViewModel.mRoleLive.observe(this) {
            mAdapter.setMemberRole(it.first, it.second)
            hasChanged = true
        }
    }

    private fun loadMore(data: List<FamilyMemberBean>) {
        mAdapter.addData(data)
        // Completing first clears the loading state, and ending afterwards stops further requests
        // when the page is empty or shorter than FLAG_MEMBER_PAGE_SIZE.
        mAdapter.loadMoreModule.loadMoreComplete()
        if (data.isEmpty()) {
            mAdapter.loadMoreModule.loadMoreEnd()
        } else if (data.size < FamilyConst.FLAG_MEMBER_PAGE_SIZE) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }

    }


    //权限改变弹窗
    private fun showSettingDialog(userId: String, memberId: String) {
        val adminStr = this.getString(R.string.set_as_admin)
        val memberStr = this.getString(R.string.set_as_member)
        val removeStr = this.getString(R.string.remove_member)
        // The dialog receives this screen's view model and family id, so its actions go through
        // the same view model.
        val dialog = FamilyMemberMoreOptionDialog.newInstance(
            memberId = memberId, userId = userId, mFamilyId = mFamilyId, mViewModel = mViewModel
        )
        dialog.showDialogFragment(supportFragmentManager)
    }

    override fun backPressed() {
        if (hasChanged) {
            // Only a role change sets RESULT_OK, and otherwise the default result stands.
            setResult(Activity.RESULT_OK, Intent().putExtra("TAG", "MEMBER"))
        }
        super.backPressed()
    }
}
