/*
 * Shows a dialog that lists rooms this room can invite to a PK match, backed by RoomPKVM.
 * newInstance puts the room id in the arguments. onViewCreated then runs initView, which sets up
 * the list, the close button and the search, and then observe, which subscribes to the view
 * model's list and invite results and asks for the first list. Tapping an item's submit view asks
 * for confirmation before sending the invite. A non-null invite result closes the dialog and posts
 * that result on the LiveEventBus key EVENT_ROOM_SHOW_INVITATION_DIALOG.
 */
package com.quaberex.modules.roompk.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.coder.zzq.smartshow.toast.SmartToast
import com.coder.zzq.toolkit.Utils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.adapter.RoomPKInvitationAdapter
import com.quaberex.modules.roompk.utils.PKRoomEventKey
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.base.utils.CommonDialogManager
import com.quaberex.support.sources.utils.exts.onSingleClick
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import com.quaberex.modules.roompk.databinding.DialogRoomPkInviteListBinding
import kotlin.math.roundToInt

/**
 * Create through newInstance, so roomId always travels in the
 * arguments bundle.
 */
class RoomPKInviteListDialog : BaseDialogFragment2<DialogRoomPkInviteListBinding>() {

    private val adapter = RoomPKInvitationAdapter()
    private val mViewModel: RoomPKVM by viewModels()
    /**
     * Stays empty until initView reads the "roomId" argument; mRoomCode stays empty until a
     * search, so the first list request sends an empty code.
     */
    private var mRoomId: String = ""
    private var mRoomCode: String = ""

    /**
     * 494dp converted with the system display metrics, so at density 3.0 the height is 1482 px.
     */
    override fun getDialogHeight(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 494f, Resources.getSystem().displayMetrics).roundToInt()


    override fun getContentLayoutResId(): Int = R.layout.dialog_room_pk_invite_list

    override fun onStart() {
        super.onStart()
        // The window attributes are read, changed and assigned back, so zero dim and the
        // transparent background leave the screen behind the dialog undimmed.
        dialog?.window?.apply {
            this@apply.setBackgroundDrawableResource(android.R.color.transparent)
            val params = attributes
            params.dimAmount = 0f
            attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run before observe, because the request at the end of observe uses the
        // mRoomId that initView fills.
        initView()
        observe()
    }

    private fun initView() {
        mRoomId = stringExtra("roomId")
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.addItemDecoration(
            LinearLayoutItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Resources.getSystem().displayMetrics).roundToInt()
            )
        )
        mBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_common)
        adapter.addChildClickViewIds(R.id.id_submit)
        // The item is looked up by position only when the user confirms, and an item whose base or
        // roomId is null sends no invite.
        adapter.setOnItemChildClickListener { _, _, position ->
            CommonDialogManager.createTipDialog(getString(R.string.pk_invite_confirm)) { confirmed ->
                if (confirmed) {
                    adapter.data[position].base?.roomId?.let {
                        mViewModel.pkRoomInvite(mRoomId, it, PKRoomEventKey.ROOM_PK_TIME)
                    }
                }
            }.showDialogFragment(childFragmentManager)
        }

        mBinding.ivClose.onSingleClick {
            dismissAllowingStateLoss()
        }

        mBinding.tvSearch.onSingleClick search@{ view ->
            val input = mBinding.etInput.text
            // Only null or empty input is rejected, so input made only of spaces still starts a
            // search.
            if (input.isNullOrEmpty()) {
                SmartToast.showInCenter(getString(R.string.search_hit))
                return@search
            }
            mRoomCode = mBinding.etInput.text.toString()
            mViewModel.getPKRoomInvitationList(mRoomId, mRoomCode)
            Utils.hideKeyboard(view)
        }
    }

    private fun observe() {
        mViewModel.roomPKInvitationList.observe(this) {
            adapter.setList(it)
        }
        // Null values are ignored, so only a non-null result closes the dialog and forwards that
        // result on the bus.
        mViewModel.pkInvitationSentSuccess.observe(this) {
            if (it != null) {
                dismissAllowingStateLoss()
                LiveEventBus.get<Any>("EVENT_ROOM_SHOW_INVITATION_DIALOG")
                    .post(it)
            }
        }
        // First load, sent with the current room id and an empty room code.
        mViewModel.getPKRoomInvitationList(mRoomId, mRoomCode)
    }

    companion object {
        @JvmStatic
        fun newInstance(roomId: String): RoomPKInviteListDialog {
            val bundle = Bundle()
            bundle.putString("roomId", roomId)
            return RoomPKInviteListDialog().apply {
                arguments = bundle
            }
        }
    }
}
