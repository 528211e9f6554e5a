/*
 * Binds a chat message that invites the user into a pair relationship. layoutViews sizes the card
 * from the screen width and strips the bubble background and padding. layoutVariableViews picks
 * the card art by relationship type, shows the inviter's avatar and invite label, and wires two
 * taps: the question icon opens a policy dialog, and the card opens a dialog to accept or decline.
 * Both dialogs go on the currently resumed activity, so nothing appears if there is none. An
 * answer is saved on the message and sent back to the inviter through SendMessageService.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.ui.bean.InvitationPairRelationshipMessage
import com.quaberex.android.utils.getString
import com.quaberex.android.utils.mCurrentResumeActivity
import com.quaberex.android.utils.saveHandleResult
import com.quaberex.im.busimess.message.MessageSimpleUserProfile
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.main.R
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.module.props.utils.RelationshipDialogManager
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.setOnclickEvent
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.weight.LoadImageView
import kotlin.math.floor

class InvitationPairRelationshipMessageHolder(itemLayout: View) :
    MessageContentHolder<InvitationPairRelationshipMessage>(itemLayout) {

    private val mImageView: ImageView? =
        itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_type_icon)
    private val mQuestionViewView: ImageView? =
        itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_question)
    private val mAvatarView: LoadImageView? =
        itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_avatar)
    private val mDescView: TextView? =
        itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_desc)

    override fun layoutVariableViews(msg: InvitationPairRelationshipMessage?, position: Int) {

        // Parsed once here and reused by the policy dialog and the art branch below; the label
        // lookup parses the type again.
        val relationship = Relationship.valueOf(msg?.relationshipType)

        mQuestionViewView?.setOnclickEvent({
            val dialog = RelationshipDialogManager.createPolicyDialog(relationship)
            val activity = mCurrentResumeActivity
            activity?.supportFragmentManager?.let { dialog.showDialogFragment(it) }
        }, 2000)

        // Brother, Confidant and Sister get their own art; any other value falls through to the cp
        // art. The background goes on the icon's parent, which is the card container.
        if (relationship == Relationship.Brother) {
            (mImageView?.parent as? View)?.apply {
                setBackgroundResource(R.drawable.background_invite_form_brother_dialog)
            }
            mImageView?.setImageResource(R.drawable.ic_invite_form_brother_dialog)
        } else if (relationship == Relationship.Confidant) {
            (mImageView?.parent as? View)?.apply {
                setBackgroundResource(R.drawable.background_invite_form_confidant_dialog)
            }
            mImageView?.setImageResource(R.drawable.ic_invite_form_confidant_dialog)
        } else if (relationship == Relationship.Sister) {
            (mImageView?.parent as? View)?.apply {
                setBackgroundResource(R.drawable.background_invite_form_sister_dialog)
            }
            mImageView?.setImageResource(R.drawable.ic_invite_form_sister_dialog)
        } else {
            (mImageView?.parent as? View)?.apply {
                setBackgroundResource(R.drawable.background_invite_form_cp_dialog)
            }
            mImageView?.setImageResource(R.drawable.ic_invite_form_cp_dialog)
        }

        // A received invitation not yet handled opens the handle dialog; the answer is kept on the
        // message and sent back to the inviter.
        (mImageView?.parent as? View)?.setOnclickEvent({
            // A null message or one whose isClickable() is not true opens nothing; past this check
            // msg is known to be non-null.
            if (msg?.isClickable() != true) return@setOnclickEvent
            // The current user's nickname and avatar are passed so the dialog can show both sides;
            // a missing profile gives empty strings.
            val me = DataCache.userProfileCache
            val dialog = RelationshipDialogManager.createHandleInvitationDialog(msg.relationshipType, msg.invitationRecordId,
                msg.avatarFrameCover, msg.animationCover, msg.userId, msg.faceUrl.orEmpty(), me?.userNickname.orEmpty(), me?.convertAvatar.orEmpty()) { agree ->
                msg.saveHandleResult(agree)
                SendMessageService.invitationApplyHandleResult(msg.userId,
                    MessageSimpleUserProfile(msg.userId, msg.nickName.orEmpty(), msg.faceUrl.orEmpty()), agree, msg.relationshipType)
            }
            mCurrentResumeActivity?.supportFragmentManager?.let { dialog.showDialogFragment(it) }
        }, 2000)

        mAvatarView?.setImageUrl(msg?.faceUrl)

        mDescView?.text = getString(
            RelationshipCache.getInviteLabel(
                Relationship.valueOf(msg?.relationshipType)
            )
        )
    }

    override fun layoutViews(msg: InvitationPairRelationshipMessage?, position: Int) {
        super.layoutViews(msg, position)

        (mImageView?.parent as? View)?.apply {
            val layoutParams = this.layoutParams
            // Width is about 8/15 of the screen and height keeps a 200:266 ratio; for example, on
            // a 1080 px screen the product is just under 576, so width floors to 575 and height to
            // floor(575 / 200 × 266) = 764.
            layoutParams.width = floor(getScreenWidth() * 0.53333333f).toInt()
            layoutParams.height = floor(layoutParams.width / 200f * 266f).toInt()
            this.layoutParams = layoutParams
        }

        // Clearing the bubble background and padding lets the card art fill the message area by
        // itself.
        msgArea?.setBackgroundResource(0)
        msgArea?.setPadding(0, 0, 0, 0)
    }

    override fun getVariableLayout(): Int {
        return R.layout.item_invitation_pair_relationship_message
    }

}
