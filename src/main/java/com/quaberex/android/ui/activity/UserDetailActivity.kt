/*
 * Shows one user's profile for the id passed in the launch intent, connecting UserDetailVM's
 * LiveData to the toolbar menu, level badges, medals, avatar frames, a looping video and a car
 * animation queue. initViews runs the setup in a fixed order: initData stores the id and the self
 * flag on the view model first, then observers are registered before any request is sent, so every
 * result finds its observer in place. The activity owns the ExoPlayer and the SVGA queue, pauses
 * and resumes playback with its lifecycle, and releases both in onDestroy. String view events from
 * the view model lead to avatar preview, room entry, chat or another profile.
 */
package com.quaberex.android.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.coder.zzq.smartshow.toast.SmartToast
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.base.recyclerview.SpaceItemGeneralDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.quaberex.android.R
import com.quaberex.android.databinding.ActivityUserDetailNewBinding
import com.quaberex.android.manager.FlagsManager
import com.quaberex.android.manager.MiniRoomManager
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.manager.svga.SVGAPlayerQueueManager
import com.quaberex.android.ui.adapter.UserMedalItemAdapter
import com.quaberex.android.ui.dialog.MenuDialog
import com.quaberex.android.ui.dialog.TipsDialog
import com.quaberex.android.ui.fragment.UserDetailFragment
import com.quaberex.android.ui.viewmodel.UserDetailVM
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.android.utils.ImageUtil
import com.quaberex.module.moment.MomentFragment
import com.quaberex.module.props.view.UserCenterRelationshipFragment
import com.quaberex.support.base.activity.BaseActivity2
import com.quaberex.support.base.adapter.ViewPagerAdapter
import com.quaberex.support.base.dialog.ManagerOperationDialog
import com.quaberex.support.base.entity.ManagerOperationType
import com.quaberex.support.base.utils.BaseModuleConst
import com.quaberex.support.sources.utils.exts.loadImage
import com.quaberex.support.sources.utils.exts.setMargin
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class UserDetailActivity : BaseActivity2<ActivityUserDetailNewBinding>() {
    /**
     * A missing extra becomes "", which initData treats as blank, so the screen closes at once.
     */
    private val userId: String by lazy { intent.getStringExtra("userId") ?: "" }
    /**
     * The signed-in user's id; comparing it with userId decides isMySelf.
     */
    private val myUserId by lazy { UserModelManager.getInstance().userModel.userId }
    /**
     * Filled in initViewPager with one title per pager page, in the same order as the fragments.
     */
    private lateinit var mTitles: Array<String>

    private val mViewModel: UserDetailVM by viewModels()
    private val mMedalAdapter: UserMedalItemAdapter by lazy { UserMedalItemAdapter() }
    /**
     * Built the first time it is touched and released in onDestroy.
     */
    private val exoPlayer: ExoPlayer by lazy { ExoPlayer.Builder(this).build() }
    /**
     * Becomes true only after a non-blank video url was loaded, so onResume and onPause leave an
     * empty player alone.
     */
    private var isNeedPlay = false
    /**
     * Created in initData; it stays null when the id is blank, and the ?. calls then do nothing.
     */
    private var mSvgaCarPlayerQueueManager: SVGAPlayerQueueManager? = null

    companion object {
        /**
         * A null context returns without starting anything; a null userId still launches, but the
         * screen finishes at once because the id reads as "".
         */
        @JvmStatic
        fun start(context: Context?, userId: String?) {
            context ?: return
            val intent = Intent(context, UserDetailActivity::class.java)
            intent.putExtra("userId", userId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the flag is already in place while the base class's
        // onCreate runs.
        isChangedAppbarPadding = true
        super.onCreate(savedInstanceState)
        initSystemBarHeight()

        // Default back handling; for another user's profile initMenu replaces this listener with
        // one that calls finish().
        mBinding.idToolBar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun initSystemBarHeight() {
        mBinding.root.setOnApplyWindowInsetsListener { _, insets ->
            val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
            val statusBarsInsets = insetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarsInsets =
                insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars())

            val statusBarHeight = statusBarsInsets.top
            insets
        }
    }

    override fun getContentLayoutResId(): Int {
        return R.layout.activity_user_detail_new
    }

    /**
     * initData must run first because initMenu, requestData and the observers read mUserId and
     * isMySelf; on a blank id finish() has already been requested and the rest of the setup is
     * skipped.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        initData()
        if (userId.isBlank()) return
        observe()
        initViewPager()
        initVideoView()
        initRecyclerView()
        initMenu()
        initClick()
        requestData()
    }

    private fun initVideoView() {
        // REPEAT_MODE_ONE loops the single media item, and with the controller hidden the video
        // plays without playback controls.
        exoPlayer.repeatMode = Player.REPEAT_MODE_ONE
        mBinding.idVideoView.player = exoPlayer
        mBinding.idVideoView.useController = false
    }

    private fun initMenu() {
        mBinding.idToolBar.setMargin(BaseModuleConst.statusBarHeight)
        // On one's own profile every menu item is removed and the rest of this method is skipped,
        // so the navigation listener from onCreate stays.
        if (mViewModel.isMySelf) {
            mBinding.idToolBar.menu.clear()
            return
        }
        // Reached only for another user's profile, so the icon chosen here is
        // chat_title_bar_more_menu_light.
        mBinding.idToolBar.menu.findItem(R.id.menu_item_edit)
            .setIcon(if (mViewModel.isMySelf) R.drawable.ic_edit else R.drawable.chat_title_bar_more_menu_light)
        // Click listener set on the manage item itself; the observer of managerOperationList
        // controls whether the item is visible.
        mBinding.idToolBar.menu.findItem(R.id.menu_item_manage).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_manage -> {
                    var dialog = ManagerOperationDialog()
                    // A successful avatar or nickname deletion reloads user info, so the header
                    // shows the change.
                    dialog.callBack = { suc, type ->
                        if (suc) {
                            SmartToast.showInCenter(
                                dialog.getString(R.string.successful)
                            )
                            if (type == ManagerOperationType.DeleteUserAvatar || type
                                == ManagerOperationType.DeleteUserNickname
                            ) {
                                mViewModel.requestUserInfo(userId)
                            }
                        }
                    }
                    // Copies the current operation list, or an empty one if the LiveData has no
                    // value yet.
                    dialog.setList((mViewModel.managerOperationList.value ?: listOf()).toMutableList())
                    dialog.show(
                        supportFragmentManager,
                        "ManagerOperationDialog"
                    )
                    true
                }

                else -> {
                    false
                }
            }
        }
        mBinding.idToolBar.setNavigationOnClickListener {
            finish()
        }
        // Handles the edit item; on this path it opens the report and blacklist menu.
        mBinding.idToolBar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menu_item_edit -> {
                    if (mViewModel.isMySelf) {
                        mViewModel.userInfoBean?.let { PersonalDataActivity.start(this, userId, it) }
                    } else {
                        showMenuDialog()
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Also used by the layoutEdit click; does nothing until userInfoBean has been loaded.
     */
    fun clickToPersonalData() {
        mViewModel.userInfoBean?.let { PersonalDataActivity.start(this, userId, it) }
    }

    private fun initRecyclerView() {
        mMedalAdapter.setOnItemClickListener { _, _, position ->
            ImagePreviewActivity.start(this, mMedalAdapter.getItem(position).coverUrl)
        }
        // 4dp turned into pixels with the system display metrics, e.g. 4 × 2.75 density = 11px,
        // passed as the third spacing argument.
        mBinding.rvMedals.addItemDecoration(
            SpaceItemGeneralDecoration(
                0, 0,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4f,
                    Resources.getSystem().displayMetrics
                ).roundToInt(),
                0
            )
        )
        mBinding.rvMedals.adapter = mMedalAdapter
    }

    private fun observe() {
        // Any post on "updateuserdata" reloads this user's info; the Boolean payload is not used.
        LiveEventBus.get<Boolean>("updateuserdata")
            .observe(this) { suc ->
                mViewModel.requestUserInfo(userId)
            }

        mViewModel.viewEventLive.observe(this) {
            handleViewEvent(it)
        }
        mViewModel.userInfo.observe(this) {
            updateUserInfo()
        }
        mViewModel.showTipDialog.observe(this) {
            // The tips dialog appears only for the exact value "Success".
            if (it == "Success") {
                TipsDialog.Builder(this)
                    .setIcon(R.drawable.tips_finish_ic)
                    .setMessage(getString(com.quaberex.android.R.string.tips_success)).show()
            }
        }
        // Uses the avatar in userInfoBean at the moment the frame url arrives; if the info is not
        // loaded yet the avatar passed is null.
        mViewModel.userFrameUrl.observe(this) { frameUrl ->
            mBinding.ivAvatar.setAvatarAndFrameMulti(
                mViewModel.userInfoBean?.avatar, frameUrl, "", null
            )
        }
        mViewModel.cpFrameUrl.observe(this) { frameUrl ->
            mBinding.ivUserDetailCpAvatar.setAvatarAndFrameMulti(
                mViewModel.cpInfoBean?.user?.base?.avatar, frameUrl, "", null
            )
        }
        mViewModel.svgCarUrl.observe(this) {
            // Shown first, then hidden again for a null or blank url; a non-blank url is queued
            // with the avatar and nickname, or "" where info is missing.
            mBinding.flCarSvgContainer.visibility = View.VISIBLE
            if (it.isNullOrBlank()) {
                mBinding.flCarSvgContainer.visibility = View.GONE
            } else {
                mSvgaCarPlayerQueueManager?.enqueue(
                    ConstantsUtil.TYPE_GIFT_ANIMATION_RECEIVE,
                    it, mViewModel.userInfoBean?.avatar ?: "", mViewModel.userInfoBean?.nickname ?: ""
                )
            }
        }
        mViewModel.userMerchantTagUrl.observe(this) {
            mBinding.ivRechargeTag.loadImage(it)
        }

        // Each non-blank url replaces the media item, prepares it and starts playing, and sets
        // isNeedPlay so lifecycle callbacks manage playback from then on.
        mViewModel.mSvipVideoUrl.observe(this) { url ->
            mBinding.idVideoView.visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
            if (!url.isNullOrBlank()) {
                isNeedPlay = true
                val mediaItem = MediaItem.fromUri(url)
                with(exoPlayer) {
                    setMediaItem(mediaItem)
                    prepare()
                    play()
                }
            }
        }

        mViewModel.managerOperationList.observe(this) { list ->
            mBinding.idToolBar.menu.findItem(R.id.menu_item_manage)?.run {
                // Visible only when the list is non-empty and the profile is another user's; on
                // one's own profile the menu was cleared, so findItem gives null and ?.run skips
                // it.
                isVisible = list.isNotEmpty() && !mViewModel.isMySelf
            }
        }

        mViewModel.hiddenLevel.observe(this) { info ->
            mBinding.ivWealthLevel.setLevelHidden(info?.wealthStatus == true)
            mBinding.ivCharmLevel.setLevelHidden(info?.charmStatus == true)
            RoomManager.getInstance().updateUserHiddenLevelInfo(info, userId)
        }
    }


    override fun onResume() {
        super.onResume()
        // Restarts the looping video only if one was loaded and it is not already playing.
        if (isNeedPlay && !exoPlayer.isPlaying) {
            exoPlayer.play()
        }
    }

    override fun onPause() {
        super.onPause()
        if (isNeedPlay && exoPlayer.isPlaying) {
            exoPlayer.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player and tears down the car queue, both owned by this activity.
        exoPlayer.release()
        mSvgaCarPlayerQueueManager?.destroy()
    }

    private fun initData() {
        // finish() does not return from this method, so it returns explicitly for a blank id.
        if (userId.isBlank()) {
            SmartToast.showInCenter("user_id is empty")
            finish()
            return
        }
        // The view model needs the id and self flag before observers or requests use them.
        mViewModel.mUserId = userId
        mViewModel.isMySelf = myUserId == userId
        // The car animation queue draws into flCarSvgContainer.
        mSvgaCarPlayerQueueManager = SVGAPlayerQueueManager(mBinding.flCarSvgContainer)

    }

    private fun initViewPager() {
        // Three pages in the order honor, relationship, moments; mTitles must keep the same order
        // and count, because tab and pager share position indexes.
        mBinding.vpPager.adapter = ViewPagerAdapter(
            supportFragmentManager, lifecycle, mutableListOf(
                UserDetailFragment.newInstance(userId),
                UserCenterRelationshipFragment().apply {
                    arguments = bundleOf(
                        "userId" to userId
                    )
                },
                MomentFragment.newInstance(userId)
            )
        )
        mTitles = arrayOf(
            getString(R.string.honor),
            getString(R.string.relationship),
            getString(R.string.moments)
        )
        mBinding.tabLayout.setTabData(mTitles)
        // Tab selection moves the pager, and the page callback below moves the tab back, so swipes
        // and taps stay in step.
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vpPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }

        })
        mBinding.vpPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.currentTab = position
            }
        })
        mBinding.vpPager.currentItem = 0
    }

    private fun initClick() {
        mBinding.tvUserId.setOnClickListener {
            mViewModel.userInfoBean?.let {
                // A non-blank luckyNumber wins; for null, "" or " " the account code is copied
                // instead.
                var userCode = it.luckyNumber?.takeIf { lk -> lk.isNotBlank() } ?: it.code
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip = ClipData.newPlainText("Yigo Account", userCode)
                clipboard?.setPrimaryClip(clip)
                SmartToast.success(R.string.copy_success)
            }
        }
        mBinding.layoutEdit.setOnClickListener {
            clickToPersonalData()
        }
    }

    private fun showMenuDialog() {
        // Position 0 opens the report screen and position 1 blacklists the user.
        val list = mutableListOf(
            getString(R.string.menu_report),
            getString(R.string.menu_add_blacklist)
        )
        MenuDialog.Builder(this)
            .setGravity(Gravity.CENTER)
            .setList(list)
            .setListener { dialog, position, string ->
                if (position == 0) {
                    ReportActivity.start(this, userId)
                } else if (position == 1) {
                    mViewModel.addBlackUser(userId)
                } else if (position == 2) {
                    showBlackDialog()
                }
            }.show()
    }

    private fun showBlackDialog() {
        // Ban choices map to days and then to whole minutes as a string: 7 → "10080", 15 →
        // "21600", 30 → "43200", 60 → "86400"; any other position gives "". The result goes to
        // requestBanUser with "BASIC".
        MenuDialog.Builder(this)
            .setMessage(getString(R.string.menu_ban_user))
            .setGravity(Gravity.CENTER)
            .setList(mutableListOf("7 day", "15 day", "30 days", "60 days"))
            .setListener { _, position, string ->
                val day = when (position) {
                    0 -> 7
                    1 -> 15
                    2 -> 30
                    3 -> 60
                    else -> null
                }?.toDuration(DurationUnit.DAYS)?.inWholeMinutes?.toString() ?: ""

                mViewModel.requestBanUser(userId, day, "BASIC")
            }.show()
    }

    private fun updateUserInfo() {
        // Does nothing until info exists; the flag image is loaded and shown only for a non-blank
        // country code.
        val userInfo = mViewModel.userInfoBean ?: return
        val countryCode = userInfo.countryCode
        if (!countryCode.isNullOrBlank()) {
            mBinding.ivRegionFlag.loadImage(FlagsManager.getFlagByKey(userInfo.countryCode))
        }
        mBinding.ivRegionFlag.isVisible = !userInfo.countryCode.isNullOrBlank()
        ImageUtil.showImageBlur(this, userInfo.avatar ?: "", mBinding.imgBlurBg)

        mBinding.ivCharmLevel.setUserLevel(userInfo.charmLevel)
        mBinding.ivWealthLevel.setUserLevel(userInfo.wealthLevel)


        // Null medals become an empty list, which clears the adapter.
        mMedalAdapter.setList(userInfo.medalsV2 ?: emptyList())
        mBinding.ivMyroomCover.loadImage(userInfo.inRoomCoverUrl)
    }

    private fun requestData() {
        // A visit is recorded only when viewing someone else, with the viewer's id first and the
        // viewed id second.
        if (!mViewModel.isMySelf) {
            mViewModel.requestVisitor(myUserId, userId)
        }
        mViewModel.requestUserInfo(userId)

        mViewModel.requestMechantTag()
        mViewModel.requestHiddenLevel()
    }


    /**
     * Events arrive as strings from viewEventLive; null or unknown values are ignored.
     */
    private fun handleViewEvent(eventType: String?) {
        when (eventType) {
            "CLICK_TO_AVATAR" -> {
                mViewModel.userInfoBean?.let { userInfo ->
                    ImagePreviewActivity.start(this, userInfo.avatar)
                }
            }

            "CLICK_TO_FOLLOW_ME" -> {
                // Acts only when the viewed user is in a room with a known owner; if the voice
                // room service is already in that same room and the mini floating view is not
                // shown, finishing returns to the open room rather than entering it again.
                if (mViewModel.mInCurrentRoomId > 0 && mViewModel.mInCurrentRoomOwnerId.isNotBlank()) {
                    if (VoiceRoomManager.getInstance().voiceRoomService != null && VoiceRoomManager.getInstance()
                            .isSameRoom(mViewModel.mInCurrentRoomId.toString()) && !MiniRoomManager.getInstance().isFloatingViewShowing
                    ) {
                        finish()
                    } else {
                        mViewModel.entryRoom(mViewModel.mInCurrentRoomId.toString(), "")
                    }
                }
            }

            "JUMP_TO_CHAT", "JUMP_TO_VIP_CHAT" -> {
                // Opens a chat with chatType 1 and the viewed user's id; the VIP event also sets
                // isChatVip, and setPackage limits the intent to this app.
                val mChatIntent = Intent(this, TUIC2CChatActivity::class.java)
                mChatIntent.putExtra("chatType", 1)
                mChatIntent.putExtra("chatId", mViewModel.mUserId)
                if (eventType == "JUMP_TO_VIP_CHAT") {
                    mChatIntent.putExtra("isChatVip", true)
                }
                mChatIntent.setPackage(packageName)
                startActivity(mChatIntent)
            }

            "CLICK_TO_MY_ROOM" -> enterRoom()

            "CLICK_TO_CP_AVATAR" -> {
                // Opens the CP user's profile as a new instance of this screen on top of the
                // current one.
                UserDetailActivity.start(this, mViewModel.mCPUserId)
            }
        }
    }

    private fun enterRoom() {
        // A blank room id means the user has no room, so nothing happens.
        if (mViewModel.mUserRoomId.isBlank()) return
        // Already in this same room through the voice room service: closing this screen goes back
        // to it; otherwise the view model enters the room.
        if (VoiceRoomManager.getInstance().voiceRoomService != null && VoiceRoomManager.getInstance().voiceRoomService.voiceRoomService.isInRoom && VoiceRoomManager.getInstance()
                .isSameRoom(mViewModel.mUserRoomId)
        ) {
            finish()
        } else {
            mViewModel.entryRoom(mViewModel.mUserRoomId, "")
        }
    }
}
