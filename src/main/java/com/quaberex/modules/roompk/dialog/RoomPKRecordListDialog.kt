/*
 * Shows a dialog listing room PK records for one room. newInstance stores the room id in the
 * arguments. onViewCreated runs initView, which reads that id and builds the list, before observe,
 * which subscribes to the view model's record list and then requests it with that id. onStart
 * makes the window background transparent.
 */
package com.quaberex.modules.roompk.dialog

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.adapter.RoomPKRecordAdapter
import com.quaberex.modules.roompk.databinding.DialogRoomPkRecordListBinding
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.dialog.BaseDialogFragment2
import com.quaberex.support.sources.utils.exts.onSingleClick
import com.quaberex.support.sources.utils.exts.stringExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

/**
 * Create instances with newInstance, which puts the room id in the arguments so it
 * survives fragment recreation.
 */
class RoomPKRecordListDialog : BaseDialogFragment2<DialogRoomPkRecordListBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(roomId: String) = RoomPKRecordListDialog().apply {
            arguments = Bundle().apply {
                putString("roomId", roomId)
            }
        }
    }

    private val mViewModel by viewModels<RoomPKVM>()
    private var adapter: RoomPKRecordAdapter? = null
    /**
     * Stays empty until initView reads the argument, and observe passes it on to the fetch.
     */
    private var mRoomId: String = ""

    override fun getContentLayoutResId(): Int {
        return R.layout.dialog_room_pk_record_list
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            it.setAttributes(it.attributes.apply {
                // Zero removes the darkening behind the dialog.
                dimAmount = 0f
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observe()
    }

    private fun initView() {
        mRoomId = stringExtra("roomId")
        adapter = RoomPKRecordAdapter(mRoomId)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Item spacing is 11 dp converted with the system display metrics, so a density of 2.0
        // gives 22 px.
        mBinding.recyclerView.addItemDecoration(
            LinearLayoutItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11f,
                    Resources.getSystem().displayMetrics
                )
                    .roundToInt()
            )
        )
        mBinding.recyclerView.adapter = adapter
        // Shown in place of the rows whenever the adapter's list is empty.
        adapter!!.setEmptyView(R.layout.layout_empty_common)
        adapter!!.addChildClickViewIds(R.id.id_submit)
        adapter!!.setOnItemChildClickListener { _, _, i ->
            val roomRecordInfo: RoomPKRecordEntity =
                adapter!!.data[i]
        }

        mBinding.ivClose.onSingleClick {
            dismissAllowingStateLoss()
        }
    }

    private fun observe() {
        mViewModel.roomPKRecordList.observe(this) {
            // setList replaces the whole adapter contents with each emitted list.
            adapter?.setList(it)
        }
        // Requested after the observer is registered, so the result reaches the adapter.
        mViewModel.getPKRoomRecordList(false, mRoomId)
    }

    /**
     * 494 dp converted to pixels, so a density of 3.0 gives 1482 px.
     */
    override fun getDialogHeight(): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            494f,
            Resources.getSystem().displayMetrics
        ).roundToInt()

}
