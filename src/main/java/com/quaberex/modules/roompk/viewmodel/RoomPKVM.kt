/*
 * Holds the data and actions for the room PK screens: each method runs one call on RoomPkApiModel
 * through BaseViewModel's launch, with a success block and an error block, and posts the result or
 * a flag to LiveData for the UI. Detail requests go through a debounced shared flow, so bursts of
 * room ids collapse into one fetch. The waiting and record lists share one page counter, mPageNo,
 * which the invitation list's error block also decrements. roomPKConfig stores PK durations in
 * PKRoomEventKey, and pkRoomInitiate reads the duration from there, so config should load before a
 * PK is initiated.
 */
package com.quaberex.modules.roompk.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaberex.modules.roompk.api.RoomPkApiModel
import com.quaberex.modules.roompk.entity.RoomPKDetailsEntity
import com.quaberex.modules.roompk.entity.RoomPKInProgressEntity
import com.quaberex.modules.roompk.entity.RoomPKInvitationEntity
import com.quaberex.modules.roompk.entity.RoomPKInviteEntity
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity
import com.quaberex.modules.roompk.entity.RoomPKWaitingEntity
import com.quaberex.modules.roompk.utils.PKRoomEventKey
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.sources.utils.SingleMutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class RoomPKVM : BaseViewModel() {

    private val roomPkApiModel by lazy { RoomPkApiModel() }

    private val _roomPKInProgressList = MutableLiveData<List<RoomPKInProgressEntity>>()
    val roomPKInProgressList: LiveData<List<RoomPKInProgressEntity>> = _roomPKInProgressList

    internal val _roomPKWaitingList = MutableLiveData<List<RoomPKWaitingEntity>>()
    val roomPKWaitingList: MutableLiveData<List<RoomPKWaitingEntity>> = _roomPKWaitingList

    private val _roomPKInvitationList = MutableLiveData<List<RoomPKInvitationEntity>>()
    val roomPKInvitationList: MutableLiveData<List<RoomPKInvitationEntity>> =
        _roomPKInvitationList

    internal val _roomPKRecordList = MutableLiveData<List<RoomPKRecordEntity>>()
    val roomPKRecordList: MutableLiveData<List<RoomPKRecordEntity>> = _roomPKRecordList

    /**
     * Page counter shared by the waiting and record lists, so paging one of them also moves the
     * page that the other requests next.
     */
    var mPageNo: Int = 0

    private val _roomPKDetailInfo = MutableLiveData<RoomPKDetailsEntity>()
    val roomPKDetailInfo: LiveData<RoomPKDetailsEntity> = _roomPKDetailInfo

    val pkInitiateSuccess = MutableLiveData<Boolean>(null)

    val pkInvitationSentSuccess = MutableLiveData<RoomPKInviteEntity>(null)

    val pkInviteAccpetSuccess = SingleMutableLiveData<Boolean>()

    val pkAccpetPKSuccess = SingleMutableLiveData<Boolean>()

    val pkAccpetPKRefuse = SingleMutableLiveData<Boolean>()

    val swipeRefreshState = MutableLiveData<Boolean>(null)

    /**
     * With replay set to 1, the collector started in init still receives the latest room id even
     * if requestRoomPK emits before collection begins.
     */
    private val requestFlow = MutableSharedFlow<String>(
        replay = 1
    )

    init {

        // Debounced room ids coming from requestRoomPK trigger a detail fetch
        viewModelScope.launch {
            // Only the last id in a burst gets through: calls with room A and then room B within
            // 500 ms fetch details for B alone.
            requestFlow.debounce(500)
                .collect {
                    getPKDetailInfo(it)
                }
        }
    }

    fun requestRoomPK(mRoomId: String) {
        viewModelScope.launch {
            requestFlow.emit(mRoomId)
        }
    }

    fun getPKDetailInfo(roomId: String?) {

        launch({
            val pkRoomDetailInfo = roomPkApiModel.pkDetailInfo(roomId)
           _roomPKDetailInfo.postValue(pkRoomDetailInfo)

        }, {
            handleException("pkRoomDetail", it)
        })
    }

    fun roomPKConfig() {

        launch({
            val roomPKConfigInfo = roomPkApiModel.getRoomPKConfig()
            // Uses the first entry of the pkTimes array as the PK duration and falls back to 5
            // when the key or value is missing. A missing waitTime falls back to 2.
            val roomPKTimeConfig = roomPKConfigInfo["pkTimes"]?.asJsonArray?.get(0)?.asInt ?: 5
            PKRoomEventKey.ROOM_PK_TIME = roomPKTimeConfig
            PKRoomEventKey.ROOM_PK_WAIT_TIME = roomPKConfigInfo["waitTime"]?.asInt ?: 2
        }, {
            handleException("pkRoomConfig", it)
        })
    }

    fun pkRoomInitiate(roomId: String) {

        launch({
            val pkId =
                roomPkApiModel.pkRoomInitiate(roomId = roomId, PKRoomEventKey.ROOM_PK_TIME)
            // A null or non-positive pkId, such as 0 or -1, posts nothing. The flag is only ever
            // set to true, never to false.
            if (!((pkId ?: 0) <= 0)) {
                pkInitiateSuccess.postValue(true)
            }
        }, {
            handleException("pkRoomInitiate", it)
        })
    }

    fun pkRoomInvite(sendRoomId:String,acceptRoomId: String,pkTime:Int) {

        launch({
            val inviteEntity =
                roomPkApiModel.pkRoomInvite(sendRoomId,acceptRoomId,pkTime)
            pkInvitationSentSuccess.postValue(inviteEntity)

        }, {
            handleException("pkRoomInitiate", it)
        })
    }

    fun pkRoomAccept(acceptRoomId: String,pkId: String) {

        launch({
            // This uses the same start API as pkRoomStart but reports to pkInviteAccpetSuccess, so
            // observers of the two flags can tell accepting an invitation apart from a direct
            // start.
            roomPkApiModel.pkRoomStart(acceptRoomId,pkId)
            pkInviteAccpetSuccess.postValue(true)

        }, {
            handleException("pkRoomInitiate", it)
            pkInviteAccpetSuccess.postValue(false)
        })
    }

    fun pkRoomReject(pkId: String,operateType: String) {

        launch({
            roomPkApiModel.pkRoomCancel(pkId,operateType)
            pkAccpetPKRefuse.postValue(true)

        }, {
            handleException("pkRoomReject", it)
            pkAccpetPKRefuse.postValue(false)
        })
    }

    fun pkRoomStart(roomId: String,pkId: String) {

        launch({
            roomPkApiModel.pkRoomStart(roomId,pkId)
            pkAccpetPKSuccess.postValue(true)

        }, {
            handleException("pkRoomStart", it)
            pkAccpetPKSuccess.postValue(false)
        })
    }

    fun getPKRoomInProgressList(roomCode: String?) {
        launch({
            val pkRoomInProgressList =
                roomPkApiModel.pkInProgressRoomList(roomCode)
           _roomPKInProgressList.postValue(pkRoomInProgressList)

        }, {
            handleException("pkRoomInProgressList", it)
        })
    }

    fun getPKRoomWaitingList(
        isLoadMore: Boolean = false,roomId: String
    ) {

        // A blank room id sends no request but still posts true to swipeRefreshState, so the
        // refresh indicator gets a signal.
        if (roomId.isBlank()) {
            swipeRefreshState.postValue(true)
            return
        }
        launch({

            // A load-more call increments the page before the request, and a refresh resets it to
            // 1. If the request fails, the error block undoes the step: page 2 becomes 3 and then
            // falls back to 2, while a failed refresh leaves the page at 0.
            if (isLoadMore) {
                mPageNo++
            } else {
                mPageNo = 1
            }
            val pkRoomWaitingList =
                roomPkApiModel.pkWaitingRoomList(mPageNo,roomId)
           _roomPKWaitingList.postValue(pkRoomWaitingList)
        }, {
            handleException("pkRoomWaitingList", it)
            swipeRefreshState.postValue(true)
            mPageNo--
        })
    }

    fun getPKRoomInvitationList(
        roomId: String,
        roomCode: String?
    ) {

        // Unlike the other lists, a blank id returns here without posting to swipeRefreshState.
        if (roomId.isBlank()) {
            return
        }
        launch({

            val roomPKInvitationList =
                roomPkApiModel.pkInvitationRoomList(roomId, roomCode)

            _roomPKInvitationList.postValue(roomPKInvitationList)

        }, {
            handleException("pkRoomWaitingList", it)
            swipeRefreshState.postValue(true)
            // Decrements the shared page counter even though this request sends no page number,
            // which shifts the next waiting or record page.
            mPageNo--
        })
    }

    fun getPKRoomRecordList(
        isLoadMore: Boolean = false,roomId: String
    ) {

        if (roomId.isBlank()) {
            swipeRefreshState.postValue(true)
            return
        }
        launch({

            // Follows the same paging steps as the waiting list on the shared counter: increment
            // for load-more, reset to 1 on refresh, and roll back on failure.
            if (isLoadMore) {
                mPageNo++
            } else {
                mPageNo = 1
            }
            val roomPKRecordList =
                roomPkApiModel.pkRecordRoomList(mPageNo,roomId)
           _roomPKRecordList.postValue(roomPKRecordList)
        }, {
            handleException("pkRoomWaitingList", it)
            swipeRefreshState.postValue(true)
            mPageNo--
        })
    }
}
