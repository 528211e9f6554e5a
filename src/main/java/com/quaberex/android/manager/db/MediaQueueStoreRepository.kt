/*
 * Stores the music playback queue in the Room database through a process-wide singleton. Reads
 * return the stored Song rows or an empty list, and saveQueues replaces the whole stored queue by
 * clearing the table and inserting each song in turn.
 */
package com.quaberex.android.manager.db

import com.quaberex.android.ui.bean.Song
import com.quaberex.android.utils.StringUtil
import timber.log.Timber
import java.util.ArrayList

class MediaQueueStoreRepository private constructor() {

    companion object {
        @Volatile
        private var INSTANCE: MediaQueueStoreRepository? = null
        /**
         * Locks on the class for every call, so all threads get the same instance.
         */
        fun getInstance(): MediaQueueStoreRepository {
            synchronized(MediaQueueStoreRepository::class.java) {
                if (INSTANCE == null) {
                    INSTANCE = MediaQueueStoreRepository()
                }
            }
            return INSTANCE!!
        }
    }

    fun getAllMusic(): MutableList<Song> {
        return AppDatabase.getInstance().musicPlaybackQueueDao().loadAll() ?: ArrayList()
    }

    fun getAllOriginalMusic(): MutableList<Song> {
        return AppDatabase.getInstance().musicPlaybackQueueDao().loadAll() ?: ArrayList()
    }

    fun saveSingleSong(bean: Song) {
        val result = AppDatabase.getInstance().musicPlaybackQueueDao().insertOrReplace(bean)  //插入到数据库
        Timber.i("插入数据库result=$result, $bean")

    }

    /**
     * Does nothing for a null song or one whose title StringUtil.isNullOrEmpty rejects.
     */
    fun deletebyId(bean: Song?) {
        bean?.let {
            if (!StringUtil.isNullOrEmpty(bean.title)) {
                AppDatabase.getInstance().musicPlaybackQueueDao().delete(bean)
            }
        }
    }

    fun deleteAll() {
        AppDatabase.getInstance().musicPlaybackQueueDao().deleteAll()
    }

    fun saveQueues(playingQueue: MutableList<Song>, originalPlayingQueue: MutableList<Song>) {
        // An empty queue leaves the stored rows untouched instead of clearing them.
        if (playingQueue.isNotEmpty()) {
            deleteAll()
            for (song in playingQueue) {
                saveSingleSong(song)
            }
        }
    }

}
