/*
 * Renders a chat message saying that a relationship was cancelled. init looks up the image, title
 * and description views once from the item view. layoutVariableViews picks the artwork and the
 * wording from the message's relationship type and from whether the viewer sent it. layoutViews
 * clears the shared message area's background and padding, then sizes the image's parent card from
 * the screen width.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder
import com.quaberex.android.ui.bean.CancelRelationshipMessage
import com.quaberex.android.utils.getString
import com.quaberex.main.R
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.nameRes
import com.quaberex.support.sources.utils.exts.getScreenWidth
import kotlin.math.floor

class CancelRelationshipMessageHolder(itemView: View) : MessageContentHolder<CancelRelationshipMessage>(itemView) {
    /** cancel background */
    private var mImageView: ImageView? = null

    /** title */
    var mTitleView: TextView? = null
        private set

    /** desc */
    private var mDescView: TextView? = null

    init {
        mImageView = itemView.findViewById(R.id.chat_item_cancel_relationship_view_icon)
        mTitleView = itemView.findViewById(R.id.chat_item_cancel_relationship_view_title)
        mDescView = itemView.findViewById(R.id.chat_item_cancel_relationship_view_desc)
    }

    override fun layoutVariableViews(msg: CancelRelationshipMessage?, position: Int) {
        // The type resolved here drives both the artwork choice and the wording below, and
        // relationshipName is that type's localized name.
        val relationshipType = Relationship.valueOf(msg?.relationshipType)
        val relationshipName = getString(relationshipType.nameRes)

        // CP gets its own background and card image, and every other type shares the generic
        // cancel artwork.
        if (relationshipType == Relationship.CP) {
            // The background goes on the image's parent container, the same view that layoutViews
            // resizes.
            mImageView?.parent?.let {
                if (it is View) {
                    it.setBackgroundResource(R.drawable.shape_cancel_cp_background)
                }
            }
            mImageView?.apply {
                setImageResource(R.drawable.cancel_cp_card_background)
            }
        } else {
            mImageView?.parent?.let {
                if (it is View) {
                    it.setBackgroundResource(R.drawable.shape_cancel_background)
                }
            }

            mImageView?.apply {
                setImageResource(R.drawable.cancel_card_background)
            }
        }

        mDescView?.apply {
            // When the viewer sent it, the relationship name fills relationship_label39. Otherwise
            // the string depends on the type and names the other side through nickName, which
            // becomes an empty string when null.
            text = if (msg?.isSelf == true) {
                String.format(getString(R.string.relationship_label39), relationshipName)
            } else {
                // Brother, Confidant and Sister have their own strings, and CP or any other type
                // falls back to relationship_label26.
                val label = when (relationshipType) {
                    Relationship.Brother -> R.string.relationship_label27
                    Relationship.Confidant -> R.string.relationship_label29
                    Relationship.Sister -> R.string.relationship_label28
                    else -> R.string.relationship_label26
                }

                String.format(getString(label), msg?.nickName ?: "")
            }
        }

    }

    override fun layoutViews(msg: CancelRelationshipMessage?, position: Int) {
        super.layoutViews(msg, position)

        // 清除Content的背景和padding
        msgArea?.setBackgroundResource(0)
        msgArea?.setPadding(0, 0, 0, 0)

        //根据屏幕进行尺寸适配
        val parent = mImageView?.parent
        if (parent is View) {
            // The width is 0.6133 of the screen and the height keeps a 230:246 ratio. For example,
            // 1080 px gives width floor(662.4) = 662 and height floor(662 / 230 * 246) =
            // floor(708.05) = 708. If the parent has no layout params, a NullPointerException is
            // thrown instead.
            parent.layoutParams?.let { param ->
                param.width = floor(getScreenWidth() * 0.6133333333333333f).toInt()
                param.height = floor(param.width / 230.0f * 246.0f).toInt()
                parent.layoutParams = param
            } ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        }
    }

    /**
     * The ids looked up in init are expected to exist in this layout.
     */
    override fun getVariableLayout(): Int {
        return R.layout.item_cancel_relationship_message
    }
}
