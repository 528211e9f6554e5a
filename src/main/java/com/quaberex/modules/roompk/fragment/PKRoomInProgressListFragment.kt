/*
 * Shows the PK rooms in progress as a list backed by the view model it shares with its parent
 * fragment. initViews sets up the list, wires refresh and item clicks, subscribes to the room list
 * and then requests it. Each emitted list replaces the adapter contents and ends the refresh
 * animation.
 */
package com.quaberex.modules.roompk.fragment

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.adapter.RoomPKInProgressAdapter
import com.quaberex.modules.roompk.databinding.FragmentRoomPkInprogressListBinding
import com.quaberex.modules.roompk.viewmodel.RoomPKVM
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.utils.exts.intExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

class PKRoomInProgressListFragment : BaseFragment2<FragmentRoomPkInprogressListBinding>() {

    // Shared with the parent fragment
    private val mViewModel: RoomPKVM by viewModels({ requireParentFragment() })

    /**
     * Read lazily from the arguments set by newInstance, so arguments must be attached before
     * first access; it falls back to 0 when the key is absent.
     */
    private val mPageNo by lazy { intExtra(KEY_PAGE, 0) }
    private val adapter = RoomPKInProgressAdapter()
    private var roomCode = ""

    override fun getContentLayoutResId(): Int = R.layout.fragment_room_pk_inprogress_list


    override fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Converts 11dp to pixels with the system display metrics and rounds the result, so at
        // density 2.0 the spacing is 22px.
        mBinding.recyclerView.addItemDecoration(
            LinearLayoutItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11f,
                    Resources.getSystem().displayMetrics
                ).roundToInt()
            )
        )
        mBinding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.layout_empty_common)
        // Posts the tapped room's roomId as a join event first, then posts "close" to dismiss the
        // online-room dialog.
        adapter.setOnItemClickListener { _, _, i ->
            var data = adapter.getItem(i)
            LiveEventBus.get<String>("event_join_room").post(data.roomId)
            LiveEventBus.get<String>("close_room_online_dialog").post("close")
        }

        mBinding.idSwipeRefresh.setOnRefreshListener {
            mViewModel.getPKRoomInProgressList(roomCode)
        }
        observe()
        mViewModel.getPKRoomInProgressList(roomCode)
    }

    private fun observe() {
        // Both the first load and pull-to-refresh resolve through this observer, which is why the
        // spinner is cleared here.
        mViewModel.roomPKInProgressList.observe(this) {
            adapter.setList(it)
            mBinding.idSwipeRefresh.isRefreshing = false
        }
    }

    companion object {
        const val KEY_PAGE = "PAGE"
        fun newInstance(pageNo: Int) = PKRoomInProgressListFragment().apply {
            val bundle = Bundle()
            bundle.putInt(KEY_PAGE, pageNo)
            arguments = bundle
        }
    }
}
