/*
 * Shows the room PK hall as a fixed-height dialog with a transparent, undimmed window: a list of
 * waiting rooms the host can invite, plus buttons for help, records, ranking, the invite list and
 * starting a PK. initView wires the clicks, then observe subscribes to the RoomPKVM LiveData
 * before asking it to load config, the waiting list and PK detail. A WAIT detail with time left,
 * or a successful initiate, starts a CountDownTimer that greys the initiate button and shows
 * mm:ss. While it runs, isPKInitiateCountDown blocks new initiate requests. The timer is cancelled
 * on dismiss and when the view is destroyed.
 */
package com.quaberex.modules.roompk.dialog

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.adapter.RoomPKWaitingAdapter
import com.quaberex.modules.roompk.databinding.DialogRoomPkHallBinding
import com.quaberex.modules.roompk.entity.RoomPKWaitingEntity
import com.quaberex.modules.roompk.utils.PKRoomEventKey
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.base.utils.CommonDialogManager
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.onSingleClick
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

class RoomPKHallDialog : BaseDialogFragment2<DialogRoomPkHallBinding>() {

    /**
     * Converts 494 dp to pixels with the system display metrics and rounds; for example, at
     * density 2.0 this gives 988 px.
     */
    override fun getDialogHeight(): Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            494f,
            Resources.getSystem().displayMetrics
        ).roundToInt()

    override fun getContentLayoutResId(): Int = R.layout.dialog_room_pk_hall

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then. Attributes are read, changed
        // and assigned back so the zero dim amount takes effect.
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = it.attributes
            lp.dimAmount = 0f
            it.attributes = lp
        }
    }

    /**
     * Read from the "roomId" argument in initView; while it is blank, invite clicks on list items
     * are ignored.
     */
    private var mRoomId: String = ""
    private val adapter = RoomPKWaitingAdapter()
    /**
     * Set true when a countdown starts and false only in onFinish; the initiate click checks it to
     * reject repeat requests.
     */
    var isPKInitiateCountDown = false//是否发起PK开始倒计时
    private val mViewModel: RoomPKVM by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(roomId: String) : RoomPKHallDialog {
            val args = Bundle()
            args.putString("roomId", roomId)
            val fragment = RoomPKHallDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because observe passes mRoomId to the loads it triggers.
        initView()
        observe()
    }

    private fun initView(){
        mRoomId = stringExtra("roomId")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Adds 11 dp of spacing between list items, converted to pixels the same way as the dialog
        // height.
        mBinding.recyclerView.addItemDecoration(LinearLayoutItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,11f,Resources.getSystem().displayMetrics).roundToInt()))
        mBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_common)
        //邀请
        adapter.addChildClickViewIds(R.id.id_submit)
        // Only taps on the id_submit child reach here. The position indexes the adapter's data,
        // whose items are cast to RoomPKWaitingEntity to get the pkId to challenge.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if(mRoomId.isBlank())return@setOnItemChildClickListener
             val data = adapter.data[position] as RoomPKWaitingEntity
            mViewModel.pkRoomStart(mRoomId,data.pkId)
        }
        //关闭
        mBinding.ivClose.onSingleClick {
            dismissAllowingStateLoss()
        }
        //问题提示
        mBinding.ivQuestion.onSingleClick {
            RoomPKQuestionHintDialog.newInstance().show(childFragmentManager,"RoomPKQuestionHintDialog")
        }
        //PK记录
        mBinding.ivPkRecord.onSingleClick {
            RoomPKRecordListDialog.newInstance(mRoomId).show(childFragmentManager,"RoomPKRecordDialog")
        }
        //PK排行
        mBinding.ivPkRank.onSingleClick {
            // Builds the web host, then "room-pk", then an appLanguage query with the current
            // locale language.
            val url = String.format("%s%s?appLanguage=%s",
                ProviderManager.commonProvider?.webHostUrl, "room-pk",  ProviderManager.commonProvider?.getLocaleLanguage())
            AppActions.BrowseAppWeb(url).jump(activity)
        }
        //邀请连麦
        mBinding.clPkInvite.onSingleClick {
            // Closes this dialog first, then posts an event so a listener elsewhere opens the
            // invite list.
            dismissAllowingStateLoss()
            LiveEventBus.get<String>("EVENT_ROOM_SHOW_INVITE_LIST_DIALOG").post("EVENT_ROOM_SHOW_INVITE_LIST_DIALOG")
        }

        //发起PK
        mBinding.clPkInitiate.onSingleClick {
            if(isPKInitiateCountDown){
                SmartToast.info(R.string.pk_initiate_repeat_error)
                return@onSingleClick
            }
            // The callback's boolean is the user's choice; only confirmation sends the initiate
            // request.
            val dialog = CommonDialogManager.createTipDialog(getString(R.string.pk_initiate_confirm)){
                if(it){
                    mViewModel.pkRoomInitiate(mRoomId)
                }
            }
            dialog.showDialogFragment(childFragmentManager)
        }
    }

    private fun observe(){
        mViewModel.roomPKDetailInfo.observe(this){
            // Only a pending match with positive remaining seconds resumes the countdown, for
            // example after reopening the dialog.
            if(it != null && "WAIT" == it.status && it.waitTime > 0L){//待匹配状态
                startCountdownTimer(it.waitTime)
            }
        }
        mViewModel.roomPKWaitingList.observe(this) {
            adapter.setList(it)
        }
        mViewModel.pkInitiateSuccess.observe(this) {
            if(it == true){
               // The constant is multiplied by 60, so it is taken as minutes and passed on as
               // seconds.
               startCountdownTimer(PKRoomEventKey.ROOM_PK_WAIT_TIME * 60L)
            }
        }
        mViewModel.pkAccpetPKSuccess.observe(this){
            if(it == true){
                dismissAllowingStateLoss()
            }
        }
        //获取PK等待列表数据
        mViewModel.roomPKConfig()
        mViewModel.getPKRoomWaitingList(false, mRoomId)
        mViewModel.getPKDetailInfo(mRoomId)
    }

    private var countdownTimer: CountDownTimer? = null
    /**
     * Example: waitSecond 90 gives 90000 ms. A tick at 89500 ms left gives 89 s, which shows as
     * "01:29".
     */
    private fun startCountdownTimer(waitSecond : Long){
        // waitTime 是秒数，转换为毫秒，每秒触发一次 onTick
        isPKInitiateCountDown = true
        mBinding.clPkInitiate.setBackgroundResource(R.drawable.shape_room_pk_button_disable)
        // Removes the button's icon so only the time shows; onFinish puts the left icon back.
        mBinding.tvPkInitiate.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
        countdownTimer = object : CountDownTimer(waitSecond * 1000, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val totalSeconds = millisUntilFinished / 1000
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                mBinding.tvPkInitiate.text = String.format(
                    "%02d:%02d",
                    minutes,
                    seconds
                )
            }

            override fun onFinish() {
                isPKInitiateCountDown = false
                // Checks that the fragment is still added before it touches views, since the timer
                // can finish after the dialog has left its host.
                if (isAdded) {
                    mBinding.clPkInitiate.setBackgroundResource(R.drawable.shape_room_pk_initiate_button)
                    context?.let {
                        mBinding.tvPkInitiate.text =it.getString(R.string.bt_pk_initiate_room)
                    }
                    mBinding.tvPkInitiate.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_room_pk_initiate_tag,0,0,0)
                }
            }
        }
        countdownTimer?.start()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Stops the ticks so they do not keep updating bindings once the dialog is gone.
        countdownTimer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer?.cancel()
    }

}
