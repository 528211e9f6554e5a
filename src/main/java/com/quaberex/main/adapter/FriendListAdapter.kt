/*
 * Binds each FriendApplyBean to one adapter_friend_item row, filling in the avatar, the nickname
 * with VIP badges, the account ID and the gender icon from the bean's nested userProfile. Every
 * view lookup uses getViewOrNull, so a layout that lacks one of these ids skips that field instead
 * of failing.
 */
package com.quaberex.main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.main.R
import com.quaberex.support.sources.entity.relationship.FriendApplyBean
import com.quaberex.support.sources.types.getDrawableResource
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView

class FriendListAdapter : BaseQuickAdapter<FriendApplyBean, BaseViewHolder>(R.layout.adapter_friend_item) {
    override fun convert(holder: BaseViewHolder, item: FriendApplyBean) {
        // Most fields come from the nested profile, but the super-VIP level is read from the bean
        // itself.
        val userInfo = item.userInfo.userProfile
        holder.getViewOrNull<LoadImageView>(com.quaberex.support.sources.R.id.id_avatar)
            ?.setImageUrl(userInfo.convertAvatar)
        holder.getViewOrNull<NicknameView>(com.quaberex.support.sources.R.id.id_user_name)?.apply {
            text = userInfo.userNickname
            setSuperVipLevel(item.superVipLevel)
            setVipLevel(userInfo.vipLevel)
        }
        holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.apply {
            // Shows the account with a prefix, so account 12345 becomes ID:12345.
            this.text = String.format("ID:%s", userInfo.account)
        }
        holder.getViewOrNull<ImageView>(com.quaberex.support.sources.R.id.id_user_gender)
            ?.setImageResource(userInfo.gender.getDrawableResource())
    }
}
