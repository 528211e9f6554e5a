/*
 * Binds local songs with title and artist, plus an add or added icon. The icon depends on whether
 * the shared VoiceRoomMusicManager playing queue contains the song. Tapping the icon sends action
 * 0 and the row position to the listener. The adapter never changes the queue itself, so the icon
 * updates only when the row is rebound.
 */
package com.quaberex.android.ui.adapter

import android.content.Context
import com.hjq.base.recyclerview.BaseAdapter
import com.hjq.base.recyclerview.BaseViewHolder
import com.quaberex.android.R
import com.quaberex.android.manager.music.VoiceRoomMusicManager
import com.quaberex.android.ui.bean.Song

class LocalSongAdapter (
    context: Context,
    dataList: List<Song>,
) :
    BaseAdapter<Song>(context, dataList) {

    override fun onBindDataToView(
        holder: BaseViewHolder,
        bean: Song?,
        position: Int
    ) {
        // A null item leaves the holder untouched.
        if (bean == null) return

        holder.setText(R.id.tv_name, bean.title)
        holder.setText(R.id.tv_artist, bean.artistName)
        // contains compares songs with Song's equals, so a different instance counts as added only
        // if it is equal.
        if (VoiceRoomMusicManager.getInstance().playingQueue.contains(bean)){
            holder.setImageResource(R.id.iv_add_playlist, R.drawable.ic_localmusic_added)
        } else {
            holder.setImageResource(R.id.iv_add_playlist, R.drawable.ic_localmusic_add)
        }
        holder.getImageView(R.id.iv_add_playlist).setOnClickListener {
            listener?.onItemClick(0, position, it)
        }
    }

    override fun initView(holder: BaseViewHolder) {

    }

    override fun setView(viewType: Int): Int {
        return R.layout.item_local_music
    }


}
