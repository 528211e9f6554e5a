/*
 * Binds friend entries into rows of a room-sharing list: avatar, nickname, gender icon and account
 * ID. addData drives paging, because each appended page decides whether the load-more footer ends
 * or stays ready for another request.
 */
package com.quaberex.module.voice.room.view.share

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.module.voice.room.R
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import com.quaberex.support.sources.types.Gender
import com.quaberex.support.sources.weight.LoadImageView

class RoomShareFriendAdapter :
    BaseQuickAdapter<FriendApplyBean, BaseViewHolder>(R.layout.adapter_share_room_friend),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FriendApplyBean) {
        val userProfile = item.userInfo.userProfile
        // User IDs starting with FAMILY get no gender icon, and every other ID shows it.
        val isFamily = userProfile.userId.startsWith("FAMILY")
        holder.getViewOrNull<LoadImageView>(R.id.share_room_adapter_avatar)?.apply {
            setImageUrl(userProfile.convertAvatar)
        }
        holder.getViewOrNull<AppCompatTextView>(R.id.share_room_adapter_name)?.text =
            userProfile.userNickname
        holder.getViewOrNull<ImageView>(R.id.share_room_adapter_gender)?.apply {
            visibility = if (isFamily) View.GONE else View.VISIBLE
            // Selected only for Gender.Male, so any other gender value leaves the icon unselected.
            isSelected = userProfile.gender == Gender.Male
        }
        holder.getViewOrNull<AppCompatTextView>(R.id.share_room_adapter_account)?.text =
            String.format("ID:%s", userProfile.showAccount)
    }

    override fun addData(newData: Collection<FriendApplyBean>) {
        super.addData(newData)
        // A page of fewer than 10 items means no more data: 7 items calls loadMoreEnd, while
        // exactly 10 calls loadMoreComplete so the next scroll can request another page.
        if (newData.isEmpty() || newData.size < 10) {
            loadMoreModule.loadMoreEnd()
        } else loadMoreModule.loadMoreComplete()
    }
}
