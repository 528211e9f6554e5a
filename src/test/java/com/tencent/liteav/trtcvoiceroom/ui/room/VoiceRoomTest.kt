/*
 * Runs whole room flows on Robolectric against the test server's accounts and IM groups. The flows
 * are: an owner entering, locking a seat and leaving; a guest receiving the owner's text, seat
 * list and room command; seat names and frames; and a muted seat that stays muted through an audio
 * focus change. Each test signs in through the shared helpers, enters with enterRoom, then mixes
 * screen taps with IM messages sent as another account, waiting with idle until the model or views
 * catch up.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.app.Application
import android.media.AudioManager
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.ui.activity.wear
import com.quaberex.android.widget.LoveMicThemeView
import com.quaberex.android.widget.NickNameTextview
import com.quaberex.module.voice.room.VoiceRoomModuleConst
import com.quaberex.module.voice.room.bean.message.RoomCommand
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The voice-room screen as the entry path opens it: the owner's screen and seat menu, and a second
 * user (logged in after the owner, in the same process) who sees the owner's
 * public-screen message, seat change and room command arrive through the IM stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceRoomTest : StandInServerTest() {
    /**
     * The shared test server. The tests create their accounts and rooms on its state and read
     * coins and settings back from it.
     */
    private val server = NetworkTest.server

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = setUpRoomTest(app)

    private fun seatView(activity: VoiceRoomAnchorActivity, index: Int): View {
        val seats = activity.mBinding.rvSeat
        // measure(0, 0) passes unspecified specs, then layout fixes 1080x2000 so the RecyclerView
        // creates its rows.
        seats.measure(0, 0); seats.layout(0, 0, 1080, 2000)
        return seats.getChildAt(index)
    }

    private fun msgTexts(activity: VoiceRoomAnchorActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.view_room_message_list)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        return (0 until list.childCount).map {
            // Each row's text joins name and message, as "Host: welcome all".
            list.getChildAt(it).findViewById<NickNameTextview>(R.id.view_room_chat_text).text.toString()
        }
    }

    @Test
    fun ownerOpensRoomLocksSeatAndExits() {
        // Only the owner exists in this test, and entering their own room opens
        // VoiceRoomAnchorActivity itself.
        val owner = server.state.createAccount("710001", "pw-710001").apply { nickname = "Owner" }
        val room = RoomManageEndpoints.createRoom(server.state, owner, "Owner's room")
        val roomId = room.getAsJsonObject("base").get("id").asString
        signIn(owner)

        val screen = enterRoom(app, roomId)
        assertEquals(VoiceRoomAnchorActivity::class.java, screen.javaClass)
        assertEquals("Owner's room", screen.mBinding.tvRoomName.text.toString())
        // Entering also stores the room id in VoiceRoomModuleConst.mRoomId.
        assertEquals(roomId, VoiceRoomModuleConst.mRoomId)

        // The owner's menu on an empty seat: lock it.
        seatView(screen, 3).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1000)
        // Row 1 of the owner's empty-seat menu locks the seat, as the assertions after it show.
        menu.getChildAt(1).performClick()
        idle()
        assertEquals(TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE, TRTCVoiceRoom.sharedInstance(app).seatInfoList[3].status)
        assertTrue((seatView(screen, 3) as LoveMicThemeView).mSeatEntity.isClose)
        // Seat index 3 is shown to users as mic 4.
        assertTrue(msgTexts(screen).contains("Owner locked mic 4"))

        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // Exiting both finishes the screen and takes the model out of the room.
        assertFalse(TRTCVoiceRoom.sharedInstance(app).isInRoom)
    }

    @Test
    fun audienceSeesOwnersMessageSeatAndCommand() {
        val owner = server.state.createAccount("720001", "pw-720001").apply { nickname = "Host" }
        val guest = server.state.createAccount("720002", "pw-720002").apply { nickname = "Guest" }
        val room = RoomManageEndpoints.createRoom(server.state, owner, "Host's room")
        val roomId = room.getAsJsonObject("base").get("id").asString
        // The owner has the room open (its IM group exists), then the second user signs in here.
        signIn(owner)
        // Gives the owner's IM profile the nickname Host, which the later message row shows as
        // "Host: welcome all".
        V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { setNickname("Host") }, null)
        // The group is created as the owner before the guest signs in, so the guest has a group to
        // enter.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Host's room", null)
        idle()
        signIn(guest)

        val screen = enterRoom(app, roomId)
        // A second account entering the owner's room gets the audience screen.
        assertEquals(VoiceRoomAudienceActivity::class.java, screen.javaClass)
        val commands = mutableListOf<RoomCommand>()
        // Registered after entering, so only commands sent from here on are recorded.
        // observeForever needs no lifecycle owner.
        LiveEventBus.get<RoomCommand>("EVENT_ROOM_COMMAND").observeForever(Observer { commands.add(it) })

        // What the owner's client sends to the room.
        V2TIMServer.sendGroupCustomMessage(owner.id, roomId, IMProtocol.getCusMsgJsonStr("msg_text", "welcome all").toByteArray())
        sendSeatList(owner, roomId, owner)
        // A raw action 302 message, built as JSON without IMProtocol. Its ENTRY_ROOM content
        // arrives as a RoomCommand.Entry.
        V2TIMServer.sendGroupCustomMessage(owner.id, roomId,
            """{"action":302,"data":{"commandCode":"ENTRY_ROOM","content":{"userId":"${owner.id}","nickname":"Host","vipLevel":0,"svipLevel":0}}}""".toByteArray())
        // The command is sent last, so waiting on it also gives the earlier text and seat list
        // time to arrive.
        idle { commands.isNotEmpty() }

        assertTrue(msgTexts(screen).contains("Host: welcome all"))
        assertEquals(owner.id, (seatView(screen, 0) as LoveMicThemeView).mSeatEntity.userId)
        // single() also checks that exactly one command arrived.
        assertEquals("Host", (commands.single() as RoomCommand.Entry).userNickname)

        // The guest takes a free seat, mutes and unmutes, leaves the seat, then the room.
        seatView(screen, 1).performClick()
        idle()
        // A guest's tap on a free seat takes it with no menu, as takeSeatIndex 1 shows.
        assertEquals(1, TRTCVoiceRoom.sharedInstance(app).takeSeatIndex)
        assertEquals(View.VISIBLE, screen.mBinding.btnMic.visibility)
        screen.mBinding.btnMic.performClick()
        // After the tap the mic button is selected.
        assertTrue(screen.mBinding.btnMic.isSelected)
        // Own seat: its menu (profile, leave mic); leave.
        seatView(screen, 1).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        menu.measure(0, 0); menu.layout(0, 0, 1080, 1000)
        // Row 1 of the own-seat menu leaves the mic (profile, leave mic).
        menu.getChildAt(1).performClick()
        idle()
        assertFalse(TRTCVoiceRoom.sharedInstance(app).isOnMic)
        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    /** A guest entering the room sees who sits on the seats without opening any card: their names, and a worn frame. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun guestSeesTheSeatedUsersNamesAndFrames() {
        val room = guestInSeatedOwnersRoom(app, 720011) {}
        val kai = server.state.createAccount("720013", "pw-720013").apply { nickname = "Kai" }
        // Kai, a third account, wears frame-1 on the server before taking a seat.
        server.wear(kai, "frame-1")
        // Kai's client takes seat 2 beside the owner.
        sendSeatList(kai, room.roomId, room.owner, kai)
        val names = { (0..1).map { seatView(room.screen, it).findViewById<TextView>(R.id.tv_name).text.toString() } }
        val frame = { seatView(room.screen, 1).findViewById<SVGAImageView>(R.id.svgAAvatarFrame).drawable }
        // Both lambdas lay out the seat list again on each call, so the wait sees names and frames
        // as they load.
        idle { names() == listOf("Host", "Kai") && frame() is SVGADrawable }

        assertEquals(listOf("Host", "Kai"), names())
        assertTrue(frame() is SVGADrawable)
        room.screen.mBinding.exitRoom.performClick()
        idle { room.screen.isFinishing }
    }

    /** A guest whose seat the owner muted stays muted when the phone takes the audio for a moment (a call) and gives it back. */
    @Test
    fun aMutedSeatStaysMutedWhenTheAudioFocusComesBack() {
        val room = guestInSeatedOwnersRoom(app, 720021) {}
        // The owner's client seats the guest on seat 2 and mutes that seat.
        val seats = List(10) { TRTCVoiceRoomDef.SeatInfo() }
        seats[0].apply { status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED; userId = room.owner.id }
        seats[1].apply { status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED; userId = room.guest.id; mute = true }
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr("updateSeatList", Gson().toJson(seats)).toByteArray())
        // Being seated by the owner's list puts the guest on the mic; the wait ends there.
        idle { TRTCVoiceRoom.sharedInstance(app).isOnMic }
        // Reads the private mLocalAudioMute by reflection, since the muted state is checked on the
        // model itself.
        val localMute = TRTCVoiceRoom::class.java.getDeclaredField("mLocalAudioMute").apply { isAccessible = true }
        assertTrue(localMute.getBoolean(TRTCVoiceRoom.sharedInstance(app)))

        val service = VoiceRoomManager.getInstance().voiceRoomService
        // The listener from the last audio focus request made through the service's AudioManager.
        // Calling it directly plays a transient loss, then a regain.
        val focus = shadowOf(service.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // After the regain the local mute still holds, as the owner set it.
        assertTrue(localMute.getBoolean(TRTCVoiceRoom.sharedInstance(app)))
        room.screen.mBinding.exitRoom.performClick()
        idle { room.screen.isFinishing }
    }
}
