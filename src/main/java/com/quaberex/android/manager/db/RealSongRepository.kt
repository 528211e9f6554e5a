package com.quaberex.android.manager.db

import android.content.Context
import android.provider.MediaStore
import com.quaberex.android.ui.bean.Song
import io.reactivex.rxjava3.core.Observable

/**
 * The music files on the device, read from MediaStore, for the local music list.
 */
class RealSongRepository(private val context: Context) {

    /** Emits every song once, sorted by title; the query runs on the subscribing thread. */
    fun allSongsObservable(): Observable<List<Song>> {
        return Observable.fromCallable {
            val songs = ArrayList<Song>()
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST),
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, MediaStore.Audio.Media.TITLE
            )?.use {
                while (it.moveToNext()) {
                    songs.add(Song(it.getLong(0), it.getString(1) ?: "", it.getString(2) ?: ""))
                }
            }
            songs
        }
    }
}
