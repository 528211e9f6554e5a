/*
 * Shows a bottom sheet where the user answers a relationship invitation, with its state and
 * actions held in InviteFormRelationshipViewmodel. A caller passes the invitation details to
 * setData before the sheet is shown. initViews then binds the view model, subscribes to its string
 * events and hands it the stored type, invitation id, avatars, nickname and animation URL. The
 * events that come back either open the policy dialog, report agree or reject through the result
 * callback, or just close the sheet.
 */
package com.quaberex.module.props.view.dialog

import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quaberex.module.props.R
import com.quaberex.module.props.databinding.DialogFormRelationshipHandleApplyBinding
import com.quaberex.module.props.utils.RelationshipDialogManager
import com.quaberex.module.props.viewmodel.InviteFormRelationshipViewmodel
import com.quaberex.support.base.dialog.BaseBottomSheetDialog2
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.showDialogFragment
import kotlin.math.floor

class HandleInvitationDialog : BaseBottomSheetDialog2<DialogFormRelationshipHandleApplyBinding>() {

    private val mViewModel by viewModels<InviteFormRelationshipViewmodel>()

    /**
     * These fields are filled by setData and read in initViews and handleViewEvent. They are plain
     * fields, so setData has to run before the view is set up, or the defaults are used.
     */
    private var mType: Relationship = Relationship.None

    private var mInvitationId: String = ""

    private var mSenderId: String = ""

    private var mSenderAvatar: String = ""

    private var mAvatarFrameCover: String = ""

    private var myAvatar: String = ""

    private var myNickname: String = ""

    private var mAnimationUrl: String = ""

    private var mResultCallback: ((Boolean)->Unit)? = null

    override fun getDialogWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getDialogHeight(): Int {
        // Keeps a 375:500 width-to-height ratio. For example, a 1080 px wide screen gives 1080 /
        // 375 * 500 = 1440 px, rounded down.
        return floor(getScreenWidth() / 375f * 500f).toInt()
    }

    override fun getContentLayoutId(): Int {
        return R.layout.dialog_form_relationship_handle_apply
    }

    override fun initViews() {
        mBinding.viewModel = mViewModel

        // The dialog is the lifecycle owner, so events stop arriving once it is destroyed.
        mViewModel.eventLive.observe(this) {
            handleViewEvent(it)
        }

        mViewModel.initInvitationHandleDialog(
            type = mType,
            invitationId = mInvitationId,
            avatarFrameCover = mAvatarFrameCover ,
            avatar1 = mSenderAvatar,
            avatar2 = myAvatar,
            myNickname = myNickname,
            mAnimationUrl
        )
    }

    /**
     * Returns this so the call can be chained into showing the dialog. The result callback
     * receives true on agree and false on reject.
     */
    fun setData(
        type: Relationship,
        invitationRecordId: String,
        senderId: String,
        senderAvatar: String,
        avatarFrameCover: String,
        myAvatar: String,
        myNickname: String,
        animationUrl: String,
        result:(Boolean) -> Unit
    ): HandleInvitationDialog {
        mType = type
        mSenderId = senderId
        mSenderAvatar = senderAvatar
        mInvitationId = invitationRecordId
        mAvatarFrameCover = avatarFrameCover
        this.myAvatar = myAvatar
        this.myNickname = myNickname
        mAnimationUrl = animationUrl
        mResultCallback = result
        return this
    }

    /**
     * A null or unknown event does nothing. SUCCESS closes the sheet without calling the result
     * callback.
     */
    private fun handleViewEvent(event: String?) {
        when (event) {
            "QUESTION" -> {
                // The policy dialog is shown through the parent fragment manager, and this sheet
                // stays open.
                RelationshipDialogManager.createPolicyDialog(mType).showDialogFragment(parentFragmentManager)
            }

            "AGREE" -> {
                mResultCallback?.invoke(true)
                dismissAllowingStateLoss()
            }

            "REJECT" -> {
                mResultCallback?.invoke(false)
                dismissAllowingStateLoss()
            }

            "SUCCESS" -> {
                dismissAllowingStateLoss()
            }
        }
    }
}
