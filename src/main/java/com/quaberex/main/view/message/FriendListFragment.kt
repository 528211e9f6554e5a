/*
 * Shows the user's friends in a pull-to-refresh list backed by a MainMessageViewmodel shared with
 * the parent fragment. initViews(view, ...) binds the views, the no-argument initViews wires the
 * LiveData observers and swipe refresh, and lazyLoad attaches the adapter, requests the first list
 * and sets the click handlers. Each emission of friendListLive replaces the adapter's list and
 * stops the refresh spinner. A tap acts on the item according to operationType, and a long press
 * asks for confirmation before calling deleteFriend.
 */
package com.quaberex.main.view.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.quaberex.main.adapter.FriendListAdapter
import com.quaberex.main.viewmodel.MainMessageViewmodel
import com.quaberex.support.base.fragment.BaseFragment
import com.quaberex.support.sources.R
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.utils.exts.intExtra

/**
 * 好友列表
 */
class FriendListFragment : BaseFragment() {

    /**
     * Read from the arguments with -1 as default; 1 and 2 choose an invitation on tap, and any
     * other value opens the user's page.
     */
    private val mOperationType by lazy {
        intExtra("operationType", -1, true)
    }

    /**
     * Scoped to the parent fragment, so fragments under the same parent share this instance and
     * its LiveData; requireParentFragment throws if there is no parent fragment.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory()).get(MainMessageViewmodel::class.java)
    }

    private val mAdapter = FriendListAdapter()

    private var mRecyclerView: RecyclerView? = null

    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null

    override fun getContentLayoutResId() = R.layout.layout_swipe_refresh_recycler_view

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        super.initViews(view, savedInstanceState)

        // Both views stay nullable and every later use goes through ?., so calls made before this
        // binding do nothing.
        mRecyclerView = view.findViewById(R.id.recycler_view)

        mSwipeRefreshLayout = view.findViewById(R.id.id_swipe_refresh_layout)
    }

    override fun initViews() {

        // Observers use this fragment as lifecycle owner, so they only deliver while it is at
        // least started.
        mViewModel?.friendListLive?.observe(this) {
            mAdapter.setList(it)

            // Ends the spinner whether the load came from a swipe, from lazyLoad or from
            // listRefresh.
            mSwipeRefreshLayout?.isRefreshing = false
        }

        mSwipeRefreshLayout?.setOnRefreshListener {
            mViewModel?.getFriendList()
        }

        mViewModel?.viewClickEvent?.observe(this) {

            handleViewEvent(it)
        }

        // Only a true value reloads the list; false is ignored.
        mViewModel?.listRefresh?.observe(this) {
            if (it) {
                mViewModel?.getFriendList()
            }
        }
    }

    private fun handleViewEvent(event: String) {
        // Only "FRIEND_APPLY" is handled; any other event string does nothing.
        when (event) {
            "FRIEND_APPLY" -> AppActions.FriendApply.jump(activity)

        }
    }

    override fun lazyLoad() {
        super.lazyLoad()

        // The result arrives later through the friendListLive observer, not as a return value.
        mViewModel?.getFriendList()

        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())

        mRecyclerView?.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item: FriendApplyBean? = adapter.getItemOrNull(position) as? FriendApplyBean
            if(item == null){
                return@setOnItemClickListener
            }

            when(mOperationType){
                1 -> {
                    // Example: with operationType 1 the tapped user's account goes to
                    // invitationToBD.
                    mViewModel?.invitationToBD(item.userInfo.userProfile.account)
                }

                2 -> {
                    mViewModel?.invitationToAgency(item.userInfo.userProfile.account)
                }

                else -> {  //到个人主页
                    AppActions.UserCenter(item.userInfo.userProfile.userId).jump(activity)
                }
            }
        }

        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val item: FriendApplyBean? = adapter.getItemOrNull(position) as? FriendApplyBean
            if(item == null){

                // providerClass is fixed to AppProvider, so the when always yields
                // ProviderManager.commonProvider; if that is not an AppProvider, the handler ends
                // and still consumes the long press.
                val providerClass: Class<*> = AppProvider::class.java
                val provider: IProvider? = when (providerClass) {
                    MomentProvider::class.java -> ProviderManager.momentProvider
                    AppProvider::class.java -> ProviderManager.commonProvider
                    VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                    else -> null
                }
                val appProvider = provider as? AppProvider ?: return@setOnItemLongClickListener true

                val tipDialog = appProvider.getTipDialog(
                    R.string.tips,
                    com.quaberex.module.family.R.string.confirm_delete_friend,
                    R.string.confirm,
                    R.string.cancel,
                    true,
                ) {
                    // The callback gets true on confirmation, and only then is deleteFriend
                    // called.
                    if (it) {
                        mViewModel?.deleteFriend(item?.userInfo?.userProfile?.userId)
                    }
                }

                tipDialog?.show()
                // Returning true marks the long press as handled.
                return@setOnItemLongClickListener true
            }


            // Same provider lookup as the branch above, used when the pressed item is present.
            val providerClass: Class<*> = AppProvider::class.java
            val provider: IProvider? = when (providerClass) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            }
            val appProvider = provider as? AppProvider ?: return@setOnItemLongClickListener true

            val tipDialog = appProvider.getTipDialog(
                R.string.tips,
                com.quaberex.module.family.R.string.confirm_delete_friend,
                R.string.confirm,
                R.string.cancel,
                true,
            ) {
                if (it) {
                    // The user id comes from the pressed item's profile.
                    mViewModel?.deleteFriend(item?.userInfo?.userProfile?.userId)
                }
            }

            // If getTipDialog returns null, nothing is shown and the press is still consumed.
            tipDialog?.show()
            return@setOnItemLongClickListener true
        }
    }
}
