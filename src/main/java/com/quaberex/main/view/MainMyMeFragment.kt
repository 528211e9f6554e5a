/*
 * Drives the personal "me" tab. The activity-scoped MainViewmodel is bound to the layout, and its
 * LiveData events are turned into navigation. Click events arrive as string keys and go through
 * handleViewEvent. From there they become action jumps, a settings activity, a web page whose URL
 * comes from the app provider, or a clipboard copy. Customer-contact and family requests come on
 * their own LiveData streams. All observers are registered in initViews before the view model is
 * bound to the layout.
 */
package com.quaberex.main.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.fragment.app.activityViewModels
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.main.R
import com.quaberex.main.databinding.FragmentMainMineBinding
import com.quaberex.main.viewmodel.MainViewmodel
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.MainActions
import com.quaberex.support.sources.actions.RelationshipActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.IProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.types.UserRole
import com.quaberex.support.sources.types.VipLevel
import com.quaberex.support.sources.utils.exts.orDefault

class MainMyMeFragment : BaseFragment2<FragmentMainMineBinding>() {
    override fun getContentLayoutResId() = R.layout.fragment_main_mine

    /**
     * Scoped to the host activity through activityViewModels. Other fragments of the same activity
     * therefore share the same click events, profile and account data.
     */
    private val mViewModel: MainViewmodel by activityViewModels()
    /**
     * Resolved on first use. The when compares AppProvider's own class against the known provider
     * classes, which selects commonProvider. The safe cast then yields null if that provider is
     * missing or is not an AppProvider.
     */
    private val mAppProvider: AppProvider? by lazy {
        val instance: IProvider? = when(AppProvider::class.java) {
            MomentProvider::class.java->ProviderManager.momentProvider
            AppProvider::class.java->ProviderManager.commonProvider
            VoiceRoomProvider::class.java->ProviderManager.voiceRoomProvider
            else->null
        }
        instance as? AppProvider
    }

    override fun initViews() {
        observeLiveData()
        mBinding.viewModel = mViewModel
    }

    override fun lazyLoad() {
        super.lazyLoad()
    }

    private fun observeLiveData() {
        // The fragment itself is the lifecycle owner, so LiveData delivers events only while the
        // fragment is at least started.
        mViewModel.viewClickEvent.observe(this) {
            handleViewEvent(it)
        }
        mViewModel.toCustomerLiveData.observe(this){
            contactCustomer(it)
        }
        mViewModel.toFamilyLiveData.observe(this){
            gotoFamily(it)
        }
    }

    // Opens the family page, or the family ranking when no family id is known
    private fun gotoFamily(familyId: String?) {
        if(!familyId.isNullOrBlank())  FamilyActions.Main(familyId).jump(activity)
        else FamilyActions.Rank().jump(activity)
    }

    /**
     * A null or blank customer string opens nothing.
     */
    private fun contactCustomer(customer: String?) {
        if (!customer.isNullOrBlank()) MainActions.ContractUs(customer).jump(activity)
    }

    private fun handleViewEvent(event: String?) {
        // Keys that are not listed here are ignored, as is a null event.
        when (event) {
            "MOMENT" -> {
            }

            "GOTO_FOLLOWS" -> {
                AppActions.FollowList(1).jump(activity)
            }

            "GOTO_FANS" -> {
                AppActions.FollowList(2).jump(activity)
            }

            "GOTO_VISITORS" -> {
                // A missing profile falls back to VipLevel.NONE and an expiry of 0L, so the
                // visitor list still opens without profile data.
                AppActions.VisitorList(
                    mViewModel.mUserProfile?.vipLevel ?: VipLevel.NONE,
                    mViewModel.mUserProfile?.vipExpireTime.orDefault(0L)
                ).jump(activity)
            }

            "VIP" -> {
                // Unlike the visitor list, the VIP store opens only once a profile has been
                // loaded.
                if (mViewModel.mUserProfile != null) {
                    AppActions.VipStore(
                        mViewModel.mUserProfile?.vipLevel ?: VipLevel.NONE,
                        mViewModel.mUserProfile?.vipExpireTime.orDefault(0L)

                    ).jump(activity)
                }
            }
            "SVIP" -> {
                MainActions.SuperVipStore.jump(activity)
            }

            "LEVEL" -> {
                // A blank cached user id skips the level page entirely. The first argument passed
                // here is always 0.
                if (!DataCache.userId.isBlank()) {
                    AppActions.Level(0, DataCache.userId).jump(activity)
                }
            }

            "BACKPACK" -> {
                AppActions.Backpack.jump(activity)
            }

            "MEDAL" -> {
                AppActions.Medal.jump(activity)
            }

            "CP" -> {
                RelationshipActions.Center(DataCache.userId).jump(activity)
            }


            "HOST_CENTER" -> {
                // The URL is null when the provider could not be resolved, so that case also falls
                // back to the guild list.
                val pageUrl = mAppProvider?.getUserRolePageUrl(UserRole.GuileHost)
                // Without a host-centre page the in-app guild list is the host's entry.
                if (!pageUrl.isNullOrBlank()) AppActions.BrowseAppWeb(pageUrl).jump(activity)
                else MainActions.GuildList.jump(activity)
            }

            "BD_CENTER" -> {
                // For the BD and coin agency pages, nothing opens if the provider is missing or
                // returns a null or blank URL.
                val pageUrl = mAppProvider?.getUserRolePageUrl(UserRole.BD)
                if (!pageUrl.isNullOrBlank()) AppActions.BrowseAppWeb(pageUrl).jump(activity)
            }

            "COIN_AGENCY" -> {
                val pageUrl = mAppProvider?.getUserRolePageUrl(UserRole.RechargeAgency)
                if (!pageUrl.isNullOrBlank()) AppActions.BrowseAppWeb(pageUrl).jump(activity)
            }

            "SETTING" -> {
                // Setting the package keeps the explicit intent inside this app. Nothing starts if
                // the fragment is detached and activity is null.
                activity?.let { act ->
                    val intent = Intent(act, SysSettingActivity::class.java)
                    intent.setPackage(act.packageName)
                    act.startActivity(intent)
                }
            }

            "STORE" -> {
                AppActions.Store.jump(activity)
            }

            "SUPER_ADMIN" -> {
            }

            "WALLET" -> {
                AppActions.Wallet.jump(activity)
            }

            "COPY" -> {
                copyAccount()
            }

            "MY_USER_CENTER" -> {
                AppActions.UserCenter(DataCache.userId).jump(activity)
            }
        }
    }

    private fun copyAccount() {
        // When the account field holds null, nothing is copied and no toast is shown. Otherwise
        // the account is placed on the clipboard as plain text before the success toast appears.
        mViewModel.account.get()?.let { account ->
            val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            clipboard?.setPrimaryClip(ClipData.newPlainText("Yigo Account", account))
            SmartToast.success(R.string.copy_success)
        }
    }


}
