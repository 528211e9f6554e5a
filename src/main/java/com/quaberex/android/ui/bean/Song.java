package com.quaberex.android.ui.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import java.util.Objects;

/**
 * A local audio track, as shown in the music lists and stored in the play queue (Room table Song).
 * id is the MediaStore audio id; the file is resolved from it when the song is played. The key is
 * made of all three fields (what equals compares) rather than id alone: an INTEGER key alone would
 * become the table's rowid, and the stored queue would then load sorted by id instead of in the
 * order it was saved (see MusicPlaybackQueueDao.loadAll).
 */
@Entity(primaryKeys = {"id", "title", "artistName"})
public class Song {

    /** Stands for "no song"; callers compare against this instance by reference. */
    public static final Song emptySong = new Song(-1, "", "");

    private final long id;
    @NonNull
    private final String title;
    @NonNull
    private final String artistName;

    public Song(long id, @NonNull String title, @NonNull String artistName) {
        this.id = id;
        this.title = title;
        this.artistName = artistName;
    }

    public static Song getEmptySong() {
        return emptySong;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getArtistName() {
        return artistName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Song)) return false;
        Song song = (Song) o;
        return id == song.id && title.equals(song.title) && artistName.equals(song.artistName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, artistName);
    }

    @NonNull
    @Override
    public String toString() {
        return "Song(id=" + id + ", title=" + title + ", artistName=" + artistName + ")";
    }
}
