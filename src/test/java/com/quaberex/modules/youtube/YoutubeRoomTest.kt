package com.quaberex.modules.youtube

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.other.AppConfig
import com.quaberex.module.request.api.APIException
import com.quaberex.module.request.api.RequestApiConst
import com.quaberex.modules.youtube.api.YoutubeApiModel
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The owner pays to unlock YouTube and plays a video in the room; a listener sees it and its progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class YoutubeRoomTest {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    @Test
    fun unlockThenPlayAVideoTheRoomSees() = runBlocking {
        MMKV.initialize(app)
        RequestApiConst.initInfo(app, AppConfig.getVersionCode(), AppConfig.getVersionName(), "Google", hashMapOf())
        RequestApiConst.setBaseUrl(AppConfig.getHostUrl() + "api/v1/")
        val (owner, listener) = List(2) { server.state.createAccount() }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Movie night").getAsJsonObject("base").get("id").asString
        val model = YoutubeApiModel()
        val video = YoutubeVideoEntity(videoId = "abc123", title = "Trailer", duration = "2:05")

        signIn(owner)
        owner.coins = 1000
        assertFalse(model.youtubeCheck().unlock!!)
        // Too little gold: still locked, nothing charged.
        assertThrows(APIException::class.java) { runBlocking { model.youtubeUnlock() } }
        assertThrows(APIException::class.java) { runBlocking { model.youtubeSwitchVideo(video, roomId) } }
        owner.coins = 6000
        model.youtubeUnlock()
        assertEquals(1000, owner.coins)
        assertTrue(model.youtubeCheck().unlock!!)
        model.youtubeSwitchVideo(video, roomId)
        model.youtubeUploadVideoInfo(video.apply { progress = 42; syncOperation = "PAUSE" }, roomId)

        signIn(listener)
        val playing = model.youtubeGetCurrentVideo(roomId)
        assertEquals("abc123", playing.videoId)
        assertEquals(42, playing.progress)
        assertEquals("PAUSED", playing.playerState)
        assertEquals("125", playing.duration)
        val listed = model.youtubeGetPlayList(1, roomId).single()
        // Only whoever added it (or the room's owner) may delete it.
        assertThrows(APIException::class.java) { runBlocking { model.youtubeDeleteVideo(listed) } }
        signIn(owner)
        model.youtubeDeleteVideo(listed)
        assertTrue(model.youtubeGetPlayList(1, roomId).isEmpty())
    }
}
