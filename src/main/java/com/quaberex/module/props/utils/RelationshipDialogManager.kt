/*
 * Builds the relationship dialogs in one place, so that callers get a set-up dialog without
 * knowing how each one is configured. Each factory creates a new dialog, passes its arguments
 * through that dialog's own setter and returns it unshown, so the caller must show it.
 */
package com.quaberex.module.props.utils

import android.content.DialogInterface

import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quaberex.module.props.view.dialog.HandleInvitationDialog
import com.quaberex.module.props.view.dialog.RelationshipPolicyDialog
import com.quaberex.module.props.view.dialog.SendInvitationDialog
import com.quaberex.support.sources.types.Relationship

/**
 * 关系弹窗管理器
 * 统一创建各种关系弹窗
 */
object RelationshipDialogManager {

    /**
     * 创建发送关系邀请弹窗
     */
    fun createSendInvitationDialog(
        type: Relationship,
        targetUserId: String,
        targetUserNickname: String,
        targetUserAvatar: String,
        onDialogDismiss: DialogInterface.OnDismissListener? = null
    ): BottomSheetDialogFragment {
        val dialog = SendInvitationDialog()
            .setData(type, targetUserId, targetUserNickname, targetUserAvatar)
        // The listener is attached only when one is passed. With null, no dismiss listener is set
        // here.
        onDialogDismiss?.let {
            dialog.setOnDismissListener(it)
        }
        return dialog
    }

    /**
     * 创建处理邀请弹窗
     */
    fun createHandleInvitationDialog(
        relationshipType: String,
        invitationRecordId: String,
        avatarFrameCover: String,
        animationCover: String,
        senderId: String,
        senderAvatar: String,
        myNickname: String,
        myAvatar: String,
        result: (Boolean) -> Unit
    ): BottomSheetDialogFragment {
        // valueOf needs the exact constant name, such as "Friend", and throws on any other string.
        // The arguments follow setData's order, not this method's parameter order, so keep them
        // matched if either changes.
        return HandleInvitationDialog()
            .setData(
                Relationship.valueOf(relationshipType),
                invitationRecordId,
                senderId,
                senderAvatar,
                avatarFrameCover,
                myAvatar,
                myNickname,
                animationCover,
                result
            )
    }

    /**
     * 创建关系政策弹窗
     */
    fun createPolicyDialog(relationshipType: Relationship): DialogFragment {
        return RelationshipPolicyDialog().apply {
            // 设置弹窗类型
            when (relationshipType) {
                // Friend and None both get the intimacy rules. Every other relationship type gets
                // the relationship policy.
                Relationship.Friend, Relationship.None -> {
                    // 亲密度规则
                    setIsFriendPolicy(true)
                }
                else -> {
                    // 关系政策
                    setIsFriendPolicy(false)
                }
            }
        }
    }

    /**
     * 创建关系政策弹窗
     * @param isFriend 组件是亲密度规则还是卡片属性关系政策
     */
    fun createPolicyDialog(isFriend: Boolean): DialogFragment {
        // This overload sets the flag directly, for callers that already know which policy they
        // want.
        return RelationshipPolicyDialog().apply {
            // 设置弹窗类型
            setIsFriendPolicy(isFriend)
        }
    }
}
