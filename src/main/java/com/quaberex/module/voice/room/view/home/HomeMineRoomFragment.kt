/*
 * Hosts three room-list pages in a ViewPager2 under a tab strip, and enters a room when the shared
 * HomeViewmodel asks for one. The ViewModel is owned by the parent fragment, so this fragment and
 * its parent read and write the same page position and room-jump data. initViews binds the
 * ViewModel, subscribes to the super-VIP event and to jumpToRoomLive, then builds the pager and
 * tabs.
 */
package com.quaberex.module.voice.room.view.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.databinding.FragmentHomeMineRoomsBinding
import com.quaberex.module.voice.room.view.adapter.RoomListAdapter
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel
import com.quaberex.support.base.adapter.ViewPagerAdapter3
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import androidx.viewpager2.widget.ViewPager2

class HomeMineRoomFragment : BaseFragment2<FragmentHomeMineRoomsBinding>() {

    private val mAdapter = RoomListAdapter()

    // 与父 Fragment 共享的 ViewModel
    private val mViewModel: HomeViewmodel by lazy {
        // Scoped to the parent fragment so both share one instance; requireParentFragment throws
        // if this fragment is not nested in another fragment.
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory())
            .get(HomeViewmodel::class.java)
    }
    private var mPageNo = 1
    override fun getContentLayoutResId() = R.layout.fragment_home_mine_rooms
    override fun initViews() {
        mBinding.viewModel = mViewModel

        // 超级vip变化事件
        LiveEventBus.get<Boolean>("event_changed_super_vip_configs").observe(this) {
            // Refreshes every row.
            mAdapter.notifyItemRangeChanged(0,mAdapter.getItemCount())
        }

        // If jumpToRoomLive is null, no observer is registered and room jumps are never handled
        // here.
        mViewModel.jumpToRoomLive?.observe(this@HomeMineRoomFragment){
            joinRoom(it)
        }

        initViewPager()
    }

    private fun initViewPager() {
        val fragments = mutableListOf<Fragment>(
            HomeChildRoomListFragment.newInstance(HomeChildRoomListFragment.TYPE_VISITED),
            HomeChildRoomListFragment.newInstance(HomeChildRoomListFragment.TYPE_FOLLOWED),
            HomeChildRoomListFragment.newInstance(HomeChildRoomListFragment.TYPE_JOINED)
        )

        // Page order must match the tab titles below: visited, followed, joined.
        mBinding.idViewPager.adapter = ViewPagerAdapter3(this@HomeMineRoomFragment, fragments)
        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writes only when the position differs, so reselecting the stored page leaves the
                // shared value unchanged.
                if (mViewModel?.mineRoomPagePosition?.get() == position) return
                    mViewModel?.mineRoomPagePosition?.set(position)
            }
        })

        val tabs = arrayOf(
            getString(R.string.home_flag_visite),
            getString(R.string.home_flag_follow),
            getString(R.string.home_flag_join)
        )


        // 顶部标题TabLayout init
        mBinding.tabLayout.setTabData(tabs)
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tab taps drive the pager, and the callback below drives the tab back, keeping
                // both on the same index.
                mBinding.idViewPager.currentItem = position
            }

            // Tapping the current tab again does nothing.
            override fun onTabReselect(position: Int) {

            }
        })

        // TabLayout同步联动 viewpager
        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Keeps the highlighted tab in step when the user swipes pages.
                mBinding.tabLayout.currentTab = position
            }
        })
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    private fun joinRoom(roomid: String?) {
        // Null or blank ids stop here, before any dialog is shown.
        if (roomid.isNullOrBlank()) return
        // 按 Provider 类型取对应实例
        val providerClass: Class<*> = AppProvider::class.java
        // providerClass is always AppProvider here, so this picks ProviderManager.commonProvider;
        // if that is not an AppProvider, no loading dialog appears but the room is still entered.
        val provider: IProvider? = when (providerClass) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        }
        (provider as? AppProvider)?.createLoadingDialog()?.show()
        mViewModel.entryRoom(roomid,"")
    }

}
