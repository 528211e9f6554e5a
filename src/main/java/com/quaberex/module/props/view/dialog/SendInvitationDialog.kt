/*
 * Bottom sheet dialog, full screen width, that lets the user send a relationship invitation to one
 * target user through the view model. Callers call setData before the dialog is shown, because
 * initViews hands the stored type and user fields to the view model once. The view model reports
 * back through string events: "SUCCESS" shows a toast and closes the dialog, and "QUESTION" opens
 * the policy dialog for the same relationship type.
 */
package com.quaberex.module.props.view.dialog

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.DialogFormRelationshipInviteBinding
import com.quaberex.module.props.utils.RelationshipDialogManager
import com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel
import com.quaberex.support.base.dialog.BaseBottomSheetDialog2
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.showDialogFragment
import kotlin.math.floor

class SendInvitationDialog: BaseBottomSheetDialog2<DialogFormRelationshipInviteBinding>() {

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getContentLayoutId(): Int = R.layout.dialog_form_relationship_invite
    // Height scaled from a 375 x 500 design size
    override fun getDialogHeight(): Int = floor(getScreenWidth() / 375f * 500f).toInt()
    private val mViewModel: InviteFormRelationshipViewmodel by viewModels()

    /**
     * These defaults reach the view model unchanged if setData is never called.
     */
    private var mType: Relationship = Relationship.None
    private var mTargetUserId: String = ""
    private var mTargetUserAvatar: String = ""
    private var mTargetUserNickname: String = ""

    override fun initViews() {
        mBinding.viewModel = mViewModel
        mViewModel.eventLive.observe(this, ::handleViewEvent)
        mViewModel.initInvitationDialog(mType, mTargetUserId, mTargetUserNickname, mTargetUserAvatar)
    }

    /**
     * Returns this so the call can be chained, for example straight into showing the dialog.
     */
    fun setData(type: Relationship, userId: String, nickname: String, avatar: String): SendInvitationDialog {
        mType = type
        mTargetUserId = userId
        mTargetUserAvatar = avatar
        mTargetUserNickname = nickname
        return this
    }

    /**
     * Any event string other than these two is ignored.
     */
    private fun handleViewEvent(e: String) {
        if(e == "SUCCESS") {
            SmartToast.success(com.quaberex.support.sources.R.string.successful)
            // Allowing state loss avoids the exception a plain dismiss throws after the host has
            // saved its state.
            dismissAllowingStateLoss()
        } else if(e == "QUESTION") {
            val dialog = RelationshipDialogManager.createPolicyDialog(mType)
            dialog.showDialogFragment(parentFragmentManager)
        }
    }
}
