/*
 * Shows moment notifications in a swipe-refreshable list, fetched through MomentMessageVM and
 * drawn from whatever messageListLive emits. Fetches start on every onResume, on pull-to-refresh
 * and on load-more. The single observer registered in initViews replaces the adapter's list and
 * ends the refresh and load-more states. Tapping a row opens MomentDetailActivity for its post,
 * tapping the name or avatar opens the user center, and the toolbar menu clears all messages after
 * a confirmation dialog.
 */
package com.quaberex.module.moment

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.quaberex.module.moment.adapter.DynamicMessageAdapter
import com.quaberex.module.moment.dialog.CommonTipDialog
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.ActivityNotificationBinding
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump

class NotificationActivity : BaseActivity2<ActivityNotificationBinding>() {

    private var mPageNo = 0
    private val mViewModel: MomentMessageVM by viewModels()
    private val mAdapter by lazy {
        DynamicMessageAdapter()
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_notification
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observe()

        mBinding.idToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        mBinding.recyclerView.adapter = mAdapter
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // With this off, load-more does not fire while the first page is too short to fill the
        // screen.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.preLoadNumber = 1
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getMessageList(pageNo = mPageNo + 1)
        }

        mBinding.idTitleMenu.setOnClickListener {
            showClearTip()
        }

        mBinding.idSwipeRefresh.setOnRefreshListener {
            // Emptying the list first leaves the screen blank until the observer delivers the new
            // list.
            mAdapter.setList(emptyList())
            mViewModel.getMessageList(pageNo = 0)
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            val intent = Intent(this, MomentDetailActivity::class.java).apply {
                putExtra("key_moment", item.postId)
                // Setting the package keeps the intent inside this app.
                setPackage(packageName)
            }
            startActivity(intent)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                R.id.id_user_name, R.id.id_avatar -> {
                    AppActions.UserCenter(item.userInfo.userId)
                        .jump(this)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume refreshes the list after returning from a detail or user
        // screen.
        mViewModel.getMessageList(pageNo = 0)
    }

    private fun observe() {
        mViewModel.messageListLive.observe(this) {
            // The spinner stops whether the fetch produced a list or not.
            mBinding.idSwipeRefresh.isRefreshing = false
            if (it == null) {
                mAdapter.loadMoreModule.loadMoreFail()
            } else {
                mAdapter.setList(it)
                // Each emission replaces the whole list, so load-more is marked as having nothing
                // further.
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }
    }

    private fun showClearTip() {
        CommonTipDialog()
            .content(getString(R.string.clear_all_messages))
            .positive(getString(R.string.ok)) {
                clearAllReadState()
            }
            .negative(getString(R.string.cancel))
            .show(supportFragmentManager, "showClearTip")
    }

    private fun clearAllReadState() {
        // The adapter is cleared at once because deleteAllMessage posts no new list; the empty
        // view stays until the next fetch.
        mAdapter.setList(emptyList())
        mViewModel.deleteAllMessage()
    }

}
