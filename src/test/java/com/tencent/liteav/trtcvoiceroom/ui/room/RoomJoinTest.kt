/*
 * Robolectric tests that drive the voice-room screen against the stub server. Each test builds its
 * accounts and room in server.state, signs in and enters the room, then clicks views and polls
 * with idle until the change appears. Results are read from the shared
 * TRTCVoiceRoom.sharedInstance(app) seat list, from the activity's fragment manager by tag, or
 * from dialogs shown on screen. ownerInRoom and the RecyclerView.child extension are shared by the
 * seat, game-centre and audience tests.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.android.R
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.ui.activity.post
import com.quaberex.android.ui.adapter.GameCenterAdapter
import com.quaberex.android.ui.dialog.RoomInfoBottomSheetDialog
import com.quaberex.android.ui.dialog.RoomMicThemeDialog
import com.quaberex.android.ui.dialog.UserProfileDialog
import com.quaberex.modules.roompk.dialog.RoomPKHallDialog
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.ui.widget.OnlineAudienceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The room's joins: the owner's user card acts on the seats, the game centre's PK entry opens the PK hall, the audience list shows who came in. */
@RunWith(RobolectricTestRunner::class)
class RoomJoinTest : RoomScreenTest() {
    /** A new owner, signed in, in the voice-room screen of a new room of theirs. */
    private fun ownerInRoom(code: String): Pair<Account, VoiceRoomAnchorActivity> {
        // The code serves as both login and password suffix, so each test's numbers must differ to
        // keep accounts apart; the room id is read from createRoom's JSON at base.id.
        val owner = server.state.createAccount(code, "pw-$code").apply { nickname = "Owner$code" }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Room $code").getAsJsonObject("base").get("id").asString
        signIn(owner)
        val screen = enterRoom(app, roomId)
        return owner to screen
    }

    /**
     * Robolectric draws no frames, so this scrolls to index, measures with 0 (an UNSPECIFIED spec)
     * and lays out in a 1080 by 2000 box to bind the row; the !! fails the test if no holder
     * exists for that position.
     */
    private fun RecyclerView.child(index: Int): View {
        scrollToPosition(index)
        measure(0, 0); layout(0, 0, 1080, 2000)
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    @Test
    fun ownerTakesSeatedGuestOffSeatFromTheCard() {
        val (_, screen) = ownerInRoom("770001")
        val guest = server.state.createAccount("770002", "pw-770002").apply { nickname = "Guest" }
        // The guest's client has taken seat 2.
        sendSeatList(guest, RoomManager.getInstance().currentRoomId, null, guest)
        // Index 1 is seat 2; the wait ends once the seat list message has reached the room model.
        idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[1].userId == guest.id }

        // Tapping the guest's seat opens the guest's card under the "userProfile" tag.
        screen.mBinding.rvSeat.child(1).performClick()
        idle()
        val card = screen.supportFragmentManager.findFragmentByTag("userProfile") as UserProfileDialog
        val seatAction = card.requireView().findViewById<View>(R.id.imgSeatOperate)
        assertEquals(View.VISIBLE, seatAction.visibility)
        seatAction.performClick()
        // The guest's seat is then STATUS_UNUSED rather than merely given another userId, and the
        // wait polls the same field the next line asserts.
        idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[1].status == TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED }

        assertEquals(TRTCVoiceRoomDef.SeatInfo.STATUS_UNUSED, TRTCVoiceRoom.sharedInstance(app).seatInfoList[1].status)
        // The seat row's view is itself a LoveMicThemeView, whose seat entity loses its userId.
        assertEquals(null, (screen.mBinding.rvSeat.child(1) as com.quaberex.android.widget.LoveMicThemeView).mSeatEntity.userId)
    }

    @Test
    fun theRoomsSheetsComeBackWhenTheScreenIsRecreated() {
        val owner = server.state.createAccount("771001", "pw").apply { nickname = "Owner771001" }
        val guest = server.state.createAccount("771002", "pw").apply { nickname = "Guest771002" }
        val base = RoomManageEndpoints.createRoom(server.state, owner, "Room 771001").getAsJsonObject("base")
        val roomId = base.get("id").asString
        signIn(owner)
        // The room screen as enterRoom opens it, kept as a controller so that it can be made again.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RoomManager.getInstance().enterRoom(host, roomId, null)
        var started: Intent? = null
        // Reading nextStartedActivity removes the intent from Robolectric's queue, so the also
        // keeps it in started inside the condition.
        idle { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        // Building from the captured intent keeps the ActivityController, which room.recreate()
        // needs later.
        val room = Robolectric.buildActivity(VoiceRoomAnchorActivity::class.java, started).setup()
        idle { TRTCVoiceRoom.sharedInstance(app).isInRoom }
        val screen = room.get()
        // A lambda, because after recreate room.get() returns the new activity, which has its own
        // fragment manager.
        val fragments = { room.get().supportFragmentManager }
        UserProfileDialog(screen, roomId, owner.id, guest.id, true, false, null).show(fragments(), "memberCard")
        RoomMicThemeDialog(screen, roomId).show(fragments(), "micTheme")
        // A card opened from a seat has the room's callbacks, which cannot come back.
        sendSeatList(guest, roomId, null, guest)
        idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[1].userId == guest.id }
        screen.mBinding.rvSeat.child(1).performClick()
        idle { fragments().findFragmentByTag("userProfile") != null }
        // The room sheet opens just before a rotation, so its pages' answers come after they are gone.
        RoomInfoBottomSheetDialog(screen, roomId, true, false, screen.mRoomInfo, false, false).show(fragments(), "roomInfo")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        // A rotation: the fragment manager makes each open sheet again.
        room.recreate()
        idle()

        // Looks a sheet up by tag in the current manager and lays it out; the cast throws if the
        // tag is missing after recreation.
        val view = { tag: String -> (fragments().findFragmentByTag(tag) as DialogFragment).requireView().also { layOut(it) } }
        idle { view("roomInfo").findViewById<TextView>(R.id.tvRoomID)?.text?.isNotEmpty() == true }
        assertEquals(base.get("code").asString, view("roomInfo").findViewById<TextView>(R.id.tvRoomID).text.toString())
        idle { view("memberCard").findViewById<TextView>(R.id.tvNickName).text.toString() == "Guest771002" }
        assertEquals("Guest771002", view("memberCard").findViewById<TextView>(R.id.tvNickName).text.toString())
        val themes = view("micTheme").findViewById<RecyclerView>(R.id.rv_theme_list)
        idle { themes.adapter!!.itemCount == 3 }
        assertEquals(3, themes.adapter!!.itemCount)
        // Only the seat-opened card is gone, while memberCard, built directly, comes back.
        assertNull(fragments().findFragmentByTag("userProfile"))
    }

    @Test
    fun gameCentrePkEntryOpensPkHall() {
        val (_, screen) = ownerInRoom("780001")
        screen.mBinding.ivGameEntrance.performClick()
        // The game centre is a plain Dialog, not a fragment, so it is found among shown dialogs by
        // its list; last takes the newest one still showing.
        val games = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.rv_game_list) != null }
            .findViewById<RecyclerView>(R.id.rv_game_list)
        val adapter = games.adapter as GameCenterAdapter
        // Entries arrive asynchronously; pk is then the adapter position of the first CROSSROOMPK
        // entry.
        idle { (0 until adapter.itemCount).any { adapter.getItem(it).entryType == "CROSSROOMPK" } }
        val pk = (0 until adapter.itemCount).first { adapter.getItem(it).entryType == "CROSSROOMPK" }
        games.child(pk).findViewById<View>(R.id.iv_cover).performClick()
        idle { screen.supportFragmentManager.findFragmentByTag("RoomPKHallDialog") != null }

        // as? yields null for a fragment of another type, so this checks both the tag and the
        // class.
        assertNotNull(screen.supportFragmentManager.findFragmentByTag("RoomPKHallDialog") as? RoomPKHallDialog)
    }

    @Test
    fun aPulledAudienceListShowsWhoCameInSinceItOpened() {
        val (_, screen) = ownerInRoom("790001")
        screen.mBinding.tvAudienceNum.performClick()
        val dialog = ShadowDialog.getLatestDialog() as OnlineAudienceDialog
        val audience = dialog.findViewById<RecyclerView>(R.id.rv_online_audience_list)!!
        // The list first holds one entry, the owner who is already in the room.
        idle { audience.adapter?.itemCount == 1 }
        val guest = server.state.createAccount("790002", "pw-790002")
        // The guest enters through the server alone, so the open list keeps its count until it is
        // refreshed.
        server.post(guest, "room/enter", """{"roomId":"${RoomManager.getInstance().currentRoomId}"}""")

        // onRefresh is called directly with the refresh layout, in place of a pull gesture.
        dialog.onRefresh(dialog.findViewById(R.id.rl_status_refresh)!!)
        idle { audience.adapter!!.itemCount == 2 }

        assertEquals(2, audience.adapter!!.itemCount)
    }
}
