/*
 * Shows an incoming room PK invitation as a centered dialog with a 60-second countdown, where the
 * user can accept or refuse through the activity-scoped RoomPKVM. newInstance stores the
 * invitation as a Parcelable argument, and initView reads it to fill the views and to keep the PK
 * id and room id that both buttons send. Results come back through two LiveData observers, and a
 * RoomPKCancelEvent from EventBus also closes the dialog. EventBus registration starts in
 * onViewCreated and ends in onDestroy, while the timer is cancelled on dismiss and on view
 * destruction.
 */
package com.quaberex.modules.roompk.dialog

import android.app.Dialog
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
import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.databinding.DialogRoomPkReceiveInvitationBinding
import com.quaberex.modules.roompk.entity.PKInvitationDetailEntity
import com.quaberex.modules.roompk.utils.RoomPKCancelEvent
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.getScreenWidth
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

class RoomPKReceiveInvitationDialog : BaseDialogFragment2<DialogRoomPkReceiveInvitationBinding>() {
    /**
     * Scoped to the host activity, so the accept and refuse results observed here come from the
     * same view model instance the activity uses.
     */
    private val mViewModel by activityViewModels<RoomPKVM>()
    private var countdownTimer: CountDownTimer? = null

    /**
     * Set in initView; both button handlers skip their request and show an error toast when this
     * is empty.
     */
    private var mPKId = ""
    private var mAcceptRoomId = ""

    companion object {
        private const val KEY_ENTITY = "RoomPKReceiveInvitationDialog"
        @JvmStatic
        fun newInstance(entity: PKInvitationDetailEntity) = RoomPKReceiveInvitationDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable(KEY_ENTITY, entity)
            arguments = bundle
        }
    }

    override fun getDialogWidth(): Int {
        // Screen width minus a 56dp margin; for example, at density 3 on a 1080px-wide screen,
        // 56dp is 168px, giving a width of 912px.
        return getScreenWidth() - TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            56f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun getDialogHeight(): Int {
        // Fixed 256dp height, for example 768px at density 3.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            256f,
            Resources.getSystem().displayMetrics
        ).roundToInt()
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_pk_receive_invitation
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL)
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a recreated
        // view from registering again before onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        observe()
    }

    private fun observe() {
        // Posts event_join_room only when the provider exists and reports that the accepted room
        // is not the user's own room. The dialog dismisses on any emitted value, including false.
        mViewModel.pkInviteAccpetSuccess.observe(this) {
            if (it == true) {
                if (mAcceptRoomId.isNotBlank()) {
                    if (ProviderManager.commonProvider
                            ?.isInMineRoom(mAcceptRoomId) == false
                    ) {
                        LiveEventBus.get<String>("event_join_room").post(mAcceptRoomId)
                    }
                }
            }
            dismissAllowingStateLoss()
        }
        // Unlike acceptance, refusal closes the dialog only on true.
        mViewModel.pkAccpetPKRefuse.observe(this) {
            if (it == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initView() {
        // Missing arguments fall back to an empty Bundle, so the entity is null and the text views
        // receive null values.
        val entity: PKInvitationDetailEntity? = BundleCompat.getParcelable(
            arguments ?: Bundle(),
            KEY_ENTITY,
            PKInvitationDetailEntity::class.java
        )
        mPKId = entity?.pkId.toString()
        mAcceptRoomId = entity?.roomId.toString()
        mBinding.tvRoomNameRed.text = entity?.roomName
        mBinding.tvRoomIdRed.text = "ID:${entity?.roomCode}"
        mBinding.ivFrameRed.setImageUrl(entity?.roomCoverUrl)
        mBinding.tvRoomPkTips.text = getString(R.string.pk_invite_hint, entity?.userName)
        mBinding.tvCancel.setOnClickListener {
            if (mPKId.isEmpty()) {
                SmartToast.error("pkId is null")
                return@setOnClickListener
            }
            mViewModel.pkRoomReject(mPKId, "REFUSE")
        }
        mBinding.tvAccpet.setOnClickListener {
            if (mPKId.isEmpty()) {
                SmartToast.error("pkId is null")
                return@setOnClickListener
            }
            mViewModel.pkRoomAccept(mAcceptRoomId, mPKId)
        }
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        startCountdownTimer(60)
    }

    private fun startCountdownTimer(second: Long) {
        countdownTimer = object : CountDownTimer(second * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining milliseconds become whole seconds, wrapped by modulo 60. For
                // example, 45300 ms left gives 45, which shows as "(45)".
                val seconds = ((millisUntilFinished) / 1000) % 60
                mBinding.tvTitle.text =
                    String.format("(%02d)", seconds)
            }

            // When the countdown runs out with no answer, the dialog closes itself.
            override fun onFinish() {
                dismissAllowingStateLoss()
            }
        }.start()
    }

    /**
     * Delivered on the main thread so the toast and dismiss run there. The isAdded check skips
     * events that arrive after the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomPKCancelEvent(event: RoomPKCancelEvent) {
        if (isAdded) {
            SmartToast.info(com.quaberex.support.sources.R.string.pk_canceled)
            dismissAllowingStateLoss()
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling here and in onDestroyView stops onFinish and onTick from touching the binding
        // or dismissing after teardown.
        countdownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onViewCreated so the destroyed fragment no longer
        // receives cancel events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
