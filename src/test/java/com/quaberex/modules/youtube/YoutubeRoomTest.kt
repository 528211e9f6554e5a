/*
 * Checks the room's YouTube feature under Robolectric against an in-process server whose accounts,
 * coins and rooms the tests read and change directly. Some tests click through the room screen's
 * dialogs. Others call YoutubeApiModel on their own and check the server's coins and play list, or
 * the YoutubeManagerCache singleton. Requests go out as whoever is signed in. signIn writes that
 * user's token into MMKV, and signInToRoom signs in for the room screens. Because the cache is
 * process-wide, each test reads currentEntity right after the flow that fills or clears it.
 */
package com.quaberex.modules.youtube

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.utils.ConstantsUtil.IMessageBusinessType
import com.quaberex.module.request.api.APIException
import com.quaberex.modules.youtube.api.YoutubeApiModel
import com.quaberex.modules.youtube.dialog.YoutubeDialog
import com.quaberex.modules.youtube.dialog.YoutubeQuestionHintDialog
import com.quaberex.modules.youtube.dialog.YoutubeUnlockDialog
import com.quaberex.modules.youtube.entity.YoutubeCheckEntity
import com.quaberex.modules.youtube.entity.YoutubeVideoEntity
import com.quaberex.modules.youtube.utils.YoutubeManagerCache
import com.quaberex.modules.youtube.weight.YoutubePlayerView
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.ui.room.enterRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.guestInSeatedOwnersRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.idle
import com.tencent.liteav.trtcvoiceroom.ui.room.openGameCentreEntry
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.tencent.liteav.trtcvoiceroom.ui.room.signIn as signInToRoom
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The owner pays to unlock YouTube and plays a video in the room; a listener sees it and its progress.
 * From the room screen: the game centre's YouTube asks to unlock first, and the picked video plays for a listener.
 */
@RunWith(RobolectricTestRunner::class)
class YoutubeRoomTest : StandInServerTest() {
    /**
     * The shared server: its state creates accounts, issues tokens and creates rooms, and the
     * tests set coins on those accounts directly.
     */
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Puts the user's token under "app_token" in the default MMKV store. Later YoutubeApiModel
     * calls act as that user, which is why the delete check at the end changes outcome after
     * switching from the listener to the owner.
     */
    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    /**
     * Runs after every test, so the VoiceRoomManager instance is destroyed whether the test passed
     * or failed.
     */
    @After
    fun tearDown() = VoiceRoomManager.getInstance().doDestory()

    @Test
    fun ownerUnlocksYoutubeInTheRoomAndAListenerGetsThePickedVideo() {
        setUpRoomTest(app)
        // 1000 gold is less than the unlock price, so the first confirm is refused. The price is
        // 5000: 6000 − 5000 leaves the 1000 checked after the second confirm.
        val owner = server.state.createAccount("794001", "pw").apply { coins = 1000 }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Movie room").getAsJsonObject("base").get("id").asString
        signInToRoom(owner)
        val screen = enterRoom(app, roomId)
        val fragments = screen.supportFragmentManager
        // A local helper, so the refused attempt and the paid one take the same path: open the
        // YouTube entry, wait for the unlock dialog to show, click confirm.
        fun confirmUnlock() {
            openGameCentreEntry(screen, "YOUTUBE")
            val unlock = { fragments.findFragmentByTag("YoutubeUnlockDialog") as DialogFragment? }
            // The wait comes before requireView, which throws while the fragment has no view.
            idle { unlock()?.dialog?.isShowing == true }
            unlock()!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        }
        // Too little gold: refused, nothing charged, no picker.
        confirmUnlock()
        idle { ShadowToast.getTextOfLatestToast()?.contains("Not enough gold") == true }
        assertEquals(1000L, owner.coins)
        assertNull(fragments.findFragmentByTag("YoutubeDialog"))
        // Topping up to 6000 lets the same confirm go through.
        owner.coins = 6000
        confirmUnlock()
        idle { fragments.findFragmentByTag("YoutubeDialog") != null }
        assertEquals(1000L, owner.coins)
        val picker = fragments.findFragmentByTag("YoutubeDialog")!!.requireView()
        // The id "abcdefghijk" in this link is what both the owner's and the listener's cache are
        // checked against later.
        picker.findViewById<EditText>(R.id.et_video_link).setText("https://youtu.be/abcdefghijk")
        picker.findViewById<View>(R.id.tv_add).performClick()
        val model = YoutubeApiModel()
        // Polls the server's first play-list page for this room until the added video appears.
        // runBlocking is needed because the API call is suspend.
        idle { runBlocking { model.youtubeGetPlayList(1, roomId) }.isNotEmpty() }
        assertTrue(screen.findViewById<FrameLayout>(R.id.fl_youtube_view).getChildAt(0) is YoutubePlayerView)

        // The owner leaves, and the screen must finish, before a second account signs in. The
        // listener's screen is then a fresh entry into the same room.
        screen.findViewById<View>(R.id.exit_room).performClick()
        idle { screen.isFinishing }
        signInToRoom(server.state.createAccount("794002", "pw"))
        val listener = enterRoom(app, roomId)
        // The listener's player comes only from the room's current video on entry. The cache then
        // names the owner as the initiator.
        idle { listener.findViewById<FrameLayout>(R.id.fl_youtube_view).getChildAt(0) is YoutubePlayerView }
        assertEquals("abcdefghijk", YoutubeManagerCache.currentEntity?.videoId)
        assertEquals(owner.id, YoutubeManagerCache.currentEntity?.initiatorUserId)
    }

    @Test
    fun theUnlockDialogShowsTheOwnersWealthAndCharmLevels() {
        // Loads room-test setup and enters as the owner, like the first test, but clicks nothing
        // after the unlock dialog opens.
        setUpRoomTest(app)
        // 4900 gold spent: wealth level 7; 10000 in gifts received: charm level 10.
        val owner = server.state.createAccount("794021", "pw").apply { wealth = 4900; charm = 10000 }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Level room").getAsJsonObject("base").get("id").asString
        signInToRoom(owner)
        val screen = enterRoom(app, roomId)
        openGameCentreEntry(screen, "YOUTUBE")
        val unlock = { screen.supportFragmentManager.findFragmentByTag("YoutubeUnlockDialog") as DialogFragment? }
        idle { unlock()?.dialog?.isShowing == true }
        // Each level badge has its own tvLevel, so the lookup first finds the badge by id and then
        // tvLevel inside it.
        val level = { id: Int -> unlock()!!.requireView().findViewById<View>(id).findViewById<TextView>(R.id.tvLevel).text.toString() }
        assertEquals("7", level(R.id.id_wealth_level))
        assertEquals("10", level(R.id.id_charm_level))
    }

    @Test
    fun theYoutubeDialogsComeBackWhenTheScreenIsRecreated() {
        // A bare AppCompatActivity host with no room: the dialogs are shown straight from their
        // newInstance factories.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // A lambda rather than a value, because recreate swaps the activity and its fragment
        // manager. Each call fetches the current one.
        val fragments = { host.get().supportFragmentManager }
        // The levels travel in the entity given to newInstance. After recreation the wealth badge
        // still reads "7".
        YoutubeUnlockDialog.newInstance(YoutubeCheckEntity(wealthLevel = 7, charmLevel = 10)).show(fragments(), "YoutubeUnlockDialog")
        YoutubeQuestionHintDialog.newInstance().show(fragments(), "hint")
        YoutubeDialog.newInstance().show(fragments(), "YoutubeDialog")
        idle()
        // A rotation: the fragment manager makes each open dialog again.
        host.recreate()
        idle()
        for (tag in listOf("YoutubeUnlockDialog", "hint", "YoutubeDialog")) {
            assertTrue(tag, (fragments().findFragmentByTag(tag) as DialogFragment).dialog?.isShowing == true)
        }
        val unlock = fragments().findFragmentByTag("YoutubeUnlockDialog")!!.requireView()
        assertEquals("7", unlock.findViewById<View>(R.id.id_wealth_level).findViewById<TextView>(R.id.tvLevel).text.toString())
    }

    @Test
    fun aGuestAlreadyInTheRoomGetsTheOwnersVideoAndLosesItWhenTheOwnerClosesIt() {
        setUpRoomTest(app)
        // The empty block leaves the guest account as created. The screen is the guest's, with the
        // owner seated.
        val room = guestInSeatedOwnersRoom(app, 794011) {}
        // No player is in place when the guest arrives, since the owner has picked nothing yet.
        val player = { room.screen.findViewById<FrameLayout>(R.id.fl_youtube_view).getChildAt(0) }
        assertNull(player())
        // What the owner's client does on a pick (the room's video switched) and on closing the player (the video ended), then tells the room.
        fun owner(cmd: String, call: suspend YoutubeApiModel.() -> Unit) {
            signIn(room.owner); runBlocking { YoutubeApiModel().call() }; signIn(room.guest)
            V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr(cmd, "").toByteArray())
        }
        // 6000 covers the 5000 unlock charged inside the first owner call.
        room.owner.coins = 6000
        val video = YoutubeVideoEntity(videoId = "abcdefghijk")
        owner(IMessageBusinessType.UPDATE_ROOM_YOUTUBE_MODE) { youtubeUnlock(); youtubeSwitchVideo(video, room.roomId) }
        idle { player() is YoutubePlayerView }
        assertEquals("abcdefghijk", YoutubeManagerCache.currentEntity?.videoId)
        // Marking the video "ENDED" and sending the close message makes the guest's screen drop
        // the player and clear currentEntity.
        owner(IMessageBusinessType.UPDATE_ROOM_CLOSE_YOUTUBE_MODE) { youtubeUploadVideoInfo(video.apply { playerState = "ENDED" }, room.roomId) }
        idle { player() == null }
        assertNull(YoutubeManagerCache.currentEntity)
    }

    /** An owner leaves the room with no video playing: the cleared cache gives no right to operate the player. */
    @Test
    fun clearingTheCacheAfterAnOwnerLeavesTakesAwayThePermission() {
        // With isOwner set, clearing only the video keeps permission. Only clearAllCache removes
        // it.
        YoutubeManagerCache.isOwner = true
        YoutubeManagerCache.clearVideoCache()
        assertTrue(YoutubeManagerCache.isPermissionOperation)
        YoutubeManagerCache.clearAllCache()
        assertFalse(YoutubeManagerCache.isPermissionOperation)
    }

    @Test
    fun unlockThenPlayAVideoTheRoomSees() = runBlocking {
        // Two fresh accounts, created without codes. No screen is used; every step is an API call
        // under whoever signIn named last.
        val (owner, listener) = List(2) { server.state.createAccount() }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Movie night").getAsJsonObject("base").get("id").asString
        val model = YoutubeApiModel()
        val video = YoutubeVideoEntity(videoId = "abc123", title = "Trailer", duration = "2:05")

        signIn(owner)
        owner.coins = 1000
        // A fresh account starts locked.
        assertFalse(model.youtubeCheck().unlock!!)
        // Too little gold: still locked, nothing charged.
        assertThrows(APIException::class.java) { runBlocking { model.youtubeUnlock() } }
        // Switching a video while still locked is refused too.
        assertThrows(APIException::class.java) { runBlocking { model.youtubeSwitchVideo(video, roomId) } }
        owner.coins = 6000
        model.youtubeUnlock()
        // 6000 − 5000 for the unlock.
        assertEquals(1000, owner.coins)
        assertTrue(model.youtubeCheck().unlock!!)
        model.youtubeSwitchVideo(video, roomId)
        // The listener reads this back: progress 42, syncOperation "PAUSE" as playerState
        // "PAUSED", and duration "2:05" as "125" seconds (2 × 60 + 5).
        model.youtubeUploadVideoInfo(video.apply { progress = 42; syncOperation = "PAUSE" }, roomId)

        signIn(listener)
        val playing = model.youtubeGetCurrentVideo(roomId)
        assertEquals("abc123", playing.videoId)
        assertEquals(42, playing.progress)
        assertEquals("PAUSED", playing.playerState)
        assertEquals("125", playing.duration)
        // single() also checks that the room's first page holds exactly the one switched video.
        val listed = model.youtubeGetPlayList(1, roomId).single()
        // Only whoever added it (or the room's owner) may delete it.
        assertThrows(APIException::class.java) { runBlocking { model.youtubeDeleteVideo(listed) } }
        signIn(owner)
        model.youtubeDeleteVideo(listed)
        // Once the owner deletes it, the first page is empty.
        assertTrue(model.youtubeGetPlayList(1, roomId).isEmpty())
    }
}
