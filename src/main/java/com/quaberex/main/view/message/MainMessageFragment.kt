package com.quaberex.main.view.message

import android.view.View
import androidx.databinding.ObservableInt
import androidx.fragment.app.viewModels

import com.quaberex.main.R
import com.quaberex.main.databinding.FragmentMainMessageBinding
import com.quaberex.main.viewmodel.MainMessageViewmodel
import com.quaberex.support.base.adapter.ViewPagerAdapter3
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.utils.exts.attachViewPager2

class MainMessageFragment : BaseFragment2<FragmentMainMessageBinding>() {

    private val mViewModel by viewModels<MainMessageViewmodel>()
    override fun getContentLayoutResId(): Int = R.layout.fragment_main_message

    override fun initViews() {
        mBinding.viewModel = mViewModel
        // Resolve the provider registered for AppProvider
        val providerClass: Class<*> = AppProvider::class.java
        // providerClass is fixed to AppProvider, so this always yields
        // ProviderManager.commonProvider.
        val provider: IProvider? = when (providerClass) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        }
        // Order matters: index 0 is the conversation list and index 1 the friend list, matching
        // the two tab titles below. If the provider is not an AppProvider or its conversation
        // fragment is null, `!!` throws and the view is never built.
        val fragmentList = mutableListOf(
            /**会话列表fragment*/
            (provider as? AppProvider)?.conversationFragment!!,
            FriendListFragment(),
        )
        val adapter = ViewPagerAdapter3(this, fragmentList)
        mBinding.idViewPager.adapter = adapter
        // Title ids follow the fragment list order, so tab i labels page i.
        mBinding.idTabLayout.attachViewPager2(
            mBinding.idViewPager, intArrayOf(
                com.quaberex.support.sources.R.string.message,
                com.quaberex.support.sources.R.string.friend
            )
        )
        mBinding.root.findViewById<View>(R.id.id_friend_apply).setOnClickListener { handleViewEvent("FRIEND_APPLY") }
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first load, so the friend-apply list is fetched again
        // each time.
        mViewModel.getFriendApplyList()
    }

    /**
     * Events other than "FRIEND_APPLY" are ignored.
     */
    fun handleViewEvent(event: String) {
        when (event) {
            /**好友申请*/
            "FRIEND_APPLY" -> {
                AppActions.FriendApply.jump(activity)
            }
        }
    }

    /**
     * Null when the binding has no view model or its unread count is null.
     */
    fun getNotice(): ObservableInt? = if (mBinding.viewModel != null && mBinding.viewModel?.unreadFriendApplyMessageCount != null) {
        mBinding.viewModel?.unreadFriendApplyMessageCount
    } else null

}
