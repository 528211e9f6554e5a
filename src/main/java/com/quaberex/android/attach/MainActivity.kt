/*
 * Hosts the app's five main tabs in a ViewPager paired with a navigation RecyclerView, starting on
 * the room home tab. initViews builds the pages and links the navigation adapter to the pager. It
 * also asks the view model to load main data and subscribes to LiveEventBus keys for unread
 * counts, IM token expiry and user data refresh, plus an IM relationship listener. Window insets
 * feed the status and navigation bar heights into BaseModuleConst and the pager margin. The IM
 * services start once, on the first onResume, and the back key must be pressed twice within two
 * seconds to end the process.
 */
package com.quaberex.android.attach

import android.os.Bundle
import android.view.View

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.activity.viewModels

import com.coder.zzq.smartshow.toast.SmartToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.android.R
import com.quaberex.android.other.AppConfig
import com.quaberex.im.busimess.BusinessMessageListener
import com.quaberex.im.busimess.MessageServiceManager
import com.quaberex.im.tencent.utils.TimServiceManager
import com.quaberex.main.adapter.MainNavigationBarAdapter
import com.quaberex.main.databinding.ActivityMainBinding
import com.quaberex.main.utils.BroadcastListenerImpl
import com.quaberex.main.view.MainMyMeFragment
import com.quaberex.main.view.message.MainMessageFragment
import com.quaberex.main.viewmodel.MainViewmodel
import com.quaberex.module.moment.MainMomentFragment
import com.quaberex.module.props.utils.RelationshipCache
import com.quaberex.module.voice.room.view.home.MainBroadcastFragment
import com.quaberex.module.voice.room.view.home.MainRoomHomeFragment
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter2
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.utils.exts.setMargin
import kotlin.system.exitProcess

class MainActivity : BaseActivity2<ActivityMainBinding>() {

    /**
     * Created lazily by the viewModels delegate on first access and scoped to this activity, so
     * the same instance survives configuration changes.
     */
    private val mViewModel by viewModels<MainViewmodel>()

    /**
     * Time of the last back press that showed the exit toast; starting at 0 means the first press
     * always shows it, since the current time is far past 2000 ms.
     */
    private var exitTime: Long = 0L

    /**
     * Guards onResume so onLazyLoad runs once per activity instance, not on every return to the
     * foreground.
     */
    private var isLoaded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set ahead of super.onCreate, so any use of it during the base class's creation already
        // sees true.
        isChagePadding = true
        findViewById<View>(android.R.id.content)
        super.onCreate(savedInstanceState)
    }

    /**
     * Lets other code switch tabs; the cast needs initViews to have already put a
     * MainNavigationBarAdapter on the RecyclerView.
     */
    fun gotoPosition(position: Int) {
        (mBinding.recyclerView.adapter as MainNavigationBarAdapter).select(position)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observeLiveEvent()
        initSystemBarHeight()
        val fragments = arrayListOf<Fragment>()
        fragments.add(MainMomentFragment())
        fragments.add(MainBroadcastFragment())
        fragments.add(MainRoomHomeFragment())
        fragments.add(MainMessageFragment())
        fragments.add(MainMyMeFragment())
        // A limit of 5 matches the page count, so every tab page stays alive once created instead
        // of being rebuilt on swipe.
        mBinding.idViewPager.offscreenPageLimit = 5
        mBinding.idViewPager.adapter = ViewPagerAdapter2(this, fragments)

        val adapter = MainNavigationBarAdapter().also {
            it.setViewPager(mBinding.idViewPager)
            mBinding.recyclerView.adapter = it
        }

        adapter.setOnItemClickListener { _, _, position ->
            adapter.select(position)
        }
        // Index 2 is MainRoomHomeFragment in the list above, so the app opens on that tab;
        // reordering the list changes the starting tab.
        mBinding.recyclerView.scrollToPosition(2)
        adapter.select(2)

        mViewModel.initMainData()

        // The payload must be a Number; its long value becomes the unread count shown by the
        // navigation adapter.
        LiveEventBus.get<Any>("eventunreadcountchanged")
            .observe(this, object : Observer<Any> {
                override fun onChanged(t: Any) {
                    adapter.updateUnreadCount((t as Number).toLong())
                }

            })

        listenMessage()

    }


    private fun listenMessage() {
        // Registered under the key "main"; an invitation result reloads relationship levels
        // through the view model, while a cancel sets the cached level for that user and type to
        // -1 locally.
        MessageServiceManager.setChatMessageListener(object : BusinessMessageListener {
            override fun onRelationshipInvitationResult(
                userId: String,
                relationshipType: String,
                isAgree: Boolean
            ) {
                //合拍邀请被处理
                mViewModel.refreshRelationshipUserLevels()
            }

            override fun onRelationshipCancel(userId: String, relationshipType: String) {

                RelationshipCache.updateUserRelationshipLevel(
                    userId,
                    Relationship.valueOf(relationshipType),
                    -1
                )

            }
        }, "main")
    }

    private fun observeLiveEvent() {
        LiveEventBus.get<Boolean>("main_im_token_expired")
            .observe(this, object : Observer<Boolean> {
                // The payload is ignored, so true or false both trigger a new IM user signature
                // request.
                override fun onChanged(t: Boolean) {
                    //过期，重新获取
                    mViewModel.getImUserSig()
                }
            })
        LiveEventBus.get<Boolean>("updateuserdata")
            .observe(this, object : Observer<Boolean> {
                override fun onChanged(t: Boolean) {
                    if (t) {
                        mViewModel.refreshUserInfo()
                    }
                }
            })
    }

    override fun backPressed() {
        // Worked case: a first press at 10,000 ms (diff well over 2000) shows the toast and stores
        // 10,000; a second press at 11,500 gives 1,500, which is not over 2000, so the app exits.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            SmartToast.showInCenter(R.string.exit_program)
            exitTime = System.currentTimeMillis()
        } else {
            // Runs the common provider's teardown if one is registered, then finishes the activity
            // and ends the process.
            ProviderManager.commonProvider?.doMainDestroy()
            this.finish()
            exitProcess(0)
        }
    }

    private fun initSystemBarHeight() {
        // Worked case: a status bar top of 72 and a navigation bar bottom of 48 store 72 and 48 in
        // BaseModuleConst and pass 72 to setMargin on the pager; the insets are returned
        // unconsumed.
        mBinding.root.setOnApplyWindowInsetsListener { _, insets ->
            val windowInsets = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBars = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // A zero top inset returns the insets unchanged and leaves the pager margin and the
            // stored bar heights as they are.
            if (systemInsets.top == 0) {
                return@setOnApplyWindowInsetsListener insets
            }
            BaseModuleConst.setSystemBarHeight(systemInsets.top, navigationBars.bottom)
            mBinding.idViewPager.setMargin(systemInsets.top)

            insets
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            onLazyLoad()
        }
    }

    private fun onLazyLoad() {
        // The IM SDK starts with the app id from AppConfig, then the broadcast listener is
        // installed on MessageServiceManager.
        TimServiceManager.initServices(application, AppConfig.getSdkAppId(), false)
        MessageServiceManager.broadcastListener = BroadcastListenerImpl()
    }

    override fun getContentLayoutResId(): Int = R.layout.activity_main
}
