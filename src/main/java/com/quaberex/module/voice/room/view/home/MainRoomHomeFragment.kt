/*
 * Runs the voice-room home screen: a three-tab pager (mine, hot, new) that opens on the middle
 * tab, a banner of online rooms, and buttons whose clicks come back from the view model. initViews
 * binds HomeViewmodel, subscribes to the event bus and the model's LiveData, builds the tabs and
 * requests home data. lazyLoad later fetches the online room list and installs the banner's
 * adapter and click delegate. Click keys from the model are routed to a dialog or navigation in
 * handleViewEvent, and a non-blank "event_join_room" bus event shows a loading dialog and enters
 * that room.
 */
package com.quaberex.module.voice.room.view.home

import android.annotation.SuppressLint
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.RoomOnlineEntity
import com.quaberex.module.voice.room.databinding.FragmentHomeRoomBinding
import com.quaberex.module.voice.room.view.dialog.OnlineRoomListDialog
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel
import com.quaberex.support.base.adapter.ViewPagerAdapter3
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.base.utils.GlideCircleFrame
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.RelationshipActions
import com.quaberex.support.sources.actions.VoiceRoomActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.utils.BindMagicIndicator
import com.quaberex.support.sources.utils.exts.attachViewPager2
import com.quaberex.support.sources.utils.exts.loadWebpGif
import com.quaberex.support.sources.utils.exts.setMargin
import com.quaberex.support.sources.utils.exts.showDialogFragment
import com.quaberex.support.sources.utils.impl.MagicIndicatorImpl
import kotlin.math.roundToInt

class MainRoomHomeFragment : BaseFragment2<FragmentHomeRoomBinding>(),
    BindMagicIndicator by MagicIndicatorImpl() {

    private val mViewModel by viewModels<HomeViewmodel>()

    override fun getContentLayoutResId(): Int {
        return R.layout.fragment_home_room
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun initViews() {
        mBinding.viewModel = mViewModel
        observeLiveData()

        // The top margin is the navigation bar height plus 12dp in pixels, rounded; at density 3
        // that adds 36px.
        mBinding.layoutHomeOnlineRoom.setMargin(
            top = BaseModuleConst.getNavigationBarHeight() + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
            ).roundToInt()
        )

        // Title indexes must match the fragment list below, since attachViewPager2 pairs them by
        // position.
        val homeCPStatus = intArrayOf(
            com.quaberex.support.sources.R.string.mine,
            com.quaberex.support.sources.R.string.home_flag_hot,
            com.quaberex.support.sources.R.string.home_flag_new
        )

        val homeCPFragment = mutableListOf<Fragment>(
            HomeMineRoomFragment(),// 我的
            HomeRoomHotFragment(),
            HomeChildRoomListFragment.newInstance(HomeChildRoomListFragment.TYPE_NEW)
        )

        // A limit of 3 keeps all three pages alive, so switching tabs does not recreate them.
        mBinding.idViewPager.offscreenPageLimit = 3
        mBinding.idViewPager.adapter = ViewPagerAdapter3(this, homeCPFragment)
        // Index 1 is the hot tab in the list above; passing false jumps without a scroll
        // animation.
        mBinding.idViewPager.setCurrentItem(1, false)
        mBinding.idTabLayout.attachViewPager2(mBinding.idViewPager, homeCPStatus)

        mViewModel.initHomePageData()
    }

    /**
     * Observers are tied to this fragment's lifecycle, not the view's, which is why the lint check
     * is suppressed on initViews.
     */
    private fun observeLiveData() {
        //通知用户进入房间，
        LiveEventBus.get<String>("event_join_room").observe(this) {
            (it as String? ?: "").takeIf { str ->
                str.isNotBlank()
            }?.run { joinRoom(this) }
        }

        mViewModel.viewClickEvent.observe(this) {
            handleViewEvent(it)
        }

        // Each emission reloads the animated icon and replaces the banner's whole data set with
        // the new list.
        mViewModel.roomOnlineList.observe(this) { data ->
            mBinding.idSvgView.loadWebpGif("https://assets.example/other/ic_mic_voice_purple.webp", -1)
            mBinding.idAvatar.setData(data, null)
        }
    }

    private fun joinRoom(roomId: String?) {
        // The comparison is true both for null (null != false) and for a blank id, so either
        // returns early.
        if (roomId?.isBlank() != false) return
        // The subject is AppProvider's own class, so only the second branch matches and
        // commonProvider is chosen; the safe cast yields null instead of throwing if it is not an
        // AppProvider.
        val appProvider = when (AppProvider::class.java) {
            MomentProvider::class.java -> {
                ProviderManager.momentProvider
            }

            AppProvider::class.java -> {
                ProviderManager.commonProvider
            }

            VoiceRoomProvider::class.java -> {
                ProviderManager.voiceRoomProvider
            }

            else -> null
        } as? AppProvider

        // With no provider, no loading dialog is shown, but the room is still entered.
        appProvider?.createLoadingDialog()?.show()
        mViewModel.entryRoom(roomId, "")
    }

    /**
     * The list request is sent before the adapter is set; both run only when the fragment is
     * lazily shown.
     */
    override fun lazyLoad() {
        super.lazyLoad()
        mViewModel.getOnlineRoomList()
        initOnlineRoomBanner()
    }


    private fun initOnlineRoomBanner() {
        // Items that are not RoomOnlineEntity are left unbound; others load the avatar through a
        // circle frame transform whose 1dp width is converted to pixels.
        mBinding.idAvatar.setAdapter { banner, itemView, model, position ->
            val entity = model as? RoomOnlineEntity ?: return@setAdapter
            Glide.with(this)
                .asDrawable()
                .apply(
                    RequestOptions().transform(
                        GlideCircleFrame(
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 1f, Resources.getSystem().displayMetrics
                            ), -1
                        )
                    )
                )
                .load(entity.userBase.convertAvatar)
                .into(itemView as ImageView)
        }
        // Tapping a banner item enters its room through the view model rather than through
        // joinRoom, so no loading dialog is shown.
        mBinding.idAvatar.setDelegate { bannerView, itemView, model, position ->
            val entity = model as? RoomOnlineEntity ?: return@setDelegate
            mViewModel.gotoRoom(entity.roomId)
        }
    }

    /**
     * Null or unknown keys match no branch and do nothing.
     */
    private fun handleViewEvent(key: String?) {
        when (key) {
            "ONLINE_ROOM_DIALOG" -> {
                OnlineRoomListDialog().showDialogFragment(childFragmentManager)
                return
            }

            "CP_MAIN_PAGE" -> {
                val currentUserId = DataCache.userId
                // The relationship page opens only when a user id is cached; a blank id ignores
                // the click.
                if (currentUserId.isNotBlank()) {
                    RelationshipActions.Center(currentUserId).jump(activity)
                }
            }

            "SEARCH_ROOM" -> {
                VoiceRoomActions.Search.jump(activity)
            }

            "FAMILY" -> {
                FamilyActions.Rank().jump(activity)
            }
        }
    }

    /**
     * Callable by a host screen to push a profile into the view model at any time.
     */
    fun setCpUserProfile(profile: UserProfile) {
        mViewModel.initCpUserInfo(profile)
    }

}
