/*
 * Shows the hot tab of the home page: a banner carousel, a family ranking row, a general ranking
 * row, a pager with one hot room-list child, and shortcut buttons to recharge, VIP, SVIP and the
 * store. The ViewModel is shared with the parent fragment, so ranking data, banner data and the
 * pager position all pass through it. initViews first subscribes to the family event and rank
 * list, then binds the ViewModel, builds the pager and banner, and last wires the click handlers.
 * Banner taps go through handleBannerClickEvent, which picks a target screen from the jump type or
 * the URL prefix.
 */
package com.quaberex.module.voice.room.view.home

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.module.voice.room.R
import com.quaberex.module.voice.room.bean.BannerItemBean
import com.quaberex.module.voice.room.bean.MainPopularRankBean
import com.quaberex.module.voice.room.databinding.FragmentHomePopularBinding
import com.quaberex.module.voice.room.view.adapter.HomeHotRankingAdapter
import com.quaberex.module.voice.room.viewmodel.HomeViewmodel
import com.quaberex.support.base.adapter.ViewPagerAdapter3
import com.quaberex.support.base.fragment.BaseFragment2
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.MainActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.types.VipLevel
import com.quaberex.support.sources.utils.cache.UserProfileCache
import com.quaberex.support.sources.utils.exts.orDefault
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HomeRoomHotFragment : BaseFragment2<FragmentHomePopularBinding>() {

    /**
     * Scoped to the parent fragment, so this tab and its siblings under the same parent get one
     * HomeViewmodel instance; requireParentFragment throws if this fragment is not nested, and
     * lazy defers that until the first use in initViews.
     */
    private val mViewModel by lazy {
        ViewModelProvider(requireParentFragment(), ViewModelProvider.NewInstanceFactory()).get(HomeViewmodel::class.java)
    }
    private val userModel = UserModel()

    /**
     * 首页热门 - 家族排行榜 Adapter
     */
    private val mFamilyRankingAdapter = HomeHotRankingAdapter(true)

    /**
     * 首页热门 - 排行榜 Adapter
     */
    private val mRankingAdapter = HomeHotRankingAdapter(false)

    override fun getContentLayoutResId(): Int = R.layout.fragment_home_popular

    override fun initViews() {
        observeLiveData()
        mBinding.viewModel = mViewModel
        initViewPager()
        initRankListView()
    }

    private fun observeLiveData() {
        // 监听家族排行榜数据
        LiveEventBus.get<Any?>("event_home_family_top3")
            .observe(this, Observer<Any?> {
                // The event payload is read as a list of string pairs; only the first three fill
                // the podium slots, and missing ones stay null, so a list of two entries leaves
                // user3 null.
                val list = it as List<Pair<String, String>>
                val bean = MainPopularRankBean().apply {
                    user1 = list.firstOrNull()
                    user2 = list.getOrNull(1)
                    user3 = list.getOrNull(2)
                }
                // The family row always gets a single-item list built from the latest event.
                mFamilyRankingAdapter.setData(listOf(bean))
            })

        // 监听排行榜数据
        mViewModel?.rankListLive?.observe(this, Observer<List<MainPopularRankBean>>{
            mRankingAdapter.setData(it)
        })
    }

    private fun initViewPager() {
        initBannerView()

        // Holds one page, the hot room list, so the pager has only position 0.
        val fragmentList =
            mutableListOf<Fragment>(HomeChildRoomListFragment.newInstance(HomeChildRoomListFragment.TYPE_HOT))

        mBinding.idViewPager.adapter = ViewPagerAdapter3(this, fragmentList)
        mBinding.idViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Writes the selected page index into the shared ViewModel only when it differs
                // from the stored value.
                if (mViewModel?.popularPagePosition?.get() == position) return
                mViewModel?.popularPagePosition?.set(position)
            }
        })
    }

    private fun initRankListView() {
        // Both ranking rows send their click type to goToRankingPage, which decides between a
        // family page and the ranking screen.
        mRankingAdapter.setClickEventCallback { type: String ->
            goToRankingPage(type)
        }
        mFamilyRankingAdapter.setClickEventCallback { type: String ->
            goToRankingPage(type)
        }

        mBinding.homePageRecharge.setOnClickListener { goToRechageActivity() }
        mBinding.homePageVip.setOnClickListener{ gotoVip() }
        mBinding.homePageSvip.setOnClickListener { gotoSvip() }
        mBinding.homePageStore.setOnClickListener{ gotoStore() }
    }

    /************************Banner *****************************/
    private fun initBannerView() {
        // The observer is registered before getBannerData is called; a null emission throws at
        // it!! instead of clearing the banner.
        mViewModel?.also { vm ->
            vm.bannerDataLive?.observe(this, Observer {
                setBannerData(it!!)
            })
        }
        mViewModel?.getBannerData()
    }

    private fun setBannerData(list: List<BannerItemBean>) {
        // Each emission installs a new adapter over the given list, and the banner's lifecycle
        // observer is attached to this fragment.
        mBinding.banner.setAdapter(object : BannerImageAdapter<BannerItemBean?>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: BannerItemBean?,
                position: Int,
                size: Int
            ) {
                val rv = holder?.itemView ?: return
                // Images load with a 30-pixel corner radius.
                Glide.with(rv).load(data?.imgUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(30)))
                    .into(holder.imageView)
                holder.itemView.setOnClickListener {
                    handleBannerClickEvent(data)
                }
            }
        })
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(context))
    }

    override fun onResume() {
        super.onResume()
        // Autoplay runs only while the fragment is resumed and is stopped again in onPause.
        mBinding.banner?.start()
    }

    override fun onPause() {
        super.onPause()
        mBinding.banner?.stop()
    }

    fun handleBannerClickEvent(model: BannerItemBean?) {
        val url = model?.jumpUrl
        val jumpType = model?.jumpType
        // A null or blank jump URL makes the tap do nothing.
        if (url.isNullOrBlank()) return

        when {
            jumpType == "h5" -> {
                AppActions.BrowseAppWeb(url).jump(activity)
            }
            url.startsWith("app://recharge") -> {
                AppActions.Wallet.jump(activity)
            }
            url.startsWith("app://ranking") -> {
                AppActions.Rank(1).jump(activity)
            }
            url.startsWith("app://enterRoom") -> {
                enterRoom(url)
            }
            url.startsWith("app://userdata") -> {
                enterUserCenter(url)
            }
        }
    }

    private fun enterUserCenter(jumpUrl: String) {
        val id: String = getParamsByJumpUrl(jumpUrl) ?: return
        AppActions.UserCenter(id).jump(activity)
    }

    private fun enterRoom(jumpUrl: String) {
        val id: String = getParamsByJumpUrl(jumpUrl) ?: return
        mViewModel?.entryRoom(id, "")
    }

    private fun getParamsByJumpUrl(jumpUrl: String): String? {
        if (!jumpUrl.contains("=")) return null
        val index = jumpUrl.indexOf("=")
        return if (index > 0 && jumpUrl.length > index + 1) {
            val value = jumpUrl.substring(index + 1).substringBefore("&")
            if (value.lowercase() == "null") null else value
        } else null
    }

    /**
     * 进入家族页面或排行榜
     */
    private fun goToRankingPage(type: String) {
        // A non-blank, digits-only type is taken as a family id, so "1024" opens
        // FamilyActions.Main("1024"), while "week" opens Rank(0). Banner links use Rank(1)
        // instead.
        val targetAction: AppActions = if (!type.isBlank() && TextUtils.isDigitsOnly(type.toString())) {
            FamilyActions.Main(type)
        } else {
            AppActions.Rank(0)
        }
        targetAction.jump(activity)
    }

    /**
     * 进入充值页面
     */
    private fun goToRechageActivity() {
        AppActions.Wallet.jump(activity) {
            // Passes index 0 to the wallet screen.
            it.putExtra("index", 0)
        }
    }

    /**
     * 进入vip商店
     */
    private fun gotoVip() {
        val userProfile = UserProfileCache.userProfileCache
        // With no cached profile, the VIP store opens with VipLevel.NONE and an expire time of 0.
        val vipLevel = userProfile?.vipLevel ?: VipLevel.NONE
        val expireTime = userProfile?.vipExpireTime.orDefault(0L).toLong()
        AppActions.VipStore(vipLevel, expireTime).jump(activity)
    }

    /**
     * 进入svip商店
     */
    private fun gotoSvip() {
        MainActions.SuperVipStore.jump(activity)
    }

    /**
     * 进入商店
     */
    private fun gotoStore() {
        AppActions.Store.jump(activity)
    }

}
