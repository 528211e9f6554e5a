/*
 * Shows a paged list of moments for one list type, loaded through DynamicVM and drawn by
 * MomentListAdapter. lazyLoad, pull-to-refresh and onResume ask for page 1, and load-more asks for
 * the next page. Each matching result from dynamicList bumps mPageNo, then loadData either
 * replaces or appends rows. Tapping a row opens a detail screen through a result contract, and its
 * result updates or removes that row. LiveEventBus messages and ViewModel events trigger deleting,
 * reporting and hiding entries, all sharing mTag, mPageNo and clickPosition.
 */
package com.quaberex.module.moment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.moment.adapter.MomentListAdapter
import com.quaberex.module.moment.dialog.CommonTipDialog
import com.quaberex.module.moment.dialog.ListItemsDialog
import com.quaberex.module.moment.dialog.MoreOptionDialog
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.utils.DynamicUtil
import com.quaberex.module.moment.utils.JumpDetailViewContract
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.FragmentMomentListBinding
import com.quaberex.support.base.fragment.BaseFragment3
import com.quaberex.support.base.utils.LoadState
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.contracts.BrowsePhotoContract
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.utils.exts.toIntOrDef
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.max

class MomentFragment : BaseFragment3<FragmentMomentListBinding>() {
    /**
     * The ViewModel is scoped to this fragment, so each fragment instance has its own loading
     * state and lists.
     */
    private val mViewModel: DynamicVM by lazy { ViewModelProvider(this)[DynamicVM::class.java] }
    /**
     * List type: 1 by default and from setNewMomentType, 2 from setHotMomentType. It goes with
     * every request and filters incoming results.
     */
    private var mTag: Int = 1
    /**
     * Counts pages received, not requested. It is reset to 0 on refresh and raised in the
     * dynamicList observer before loadData, so the first result makes it 1 and load-more asks for
     * mPageNo + 1.
     */
    private var mPageNo: Int = 0
    private val mAdapter: MomentListAdapter by lazy { MomentListAdapter() }
    /**
     * The result callback is empty because the photo browser only displays pictures.
     */
    private val mBrowsePhotoContract =
        registerForActivityResult(BrowsePhotoContract()) {}
    /**
     * Adapter position of the last row opened in detail; -1 means none yet. The detail result uses
     * it to remove that row when no updated entity matches.
     */
    private var clickPosition = -1

    //详情页返回动态时就地更新该条，否则移除点击的条目
    private val jumpToDetailContract =
        registerForActivityResult(JumpDetailViewContract()) {
            // The returned entity is matched by dynamicId rather than by clickPosition. A null
            // result gives no match and falls through to removal.
            val index = mAdapter.data.indexOfFirst { e -> e.dynamicId == it?.dynamicId }
            if (index >= 0 && it != null) {
                mAdapter.setData(index, it)
                return@registerForActivityResult
            }
            if (clickPosition >= 0) {
                mAdapter.removeAt(clickPosition)
            }
        }

    companion object {
        private const val KEY_USER_ID = "user_id"
        /**
         * The user id is kept in the arguments under KEY_USER_ID, where initViews, lazyLoad,
         * onResume and load-more read it back with stringExtra.
         */
        fun newInstance(userId: String): MomentFragment {
            val bundle = Bundle()
            val fragment = MomentFragment()
            bundle.putString(KEY_USER_ID, userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getContentLayoutResId(): Int = R.layout.fragment_moment_list
    override fun getViewBinding(inflater: LayoutInflater): FragmentMomentListBinding {
        return FragmentMomentListBinding.inflate(inflater)
    }

    private var mUserId: String = ""
    /**
     * Call this before the first load, since mTag goes with every request and decides which
     * results are accepted. Returns this for chaining.
     */
    fun setHotMomentType(userId: String = ""): Fragment {
        this.mTag = 2
        this.mUserId = userId
        return this
    }

    fun setNewMomentType(userId: String = ""): Fragment {
        this.mTag = 1
        this.mUserId = userId
        return this
    }

    override fun initViews() {
        observe()
        val userId = stringExtra(KEY_USER_ID)
        // A non-blank user id turns off pull-to-refresh and clears the background.
        if (userId.isNotBlank()) {
            mBinding.idSwipeRefresh.isEnabled = false
            mBinding.root.setBackgroundResource(android.R.color.transparent)
        }
        mBinding.idSwipeRefresh.setOnRefreshListener {
            // Resetting to 0 makes the next accepted result raise mPageNo to 1, so loadData
            // replaces the list instead of appending.
            mPageNo = 0
            mViewModel.getMomentList(mTag, 1, userId)
        }
        initDynamicListAdapter()
    }

    private fun observe() {
        mViewModel.dynamicList.observe(this) {
            // Results tagged for another list type are dropped without touching mPageNo.
            if (it.second == mTag.toString()) {
                mPageNo++
                loadData(it.third)
            }
        }

        mViewModel.loadingState.observe(this) {
            // Any state other than Loading, errors included, stops the refresh spinner.
            if (it.state != LoadState.Loading) {
                mBinding.idSwipeRefresh.isRefreshing = false
            }
        }

        LiveEventBus.get<String>("dynamic_delete").observe(this) {
            // Only a resumed instance reacts, so one bus message opens at most the visible
            // fragment's dialog.
            if (this.isResumed) {
                deleteDynamic(it!!)
            }
        }

        LiveEventBus.get<String>("dynamic_report").observe(this) {
            if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                // The chosen reason's index and text are sent to report along with the moment id
                // carried by the event.
                ListItemsDialog()
                    .listItems(
                        listOf(
                            getString(R.string.illegal_information),
                            getString(R.string.personal_attack),
                            getString(R.string.inappropriate_content),
                            getString(R.string.send_spam),
                            getString(R.string.fraud),
                            getString(R.string.involvement_in_pornography)
                        )
                    ) { index, desc -> mViewModel.report(it!!, index, desc) }
                    .show(
                        parentFragmentManager,
                        "userDetailMoment"
                    )
            }
        }

        // Runs in every live instance whatever its lifecycle state; an id not in this list does
        // nothing.
        LiveEventBus.get<String>("event_hide_moment").observe(this) {
            val deleteItem = mAdapter.data.firstOrNull { entity -> entity.dynamicId == it }
            if (deleteItem != null) {
                mAdapter.remove(deleteItem)
            }
        }

        mViewModel.removeMomentLive.observe(this) {
            val deleteItem = mAdapter.data.firstOrNull { entity -> entity.dynamicId == it }
            if (deleteItem != null) {
                mAdapter.remove(deleteItem)
            }
        }
    }

    private fun loadData(list: List<DynamicEntity>) {
        mBinding.idSwipeRefresh.isRefreshing = false
        when {
            // Page 1 (mPageNo 1) replaces the rows; later pages append.
            mPageNo <= 1 -> mAdapter.setList(list)
            else -> mAdapter.addData(list)
        }
        // A full page of 20 leaves load-more active; fewer ends it. For example, 20 rows gives
        // loadMoreComplete and 7 rows gives loadMoreEnd.
        if (list.size == 20) {
            mAdapter.loadMoreModule.loadMoreComplete()
        } else {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The spinner is shown before the request and cleared by loadData or the loadingState
        // observer.
        mBinding.idSwipeRefresh.isRefreshing = true
        mViewModel.getMomentList(mTag, 1, stringExtra(KEY_USER_ID))
    }

    override fun onResume() {
        super.onResume()
        // When the published flag is set, the list is cleared, paging restarts and page 1 is
        // reloaded. Clearing the flag makes this happen once per flag.
        if (DynamicUtil.published) {
            mAdapter.setList(mutableListOf())
            mPageNo = 0
            mViewModel.getMomentList(mTag, 1, stringExtra(KEY_USER_ID))
            DynamicUtil.published = false
        }
    }

    /**
     * 初始化动态列表适配器
     */
    private fun initDynamicListAdapter() {
        mAdapter.loadMoreModule.isEnableLoadMore = true
        // No load-more while the first page does not fill the screen, and preLoadNumber 1 starts
        // the next request one item before the end.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.preLoadNumber = 1
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getMomentList(mTag, mPageNo + 1, stringExtra(KEY_USER_ID))
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            clickPosition = position
            jumpToDetailContract.launch(mAdapter.data[position])
        }
        // Out-of-range positions are consumed, another user's moment is left unconsumed, and the
        // user's own moment opens the delete confirmation.
        mAdapter.setOnItemLongClickListener { _, _, i ->
            val item = mAdapter.data.getOrNull(i) ?: return@setOnItemLongClickListener true
            //如果不是自己发布的动态，则不做任何处理
            if (!DynamicUtil.isMe(item.userInfo.userId)) {
                return@setOnItemLongClickListener false
            }
            deleteDynamic(item.dynamicId)
            true
        }
        mAdapter.addImgClickCallback { itemPosition, i ->
            mAdapter.getItemData(itemPosition)?.let { previewDynamicPictures(it, i) }
        }
        mAdapter.addViewEvent { s, i ->
            adapterChildClick(s, i)
        }
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.addItemDecoration(LinearLayoutItemDecoration(6))
        (mBinding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.recyclerView.setHasFixedSize(true)
    }

    private fun adapterChildClick(event: String, position: Int) {
        // An invalid position returns early, and event names not listed are ignored.
        val entity = mAdapter.getItemOrNull(position) ?: return
        when (event) {
            "APPROVE" -> likeMoment(entity, position)
            "MORE" -> MoreOptionDialog.newInstance(
                entity.dynamicId,
                entity.userInfo.userId
            ).show(parentFragmentManager, "dynamic${mTag}")

            "USER" -> AppActions.UserCenter(entity.userInfo.userId).jump(activity)
            "COMMENT" -> {
                clickPosition = position
                jumpToDetailContract.launch(mAdapter.data[position])
            }
        }
    }

    /**
     * 动态图片预览
     */
    private fun previewDynamicPictures(item: DynamicEntity, imgPosition: Int) {
        val pictures = item.pictures
        // A moment with null or no pictures opens nothing.
        if (pictures.isNullOrEmpty()) return
        mBrowsePhotoContract.launch(pictures to imgPosition)
    }

    private fun likeMoment(item: DynamicEntity, position: Int) {
        // The count changes only when it is non-blank and all digits, such as "12" becoming "11"
        // on unlike or "13" on like. Any other text is left as it is.
        if (TextUtils.isDigitsOnly(item.likeStrQuantity) && item.likeStrQuantity.isNotBlank()) {
            item.likeStrQuantity = if (item.like) {
                max(0, item.likeStrQuantity.toIntOrDef(0) - 1).toString()
            } else {
                max(0, item.likeStrQuantity.toIntOrDef(0) + 1).toString()
            }
        }
        // The like state flips and the row redraws before approveDynamic is sent, so the screen
        // updates without waiting for the request.
        item.like = !item.like
        mAdapter.notifyItemChanged(position)
        mViewModel.approveDynamic(item.dynamicId, position)
    }

    private fun deleteDynamic(dynamicId: String) {
        val dialog = CommonTipDialog().content(getString(R.string.delete_moment))
            .positive(getString(R.string.confirm)) { mViewModel.deleteDynamic(dynamicId) }
        // The dialog is built first but shown only while the activity is neither finishing nor
        // destroyed; a null activity passes both checks.
        if (activity?.isFinishing == true) return
        if (activity?.isDestroyed == true) return
        dialog.show(childFragmentManager, "deleteMoment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both launchers are unregistered on destroy so no further results reach this fragment.
        mBrowsePhotoContract.unregister()
        jumpToDetailContract.unregister()
    }
}
