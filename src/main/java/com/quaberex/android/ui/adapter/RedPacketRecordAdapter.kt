/*
 * Renders red packet records for either the received or the sent list, chosen by the mType given
 * at construction. Each row shows the sender's name and avatar, a description line and a relative
 * time. It also shows a status badge whose background, colour and text come from the record's
 * status code. A record lacking either user profile returns before any view is set.
 */
package com.quaberex.android.ui.adapter

import android.text.format.DateUtils
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.quaberex.android.R
import com.quaberex.android.ui.bean.RedPacketRecordEntity
import com.quaberex.support.sources.utils.loadImage
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class RedPacketRecordAdapter(var mType:String) :
    BaseQuickAdapter<RedPacketRecordEntity, BaseViewHolder>(
        R.layout.item_red_packet_record, ArrayList<RedPacketRecordEntity>()
    ) {
    override fun convert(
        holder: BaseViewHolder,
        item: RedPacketRecordEntity
    ) {

        // Both profiles are required: a null in either one returns here with no views written.
        val sendUserProfile = item.sendUserProfile ?: return

        val receiveUserProfile = item.receiveUserProfile?:return

        // mType must equal "RECEIVE" or "SEND" exactly; any other value leaves tv_des unchanged.
        // For SEND, the receiver's nickname is formatted into the sent string resource.
        if (mType == "RECEIVE"){

            holder.setText(R.id.tv_des, R.string.receive_red_envelope_record)

        } else if (mType == "SEND"){

            var receiveDes =  context.resources.getString(R.string.sent_red_envelope_record)
            receiveDes = String.format(receiveDes,receiveUserProfile.userNickname)
            holder.setText(R.id.tv_des, receiveDes)

        }

        // Age in milliseconds against the current clock. An age under 60,000 ms, including a
        // negative one from a future createTime, shows the moment-ago string. Anything older uses
        // DateUtils with minute granularity, so a record made five minutes ago gets a
        // five-minutes-ago style text.
        val time = System.currentTimeMillis() - item.createTime

        val timeFormat = if (time < 1.toDuration(DurationUnit.MINUTES).inWholeMilliseconds){
            context.resources.getString(R.string.a_moment_ago)
        } else {
            DateUtils.getRelativeTimeSpanString(item.createTime, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
        }

        holder.setText(R.id.id_user_name, sendUserProfile.userNickname)
            .setText(R.id.tv_time,timeFormat)

        val avatarView = holder.getViewOrNull<ShapeableImageView>(R.id.id_avatar)
        avatarView?.loadImage(sendUserProfile.convertAvatar)


        // A null status stops after name, time and avatar are set. Codes 0, 1 and 2 map to not
        // received on a red background, received on gray and expired on gray; any other code
        // leaves the badge unchanged.
        val status = item.status ?: return
        when(status){
            0 -> {
                holder.setImageResource(R.id.iv_red_packet_bg,R.mipmap.bg_red_packet)
                holder.setTextColor(R.id.tv_status, ResourcesCompat.getColor(context.resources,R.color.color_ff7d19,null))
                holder.setText(R.id.tv_status,R.string.not_received_red_envelope_record)
            }

            1 -> {
                holder.setImageResource(R.id.iv_red_packet_bg,R.mipmap.bg_red_packet_gray)
                holder.setTextColor(R.id.tv_status, ResourcesCompat.getColor(context.resources,R.color.color_22ba80,null))
                holder.setText(R.id.tv_status,R.string.received_red_envelope_record)

            }

            2 -> {
                holder.setImageResource(R.id.iv_red_packet_bg,R.mipmap.bg_red_packet_gray)
                holder.setTextColor(R.id.tv_status, ResourcesCompat.getColor(context.resources,R.color.color_e11818,null))
                holder.setText(R.id.tv_status,R.string.expired_red_envelope_record)
            }
        }
    }
}
