/*
 * Presents a bottom sheet of actions for one moment, using the moment id and author id that
 * newInstance stores in the arguments. initViews shows delete only when DynamicUtil.isMe says the
 * author is the current user, and shows shield and complain otherwise. Each action posts the
 * moment id on a LiveEventBus channel for subscribers elsewhere to handle, then closes the sheet.
 */
package com.quaberex.module.moment.dialog

import android.os.Bundle
import android.view.View
import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.moment.utils.DynamicMMKV
import com.quaberex.module.moment.utils.DynamicUtil
import com.quaberex.modules.moment.R
import com.quaberex.modules.moment.databinding.DialogDynamicMoreBinding
import com.quaberex.support.base.dialog.BaseBottomSheetDialog2
import com.quaberex.support.sources.utils.exts.backgroundShape
import com.quaberex.support.sources.utils.exts.stringExtra

class MoreOptionDialog : BaseBottomSheetDialog2<DialogDynamicMoreBinding>() {

    override fun getContentLayoutId(): Int = R.layout.dialog_dynamic_more

    override fun initViews() {
        mBinding.apply {
            val momentId: String = stringExtra("key_moment")
            // Restyles the Material bottom-sheet container; the safe calls skip this when the
            // window or the view is not present.
            dialog?.window?.findViewById<View?>(R.id.design_bottom_sheet)
                ?.backgroundShape(14, 14, 0, 0, R.color.white, 255)
            // The submit button only closes the sheet.
            idSubmit.setOnClickListener {
                dismissAllowingStateLoss()
            }
            layoutDialogDynamicShield.setOnClickListener {
                shield(momentId)
            }
            layoutDialogDynamicComplain.setOnClickListener {
                complain(momentId)
            }
            layoutDialogDynamicDelete.setOnClickListener {
                LiveEventBus.get<String>("dynamic_delete").post(momentId)
                dismissAllowingStateLoss()
            }
            val userId: String = stringExtra("user_id")
            // Decides which actions are offered: the author gets delete, anyone else gets shield
            // and complain.
            val isMe = DynamicUtil.isMe(userId)
            layoutDialogDynamicDelete.visibility = if (isMe) View.VISIBLE else View.GONE
            layoutDialogDynamicComplain.visibility = if (isMe) View.GONE else View.VISIBLE
            layoutDialogDynamicShield.visibility = if (isMe) View.GONE else View.VISIBLE
        }
    }

    private fun complain(momentId: String) {
        dismissAllowingStateLoss()
        LiveEventBus.get<String>("dynamic_report").post(momentId)
    }

    private fun shield(momentId: String) {
        // Stores the id through DynamicMMKV before broadcasting it, then shows a success toast
        // after dismissing.
        DynamicMMKV.addBlack(momentId)
        LiveEventBus.get<String>("event_hide_moment").post(momentId)
        dismissAllowingStateLoss()
        SmartToast.success(R.string.successful)
    }

    companion object {

        fun newInstance(
            dynamicId: String,
            userId: String
        ): MoreOptionDialog {
            val arguments = Bundle()
            arguments.putString("key_moment", dynamicId)
            arguments.putString("user_id", userId)
            val fragment = MoreOptionDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
