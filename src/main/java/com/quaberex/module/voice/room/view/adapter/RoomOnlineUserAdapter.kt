/*
 * Binds one online-user row of a voice room list from a UserProfile: a backdrop chosen by
 * super-VIP level, a nickname with VIP badges, a gender icon, an avatar, an account ID and a
 * room-role tag. convert runs for each bound row and treats every view as optional. For special
 * accounts it asks getUserCodeColorAndIcon for a text colour and flag icon chosen from the account
 * string. Plain accounts get a fixed colour and an "ID:" prefix. The role tag is handled last,
 * because its branches return out of convert.
 */
package com.quaberex.module.voice.room.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.quaberex.module.voice.room.R
import com.quaberex.support.sources.entity.UserProfile
import com.quaberex.support.sources.entity.getRoomOnlineItemBackground
import com.quaberex.support.sources.types.RoomUserRole
import com.quaberex.support.sources.types.getDrawableResource
import com.quaberex.support.sources.utils.exts.containsUnicodeLetter
import com.quaberex.support.sources.utils.exts.loadImage
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView

class RoomOnlineUserAdapter :
    BaseQuickAdapter<UserProfile, BaseViewHolder>(R.layout.adapter_room_online) {
    override fun convert(holder: BaseViewHolder, item: UserProfile) {
        //设置动画特效
        holder.getViewOrNull<ShapeableImageView>(com.quaberex.support.sources.R.id.id_animation_view)?.also {
            it.loadImage(item.superVipLevel.getRoomOnlineItemBackground())
        }
        holder.getViewOrNull<NicknameView>(com.quaberex.support.sources.R.id.id_user_name)?.also {

            //设置昵称
            it.text = item.userNickname
            //设置显示vip等级
            it.setVipLevel(item.vipLevel)

            //设置显示SVIP 超级vip等级
            it.setSuperVipLevel(item.superVipLevel)
        }

        //设置性别
        holder.getViewOrNull<ImageView>(R.id.iv_gender)?.setImageResource(item.gender.getDrawableResource())
        //设置头像
        holder.getViewOrNull<LoadImageView>(R.id.id_avatar)?.setImageUrl(item.convertAvatar)
        //设置账户ID靓号
        if (item.hasSpecialAccount) {
            // Special accounts show the bare account text, coloured and flagged by
            // getUserCodeColorAndIcon. All three setters below run so they replace whatever a
            // recycled row showed before.
            val (color, icon) = getUserCodeColorAndIcon(holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)!!.context, item.showAccount)
            holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.setTextColor(color)
            holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.text = item.showAccount
        } else {
            // Plain accounts clear the flag icon and reset the colour, because a recycled holder
            // may still carry a special account's styling. For example, account 123456 shows as
            // "ID:123456".
            holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.setTextColor(context.getColor(R.color.color_333333))
            holder.getViewOrNull<TextView>(com.quaberex.support.sources.R.id.id_user_account)?.text = String.format("ID:%s", item.showAccount)
        }
        val iconRoleView = holder.getViewOrNull<View>(R.id.ll_role_tag)
        holder.getViewOrNull<ImageView>(R.id.imgRoleTag)?.also {
            // An empty or null role list hides both the tag container and the icon. The return
            // here leaves convert itself, as a non-local return from the inline also, so nothing
            // written after this block would run.
            if (item.roomRoles.isNullOrEmpty()) {
                iconRoleView?.visibility = View.GONE
                it.visibility = View.GONE
                return
            }
            // The return after the when ends convert after the first entry, so only the first role
            // decides the tag. Member, Owner and Manager each show the tag with their own icon,
            // and None hides it.
            item.roomRoles?.forEach { roleItemBean ->
                // 显示房间内用户身份（只取第一个）
                when (RoomUserRole.valueOf(roleItemBean.role)) {
                    RoomUserRole.Member -> {
                        iconRoleView?.visibility = View.VISIBLE
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.mipmap.ic_vr_member)
                    }

                    RoomUserRole.Owner -> {
                        iconRoleView?.visibility = View.VISIBLE
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.mipmap.ic_vr_owner)
                    }

                    RoomUserRole.Manager -> {
                        iconRoleView?.visibility = View.VISIBLE
                        it.visibility = View.VISIBLE
                        it.setImageResource(R.mipmap.ic_vr_manager)
                    }

                    RoomUserRole.None -> {
                        iconRoleView?.visibility = View.GONE
                        it.visibility = View.GONE
                    }
                }
                return
            }


        }


    }



    /**
     * Maps an account string to a text colour and a left-drawable resource. Any Unicode letter
     * takes precedence over length and gives the sixth flag. Otherwise the length picks the style:
     * for example, "12345" (length 5) gets text colour 4 and flag 3, while 7 or 8 characters share
     * flag 5.
     */
    fun getUserCodeColorAndIcon(context: Context, luckyNumber: String): Pair<Int, Int> {
        if (luckyNumber.containsUnicodeLetter())
            return Pair(context.getColor(R.color.color_room_luckynumber_text_1), R.mipmap.ic_id_flag_6)

        return when (luckyNumber.length) {
            in 0..3  -> {
                Pair(context.getColor(R.color.color_room_luckynumber_text_2), R.mipmap.ic_id_flag_1)
            }

            4        -> {
                Pair(context.getColor(R.color.color_room_luckynumber_text_3), R.mipmap.ic_id_flag_2)
            }

            5        -> {
                Pair(context.getColor(R.color.color_room_luckynumber_text_4), R.mipmap.ic_id_flag_3)
            }

            6        -> {
                Pair(context.getColor(R.color.color_room_luckynumber_text_5), R.mipmap.ic_id_flag_4)
            }

            7, 8     -> {
                Pair(context.getColor(R.color.color_room_luckynumber_text_6), R.mipmap.ic_id_flag_5)
            }

            else     -> {
                // Strings longer than 8 characters fall back to color_af with drawable id 0, which
                // setCompoundDrawablesWithIntrinsicBounds treats as no icon.
                Pair(context.getColor(R.color.color_af), 0)
            }
        }
    }
}
