/*
 * Shows past PK matches, each as a row with a date, both rooms' names, scores and covers, and a
 * victory, defeat or draw badge per side. The red side always holds the sending room and the blue
 * side the accepting one. winStatus is read from the viewpoint of the roomId given at
 * construction, so the badges are mirrored when that room was the acceptor.
 */
package com.quaberex.modules.roompk.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quaberex.modules.roompk.R
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity
import com.quaberex.support.sources.weight.LoadImageView
import java.text.SimpleDateFormat
import java.util.Locale

class RoomPKRecordAdapter(private val roomId: String) :
    BaseQuickAdapter<RoomPKRecordEntity, BaseViewHolder>(R.layout.adapter_room_pk_record) {

    /**
     * Built once per adapter and reused for every row, in the device's default locale; only
     * convert touches it.
     */
    private val mDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    override fun convert(holder: BaseViewHolder, item: RoomPKRecordEntity) {
        // SimpleDateFormat.format takes either a Date or a Number of epoch milliseconds, so
        // createdTime must be one of these.
        holder.setText(R.id.tv_pk_date, mDateFormat.format(item.createdTime))
        holder.setText(R.id.id_room_name, item.sendRoomName)
        holder.setText(R.id.id_accpet_room_name, item.acceptRoomName)
        holder.setText(R.id.tv_room_heat_red, "" + item.sendScore)
        holder.setText(R.id.tv_room_heat_blue, "" + item.acceptScore)
        holder.getViewOrNull<LoadImageView>(R.id.id_room_cover_red)?.setImageUrl(item.sendRoomCoverUrl)
        holder.getViewOrNull<LoadImageView>(R.id.id_room_cover_blue)?.setImageUrl(item.acceptRoomCoverUrl)
        // TextUtils.equals is null-tolerant and also matches when both ids are null, which puts
        // that row in the sender branch.
        if (TextUtils.equals(roomId, item.sendRoomId)) {
            // The viewing room sent the challenge, so its own result goes on the red side.
            // Example: roomId "A", sendRoomId "A", winStatus 1 gives red victory and blue defeat.
            if (item.winStatus == 1) { //赢
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_red)?.setImageResource(R.mipmap.ic_pk_victory)
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_blue)?.setImageResource(R.mipmap.ic_pk_defeat)
            } else if (item.winStatus == 2) { //输
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_red)?.setImageResource(R.mipmap.ic_pk_defeat)
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_blue)?.setImageResource(R.mipmap.ic_pk_victory)
            } else {
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_red)?.setImageResource(R.mipmap.ic_pk_draw)
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_blue)?.setImageResource(R.mipmap.ic_pk_draw)
            }
        } else {
            if (item.winStatus == 1) { //赢
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_red)?.setImageResource(R.mipmap.ic_pk_defeat)
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_blue)?.setImageResource(R.mipmap.ic_pk_victory)
            } else if (item.winStatus == 2) { //输
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_red)?.setImageResource(R.mipmap.ic_pk_victory)
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_blue)?.setImageResource(R.mipmap.ic_pk_defeat)
            } else {
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_red)?.setImageResource(R.mipmap.ic_pk_draw)
                holder.getViewOrNull<ImageView>(R.id.iv_pk_result_blue)?.setImageResource(R.mipmap.ic_pk_draw)
            }
        }
    }
}
