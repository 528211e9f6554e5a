/*
 * Shows a swipe-refreshable list of users the current user has a relationship with, and lets them
 * cancel one after confirming a tip dialog. The two initViews overloads find the views, then
 * attach the adapter and refresh listener to the activity-scoped view model. lazyLoad subscribes
 * to the view model's list and its cancellation results. A confirmed cancel goes to the view
 * model, and the row is removed and a cancel message sent only once it emits the cancelled
 * position.
 */
package com.quaberex.module.props.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.view.adapter.CancelRelationshipAdapter
import com.quaberex.module.props.viewmodel.CancelRelationshipViewmodel
import com.quaberex.support.base.fragment.BaseFragment
import com.quaberex.support.base.utils.CommonDialogManager
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.R
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import com.quaberex.support.sources.utils.exts.showDialogFragment

class CancelRelationshipFragment : BaseFragment() {

    private val mAdapter = CancelRelationshipAdapter()

    /**
     * Scoped to the host activity, so the list and cancel results are shared with anything else in
     * that activity using this view model.
     */
    private val mViewModel by activityViewModels<CancelRelationshipViewmodel>()
    private var mRecyclerView: RecyclerView? = null
    private var mRefreshLayout: SwipeRefreshLayout? = null
    private var mEmptyView: View? = null

    override fun getContentLayoutResId(): Int {
        return R.layout.layout_swipe_refresh_recycler_view
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        mRecyclerView = view.findViewById(R.id.recycler_view)
        mRefreshLayout = view.findViewById(R.id.id_swipe_refresh_layout)
        mEmptyView = view.findViewById(R.id.id_image_view)
    }

    /**
     * Uses views found by the other overload; while they are still null the safe calls silently
     * skip the setup.
     */
    override fun initViews() {
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView?.adapter = mAdapter
        mAdapter.addEventCallback { item, position ->
            showCancelTipDialog(item, position)
        }
        mRefreshLayout?.setOnRefreshListener {
            mViewModel.refreshRelationshipList()
        }
    }

    private fun showCancelTipDialog(item: RelationshipUserInfoBean, position: Int) {
        val tipText = when (item.relationship) {
            Relationship.Brother -> getString(com.quaberex.module.props.R.string.relationship_label31)
            Relationship.Confidant -> getString(com.quaberex.module.props.R.string.relationship_label33)
            Relationship.Sister -> getString(com.quaberex.module.props.R.string.relationship_label32)
            else -> getString(com.quaberex.module.props.R.string.relationship_label30)
        }
        // The chosen label is a format string filled with the nickname, so a Brother row gets
        // label31 with the other user's name inserted.
        val createTip = String.format(tipText, item.userNickname)
        val dialog = CommonDialogManager.createTipDialog(createTip) {
            if (it) {
                // Runs only when the dialog reports confirmation; the position is handed over so
                // the view model can echo it back on success.
                mViewModel.cancel(item.userId, position, item.relationship)
            }
        }
        dialog.showDialogFragment(childFragmentManager)
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mEmptyView?.visibility = View.GONE
        mViewModel.relationshipUserList.observe(this) {
            mAdapter.setList(it)
            // Every list emission ends the refresh spinner, whether it came from a swipe or the
            // first load.
            mRefreshLayout?.isRefreshing = false
        }
        // Emits the position of a relationship that was cancelled successfully
        mViewModel.cancelledPosition.observe(this) { position ->
            val item = mAdapter.getItemOrNull(position)
            // A position that no longer exists in the adapter yields null, and then nothing is
            // removed or sent.
            item ?: return@observe
            // The item was read before removal, since removing first would shift the list and lose
            // it.
            mAdapter.removeAt(position)
            val cache = DataCache.userProfileCache
            // Own avatar, id and nickname come from the cached profile, falling back to empty
            // strings when no profile is cached.
            SendMessageService.cancelRelationship(
                item.userId,
                item.relationship.type,
                cache?.convertAvatar ?: "",
                cache?.userId ?: "",
                cache?.userNickname ?: "",
                item.userNickname,
                item.userId
            )
        }
    }

}
