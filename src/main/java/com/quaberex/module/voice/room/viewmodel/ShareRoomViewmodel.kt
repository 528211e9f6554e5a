/*
 * Backs the room-share dialog. It holds the room being shared and mirrors that room's cover into a
 * bindable field. It loads the friend list into a LiveData and turns the close, copy-link and
 * more-options taps into named view events. It also sends a room-share message to one chosen
 * friend. Set mSimpleRoomProfile before calling shareToFriend, which does nothing while the
 * profile is null.
 */
package com.quaberex.module.voice.room.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import com.coder.zzq.smartshow.toast.SmartToast
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.voice.room.R
import com.quaberex.support.base.BaseViewModel
import com.quaberex.support.base.model.FriendsModel
import com.quaberex.support.sources.entity.SimpleRoomProfile
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import com.quaberex.support.sources.utils.SingleMutableLiveData
import com.quaberex.support.sources.utils.ViewModelViewEvent
import com.quaberex.support.sources.utils.impl.ViewModelViewEventImpl

class ShareRoomViewmodel : BaseViewModel(),ViewModelViewEvent by ViewModelViewEventImpl(){

    var mSimpleRoomProfile: SimpleRoomProfile? = null
        set(value) {
            // Setting the profile also updates roomCover, so bound views follow it; a null profile
            // sets the cover to null.
            field = value
            roomCover.set(value?.roomCover)
        }

    private val friendshipModel: FriendsModel = FriendsModel()
    private val mFamilyModel: FamilyModel = FamilyModel()
    private val _friendList: SingleMutableLiveData<List<FriendApplyBean>> =
        SingleMutableLiveData<List<FriendApplyBean>>()

    val friendListLive: LiveData<List<FriendApplyBean>> get() = _friendList

    val roomCover = ObservableField<String>("")
    val link = ObservableField<String>("https://share.example")

    fun getFriendList(){
        launch({
            // postValue can be called off the main thread, so the result can be published from
            // wherever launch runs the fetch.
            _friendList.postValue(friendshipModel.getFriendList())
        })
    }

    fun closeDialog(){
        // Each tap becomes a view event with a string key, and the observing view must match these
        // exact keys.
        onViewClick("CLOSE_DIALOG")
    }

    fun copyLinkShare(){
        onViewClick("COPY_LINK")
    }

    fun moreShareOption(){
        onViewClick("MORE_SHARE_OPTIONS")
    }

    fun shareToFriend(receiverId:String){
            // A blank receiver id, or a null profile, sends nothing and shows no toast.
            if (receiverId.isNotBlank()){
                mSimpleRoomProfile?.let {
                    SendMessageService.roomShareMessage(
                        receiverId,
                        it.roomId,
                        it.roomCover,
                        it.roomName,
                        it.roomAccount,
                        it.specialAccount.orEmpty(),
                        it.roomDesc.orEmpty(),
                        it.quantity.orEmpty(),
                    )
                    // The toast shows once roomShareMessage returns, without checking any result
                    // from it.
                    SmartToast.success(R.string.successful)
                }
        }
    }

}
