/*
 * Shows the music play list with title and artist for each song. The song VoiceRoomMusicManager
 * reports as playing gets a pause icon and accent text colours; other songs get a play icon and
 * normal colours. The play/pause button reports to the listener with action code 1 and the delete
 * button with code 2. One listener handles both buttons and tells them apart by that code, and it
 * does the actual playback or removal.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import android.view.View
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.manager.music.VoiceRoomMusicManager
import com.quaberex.android.ui.bean.Song
import com.quaberex.android.utils.StringUtil

class PlayListAdapter (
    context: Context,
    dataList: List<Song>
) : BaseAdapter<Song>(context, dataList){

    override fun onBindDataToView(
        holder: BaseViewHolder,
        bean: Song?,
        position: Int
    ) {
        if (bean == null) return

        holder.setText(R.id.tv_name, bean.title)
        holder.setText(R.id.tv_artist, bean.artistName)

        // Both branches set the icon and both text colours, because recycled holders would
        // otherwise keep another song's state.
        if (VoiceRoomMusicManager.getInstance().isPlaying(bean)){
            holder.setImageResource(R.id.iv_play_or_pause, R.drawable.ic_pause)
            holder.getTextView(R.id.tv_name).setTextColor(StringUtil.getResColor(R.color.color_f1a000))
            holder.getTextView(R.id.tv_artist).setTextColor(StringUtil.getResColor(R.color.color_f1a000))
        } else {
            holder.setImageResource(R.id.iv_play_or_pause, R.drawable.ic_music_play)
            holder.getTextView(R.id.tv_name).setTextColor(StringUtil.getResColor(R.color.color_302a40))
            holder.getTextView(R.id.tv_artist).setTextColor(StringUtil.getResColor(R.color.colorTextSecondary))
        }

        // The position is captured when the row is bound, so the listener receives the index from
        // the last bind.
        holder.getView<View>(R.id.iv_play_or_pause).setOnClickListener {
            listener?.onItemClick(1, position, it)
        }

        holder.getView<View>(R.id.iv_delete_music).setOnClickListener {
            listener?.onItemClick(2, position, it)
        }
    }

    override fun initView(holder: BaseViewHolder) {
    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_music_playlist
    }
}
