package com.quaberex.android.manager.music

import android.app.Application
import android.content.ComponentName
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.service.RoomService
import com.quaberex.android.ui.bean.Song
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A local song added to the room's queue plays, pauses and resumes on the room's audio; deleting a song keeps the current one. */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomMusicManagerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun addLocalSongThenPlayPauseAndResume() {
        // The system side of binding RoomService: the service's own binder.
        val service = Robolectric.buildService(RoomService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RoomService::class.java), service.onBind(Intent()))
        VoiceRoomManager.getInstance().startAndBindVoiceRoomService(app, "room-1", "user-1", null)
        ShadowLooper.idleMainLooper()
        val audio = service.voiceRoomService.audioEffectManager

        val music = VoiceRoomMusicManager.getInstance()
        // A local song is one the media store lists: the player finds its file through its id.
        val values = ContentValues().apply { put(MediaStore.Audio.Media.DISPLAY_NAME, "song-a.mp3") }
        val id = ContentUris.parseId(app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values)!!)
        val song = Song(id, "Song A", "Artist A")
        music.addMusic(song, null)
        assertEquals(listOf(song), music.playingQueue)
        assertFalse(music.mIsPlaying)

        music.resumePlaying(0)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(music.mIsPlaying)
        val playedMs = audio.getMusicCurrentPosInMS(0)
        assertTrue(playedMs >= 3000)

        music.pauseSong()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertFalse(music.mIsPlaying)
        assertEquals(playedMs, audio.getMusicCurrentPosInMS(0))

        // Resuming the same song continues where it paused.
        music.resumePlaying(song)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(audio.getMusicCurrentPosInMS(0) >= playedMs + 1000)

        // Deleting a song above the current one keeps the current song current.
        val songB = Song(id + 1, "Song B", "Artist B")
        val songC = Song(id + 2, "Song C", "Artist C")
        music.openQueue(listOf(song, songB, songC), 2, false)
        music.deleteMusic(song, null)
        assertEquals(songC, music.currentSong)
        // Leaving the room as its screen does, for the tests after this one.
        VoiceRoomManager.getInstance().doDestory()
    }
}
