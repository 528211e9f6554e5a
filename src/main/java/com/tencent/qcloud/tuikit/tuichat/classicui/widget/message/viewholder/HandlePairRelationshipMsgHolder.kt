package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.ui.bean.HandleInvitationRelationshipResultMessage
import com.quaberex.android.utils.mCurrentResumeActivity
import com.quaberex.android.utils.getString
import com.quaberex.main.R
import com.quaberex.module.props.utils.RelationshipDialogManager
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.getScreenWidth
import com.quaberex.support.sources.utils.exts.setOnclickEvent
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.weight.LoadImageView
import kotlin.math.floor

/**
 * Renders the result of a pair-relationship invitation. The card artwork follows the relationship
 * type, the avatar shows the inviter, and the description says whether the invitation was accepted
 * or rejected and from whose side. layoutVariableViews also hides the sending progress and wires
 * the question-mark icon to a policy dialog for the same type. layoutViews clears the message
 * area's background and padding and sizes the card in 200:266 proportions.
 */
class HandlePairRelationshipMsgHolder(itemLayout: View) : MessageContentHolder<HandleInvitationRelationshipResultMessage>(itemLayout) {

    // 背景
    private var mImageView: ImageView? = null
    // 问号
    private var mQuestionViewView: ImageView? = null
    // 头像
    private var mAvatarView: LoadImageView? = null
    // 描述
    private var mDescView: TextView? = null

    init {
        mImageView = itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_type_icon)
        mQuestionViewView = itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_question)
        mAvatarView = itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_avatar)
        mDescView = itemLayout.findViewById(R.id.chat_item_invitation_relationship_view_desc)
    }

    override fun layoutVariableViews(msg: HandleInvitationRelationshipResultMessage?, position: Int) {
        // The sending progress indicator is hidden on every bind of this card type.
        sendingProgress?.visibility = View.GONE
        val relationshipType = Relationship.valueOf(msg?.relationshipType)

        // The listener captures this bind's relationshipType and is replaced on each bind, so a
        // recycled holder opens the policy for its current message. The dialog is shown only when
        // a resumed activity supplies a fragment manager.
        mQuestionViewView?.setOnclickEvent({
            val fragment = RelationshipDialogManager.createPolicyDialog(relationshipType)
            mCurrentResumeActivity?.supportFragmentManager?.let {
                fragment.showDialogFragment(it)
            }
        }, 1000)

        // Brother, Confidant and Sister each get their own background and icon, and CP or any
        // other type falls through to the cp artwork. Each background goes on the image's parent,
        // the container that layoutViews resizes.
        if (relationshipType == Relationship.Brother) {
            mImageView?.parent?.let {
                if (it is View) {
                    it.setBackgroundResource(R.drawable.background_invite_form_brother_dialog)
                }
            }
            mImageView?.apply {
                setImageResource(R.drawable.ic_invite_form_brother_dialog)
            }
        } else if (relationshipType == Relationship.Confidant) {
            mImageView?.parent?.let {
                if (it is View) {
                    it.setBackgroundResource(R.drawable.background_invite_form_confidant_dialog)
                }
            }

            mImageView?.apply {
                setImageResource(R.drawable.ic_invite_form_confidant_dialog)
            }
        } else if (relationshipType == Relationship.Sister) {
            mImageView?.parent?.let {
                if (it is View) {
                    it.setBackgroundResource(R.drawable.background_invite_form_sister_dialog)
                }
            }

            mImageView?.apply {
                setImageResource(R.drawable.ic_invite_form_sister_dialog)
            }
        } else {
            mImageView?.parent?.let {
                if (it is View) {
                    it.setBackgroundResource(R.drawable.background_invite_form_cp_dialog)
                }
            }

            mImageView?.apply {
                setImageResource(R.drawable.ic_invite_form_cp_dialog)
            }
        }

        mAvatarView?.apply {
            // The avatar always shows the inviter, and a null message passes a null url.
            setImageUrl(msg?.inviterUserAvatar)
        }

        // There are three outcomes: accepted uses a type-specific label, rejected when isSelf uses
        // friend_rejected, and everything else, including a null message, uses
        // relationship_label34.
        if (msg != null && msg.isAgree) {
            // The type is resolved again from msg here. CP and any type without its own string
            // fall back to relationship_label35.
            val label = when(Relationship.valueOf(msg.relationshipType)) {
                Relationship.Brother -> R.string.relationship_label36
                Relationship.Confidant -> R.string.relationship_label38
                Relationship.Sister -> R.string.relationship_label37
                else -> R.string.relationship_label35
            }

            // When isSelf, the inviter's nickname fills the label. Otherwise msg.nickName is used,
            // becoming an empty string when null.
            if (msg.isSelf) {
                mDescView?.apply {
                    text = String.format(
                        getString(label),
                        msg.inviterUserNickname
                    )
                }
            } else {
                mDescView?.apply {
                        text = String.format(
                            getString(label),
                            msg.nickName ?: ""
                        )
                    }
            }
        } else if (msg != null && msg.isSelf) {
            mDescView?.apply {
                // friend_rejected comes from com.quaberex.android.R, not from the main R imported
                // for every other resource here.
                setText(com.quaberex.android.R.string.friend_rejected)
            }
        } else {
            mDescView?.apply {
                setText(R.string.relationship_label34)
            }
        }
    }

    override fun layoutViews(msg: HandleInvitationRelationshipResultMessage?, position: Int) {
        super.layoutViews(msg, position)

        // 清除Content的背景和padding
        msgArea?.setBackgroundResource(0)
        msgArea?.setPadding(0, 0, 0, 0)

        val parent = mImageView?.parent
        if (parent is View) {
            // The width is 0.5333 of the screen and the height follows a 200:266 ratio. For
            // example, 1000 px gives width floor(533.33) = 533 and height floor(533 / 200 * 266) =
            // floor(708.89) = 708. If the parent has no layout params, a NullPointerException is
            // thrown.
            parent.layoutParams?.let { param ->
                param.width = floor(getScreenWidth() * 0.5333333333333333f).toInt()
                param.height = floor(param.width / 200.0f * 266.0f).toInt()
                parent.layoutParams = param
            } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
    }

    /**
     * This layout must contain the four ids that init looks up.
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_invitation_pair_relationship_message
    }
}
