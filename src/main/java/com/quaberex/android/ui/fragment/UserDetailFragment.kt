/*
 * Shows one user's profile: initViews reads the user id from the arguments, builds the album and
 * backpack lists with empty placeholder slots, then starts five independent loads. These are user
 * info (medals), supporters, albums, backpack summary and family info. Each HTTP callback replaces
 * the contents of its own adapter or views, so the results can arrive in any order. isMyself is
 * set before any request starts and decides the album "add" tile and what an album click does.
 * EventBus events re-run the user-info and album requests while the fragment exists.
 */
package com.quaberex.android.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.coder.zzq.smartshow.toast.SmartToast
import com.hjq.base.BaseAdapter
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.http.listener.OnHttpListener
import com.tencent.liteav.basic.UserModelManager
import com.quaberex.android.R
import com.quaberex.android.databinding.FragmentUserDetailBinding
import com.quaberex.android.http.api.AlbumListApi
import com.quaberex.android.http.api.BackpackSummaryApi
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.http.api.UserSupportersApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.android.ui.activity.AlbumDetailActivity
import com.quaberex.android.ui.activity.ImagePreviewActivity
import com.quaberex.android.ui.activity.MedalHonorActivity
import com.quaberex.android.ui.activity.StoreActivity
import com.quaberex.android.ui.activity.UserDetailActivity
import com.quaberex.android.ui.adapter.AlbumItemAdapter
import com.quaberex.android.ui.adapter.ProfileGiftItemAdapter
import com.quaberex.android.ui.bean.BackpackBean
import com.quaberex.android.ui.event.UpdateAlbumEvent
import com.quaberex.android.ui.event.UserUpdateEvent
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.android.utils.ImageUtil
import com.quaberex.android.utils.ScreenUtil
import com.quaberex.android.utils.StringUtil
import com.quaberex.effects.loadFile
import com.quaberex.module.family.bean.SimpleFamilyInfoBean
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.utils.FamilyConst
import com.quaberex.support.base.fragment.BaseFragment3
import com.quaberex.support.sources.actions.FamilyActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.utils.exts.stringExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Locale

class UserDetailFragment : BaseFragment3<FragmentUserDetailBinding>(),
    OnHttpListener<Any>, BaseAdapter.OnItemClickListener {

    companion object {
        /**
         * Slot count for frames and medals, and also the column count of the gift grid.
         */
        private const val MAX_FRAME_SIZE = 6
        /**
         * With the 6-column gift grid, 36 slots fill 6 full rows of placeholders.
         */
        private const val MAX_GIFT_SIZE = 36 //36
        /**
         * Used only when padding the ride list from the backpack summary; the initial vehicle list
         * reuses frameList, which has the same 6 slots.
         */
        private const val MAX_RIDE_SIZE = 6

        /**
         * Stores the id under "user_id", the key the lazy userId property reads back.
         */
        fun newInstance(userId: String): UserDetailFragment {
            val args = Bundle()
            val fragment = UserDetailFragment()
            args.putString("user_id", userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Resolved on first access; falls back to "" when the argument is missing. Only
     * requestUserInfo checks for an empty id before sending a request.
     */
    private val userId: String by lazy {
        stringExtra("user_id", "")
    }

    /**
     * Computed in initViews before initData, so every callback and onItemClick that reads it sees
     * the final value.
     */
    var isMyself: Boolean = false

    override fun getContentLayoutResId() = R.layout.fragment_user_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered for the fragment's lifetime: profile and album changes arrive on EventBus.
        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Mirrors the registration in onCreate, so events are delivered for the fragment's whole
     * lifetime, not just while its view exists.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun getViewBinding(inflater: LayoutInflater): FragmentUserDetailBinding {
        return FragmentUserDetailBinding.inflate(inflater)
    }

    /**
     * Holds AlbumListApi.AlbumBean items; when isMyself is true, its last item is an empty bean
     * that works as the "open album" tile.
     */
    var mAlbumItemAdapter: AlbumItemAdapter? = null

    var mProfileFrameItemAdapter: ProfileGiftItemAdapter? = null
    var mProfileGiftItemAdapter: ProfileGiftItemAdapter? = null
    private var mProfileMedalItemAdapter: ProfileGiftItemAdapter? = null
    var mProfileVehicleItemAdapter: ProfileGiftItemAdapter? = null

    /**
     * Receives data.base on each successful user-info response.
     */
    private var userInfoBean: UserInfoApi.Bean? = null

    /**
     * Adapters are created before initData, so the ?. calls in the request callbacks find them
     * non-null.
     */
    override fun initViews() {
        isMyself = userId == UserModelManager.getInstance().userModel.userId

        mBinding.userCenterFamilyLevelName.isSelected = true
        //相册
        initAlbumsList()
        //背包
        initBackpackList()

        initClick()
        initData()
    }

    /**
     * All five calls return at once. Each request reports back through its own callback, and no
     * call depends on another's result.
     */
    private fun initData() {
        requestUserInfo()
        requestSupporters()
        requestAlbumList()
        requestBackpackGiftSummary()
        getFamilyInfo()
    }

    private fun initAlbumsList() {
        mAlbumItemAdapter = AlbumItemAdapter(context)
        mAlbumItemAdapter?.setOnItemClickListener(this)
        mBinding.rvAlbums.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds 8dp, converted to pixels for the current screen density, as spacing between the
        // horizontal album items.
        mBinding.rvAlbums.addItemDecoration(
            SpaceItemGeneralDecoration(
                0, 0,
                ScreenUtil.dip2px(
                    context, 8f
                ),
                0
            )
        )
        mBinding.rvAlbums.adapter = mAlbumItemAdapter
    }

    private fun initBackpackList() {
        mProfileFrameItemAdapter =
            ProfileGiftItemAdapter(context, ConstantsUtil.PropType.FRAME.value)
        mProfileVehicleItemAdapter =
            ProfileGiftItemAdapter(context, ConstantsUtil.PropType.RIDE.value)
        mProfileGiftItemAdapter =
            ProfileGiftItemAdapter(context, ConstantsUtil.PropType.GIFT.value)
        mProfileMedalItemAdapter = ProfileGiftItemAdapter(
            context, ConstantsUtil.PropType.MEDAL.value
        )

        mBinding.rvFrames.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvVehicles.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rvMedalsList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The gift grid wraps after MAX_FRAME_SIZE (6) items, so the 36 gift slots show as 6 rows.
        mBinding.rvGifts.layoutManager =
            GridLayoutManager(
                context, MAX_FRAME_SIZE
            )

        mBinding.rvFrames.adapter = mProfileFrameItemAdapter
        mBinding.rvVehicles.adapter = mProfileVehicleItemAdapter
        mBinding.rvGifts.adapter = mProfileGiftItemAdapter
        mBinding.rvMedalsList.adapter = mProfileMedalItemAdapter

        // Each blank BackpackBean stands for an empty slot until the summary or user-info response
        // replaces the list. The same frameList object is handed to the frame, vehicle and medal
        // adapters.
        val frameList = ArrayList<BackpackBean>()
        for (i in 0 until MAX_FRAME_SIZE) {
            frameList.add(BackpackBean())
        }
        val giftList = ArrayList<BackpackBean>()
        for (i in 0 until MAX_GIFT_SIZE) {
            giftList.add(BackpackBean())
        }

        mProfileFrameItemAdapter?.setData(frameList)
        mProfileVehicleItemAdapter?.setData(frameList)
        mProfileGiftItemAdapter?.setData(giftList)
        mProfileMedalItemAdapter?.setData(frameList)
    }

    /**
     * The three supporter avatars share supportClick and depend on the tags set in
     * requestSupporters. The frames, vehicles and gifts buttons all open StoreActivity. setPackage
     * keeps those intents inside this app's package.
     */
    private fun initClick() {
        mBinding.ivSupport1.setOnClickListener { view -> supportClick(view) }
        mBinding.ivSupport2.setOnClickListener { view -> supportClick(view) }
        mBinding.ivSupport3.setOnClickListener { view -> supportClick(view) }
        mBinding.tvAlbumList.setOnClickListener {
            AlbumDetailActivity.start(context,userId)
        }
        mBinding.ivStoreMedals.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(
                Intent(
                    activity, MedalHonorActivity::class.java
                ).setPackage(activity.packageName)
            )
        }

        mBinding.tvStoreFrames.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(
                Intent(
                    activity , StoreActivity::class.java
                ).setPackage(activity.packageName)
            )
        }

        mBinding.tvStoreVehicles.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(
                Intent(
                    activity , StoreActivity::class.java
                ).setPackage(activity.packageName)
            )
        }

        mBinding.tvStoreGifts.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(
                Intent(
                    activity , StoreActivity::class.java
                ).setPackage(activity.packageName)
            )
        }
    }

    /**
     * A profile change reloads user info, and this only refreshes the medal row.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onUserUpdateEvent(event: UserUpdateEvent) {
        requestUserInfo()
    }

    /**
     * Refetches the album list, rebuilding it along with the add tile and the section visibility.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onUpdateAlbumEvent(event: UpdateAlbumEvent) {
        requestAlbumList()
    }

    /**
     * The tag is set only when a supporter was loaded into that slot. Until then, or when there
     * are fewer than three supporters, the tag is null and the click does nothing.
     */
    private fun supportClick(view: View) {
        if(view.tag != null && view.tag is UserInfoApi.Bean) {
            val info = view.tag as UserInfoApi.Bean
            UserDetailActivity.start(context, info.id)
        }
    }

    /**
     * The EasyHttp delay values stagger the loads: user info goes first, then supporters (100 ms),
     * albums (300 ms) and backpack (500 ms).
     */
    private fun requestSupporters() {
        EasyHttp.post(this)
            .api(
                UserSupportersApi().setUserId(
                    userId
                )
            )
            .delay(100)
            .request(object : HttpCallback<HttpData<MutableList<UserInfoApi.ResultBean>>>(this) {
                // Fills avatar slots according to the list size. With 3 or more entries the first
                // three are used, so 5 supporters fill slots 1 to 3. With 2 entries, slots 1 and 2
                // are filled; with 1 entry, only slot 1. An empty or null list leaves the slots as
                // they were.
                override fun onSucceed(data: HttpData<MutableList<UserInfoApi.ResultBean>>) {
                    if(data.data != null) {
                        data.data?.let {
                            if (it.isNotEmpty()) {
                                if (it.size > 2) {
                                    mBinding.ivSupport1.tag = it[0].base
                                    mBinding.ivSupport2.tag = it[1].base
                                    mBinding.ivSupport3.tag = it[2].base
                                    ImageUtil.showAvatar(
                                        context, it[0].base.avatar, mBinding.ivSupport1
                                    )
                                    ImageUtil.showAvatar(
                                        context, it[1].base.avatar, mBinding.ivSupport2
                                    )
                                    ImageUtil.showAvatar(
                                        context, it[2].base.avatar, mBinding.ivSupport3
                                    )
                                } else if (it.size > 1) {
                                    mBinding.ivSupport1.tag = it[0].base
                                    mBinding.ivSupport2.tag = it[1].base
                                    ImageUtil.showAvatar(
                                        context, it[0].base.avatar, mBinding.ivSupport1
                                    )
                                    ImageUtil.showAvatar(
                                        context, it[1].base.avatar, mBinding.ivSupport2
                                    )
                                } else {
                                    mBinding.ivSupport1.tag = it[0].base
                                    ImageUtil.showAvatar(
                                        context, it[0].base.avatar, mBinding.ivSupport1
                                    )
                                }
                            }
                        }
                    }
                }

                // The callback was built with the fragment as its listener, so super.onFail passes
                // the error on to the fragment's onFail, which shows it as a toast.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }
            })
    }

    /**
     * Without an id there is nothing to look up, so no request is sent and the medal row keeps its
     * placeholders.
     */
    private fun requestUserInfo() {
        if(StringUtil.isNullOrEmpty(userId)) {
            return
        }

        EasyHttp.post(this)
            .api(UserInfoApi().setUserId(userId))
            .request(object : HttpCallback<HttpData<UserInfoApi.ResultBean>>(this) {
                override fun onSucceed(data: HttpData<UserInfoApi.ResultBean>) {
                    data.data?.let {
                        updateUserInfo(it)
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }
            })
    }

    /**
     * Asks for three categories: frame and ride (both under "decoration") and all gifts. The
     * response comes back as separate gift, frame and ride lists.
     */
    private fun requestBackpackGiftSummary() {
        val categories = ArrayList<BackpackSummaryApi.CategoryBean>()
        val frameCategory = BackpackSummaryApi.CategoryBean().apply {
            this.level1Name = "decoration"
            this.level2Name = "frame"
        }
        categories.add(frameCategory)
        val rideCategory = BackpackSummaryApi.CategoryBean().apply {
            this.level1Name = "decoration"
            this.level2Name = "ride"
        }
        categories.add(rideCategory)
        val giftCategory = BackpackSummaryApi.CategoryBean().apply {
            this.level1Name = "gift"
        }
        categories.add(giftCategory)

        EasyHttp.post(this)
            .api(
                BackpackSummaryApi().setUserId(
                    userId
                ).setCategories(
                    categories
                )
            )
            .delay(500)
            .request(object : HttpCallback<HttpData<BackpackSummaryApi.ResultBean>>(this) {
                // Each category is padded with blank beans up to its slot count but never trimmed.
                // For example, 10 gifts become 10 real plus 26 empty (36), while 40 gifts show all
                // 40. A null or empty category keeps its current list, so placeholders stay.
                override fun onSucceed(data: HttpData<BackpackSummaryApi.ResultBean>) {
                    data.data?.let {
                        if (it.gift != null && it.gift.isNotEmpty()) {
                            val giftList = java.util.ArrayList<BackpackBean>()
                            if (it.gift.size < MAX_GIFT_SIZE) {
                                giftList.addAll(it.gift)
                                val gap = MAX_GIFT_SIZE - it.gift.size
                                for (i in 0 until gap) {
                                    giftList.add(BackpackBean())
                                }
                            } else {
                                giftList.addAll(data.data!!.gift)
                            }
                            // The list is cleared before the new one is set, so a repeated
                            // response replaces the slots instead of adding to them.
                            mProfileGiftItemAdapter?.clearData()
                            mProfileGiftItemAdapter?.setData(giftList)
                        }

                        if (it.frame != null && it.frame.isNotEmpty()) {
                            val frameList = java.util.ArrayList<BackpackBean>()
                            if (it.frame.size < MAX_FRAME_SIZE) {
                                frameList.addAll(it.frame)
                                val gap = MAX_FRAME_SIZE - it.frame.size
                                for (i in 0 until gap) {
                                    frameList.add(BackpackBean())
                                }
                            } else {
                                frameList.addAll(data.data!!.frame)
                            }
                            mProfileFrameItemAdapter?.clearData()
                            mProfileFrameItemAdapter?.setData(frameList)
                        }

                        if (it.ride != null && it.ride.isNotEmpty()) {
                            val rideList = java.util.ArrayList<BackpackBean>()
                            if (it.ride.size < MAX_RIDE_SIZE) {
                                rideList.addAll(it.ride)
                                val gap = MAX_RIDE_SIZE - it.ride.size
                                for (i in 0 until gap) {
                                    rideList.add(BackpackBean())
                                }
                            } else {
                                rideList.addAll(data.data!!.ride)
                            }
                            mProfileVehicleItemAdapter?.clearData()
                            mProfileVehicleItemAdapter?.setData(rideList)
                        }
                    }
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                }
            })
    }

    /**
     * Builds medal slots from base.medalsV2, copying only coverUrl into each BackpackBean. For
     * example, 2 medals give 2 covers plus 4 blanks (6 slots), and 8 medals give 8 slots. When
     * medalsV2 is null, the medal adapter is left untouched.
     */
    internal fun updateUserInfo(
        data: UserInfoApi.ResultBean
    ) {
        userInfoBean = data.base

        val medalsList: ArrayList<BackpackBean> = ArrayList()
        if(data.base?.medalsV2 != null) {
            val medals = data.base?.medalsV2
            if(medals!!.size < MAX_FRAME_SIZE) {
                for (medal in medals) {
                    val backpackBean = BackpackBean()
                    backpackBean.coverUrl = medal.coverUrl
                    medalsList.add(backpackBean)
                }
                val gap = MAX_FRAME_SIZE - medals.size
                for (i in 0 until gap) {
                    medalsList.add(BackpackBean())
                }
            } else {
                for (medal in medals) {
                    val backpackBean = BackpackBean()
                    backpackBean.coverUrl = medal.coverUrl
                    medalsList.add(backpackBean)
                }
            }

            mProfileMedalItemAdapter?.clearData()
            mProfileMedalItemAdapter?.setData(medalsList)
        }
    }

    private fun requestAlbumList() {
        EasyHttp.post(this)
            .api(
                AlbumListApi().setUserId(
                    userId
                )
            )
            .delay(300)
            .request(object : HttpCallback<HttpData<AlbumListApi.Bean>>(this) {
                // Missing data, or no records, gives an empty list, and the visibility rules below
                // still apply.
                override fun onSucceed(data: HttpData<AlbumListApi.Bean>) {
                    val list = ArrayList<AlbumListApi.AlbumBean>()
                    if(data.data != null) {
                        if(data.data!!.records.isNotEmpty()) {
                            list.addAll(data.data!!.records)
                        }
                    }
                    // For the owner, the section and the link always show, and a blank AlbumBean
                    // is appended as the final tile that onItemClick treats as "open albums".
                    if(isMyself) {
                        mBinding.albumLayout.visibility = View.VISIBLE
                        mBinding.tvAlbumList.visibility = View.VISIBLE
                        list.add(AlbumListApi.AlbumBean())
                    } else {
                        mBinding.tvAlbumList.visibility = View.GONE
                        if(list.isEmpty()) {
                            mBinding.albumLayout.visibility = View.GONE
                        }
                    }

                    mAlbumItemAdapter?.clearData()
                    mAlbumItemAdapter?.setData(list)
                }

                // Even after a failure the owner still gets the lone add tile, while other users
                // get an empty list. Section visibility is not changed on this path.
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    val list = ArrayList<AlbumListApi.AlbumBean>()

                    if(isMyself) {
                        list.add(AlbumListApi.AlbumBean())
                    }
                    mAlbumItemAdapter?.clearData()
                    mAlbumItemAdapter?.setData(list)
                }
            })
    }

    /**
     * Fragment-level OnHttpListener: a successful HttpData result is shown as a toast of its
     * message.
     */
    override fun onSucceed(result: Any?) {
        if (result is HttpData<*>) {
            SmartToast.show(result.message)
        }
    }

    /**
     * Shows the exception's message as a toast; a null exception shows nothing.
     */
    override fun onFail(e: Exception?) {
        e?.let {
            SmartToast.show(it.message)
        }
    }

    //点击相册列表
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
        // Clicks arrive only from the album adapter, which is the only adapter given this
        // listener.
        if (mAlbumItemAdapter == null) return
        // For the owner, the last position is the appended add tile, so it opens the album screen
        // instead of a preview.
        if (isMyself && position == mAlbumItemAdapter!!.itemCount - 1) {//最后一个
            AlbumDetailActivity.start(context,userId)
        } else {
            // Only albums with a non-empty imgUrl go into the preview list, and the clicked
            // adapter position is passed as the start index.
            val imageList: MutableList<String> = ArrayList()
            val list = mAlbumItemAdapter?.getData()
            if(list != null) {
                for (album in list) {
                    if(!TextUtils.isEmpty(album.imgUrl)) {
                        imageList.add(album.imgUrl)
                    }
                }
            }
            if (imageList.isNotEmpty()) {
                ImagePreviewActivity.start(context, imageList, position)
            }
        }
    }

    /**
     * Created with the fragment and used only by getFamilyInfo.
     */
    private val familyModel = FamilyModel()

    /**
     * The lookup runs on the IO dispatcher inside the fragment's lifecycleScope, so it is
     * cancelled when the fragment is destroyed. runCatching turns any exception into null, which
     * setFamilyInfo then treats as "no family" and hides the section.
     */
    private fun getFamilyInfo() {
        lifecycleScope.launch(Dispatchers.IO) {
            val data = kotlin.runCatching {
                familyModel.getFamilyInfoByUserId(userId)
            }.getOrNull()
            // View updates must happen on the main thread, so the result is posted back there.
            withContext(Dispatchers.Main) {
                setFamilyInfo(data)
            }
        }
    }

    /**
     * 设置家族信息
     */
    internal fun setFamilyInfo(bean: SimpleFamilyInfoBean?) {
        // The section shows only when a bean exists with a non-blank familyId. A bean with a blank
        // id hides the section, but its fields are still bound below.
        val canShow = when {
            bean == null -> false
            bean.familyId.isNullOrBlank() == true -> false
            else -> true
        }
        mBinding.userDetailFamilyTitle.visibility = if (canShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        mBinding.layoutUserDetailFamily.visibility = if (canShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (bean == null) return
        mBinding.ivUserDetailFamilyAvatar.setImageUrl(bean.familyAvatar)
        mBinding.userCenterFamilyName.text = bean.familyName
        // Fills the member-count string resource with the current and maximum counts.
        // Locale.CHINESE fixes how the numbers are formatted, whatever the device locale.
        mBinding.tvUserDetailFamilyNumber.text = String.format(
            Locale.CHINESE,
            getString(R.string.family_member_number),
            bean.memberCount, bean.maxMemberCount
        )
        // The badge file is loaded into idSvgView from badgeUrl.
        mBinding.idSvgView.loadFile(bean.badgeUrl, 0)
        // A null levelKey shows as empty text. Each underscore is replaced by a tab, so "a_b"
        // displays as "a", a tab, then "b".
        mBinding.userCenterFamilyLevelName.text = (bean.levelKey ?: "").replace("_", "\t")

        // The listener is set again on each call, so it always captures the latest bean's
        // familyId.
        mBinding.layoutUserDetailFamily.setOnClickListener {
            // A null familyId is passed as "", and the jump uses the host activity, which may be
            // null.
            FamilyActions.Main(bean.familyId ?: "").jump(activity)
        }
        // The level background drawable is chosen by FamilyConst from the same levelKey that sets
        // the level text.
        mBinding.levelBg.setImageResource(FamilyConst.getBackgroundDrawable(bean.levelKey))
    }

}
