package com.quaberex.modules.roompk

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.android.widget.PKRoomHeaderView
import com.quaberex.module.request.api.APIException
import com.quaberex.modules.roompk.adapter.RoomPKInvitationAdapter
import com.quaberex.modules.roompk.adapter.RoomPKWaitingAdapter
import com.quaberex.modules.roompk.api.RoomPkApiModel
import com.quaberex.modules.roompk.dialog.RoomPKInviteListDialog
import com.quaberex.modules.roompk.dialog.RoomPKRecordListDialog
import com.quaberex.modules.roompk.dialog.RoomPKSentInviteDialog
import com.quaberex.modules.roompk.dialog.RoomPKSettlementDialog
import com.quaberex.modules.roompk.entity.RoomPKInviteEntity
import com.quaberex.modules.roompk.entity.RoomPKRecordEntity
import com.quaberex.modules.roompk.utils.PKRoomEventKey
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.quaberex.stubserver.StubServer
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserInfo
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.enterRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.guestInSeatedOwnersRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.idle
import com.tencent.liteav.trtcvoiceroom.ui.room.layOut
import com.tencent.liteav.trtcvoiceroom.ui.room.openGameCentreEntry
import com.tencent.liteav.trtcvoiceroom.ui.room.openGiftPanel
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.tencent.liteav.trtcvoiceroom.ui.room.signIn as signInToRoom
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * Room A invites room B to a PK; B's owner gets the IM invitation and accepts; both rooms are in the PK.
 * From the room screen: the owner accepts a waiting PK in the hall and sees its settlement, or invites a listed room;
 * a guest sees the running PK in the room's header with its seats 1-2 (a tap on one acts as on the seat), and a gift raises the room's score and its receiver's place there and puts the guest on its settlement;
 * a new PK's places start again from 0.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPkInvitationTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    @After
    fun tearDown() = VoiceRoomManager.getInstance().doDestory()

    private lateinit var ownerA: Account
    private lateinit var ownerB: Account
    private lateinit var roomA: String
    private lateinit var roomB: String

    /** Owner A ([code]) on the screen of room A; owner B ([code] + 1) has room B. */
    private fun ownerAInRoom(code: Int): VoiceRoomAnchorActivity {
        setUpRoomTest(app)
        ownerA = server.state.createAccount("$code", "pw")
        ownerB = server.state.createAccount("${code + 1}", "pw")
        roomA = RoomManageEndpoints.createRoom(server.state, ownerA, "Room A $code").getAsJsonObject("base").get("id").asString
        roomB = RoomManageEndpoints.createRoom(server.state, ownerB, "Room B $code").getAsJsonObject("base").get("id").asString
        signInToRoom(ownerA)
        return enterRoom(app, roomA)
    }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position); layOut(this)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun ownerAcceptsAWaitingPkInTheHallAndSeesItsSettlement() {
        val screen = ownerAInRoom(791001)
        signIn(ownerB)
        // Room B waits in the hall for a PK of 0 minutes: it ends as soon as it starts.
        runBlocking { RoomPkApiModel().pkRoomInitiate(roomB, 0) }
        signIn(ownerA)
        PKRoomEventKey.ROOM_PK_TIME = 0
        openGameCentreEntry(screen, "CROSSROOMPK")
        val fragments = screen.supportFragmentManager
        val rows = fragments.findFragmentByTag("RoomPKHallDialog")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val waiting = rows.adapter as RoomPKWaitingAdapter
        idle { waiting.data.any { it.sendRoomId == roomB } }
        rows.row(waiting.data.indexOfFirst { it.sendRoomId == roomB }).findViewById<View>(R.id.id_submit).performClick()
        // The hall closes on the accept's answer, the settlement comes with the PK's end: either can be first.
        idle { fragments.findFragmentByTag("RoomPKSettlementDialog") != null && fragments.findFragmentByTag("RoomPKHallDialog") == null }

        assertNull(fragments.findFragmentByTag("RoomPKHallDialog"))
        assertEquals(5, PKRoomEventKey.ROOM_PK_TIME) // the hall took the server's PK config
        val settlement = fragments.findFragmentByTag("RoomPKSettlementDialog")!!.requireView()
        assertEquals("Room B 791001", settlement.findViewById<TextView>(R.id.tv_room_name_red).text.toString())
        assertEquals("Room A 791001", settlement.findViewById<TextView>(R.id.tv_room_name_blue).text.toString())
    }

    @Test
    fun ownerInvitesAListedRoom() {
        val screen = ownerAInRoom(792001)
        openGameCentreEntry(screen, "CROSSROOMPK")
        val fragments = screen.supportFragmentManager
        fragments.findFragmentByTag("RoomPKHallDialog")!!.requireView().findViewById<View>(R.id.cl_pk_invite).performClick()
        idle { fragments.findFragmentByTag("RoomPKInviteListDialog") != null }
        val rows = fragments.findFragmentByTag("RoomPKInviteListDialog")!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val rooms = rows.adapter as RoomPKInvitationAdapter
        idle { rooms.data.any { it.base.roomId == roomB } }
        val row = rows.row(rooms.data.indexOfFirst { it.base.roomId == roomB })
        assertEquals("0", row.findViewById<TextView>(R.id.tv_heat).text.toString())
        row.findViewById<View>(R.id.id_submit).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the tip dialog's click throttle
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tip_dialog_confirm) != null }
            .findViewById<View>(R.id.tip_dialog_confirm).performClick()
        idle { fragments.findFragmentByTag("RoomPKSentInviteDialog") != null }

        assertEquals(roomB, runBlocking { RoomPkApiModel().pkDetailInfo(roomA) }!!.acceptDetails.roomId)
    }

    @Test
    fun thePkDialogsComeBackWhenTheScreenIsRecreated() {
        ownerA = server.state.createAccount("795001", "pw")
        roomA = RoomManageEndpoints.createRoom(server.state, ownerA, "Room A 795001").getAsJsonObject("base").get("id").asString
        signIn(ownerA)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val fragments = { host.get().supportFragmentManager }
        RoomPKInviteListDialog.newInstance(roomA).show(fragments(), "list")
        RoomPKRecordListDialog.newInstance(roomA).show(fragments(), "records")
        RoomPKSentInviteDialog.newInstance(RoomPKInviteEntity(sendRoomName = "Room A", acceptRoomName = "Room B")).show(fragments(), "sent")
        val record = RoomPKRecordEntity(sendRoomId = roomA, sendRoomName = "Room A", sendScore = 10, acceptRoomName = "Room B", acceptScore = 0, winStatus = 1, createdTime = 0)
        RoomPKSettlementDialog.newInstance(roomA, record).show(fragments(), "settlement")
        idle()
        // A rotation: the fragment manager makes each open dialog again.
        host.recreate()
        idle()
        for (tag in listOf("list", "records", "sent", "settlement")) {
            assertTrue(tag, (fragments().findFragmentByTag(tag) as DialogFragment).dialog?.isShowing == true)
        }
        assertEquals("Room B", fragments().findFragmentByTag("sent")!!.requireView().findViewById<TextView>(R.id.tv_room_name_blue).text.toString())
        assertEquals("Room B", fragments().findFragmentByTag("settlement")!!.requireView().findViewById<TextView>(R.id.tv_room_name_blue).text.toString())
    }

    /** The stand-in's clock ends the last PK now, as it does when the PK's time is up. */
    private fun endTheLastPk() {
        val pks = StubServer::class.java.getDeclaredField("pk").apply { isAccessible = true }.get(server)
        val pk = (pks.javaClass.getDeclaredField("pks").apply { isAccessible = true }.get(pks) as List<*>).last()!!
        pks.javaClass.getDeclaredMethod("end", pk.javaClass).apply { isAccessible = true }.invoke(pks, pk)
    }

    @Test
    fun guestSeesTheRunningPkInTheHeaderAndAGiftRaisesTheRoomsScoreAndPutsTheGuestOnTheSettlement() {
        setUpRoomTest(app)
        val room = guestInSeatedOwnersRoom(app, 793001) { coins = 500 }
        val header = room.screen.findViewById<PKRoomHeaderView>(R.id.pkHeader)
        assertEquals(View.GONE, header.visibility)
        ownerB = server.state.createAccount("793003", "pw")
        roomB = RoomManageEndpoints.createRoom(server.state, ownerB, "Room B 793003").getAsJsonObject("base").get("id").asString
        /** Room B waits in the hall; the owner of the guest's room takes it up. */
        fun startPk() {
            signIn(ownerB)
            val pkId = runBlocking { RoomPkApiModel().pkRoomInitiate(roomB, 5) }
            signIn(room.owner)
            runBlocking { RoomPkApiModel().pkRoomStart(room.roomId, pkId.toString()) }
            signIn(room.guest)
        }
        startPk()
        idle { header.visibility == View.VISIBLE }
        assertEquals("Room B 793003", header.findViewById<TextView>(R.id.tv_pk_room_red).text.toString())
        assertEquals("Host's room", header.findViewById<TextView>(R.id.tv_pk_room_blue).text.toString())
        // The header's places are the room's seats 1 and 2: the host on seat 1, and a tap opens his card as the seat does.
        assertEquals("Host", header.hostSeatLeft.findViewById<TextView>(R.id.tv_name).text.toString())
        header.hostSeatLeft.performClick()
        idle { room.screen.supportFragmentManager.findFragmentByTag("userProfile")?.view != null }
        val card = room.screen.supportFragmentManager.findFragmentByTag("userProfile") as DialogFragment
        assertEquals("Host", card.requireView().findViewById<TextView>(R.id.tvNickName).text.toString())
        card.dismiss()

        openGiftPanel(room.screen, 500).requireView().findViewById<View>(R.id.img_send).performClick()
        // The header's countdown refreshes the scores every 5 s.
        val score = header.findViewById<TextView>(R.id.tv_pk_room_blue_progress)
        idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); score.text.toString() == "10" }
        assertEquals("10", score.text.toString())
        assertEquals("0", header.findViewById<TextView>(R.id.tv_pk_room_red_progress).text.toString())
        // The gift went to the host on seat 1: his place on the header shows what he received in the PK.
        val hostScore = header.hostSeatLeft.findViewById<TextView>(R.id.tv_charm_value)
        idle { hostScore.text.toString() == "10" }
        assertEquals("10", hostScore.text.toString())
        ComboManager.getInstance().stopClearExpiredCombosTask()

        // At the PK's end the settlement's podium shows the room's contributors.
        endTheLastPk()
        val settlement = { room.screen.supportFragmentManager.findFragmentByTag("RoomPKSettlementDialog")?.view }
        idle { settlement() != null }
        assertEquals("Guest", settlement()!!.findViewById<TextView>(R.id.tv_pk_contribute_nickname1).text.toString())
        assertEquals("10", settlement()!!.findViewById<TextView>(R.id.tv_pk_contribute_value_1).text.toString())

        // A new PK counts from 0: the host's place no longer shows the last PK's value.
        startPk()
        idle { header.visibility == View.VISIBLE && hostScore.text.toString() == "0" }
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals("0", hostScore.text.toString())
    }

    @Test
    fun invitedRoomAcceptsAndBothRoomsAreInThePk() = runBlocking {
        val (ownerA, ownerB) = List(2) { server.state.createAccount() }
        val roomA = RoomManageEndpoints.createRoom(server.state, ownerA, "Room A").getAsJsonObject("base").get("id").asString
        val roomB = RoomManageEndpoints.createRoom(server.state, ownerB, "Room B").getAsJsonObject("base").get("id").asString
        // Owner B is signed in to IM on this device and hears system commands.
        val commands = mutableListOf<Pair<String, String>>()
        V2TIMManager.getInstance().initSDK(app, 1, null)
        V2TIMManager.getInstance().login(ownerB.id, "sig", null)
        val listener = object : V2TIMSimpleMsgListener() {
            override fun onRecvC2CCustomMessage(msgID: String?, sender: V2TIMUserInfo?, customData: ByteArray) {
                commands += IMProtocol.parseCusMsg(JSONObject(String(customData))).let { it.first to it.second }
            }
        }
        V2TIMManager.getInstance().addSimpleMsgListener(listener)
        ShadowLooper.idleMainLooper()
        val model = RoomPkApiModel()

        signIn(ownerA)
        val invite = model.pkRoomInvite(roomA, roomB, 5)!!
        assertEquals("Room B", invite.acceptRoomName)
        ShadowLooper.idleMainLooper()
        val (cmd, message) = commands.single()
        assertEquals("BETWEEN_ROOMS_PK_INVITE_MSG", cmd)
        val invitation = IMProtocol.getRoomPKInviteMsg(message)
        assertEquals(invite.pkId, invitation.pkId)
        assertEquals("Room A", invitation.roomName)
        // Only the invited room's owner may accept.
        assertThrows(APIException::class.java) { runBlocking { model.pkRoomStart(null, invitation.pkId) } }

        signIn(ownerB)
        model.pkRoomStart(null, invitation.pkId)
        for (room in listOf(roomA, roomB)) {
            val details = model.pkDetailInfo(room)!!
            assertEquals("PK", details.status)
            assertEquals(roomA, details.sendDetails.roomId)
            assertEquals(roomB, details.acceptDetails.roomId)
        }
        assertTrue(model.pkInProgressRoomList(null)!!.map { it.roomId }.containsAll(listOf(roomA, roomB)))
        V2TIMManager.getInstance().removeSimpleMsgListener(listener)
    }
}
