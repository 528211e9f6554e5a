/*
 * Binds one room speaker's user record into a list row: nickname with VIP levels, gender icon,
 * avatar, volume text, an account line and a role badge. The account line has two styles. A
 * special account shows its lucky number with a colour and flag picked by getUserCodeColorAndIcon;
 * any other account shows a gray ID line. Each view is looked up with getViewOrNull, so a layout
 * that lacks a view just skips that part.
 */
package com.tencent.liteav.trtcvoiceroom.ui.widget.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.main.R
import com.quaberex.support.sources.types.Gender
import com.quaberex.support.sources.types.RoomUserRole
import com.quaberex.support.sources.types.getDrawableResource
import com.quaberex.support.sources.utils.exts.containsUnicodeLetter
import com.quaberex.support.sources.weight.LoadImageView
import com.quaberex.support.sources.weight.NicknameView

class RoomSpeakerUserAdapter :
    BaseQuickAdapter<UserInfoApi.Bean, BaseViewHolder>(R.layout.adapter_room_speaker) {

    override fun convert(holder: BaseViewHolder, item: UserInfoApi.Bean) {
        holder.getViewOrNull<NicknameView>(com.quaberex.android.R.id.id_user_name)?.run {
            setText(item.nickname)
            setVipLevel(item.vipLevel2)
            setSuperVipLevel(item.superVipLevel2)
        }

        holder.getViewOrNull<ImageView>(R.id.iv_gender)?.run {
            setImageResource(Gender.valueOf(item.gender).getDrawableResource())
        }

        holder.getViewOrNull<LoadImageView>(com.quaberex.android.R.id.id_avatar)?.run {
            setImageUrl(item.avatar)
        }

        holder.getViewOrNull<TextView>(R.id.id_volume)?.run {
            text = String.format("Volume: %s", item.volume)
        }
        // In this branch, luckyNumber is read with !! and the context is taken from the account
        // TextView, so the branch expects both to be present.
        if (item.hasSpecialAccount()) {
            val tvUserAccount = holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)
            val (color, luckyImg) = getUserCodeColorAndIcon(
                tvUserAccount?.context!!,
                item.luckyNumber!!
            )
            holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)?.setTextColor(color)
            holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)
                ?.setCompoundDrawablesWithIntrinsicBounds(luckyImg, 0, 0, 0)
            holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)?.text = item.luckyNumber

        } else {
            // Both branches set drawable, colour and text, because rows are recycled and a
            // previous special-account style would otherwise remain.
            holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)
                ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)
                ?.setTextColor(context.getColor(com.hjq.base.R.color.color_666666))
            holder.getViewOrNull<TextView>(com.quaberex.android.R.id.id_user_account)?.run {
                // Falls back to id when code is null; for example, code null and id 42 shows
                // ID:42.
                text = String.format("ID:%s", item.code ?: item.id)
            }
        }

        val llRoleTag = holder.getViewOrNull<View>(R.id.ll_role_tag)
        holder.getViewOrNull<ImageView>(R.id.imgRoleTag)?.run {
            if (item.roles.isNullOrEmpty()) {
                llRoleTag?.visibility = View.GONE
                visibility = View.GONE
                // Because run and forEach are inline, this return and the one after the when leave
                // convert itself, not just the lambda.
                return
            }
            // 只按第一个角色显示标签
            item.roles?.forEach {
                // valueOf matches the role string against the RoomUserRole constant names; None
                // hides the badge, just as an empty role list does.
                when (RoomUserRole.valueOf(it.role)) {
                    RoomUserRole.Owner -> {
                        llRoleTag?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                        setImageResource(R.mipmap.ic_vr_owner)
                    }
                    RoomUserRole.Manager -> {
                        llRoleTag?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                        setImageResource(R.mipmap.ic_vr_manager)
                    }
                    RoomUserRole.Member -> {
                        llRoleTag?.visibility = View.VISIBLE
                        visibility = View.VISIBLE
                        setImageResource(R.mipmap.ic_vr_member)
                    }
                    RoomUserRole.None -> {
                        llRoleTag?.visibility = View.GONE
                        visibility = View.GONE
                    }
                }
                return
            }
        }
    }

    /**
     * Maps a lucky number to a text colour and a start-drawable resource. Any Unicode letter takes
     * priority; otherwise the string length picks the tier.
     */
    fun getUserCodeColorAndIcon(context: Context, luckyNumber: String): Pair<Int, Int> {
        return if (luckyNumber.containsUnicodeLetter()) {
            Pair(context.getColor(R.color.color_room_luckynumber_text_1), R.mipmap.ic_id_flag_6)
        } else {
            // Counts every character, not only digits. Examples: "888" gives text_2 with flag_1,
            // "8888" gives text_3 with flag_2, and "1234567" or "12345678" gives text_6 with
            // flag_5.
            val digitCount = luckyNumber.length
            when {
                digitCount <= 3 -> {
                    Pair(context.getColor(R.color.color_room_luckynumber_text_2), R.mipmap.ic_id_flag_1)
                }
                digitCount == 4 -> {
                    Pair(context.getColor(R.color.color_room_luckynumber_text_3), R.mipmap.ic_id_flag_2)
                }
                digitCount == 5 -> {
                    Pair(context.getColor(R.color.color_room_luckynumber_text_4), R.mipmap.ic_id_flag_3)
                }
                digitCount == 6 -> {
                    Pair(context.getColor(R.color.color_room_luckynumber_text_5), R.mipmap.ic_id_flag_4)
                }
                digitCount == 7 || digitCount == 8 -> {
                    Pair(context.getColor(R.color.color_room_luckynumber_text_6), R.mipmap.ic_id_flag_5)
                }
                else -> {
                    // Nine or more characters get gray text and drawable id 0, which the account
                    // line passes on so no icon is drawn. An empty string has length 0 and lands
                    // in the ≤3 tier instead.
                    Pair(context.getColor(com.hjq.base.R.color.color_666666), 0)
                }
            }
        }
    }

}
