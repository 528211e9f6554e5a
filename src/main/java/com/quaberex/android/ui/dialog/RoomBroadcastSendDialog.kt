/*
 * Sends a room broadcast by binding its layout to a RoomBroadcastVM, which does the work; the
 * dialog only closes itself when that view model signals through dismissDialogLive.
 */
package com.quaberex.android.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import com.quaberex.android.R
import com.quaberex.android.databinding.DialogRoomBroadcastSendBinding
import com.quaberex.android.ui.viewmodel.RoomBroadcastVM
import com.quaberex.support.base.dialog.BaseDialogFragment2

class RoomBroadcastSendDialog : BaseDialogFragment2<DialogRoomBroadcastSendBinding>() {
    override fun getContentLayoutResId() = R.layout.dialog_room_broadcast_send

    override fun getDialogHeight() = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * Kept in this fragment's ViewModelStore, not the activity's.
     */
    private val mViewModel by lazy {
        ViewModelProvider(this)[RoomBroadcastVM::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.viewModel = mViewModel
        mViewModel.dismissDialogLive.observe(this) {
            dismissAllowingStateLoss()
        }
        // Runs on every view creation, after the dismiss observer is attached.
        mViewModel.getSendBroadcastPrice()
    }
}
