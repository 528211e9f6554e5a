/*
 * Shows one moment and its comments, starting either from a moment object passed in the intent or
 * from a bare id, then fetching the full detail through MomentDetailVM. The view model's live data
 * redraws the header view and fills the CommentAdapter, while bus events for reporting, deleting
 * and hiding open dialogs or edit the adapter. A new comment is shown at the top of the list at
 * once, under a temporary id, and is later replaced by the entity the view model emits when their
 * text matches. Leaving by toolbar, back press or deletion goes through returnData, which sends
 * the current moment back as the result.
 */
package com.quaberex.module.moment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.moment.adapter.CommentAdapter
import com.quaberex.module.moment.dialog.CommonTipDialog
import com.quaberex.module.moment.dialog.InputCommentDialog
import com.quaberex.module.moment.dialog.ListItemsDialog
import com.quaberex.module.moment.dialog.MoreOptionDialog
import com.quaberex.module.moment.entity.DynamicCommentEntity
import com.quaberex.module.moment.entity.DynamicEntity
import com.quaberex.module.moment.entity.SimpleDynamicUserInfo
import com.quaberex.module.moment.utils.CommonListDiff
import com.quaberex.module.moment.utils.DynamicUtil
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.ActivityDynamicDetailBinding
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.contracts.BrowsePhotoContract
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra

class MomentDetailActivity : BaseActivity2<ActivityDynamicDetailBinding>() {

    private val mViewModel: MomentDetailVM by viewModels()

    /**
     * Id used for the detail request and for every comment sent; it stays empty when neither
     * intent extra is present.
     */
    private var mDynamicId: String = ""

    private val mAdapter: CommentAdapter by lazy { CommentAdapter() }

    override fun getContentLayoutResId(): Int = R.layout.activity_dynamic_detail

    private val resultData = Intent()

    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.detailVM = mViewModel
        observe()
        // Posted so it runs after layout, when the toolbar's bottom is measured; the scroll
        // content is padded down by that amount so it starts below the toolbar.
        mBinding.root.post {
            mBinding.idNestedScrollView.setPadding(
                mBinding.idNestedScrollView.paddingLeft,
                mBinding.idToolBar.bottom,
                mBinding.idNestedScrollView.paddingRight,
                mBinding.idNestedScrollView.paddingBottom
            )
        }
        mBinding.idToolBar.setNavigationOnClickListener { returnData() }
        ViewCompat.setTransitionName(mBinding.root, "dynamicItem")
        // With a passed entity the header is drawn at once and the id is read from it; otherwise
        // the id comes from "key_moment". In both cases the full detail is still requested below.
        mDynamicId = if (intent.hasExtra("momentData")) {
            mViewModel.setMomentEntity(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent?.getParcelableExtra("momentData", DynamicEntity::class.java)
                } else {
                    intent?.getParcelableExtra<DynamicEntity>("momentData")
                }
            )
            initDynamic()
            // Falls back to an empty id when the passed extra could not be read.
            mViewModel.momentEntity.get()?.dynamicId ?: ""
        } else stringExtra("key_moment", "")
        mViewModel.getMomentDetail(mDynamicId)
        initCommentList()
        initEvents()
        initToolBar(mBinding.idToolBar)
    }

    override fun initToolBar(view: Toolbar) {
        super.initToolBar(view)
        view.navigationIcon = ContextCompat.getDrawable(this, R.drawable.svg_arrow_back)
        view.invalidate()
    }

    /**
     * Registered as a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires; the viewer's result is ignored.
     */
    private val mBrowsePhotoContract: ActivityResultLauncher<Pair<List<String>, Int>> =
        registerForActivityResult(BrowsePhotoContract()) {}

    private fun observe() {
        mViewModel.apply {
            // Each detail response redraws the header and replaces the comment list through the
            // diff callback. loadMoreEnd then marks the list as complete, so one response supplies
            // all comments.
            momentDetailLive.observe(this@MomentDetailActivity) {
                initDynamic()
                mAdapter.setDiffNewData(it.comments?.toMutableList())
                mAdapter.loadMoreModule.loadMoreEnd()
            }
            // 动态举报事件
            LiveEventBus.get<String>("dynamic_report")
                .observe(this@MomentDetailActivity) { value ->
                    ListItemsDialog().listItems(listOf(
                        getString(R.string.illegal_information),
                        getString(R.string.personal_attack),
                        getString(R.string.inappropriate_content),
                        getString(R.string.send_spam),
                        getString(R.string.fraud),
                        getString(R.string.involvement_in_pornography)
                    )) { position, reason ->
                        report(value!!, position, reason)
                    }.show(supportFragmentManager, "userDetailMoment")
                }
            // 动态删除事件
            LiveEventBus.get<String>("dynamic_delete")
                .observe(this@MomentDetailActivity) { value ->
                    deleteDynamic(value!!)
                }
            //  动态列表隐藏动态事件
            LiveEventBus.get<String>("event_hide_moment")
                .observe(this@MomentDetailActivity) { momentId ->
                    mAdapter.data.find { it.postId == momentId }?.let(mAdapter::remove)
                }
            // Acts only when the removed id is the moment on screen; clearing the entity first
            // makes returnData send null back as the moment.
            removeMomentLive.observe(this@MomentDetailActivity) {
                if (it == mViewModel.momentEntity.get()?.dynamicId) {
                    mViewModel.setMomentEntity(null)
                    returnData()
                }
            }
            // Swaps the temporary local comment for the emitted one by matching text. If two
            // comments share the same text, the first match, the one nearest the top, is replaced.
            myCommentEntityLive.observe(this@MomentDetailActivity) { newComment ->
                mAdapter.data.indexOfFirst { it.content == newComment.content }
                    .takeIf { it >= 0 }
                    ?.let {
                    mAdapter.setData(it, newComment)
                }
            }
        }
    }

    private fun returnData() {
        val data =
            Intent().putExtra("momentData", mViewModel.momentEntity.get())
        setResult(RESULT_OK, data)
        finish()
    }

    private fun initDynamic() {
        mBinding.momentDetailView.run {
            addImgClickCallback { _, position ->
                previewMomentPictures(position)
            }
            addViewEvent { v, _ ->
                when (v) {
                    "USER" -> {
                        // toUserDetail accepts null and does nothing with it, so a missing user
                        // info needs no check here.
                        mViewModel.momentEntity.get()?.userInfo?.userId.let {
                            toUserDetail(it)
                        }
                    }

                    "APPROVE" -> {
                        likeMoment()
                    }

                    "COMMENT" -> {
                        showInputDialog("")
                    }

                    "MORE" -> {
                        MoreOptionDialog.newInstance(
                            mViewModel.momentEntity.get()?.dynamicId ?: "",
                            mViewModel.momentEntity.get()?.userInfo?.userId ?: ""
                        ).showDialogFragment(supportFragmentManager)
                    }
                }
            }
            inList(false)
        }
    }

    private fun initCommentList() {
        mAdapter.loadMoreModule.run {
            isEnableLoadMore = true
            // Loading more is not started while the list is shorter than a page, and preLoadNumber
            // 1 starts it when the last item comes into view.
            isEnableLoadMoreIfNotFullPage = false
            preLoadNumber = 1
        }
        mBinding.recyclerViewDetailsComment.adapter = mAdapter
        mAdapter.setDiffCallback(CommonListDiff())
        mAdapter.addChildClickViewIds(
            R.id.id_avatar,
            R.id.id_user_name,
            R.id.id_text_view
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.data.getOrNull(position)?.let {
                when (view.id) {
                    R.id.id_avatar, R.id.id_user_name -> {
                        toUserDetail(it.userInfo.userId)
                    }

                    R.id.id_text_view -> {
                        // Tapping a comment's text opens a reply to its author, with that
                        // comment's id as the root of the thread.
                        showInputDialog(it.userInfo.userId, it.id, it.userInfo.userNickname)
                    }
                }
            }
        }
        mAdapter.setOnItemLongClickListener { _, _, position ->
            mAdapter.data.getOrNull(position)?.run {
                // Deletion is offered only to the author of the comment or the owner of the
                // moment. The listener returns true either way, so the long press is always
                // consumed.
                if (DynamicUtil.isMe(userInfo.userId)
                    || DynamicUtil.isMe(mViewModel.momentEntity.get()?.userInfo?.userId)
                ) {
                    deleteComment(id, position)
                }
            }
            true
        }
    }

    private fun deleteComment(commentId: String, position: Int) {
        CommonTipDialog()
            .content(getString(R.string.delete_comment))
            .positive(getString(R.string.confirm)) {
                // The row is removed before the request is sent; nothing here puts it back if the
                // request fails.
                mAdapter.removeAt(position)
                mViewModel.deleteComment(commentId)
                refreshMomentCount()
            }
            .show(supportFragmentManager, "deleteComment")
    }

    private fun refreshMomentCount() {
        // Stores the moment id and its comment count text in resultData; the count falls back to
        // an empty string when the moment is null.
        resultData.putExtra("momentId", mViewModel.momentEntity.get()?.dynamicId)
        resultData.putExtra("commentCount", mViewModel.momentEntity.get()?.commentStrQuantity ?: "")
    }

    private fun deleteDynamic(dynamicId: String) {
        CommonTipDialog()
            .content(getString(R.string.delete_moment))
            .positive(getString(R.string.confirm)) {
                // Confirming only sends the request; the screen closes when removeMomentLive later
                // reports this id.
                mViewModel.deleteMoment(dynamicId)
            }
            .show(supportFragmentManager, "deleteMoment")
    }

    private fun initEvents() {
        mBinding.tvDynamicDetailInput.setOnClickListener {
            showInputDialog("")
        }
        mBinding.layoutDynamicDetailInput.setOnClickListener {
            showInputDialog("")
        }
    }

    private fun previewMomentPictures(
        imgPosition: Int,
    ) {
        val photoUrls = mViewModel.momentEntity.get()?.pictures
        if (!photoUrls.isNullOrEmpty()) {
            mBrowsePhotoContract.launch(photoUrls to imgPosition)
        }
    }

    private fun showInputDialog(commonUserId: String, rootCommentId: String = "", toUserName: String = "") {
        // A blank target user means a top-level comment on the moment, which gets its own dialog
        // tag.
        val tag = when (commonUserId.isBlank()) {
            true -> "commentDynamic"
            false -> "comment"
        }
        InputCommentDialog()
            .isCancelAnimator(true)
            .addCallback { content, toUserId ->
                mViewModel.comment(mDynamicId, content, toUserId, rootCommentId)

                // Builds a local copy of the comment before the server replies. Its id is the
                // current millisecond count as a string, and the author comes from DynamicUtil's
                // current user.
                val dynamicComment = DynamicCommentEntity(
                    System.currentTimeMillis().toString(),
                    mDynamicId,
                    content,
                    System.currentTimeMillis(),
                    SimpleDynamicUserInfo(
                        userId = DynamicUtil.userId,
                        avatar = DynamicUtil.avatar,
                        userNickname = DynamicUtil.nickname,
                    ),
                    if (toUserId.isBlank()) null else SimpleDynamicUserInfo(
                        userId = toUserId,
                        userNickname = toUserName
                    )
                )
                // The newest comment goes to index 0, and the list scrolls there so the user can
                // see it.
                mAdapter.addData(0, dynamicComment)
                mBinding.recyclerViewDetailsComment.smoothScrollToPosition(0)
            }
            .setToUser(commonUserId, toUserName)
            .show(supportFragmentManager, tag)
    }

    private fun toUserDetail(userId: String? = null) {
        // A null id is skipped, so no user page opens.
        userId?.let { AppActions.UserCenter(it).jump(this) }
    }

    /**
     * The back press also goes through returnData, so the result is set before the activity
     * finishes.
     */
    override fun backPressed() {
        returnData()
    }

    private fun likeMoment() {
        mViewModel.likeMoment()
    }
}
