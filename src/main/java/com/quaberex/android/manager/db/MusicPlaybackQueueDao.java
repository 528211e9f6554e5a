package com.quaberex.android.manager.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.quaberex.android.ui.bean.Song;

import java.util.List;

/** The stored play queue of VoiceRoomMusicManager. */
@Dao
public interface MusicPlaybackQueueDao {
    /** In the order the songs were saved: the play queue order. */
    @Query("SELECT * FROM Song ORDER BY rowid")
    List<Song> loadAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertOrReplace(Song song);

    @Delete
    int delete(Song song);

    @Query("DELETE FROM Song")
    void deleteAll();
}
