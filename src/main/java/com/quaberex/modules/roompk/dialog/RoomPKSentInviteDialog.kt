/*
 * Shows a centered dialog for a room PK invite that this room has sent, filling the red and blue
 * sides from the invite entity stored in the fragment arguments. A 60-second countdown on the
 * cancel button closes the dialog when it runs out. Tapping cancel tells the activity-scoped view
 * model to reject the invite with "CANCEL" and then dismisses, while the close icon only
 * dismisses. The timer is cancelled on both dismiss and view destruction, so no tick writes to the
 * binding after the view is gone.
 */
package com.quaberex.modules.roompk.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.databinding.DialogRoomPkSentInviteBinding
import com.quaberex.modules.roompk.entity.RoomPKInviteEntity
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import kotlin.math.roundToInt

/**
 * Instances should come from newInstance, which keeps the entity in the arguments that are
 * restored when the fragment is recreated.
 */
class RoomPKSentInviteDialog : BaseDialogFragment2<DialogRoomPkSentInviteBinding>() {

    /**
     * Scoped to the host activity, so the reject call reaches the same RoomPKVM instance that
     * other fragments in that activity share.
     */
    private val mViewModel: RoomPKVM by activityViewModels()
    private var countdownTimer: CountDownTimer? = null
    /**
     * Set to true when the countdown starts and back to false when it finishes.
     */
    private var isPKInitiateCountDown = false
    private var mPKId: String = ""
    var onClickConfirm: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(entity: RoomPKInviteEntity): RoomPKSentInviteDialog {
            val args = Bundle()
            // This key must match the one initView reads back.
            args.putParcelable("RoomPKInviteEntity", entity)
            val fragment = RoomPKSentInviteDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // When arguments are missing, an empty Bundle is used instead, so roomPKInfo is null and
        // every field below reads through null-safe calls.
        val roomPKInfo = BundleCompat.getParcelable(
            arguments ?: Bundle(),
            "RoomPKInviteEntity",
            RoomPKInviteEntity::class.java
        )
        // Kept in a field so the cancel listener sends the id read at setup time.
        mPKId = roomPKInfo?.pkId.toString()
        mBinding.apply {
            tvRoomNameRed.text = roomPKInfo?.sendRoomName
            tvRoomNameBlue.text = roomPKInfo?.acceptRoomName
            tvRoomIdRed.text = "ID:" + roomPKInfo?.sendRoomCode
            tvRoomIdBlue.text = "ID:" + roomPKInfo?.acceptRoomCode
            ivFrameRed.setImageUrl(roomPKInfo?.sendRoomCoverUrl)
            ivFrameBlue.setImageUrl(roomPKInfo?.acceptRoomCoverUrl)
            // Cancelling withdraws the pending PK invite before closing
            tvCancel.setOnClickListener {
                mViewModel.pkRoomReject(mPKId, "CANCEL")
                dismissAllowingStateLoss()
            }
            ivClose.setOnClickListener { dismissAllowingStateLoss() }
        }
        // Started after the listeners are set, so the first tick can already relabel tvCancel.
        startCountdownTimer(60)
    }

    private fun startCountdownTimer(seconds: Long){
        isPKInitiateCountDown = true
        val totalMillis = seconds * 1000
        val interval = 1000L
        countdownTimer = object : CountDownTimer(totalMillis, interval) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms gives 59 and shows "Cancel(59)". The %
                // 60 keeps the shown value within 0–59.
                val currentSeconds = millisUntilFinished / 1000 % 60
                mBinding.tvCancel.text = "Cancel(${String.format("%02d", currentSeconds)})"
            }
            override fun onFinish() {
                isPKInitiateCountDown = false
                dismissAllowingStateLoss()
            }
        }
        countdownTimer?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelled here as well as in onDestroyView, so whichever runs first stops the ticks.
        countdownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer?.cancel()
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_pk_sent_invite
    }

    override fun getDialogWidth(): Int {
        val width = 272f
        val resources = Resources.getSystem()
        val metrics = resources.displayMetrics
        // Converts 272 dp using the system display metrics, so a density of 3.0 gives 816 px.
        val widthInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics)
        val roundedWidth: Int = widthInPixels.roundToInt()
        return roundedWidth
    }

    override fun getDialogHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getGravity(): Int {
        return  Gravity.CENTER
    }
}
