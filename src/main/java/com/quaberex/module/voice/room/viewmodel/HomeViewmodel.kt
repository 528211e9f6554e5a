/*
 * Backs the voice room home screen: it loads the user's own room, the rank, hot, new, followed,
 * joined, visited, online and broadcast room lists, the banner, and the partner's avatar, and
 * publishes them through observable fields and LiveData. Requests go through roomListModel and
 * roomModel inside the base class's launch helper, often tagged, so handleException and
 * handleAPIException can drop known errors. mRoomId, which only setRoomInfo fills, decides whether
 * the room buttons enter a room or create one first. Room entry uses the provider's isEnteringRoom
 * flag so that only one entry runs at a time, and a password error reopens an input dialog that
 * retries.
 */
package com.quaberex.module.voice.room.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.coder.zzq.smartshow.toast.SmartToast
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.quaberex.module.request.api.APIException
import com.quaberex.module.request.api.PageData
import com.quaberex.module.voice.room.VoiceRoomModuleConst
import com.quaberex.module.voice.room.bean.BannerItemBean
import com.quaberex.module.voice.room.bean.MainPopularRankBean
import com.quaberex.module.voice.room.bean.RoomBroadcastEntity
import com.quaberex.module.voice.room.bean.RoomListItemBean
import com.quaberex.module.voice.room.bean.RoomOnlineEntity
import com.quaberex.module.voice.room.repository.RoomListModel
import com.quaberex.module.voice.room.repository.RoomModel
import com.quaberex.module.voice.room.utils.VoiceRoomCache
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.utils.RequestExceptionConst
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.entity.RoomInfoBean
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.provider.AppProvider
import com.quaberex.support.sources.provider.MomentProvider
import com.quaberex.support.sources.provider.ProviderManager
import com.quaberex.support.sources.provider.VoiceRoomProvider
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * View events such as the online room dialog click are handed to the delegated
 * ViewModelViewEventImpl.
 */
class HomeViewmodel : BaseViewModel(), ViewModelViewEvent by ViewModelViewEventImpl() {

    private val roomListModel = RoomListModel()
    private val roomModel = RoomModel()

    //是否显示创建房间按钮，否则显示直接进入房间按钮
    val isCreatedRoom = ObservableBoolean(true)

    //房间名称
    val roomName = ObservableField("NULL")

    val roomCover = ObservableField<String>("")

    val roomDesc = ObservableField<String>("")

    //是否显示loading，用于创建房间和进入房间时的禁止点击
    val isLoading = ObservableBoolean(false)

    /**
     * Set while getMyRoomInfo or refreshMineRoomPage is running; createRoom and
     * createRoomOrEnterRoom do nothing while it is true.
     */
    val isLoadingMineRoom = ObservableBoolean(false)

    //我的房间头像
    val cpAvatar1 = ObservableField("")

    //对方房间头像
    val cpAvatar2  = ObservableField("NO_LOAD")

    //对方用户id
    var mCpUserId: String = ""
        /**
         * Only getCpInfo and initCpUserInfo write it, each together with cpAvatar2.
         */
        private set

    //热门、新秀房间当前选择的选项
    val popularPagePosition = ObservableInt(0)

    val mineRoomPagePosition = ObservableInt(0)

    /**
     * Kept in step with the last getOnlineRoomList result: true only for a non-empty list, false
     * on error.
     */
    val showOnlineRoomBanner = ObservableBoolean(false)

    var mAccount: String = ""

    private val _followRoomList = MutableLiveData<PageData<RoomListItemBean>>()
    val followRoomLive: LiveData<PageData<RoomListItemBean>> = _followRoomList

    private val _joinedRoomList = MutableLiveData<PageData<RoomListItemBean>>()
    val joinedRoomLive: LiveData<PageData<RoomListItemBean>> = _joinedRoomList

    private val _visitedRoomList = MutableLiveData<PageData<RoomListItemBean>>()
    val visitedRoomLive: LiveData<PageData<RoomListItemBean>> = _visitedRoomList

    /**
     * Carries the id of the room the view should open; goToMyRoom and gotoRoom post to it.
     */
    private val _jumpToRoom = MutableLiveData<String>()
    val jumpToRoomLive: LiveData<String> = _jumpToRoom

    private val _bannerData = MutableLiveData<List<BannerItemBean>>()
    val bannerDataLive: LiveData<List<BannerItemBean>> = _bannerData

    private val _hotRooms = MutableLiveData<PageData<RoomListItemBean>>()
    val hotRoomLive: LiveData<PageData<RoomListItemBean>> = _hotRooms

    private val _newRooms = MutableLiveData<PageData<RoomListItemBean>>()
    val newRoomLive: LiveData<PageData<RoomListItemBean>> = _newRooms

    private val _broadcastList = MutableLiveData<PageData<RoomBroadcastEntity>>()
    val broadcastList: LiveData<PageData<RoomBroadcastEntity>> = _broadcastList

    /**
     * Gets true after every getBroadcastList call through its finallyBlock, not only after a
     * successful load.
     */
    private val _swipeRefresh = MutableLiveData<Boolean>()
    val swipeRefresh: LiveData<Boolean> = _swipeRefresh

    private val _rankList = MutableLiveData<List<MainPopularRankBean>>()
    val rankListLive: LiveData<List<MainPopularRankBean>> = _rankList

    /**
     * Blank until setRoomInfo runs; a blank id makes the room buttons fetch or create a room
     * before jumping.
     */
    var mRoomId: String = ""
        private set

    private val _roomOnlineList = MutableLiveData<List<RoomOnlineEntity>>()
    val roomOnlineList: LiveData<List<RoomOnlineEntity>> = _roomOnlineList

    /**
     * With no known room id, it fetches the room with isJump = true, and getMyRoomInfo calls back
     * here after setRoomInfo fills mRoomId, so the second pass takes the jump branch.
     */
    fun goToMyRoom() {
        if (mRoomId.isBlank()) {
            isLoading.set(true)
            getMyRoomInfo(true)
        } else {
            isCreatedRoom.set(false)
            _jumpToRoom.postValue(mRoomId)
            isLoading.set(false)
        }
    }

    /**
     * Calling this while a refresh is running clears the loading flag and returns without starting
     * new requests.
     */
    fun refreshMineRoomPage() {
        if (isLoadingMineRoom.get()) {
            isLoadingMineRoom.set(false)
            return
        }
        isLoadingMineRoom.set(true)
        // Both requests start here, before launch, so they run at the same time on the IO
        // dispatcher; a failure surfaces at await inside the launch block.
        val roomInfo = viewModelScope.async(Dispatchers.IO) {
            roomListModel.getRoomInfo(DataCache.userAccount)
        }
        val followList = viewModelScope.async(Dispatchers.IO) {
            roomListModel.getFollowRoomList(1)
        }
        launch({
            // Results are applied no sooner than one second after the call: if both requests
            // finish in 300 ms, the room info and follow list still appear at about 1 s.
            delay(1.seconds)
            setRoomInfo(roomInfo.await())
            followList.await().apply {
                _followRoomList.postValue(this)
            }
        }, finallyBlock = {
            isLoadingMineRoom.set(false)
        }, tag = "refreshMineRoomPage")
    }

    fun openOnlineRoomDialog() {
        onViewClick("ONLINE_ROOM_DIALOG")
    }

    /**
     * Null or blank ids are ignored, so no empty jump event is posted.
     */
    fun gotoRoom(roomId: String?) {
        if (!roomId.isNullOrBlank()) {
            _jumpToRoom.postValue(roomId)
        }
    }

    fun changePopularPage(position: Int) {
        popularPagePosition.set(position)
    }

    fun changeMineRoomPage(position: Int) {
        mineRoomPagePosition.set(position)
    }

    /**
     * isJump is true only when called from goToMyRoom, which then runs again once the room info
     * has been applied.
     */
    private fun getMyRoomInfo(isJump: Boolean = false) {
        isLoadingMineRoom.set(true)
        launch({
            // The when subject is always AppProvider::class.java, so this always picks
            // ProviderManager.commonProvider; the cast leaves null if that provider is not an
            // AppProvider.
            val profile = (when (AppProvider::class.java) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            } as? AppProvider)?.userInfo?.let {
                // userInfo is a JSON string parsed into UserProfile; with no provider or no
                // userInfo, profile stays null and the room is requested with an empty account.
                GsonBuilder().setPrettyPrinting().create()
                    .fromJson<UserProfile>(it, object : TypeToken<UserProfile>() {}.type)
            }
            cpAvatar1.set(profile?.convertAvatar)
            roomListModel.getRoomInfo(profile?.account  ?: "")
                .apply {
                    //当前用户有房间
                    setRoomInfo(this)
                    // setRoomInfo has already filled mRoomId, so goToMyRoom goes straight to
                    // posting the jump.
                    if (isJump) {
                        goToMyRoom()
                    }
                }
        }, error = {
            isLoading.set(false)
        }, finallyBlock = {
            isLoadingMineRoom.set(false)
        }, tag = "getMyRoomInfo")
    }

    /**
     * 根据是否有房间决定进入房间还是创建房间
     */
    fun createRoomOrEnterRoom() {
        // While the user's room is still loading, the click is ignored so that a room is not
        // created for a user who already has one.
        if (isLoadingMineRoom.get()) {
            return
        }
        // With no room, the server creates one first; setRoomInfo then stores its id so the
        // following goToMyRoom jumps into it.
        if (mRoomId.isBlank()) {
            launch({
                //创建房间和进入房间
                roomListModel.createRoom()
                    .apply {
                        //记录出房间id和name
                        setRoomInfo(this)
                        goToMyRoom()
                    }
            })
        } else {
            goToMyRoom()
        }
    }

    /**
     * 创建房间
     */
    fun createRoom() {
        // Same loading guard as createRoomOrEnterRoom, but this only records the new room and does
        // not jump.
        if (isLoadingMineRoom.get()) {
            return
        }
        launch({
            //创建房间
            roomListModel.createRoom()
                .apply {
                    //记录出房间id和name
                    setRoomInfo(this)
                }
        })
    }

    /**
     * The only place mRoomId is assigned; every room it receives switches the button from create
     * to enter.
     */
    private fun setRoomInfo(info: RoomInfoBean) {
        //房间ID
        mRoomId = info.profile.roomId
        //房间名称
        this.roomName.set(info.profile.roomName)
        this.roomCover.set(info.profile.roomCover)
        //只要创建了房间状态就应该把状态改为false
        isCreatedRoom.set(false)
    }

    /**
     * Starts three independent loads: the own room without jumping, the three rank lists, and the
     * partner's info.
     */
    fun initHomePageData() {
        getMyRoomInfo()
        getRankData()
        getCpInfo()
    }

    // 获取cp信息
    private fun getCpInfo() {
        // A null result leaves cpAvatar2 and mCpUserId as they were.
        launch({
            roomModel.getCpUserInfo()
                .apply {

                    this?.let {
                        cpAvatar2.set(it.userProfile.convertAvatar)
                        mCpUserId = it.userProfile.userId
                    }
                }
        })
    }

    //获取排行榜数据
    private fun getRankData() {
        // The three rank requests for types 0, 1 and 2 run in parallel on IO.
        val rank0 = viewModelScope.async(Dispatchers.IO) { roomListModel.getRankList(0) }
        val rank1 = viewModelScope.async(Dispatchers.IO) { roomListModel.getRankList(1) }
        val rank2 = viewModelScope.async(Dispatchers.IO) { roomListModel.getRankList(2) }
        launch({
            val rankList = mutableListOf<MainPopularRankBean>()
            // Awaiting in order keeps the list index equal to the rank type, so index 1 always
            // holds getRankList(1) whatever finishes first.
            rankList.add(rank0.await())
            rankList.add(rank1.await())
            rankList.add(rank2.await())
            _rankList.postValue(rankList)
        })
    }

    fun getHotRoomList(pageNumber: Int = 1) {
        launch({
            roomListModel.getHotRoomList(pageNumber)
                .apply {
                    _hotRooms.postValue(this)
                    // Only page 1 refreshes VoiceRoomCache, so loading more pages does not replace
                    // the cached first page.
                    if (current == 1) {
                        VoiceRoomCache.setHomeRoomCache(list)
                    }
                }
        })
    }

    fun getNewRoomList(pageNumber: Int = 1) {
        launch({
            roomListModel.getNewRoomList(pageNumber)
                .apply {
                    _newRooms.postValue(this)
                }
        })
    }


    fun getFollowRoomList(pageNumber: Int = 1) {
        launch({
            roomListModel.getFollowRoomList(pageNumber)
                .apply {
                    _followRoomList.postValue(this)
                }
        }, tag = "followRoomList")
    }

    fun getJoinedRoomList(pageNumber: Int = 1) {
        launch({
            roomListModel.getJoinedRoomList(pageNumber)
                .apply {
                    _joinedRoomList.postValue(this)
                }
        }, tag = "joinedRoomList")
    }

    fun getVisitedRoomList(pageNumber: Int = 1) {
        launch({
            roomListModel.getVisitedRoomList(pageNumber)
                .apply {
                    _visitedRoomList.postValue(this)
                }
        }, tag = "visitedRoomList")
    }

    /**
     * These two error codes are swallowed without the base class handling; every other API error
     * goes to super.
     */
    override fun handleAPIException(e: APIException) {
        if (e.errorCode == 103204 || e.errorCode == 103117) {
            return
        }
        super.handleAPIException(e)
    }

    /**
     * Lets a caller set the partner directly, filling the same two fields as getCpInfo.
     */
    fun initCpUserInfo(profile: UserProfile) {
        cpAvatar2.set(profile.convertAvatar)
        mCpUserId = profile.userId
    }

    fun getBannerData() {
        launch({
            roomListModel.getBannerList()
                .apply {
                    _bannerData.postValue(this)
                }
        })
    }

    fun getBroadcastList(page: Int) {
        // The page's data is posted as it is, whichever page number is asked for.
        launch({
            roomListModel.getBroadcastList(page)
                .apply {
                    _broadcastList.postValue(this)
                }
        }, finallyBlock = {
            _swipeRefresh.postValue(true)
        })
    }

    /**
     * Public entry point; the password dialog calls it again with the typed password.
     */
    fun entryRoom(roomId: String, password: String) {
        launch({
            enterRoom(roomId, password)
        })
    }

    /**
     * The provider's isEnteringRoom flag guards entry: it is set before the request and cleared
     * here only on failure, so a second call during an entry shows a toast, dismisses the loading
     * dialog and returns.
     */
    private suspend fun enterRoom(roomId: String, password: String) {
        try {
            /*
                判断是否在进入房间过程中,如果是，则过滤后续执行
             */
            val commonProvider = when (AppProvider::class.java) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            } as? AppProvider

            // A null provider skips the guard and the flag update, and the room request still
            // runs.
            if (commonProvider != null && commonProvider.isEnteringRoom) {
                SmartToast.info("Entering the room, please wait")
                when (AppProvider::class.java) {
                    MomentProvider::class.java -> ProviderManager.momentProvider
                    AppProvider::class.java -> ProviderManager.commonProvider
                    VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                    else -> null
                }?.let {
                    if (it is AppProvider) {
                        it.dismissLoadingDialog()
                    }
                }
                return
            }
            when (AppProvider::class.java) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            }?.let {
                if (it is AppProvider) {
                    it.isEnteringRoom = true
                }
            }
            // Any exception from here on, API or otherwise, goes to the catch block below.
            val enterRoomBean = roomModel.enterRoom(roomId, password)

            // Stored in the shared module constant before provider.enterRoom runs, so the entry
            // result is already in place when that call starts.
            VoiceRoomModuleConst.mEnterRoomInfo = enterRoomBean

            val provider = when (AppProvider::class.java) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            } as? AppProvider

            provider?.enterRoom(roomId)
        } catch (e: Exception) {
            // Clearing the flag on failure lets the user try to enter again.
            val commonProvider = when (AppProvider::class.java) {
                MomentProvider::class.java -> ProviderManager.momentProvider
                AppProvider::class.java -> ProviderManager.commonProvider
                VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                else -> null
            } as? AppProvider

            commonProvider?.isEnteringRoom = false

            // Dialogs, the loading dialog and error handling are done on the main thread.
            withContext(Dispatchers.Main) {
                // A wrong or missing password opens the password dialog instead of reporting the
                // error; the loading dialog is dismissed only on the other branch.
                if (e is APIException && e.errorCode == RequestExceptionConst.ENTER_ROOM_PASSWORD_ERROR) {
                    showEnterRoomPasswordDialog(roomId)
                } else {
                    when (AppProvider::class.java) {
                        MomentProvider::class.java -> ProviderManager.momentProvider
                        AppProvider::class.java -> ProviderManager.commonProvider
                        VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
                        else -> null
                    }?.let {
                        if (it is AppProvider) {
                            it.dismissLoadingDialog()
                        }
                    }
                    handleException("enterRoom", e)
                }
            }
        }
    }

    private fun showEnterRoomPasswordDialog(roomId: String) {

        val commonProvider = when (AppProvider::class.java) {
            MomentProvider::class.java -> ProviderManager.momentProvider
            AppProvider::class.java -> ProviderManager.commonProvider
            VoiceRoomProvider::class.java -> ProviderManager.voiceRoomProvider
            else -> null
        } as? AppProvider

        // Each confirmed input retries entryRoom with the same room id, so repeated wrong
        // passwords keep reopening this dialog.
        commonProvider?.createInputDialog(com.quaberex.support.sources.R.string.room_edit_password_tips) {
            entryRoom(roomId, it)
        }?.show()
    }

    /**
     * On failure, observers get an empty list and the banner is hidden rather than keeping stale
     * rooms.
     */
    fun getOnlineRoomList() {
        launch({
            roomListModel.getRoomOnlineList().apply {
                _roomOnlineList.postValue(this)
                showOnlineRoomBanner.set(this.isNotEmpty())
            }
        }, error = {
            _roomOnlineList.postValue(emptyList())
            showOnlineRoomBanner.set(false)
        })
    }

    override fun handleException(tag: String?, e: Throwable) {
        // A "not found" API message from getMyRoomInfo is ignored, matched case-insensitively:
        // "Room Not Found" lowercases to "room not found" and matches; a null message becomes
        // empty and does not.
        if (tag == "getMyRoomInfo" && e is APIException && e.errorMsg.orEmpty().lowercase().contains("not found")) {
            return
        }
        super.handleException(tag, e)
    }
}
