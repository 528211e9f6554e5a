/*
 * Lists the user's friends so one can be invited into a chosen relationship. The relationship type
 * comes from the launching screen's "relationshipType" extra. The view model loads the friends,
 * and its live data replaces the adapter's list on the first load and on every pull-to-refresh.
 * Each row's action label names that relationship. Tapping the label opens the send-invitation
 * dialog for that friend, and tapping the avatar opens their user center.
 */
package com.quaberex.module.props.view

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.props.R
import com.quaberex.module.props.utils.RelationshipDialogManager
import com.quaberex.module.props.viewmodel.RelationFriendViewmodel
import com.quaberex.support.base.activity.BaseListCymAdapterActivity
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.setMargin
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LoadImageView
import kotlin.math.roundToInt

/**
 * Description:邀请成为亲友页面
 */
class FriendListByInvitationActivity : BaseListCymAdapterActivity<FriendApplyBean, BaseViewHolder>() {
    private val mViewModel: RelationFriendViewmodel by viewModels()
    /**
     * Parsed on first access, which comes when a row binds or a child view is clicked. valueOf
     * throws unless the extra exactly matches a constant name.
     */
    private val mRelationshipType: Relationship by lazy { Relationship.valueOf(stringExtra("relationshipType")) }

    override fun getAdapterItemLayout(): Int {
        return R.layout.adapter_cancel_relationship
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        getMTitleView()?.setText(com.quaberex.support.sources.R.string.friend)
        // A refresh only re-requests the list, and the new data arrives through the observer
        // below.
        getMSwipeRefreshLayout()?.setOnRefreshListener { mViewModel.getFriendList() }
        mViewModel.friendListLive.observe(this@FriendListByInvitationActivity) {
            setList(it)
        }
        // Converts 12dp to pixels with the system display metrics, so a density of 3.0 gives 36
        // px.
        getMRecyclerView()?.setMargin(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics).roundToInt()
        )
        // Makes the first request once the observer is attached.
        mViewModel.getFriendList()
    }

    override fun onItemCovert(holder: BaseViewHolder, item: FriendApplyBean) {
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)?.setImageUrl(item.userInfo.userProfile.convertAvatar)
        // The row layout is shared with other screens, so its extra image is hidden here.
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_image_view)?.visibility = View.GONE
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.text =
            String.format("ID:%s", item.userInfo.userProfile.showAccount)
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_text_view)?.setText(
            when (mRelationshipType) {
                Relationship.Confidant -> R.string.relationship_label19
                Relationship.Brother -> R.string.relationship_label17
                Relationship.Sister -> R.string.relationship_label18
                else -> R.string.relationship_label16
            }
        )
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_name)?.text = item.userInfo.userProfile.userNickname
    }

    /**
     * Whole-row taps do nothing; only the child views returned by getClickChildViewIds react.
     */
    override fun onItemClick(position: Int, item: FriendApplyBean) {
    }

    override fun onItemChildClick(position: Int, view: View, item: FriendApplyBean) {
        when (view.id) {
            com.quaberex.support.sources.R.id.id_avatar -> AppActions.UserCenter(item.userInfo.userProfile.userId).jump(this)
            com.quaberex.support.sources.R.id.id_text_view -> {
                // The dialog is given this page's relationship type along with the friend's id,
                // nickname and avatar.
                val dialog = RelationshipDialogManager.createSendInvitationDialog(
                    mRelationshipType,
                    item.userInfo.userProfile.userId,
                    item.userInfo.userProfile.userNickname,
                    item.userInfo.userProfile.convertAvatar
                )
                dialog.showDialogFragment(supportFragmentManager)
            }
        }
    }

    /**
     * Only ids returned here reach onItemChildClick, so these must match its branches.
     */
    override fun getClickChildViewIds(): IntArray {
        return intArrayOf(com.quaberex.support.sources.R.id.id_text_view, com.quaberex.support.sources.R.id.id_avatar)
    }
}
