/*
 * Shows a list of online voice rooms inside a parent fragment, sharing the parent's HomeViewmodel
 * so the list data comes from one shared roomOnlineList. initViews sets up the list, connects item
 * clicks and pull-to-refresh to the view model, registers observers, then requests the list. Each
 * emission replaces the adapter's data and stops the refresh spinner. Tapping a room posts its id
 * on the event bus, and a non-blank jumpToRoomLive value shows a loading dialog and enters that
 * room.
 */
package com.quaberex.module.voice.room.view.home

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.view.adapter.RoomOnlineAdapter
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.utils.exts.intExtra
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt
import com.quaberex.module.voice.room.databinding.FragmentOnlineRoomListBinding

class OnlineRoomListFragment : BaseFragment2<FragmentOnlineRoomListBinding>() {
    /**
     * requireParentFragment throws if this fragment is not hosted as a child fragment, so it must
     * be added through a parent's child fragment manager.
     */
    private val mViewModel by viewModels<HomeViewmodel>(ownerProducer = { requireParentFragment() })
    private val mPageNo by lazy { intExtra(KEY_PAGE, 0) }
    private val adapter = RoomOnlineAdapter()

    companion object {
        const val KEY_PAGE = "PAGE"

        // The page number is stored in the arguments Bundle under KEY_PAGE, so it survives
        // fragment recreation.
        fun newInstance(pageNo: Int) = OnlineRoomListFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PAGE, pageNo)
            }
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_online_room_list
    }

    override fun initViews() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 11dp is converted to whole pixels using the system density; at density 3.0 this gives
        // 33px between rows.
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
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The room id is posted for joining before the close event is posted.
            LiveEventBus.get<String>("event_join_room").post(item.roomId)
            LiveEventBus.get<String>("close_room_online_dialog").post("close")
        }
        mBinding.idSwipeRefresh.setOnRefreshListener {
            mViewModel.getOnlineRoomList()
        }
        observe()
        mViewModel.getOnlineRoomList()
    }

    private fun observe() {
        mViewModel.roomOnlineList.observe(this) {
            adapter.setList(it)
            // This clears the spinner after every emission, including the first load started in
            // initViews.
            mBinding.idSwipeRefresh.isRefreshing = false
        }
        mViewModel.jumpToRoomLive.observe(this) {
            if (!it.isNullOrBlank()) {
                // Show a loading dialog while entering the room
                val provider = ProviderManager.commonProvider
                // If the provider is null, no dialog is shown, but entryRoom still
                // runs.
                provider?.createLoadingDialog()?.show()
                mViewModel.entryRoom(it, "")
            }
        }
    }

}
