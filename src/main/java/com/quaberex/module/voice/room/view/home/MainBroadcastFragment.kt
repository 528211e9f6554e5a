/*
 * Shows a paged, swipe-to-refresh list of room broadcasts fed by HomeViewmodel LiveData. initViews
 * registers the observers and starts the home-page loads, while lazyLoad wires the binding,
 * paging, refresh and item clicks, then requests the first page. Each arriving page either
 * replaces or extends the adapter list, and decides whether load-more stays open. String click
 * events from the view model open other screens or a dialog, and a room id from jumpToRoomLive
 * leads to entering that room.
 */
package com.quaberex.module.voice.room.view.home

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaberex.module.voice.room.bean.RoomBroadcastEntity
import com.quaberex.module.voice.room.databinding.FragmentHomeBroadcastBinding
import com.quaberex.module.voice.room.view.adapter.HomeBroadcastAdapter
import com.quaberex.module.voice.room.view.dialog.OnlineRoomListDialog
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel
import com.quaberex.support.base.fragment.BaseFragment3
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.RelationshipActions
import com.quaberex.support.sources.actions.VoiceRoomActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.weight.LinearLayoutItemDecoration
import kotlin.math.roundToInt

class MainBroadcastFragment : BaseFragment3<FragmentHomeBroadcastBinding>() {
    private val mAdapter = HomeBroadcastAdapter()
    private val mViewModel by viewModels<HomeViewmodel>()

    /**
     * Last page shown, reset to 1 on refresh and raised only when a later page arrives, so
     * load-more asks for the next one: after page 2 lands it is 2 and the next request is page 3.
     */
    private var mPageNo = 1

    override fun getViewBinding(inflater: LayoutInflater): FragmentHomeBroadcastBinding =
        FragmentHomeBroadcastBinding.inflate(inflater)

    override fun initViews() {
        // Observers are registered before any request below, so every response from initViews and
        // lazyLoad reaches the adapter.
        observe()

        mViewModel.initHomePageData()
        mViewModel.refreshMineRoomPage()
    }

    override fun lazyLoad() {
        super.lazyLoad()
        mBinding.viewModel = mViewModel
        mViewModel.viewClickEvent.observe(this) {
            handleViewEvent(it)
        }

        // Load-more never fires when the first page does not fill the screen, and with
        // preLoadNumber 1 it fires once the last item comes into view.
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        mAdapter.loadMoreModule.preLoadNumber = 1
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.getBroadcastList(mPageNo + 1)
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.addItemDecoration(
            LinearLayoutItemDecoration(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, Resources.getSystem().displayMetrics).roundToInt()
            )
        )
        mBinding.recyclerView.adapter = mAdapter
        mBinding.idSwipeRefresh.setOnRefreshListener {
            mPageNo = 1
            mViewModel.getBroadcastList(mPageNo)
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            (adapter.getItemOrNull(position) as? RoomBroadcastEntity)?.let {
                AppActions.UserCenter(it.userBase.userId)
                    .jump(requireContext())
            }
        }

        // The spinner is turned on by hand for the first request and turned off by the
        // swipeRefresh observer.
        mBinding.idSwipeRefresh.isRefreshing = true
        mViewModel.getBroadcastList(mPageNo)
    }

    private fun observe() {
        mViewModel.broadcastList?.observe(this) {
            // A current page of 1 or less is a first load or refresh and replaces the list; later
            // pages append.
            if (it.current <= 1) {
                mAdapter.setList(it.list)
            } else {
                mPageNo++
                mAdapter.addData(it.list)
            }

            // Load-more stays open while pages keep arriving and the adapter holds fewer items than
            // the server's total.
            if (!it.list.isNullOrEmpty() && mAdapter.data.size < it.total) {
                mAdapter.loadMoreModule.loadMoreComplete()
            } else {
                mAdapter.loadMoreModule.loadMoreEnd()
            }
        }

        mViewModel.swipeRefresh?.observe(this) {
            mBinding.idSwipeRefresh.isRefreshing = false
        }
        mViewModel.jumpToRoomLive?.observe(this) {
            joinRoom(it)
        }
    }

    private fun handleViewEvent(event: String?) {
        // Null or unknown event keys fall through and do nothing.
        when (event) {
            "CP_MAIN_PAGE" -> {
                DataCache.userId.also { userId ->
                    if (userId.isNotBlank()) {
                        RelationshipActions.Center(userId).jump(activity)
                    }
                }
            }

            "ONLINE_ROOM_DIALOG" -> {
                OnlineRoomListDialog().showDialogFragment(childFragmentManager)
            }

            "SEARCH_ROOM" -> VoiceRoomActions.Search.jump(activity)
            "FAMILY" -> FamilyActions.Rank().jump(activity)
        }
    }

    private fun joinRoom(roomId: String?) {
        if (roomId.isNullOrBlank()) return

        // Resolve the provider registered for the requested provider type
        val providerClass: Class<*> = AppProvider::class.java
        // Because providerClass is fixed to AppProvider, this always picks
        // ProviderManager.commonProvider, and the loading dialog appears only if that provider is
        // an AppProvider.
        val provider: IProvider? = when (providerClass) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        }
        (provider as? AppProvider)?.createLoadingDialog()?.show()
        mViewModel.entryRoom(roomId, "")
    }
}
