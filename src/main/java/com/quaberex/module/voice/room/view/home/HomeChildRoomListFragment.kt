/*
 * Shows one kind of voice-room list (hot, new, followed, joined or visited) in a two-column grid,
 * with the kind chosen by an int argument. Page data comes from a LiveData on a HomeViewmodel
 * scoped to the parent fragment. lazyLoad requests the first page, and load-more and
 * pull-to-refresh request later ones through refreshData. loadData applies each result to the
 * adapter. mPageNo is shared by these paths: the listeners change it before a request, and
 * loadData overwrites it with the page the server returned.
 */
package com.quaberex.module.voice.room.view.home

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.request.api.PageData
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomListItemBean
import com.quaberex.module.voice.room.utils.VoiceRoomCache
import com.quaberex.module.voice.room.view.adapter.RoomListAdapter
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel
import com.quaberex.support.base.fragment.BaseFragment
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.weight.GridItemDecoration
import kotlin.math.roundToInt

class HomeChildRoomListFragment : BaseFragment() {

    /**
     * Built with the fragment, so the span lookup and the event observer can read its data before
     * any page arrives.
     */
    private val mAdapter = RoomListAdapter()

    private var mSwipeRefreshView: SwipeRefreshLayout? = null
    private var mRecyclerView: RecyclerView? = null

    private var mType = TYPE_HOT

    // The view model is shared with the parent fragment
    private val viewModel: HomeViewmodel by lazy {
        // NewInstanceFactory needs HomeViewmodel to have a no-argument constructor, and
        // requireParentFragment throws if this fragment is not nested in another fragment.
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())
            .get(HomeViewmodel::class.java)
    }

    companion object {
        /**
         * These are the values stored under the "type" argument key and compared against mType
         * everywhere.
         */
        val TYPE_HOT = 0
        val TYPE_NEW = 1
        val TYPE_FOLLOWED = 2
        val TYPE_JOINED = 3
        val TYPE_VISITED = 4

        /**
         * The type is written under "type", the same key initViews reads it back from.
         */
        fun newInstance(type: Int): HomeChildRoomListFragment =
            HomeChildRoomListFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
    }

    override fun getContentLayoutResId(): Int = R.layout.fragment_popular_room_list

    /**
     * Load-more increments this, refresh resets it to 1, and loadData replaces it with
     * page.current.
     */
    private var mPageNo = 1

    private fun getMViewModel() = viewModel

    override fun initViews() {
        // getInt returns 0 for a missing key, which equals TYPE_HOT, so both a missing key and
        // null arguments fall back to the hot list.
        mType = arguments?.getInt("type") ?: TYPE_HOT
        //监听广播
        observeLiveEvent()
        var liveData: LiveData<PageData<RoomListItemBean>>? = null
        // Only the hot list uses the cache: cached rooms are shown at once, and the first page is
        // requested only when the cache is empty.
        if (mType == TYPE_HOT) {
            val hotCacheList = VoiceRoomCache.getRoomHotCache()
            if (hotCacheList.isEmpty()) {
                getMViewModel()?.getHotRoomList()
            } else {
                mAdapter.setList(hotCacheList)
            }
        }
        mAdapter.setIsHot(mType == TYPE_HOT)
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With no data, the single empty view spans both columns; otherwise each room
                // takes one of the two columns.
                return if (mAdapter.data.isEmpty()) 2 else 1
            }
        }
        mRecyclerView?.adapter = mAdapter
        mRecyclerView?.layoutManager = manager
        // The spacing is 5dp converted with the system display metrics, for example 15px at a
        // density of 3.
        mRecyclerView?.addItemDecoration(
            GridItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    5F,
                    Resources.getSystem().displayMetrics
                )
                    .roundToInt(), 0
            )
        )
        // Only the new-rooms list gets 15dp left and right padding, which is 45px at a density of
        // 3.
        if (mType == TYPE_NEW) {
            mRecyclerView?.setPadding(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    Resources.getSystem().displayMetrics
                ).roundToInt(), 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    Resources.getSystem().displayMetrics
                ).roundToInt(), 0
            )
        }
        // An unmatched type yields null, and then nothing is observed.
        liveData = when {
            mType == TYPE_HOT -> {
                getMViewModel()?.hotRoomLive
            }
            mType == TYPE_NEW -> {
                getMViewModel()?.newRoomLive
            }
            mType == TYPE_VISITED -> {
                getMViewModel()?.visitedRoomLive
            }
            mType == TYPE_FOLLOWED -> {
                getMViewModel()?.followRoomLive
            }
            mType == TYPE_JOINED -> {
                getMViewModel()?.joinedRoomLive
            }
            else -> null
        }
        liveData?.observe(this) {
            loadData(it)
        }
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItemOrNull(position)
            if (item is RoomListItemBean) {
                joinRoom(item.roomProfile?.roomId)
            } else {
                joinRoom(null)
            }
        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            mPageNo += 1
            refreshData()
        }
        mSwipeRefreshView?.setOnRefreshListener {
            mPageNo = 1
            mAdapter.setList(emptyList())
            refreshData()
        }
    }

    private fun observeLiveEvent() {
        // The Boolean payload is ignored, and any post redraws the current rows.
        LiveEventBus.get<Boolean>("event_changed_super_vip_configs")
            .observe(this) {
                // The rooms' rows only: the empty view is one view, which a change would attach twice.
                mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
            }
    }

    private fun joinRoom(roomId: String?) {
        // A null or blank id returns before any dialog is shown or room entry is requested.
        if (roomId.isNullOrBlank()) {
            return
        }
        val appProvider = ProviderManager.commonProvider
        // If the provider is null, no dialog appears, but room entry is still requested.
        appProvider?.createLoadingDialog()?.show()
        getMViewModel().entryRoom(roomId, "")
    }

    private fun loadData(page: PageData<RoomListItemBean>?) {
        // The spinner stops even when the page is null.
        mSwipeRefreshView?.isRefreshing = false
        page?: return
        mPageNo = page.current
        // Page 1 or lower replaces the whole list, so a refresh result overwrites what was shown.
        // Load-more state is updated only for later pages.
        if (page.current <= 1) {
            mAdapter.setList(page.list)
        } else {
            mAdapter.addData(page.list)
            // If the current page is the last one or beyond it, paging stops. For example,
            // pages=3 and current=3 ends loading, while current=2 completes and allows another
            // load.
            if (page.pages <= page.current) {
                mAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    private fun refreshData() {
        // Requests the page held in mPageNo, so callers must set mPageNo first.
        if (mType == TYPE_HOT) {
            getMViewModel()?.getHotRoomList(mPageNo)
        } else if (mType == TYPE_NEW) {
            getMViewModel()?.getNewRoomList(mPageNo)
        } else if (mType == TYPE_FOLLOWED) {
            getMViewModel()?.getFollowRoomList(mPageNo)
        } else if (mType == TYPE_JOINED) {
            getMViewModel()?.getJoinedRoomList(mPageNo)
        } else if (mType == TYPE_VISITED) {
            getMViewModel()?.getVisitedRoomList(mPageNo)
        }
    }

    /**
     * Requests each list with the view model's default arguments rather than mPageNo.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        if (mType == TYPE_HOT) {
            getMViewModel()?.getHotRoomList()
        } else if (mType == TYPE_NEW) {
            getMViewModel()?.getNewRoomList()
        } else if (mType == TYPE_FOLLOWED) {
            getMViewModel()?.getFollowRoomList()
        } else if (mType == TYPE_JOINED) {
            getMViewModel()?.getJoinedRoomList()
        } else if (mType == TYPE_VISITED) {
            getMViewModel()?.getVisitedRoomList()
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)
        // Both ids come from the support resources module, not this module's R.
        mSwipeRefreshView = view.findViewById(com.quaberex.support.sources.R.id.id_swipe_refresh_layout)
        mRecyclerView = view.findViewById(com.quaberex.support.sources.R.id.recycler_view)
    }

}
