/*
 * Drives a guest's room screen through permission changes the owner makes. Each change is written
 * to the room record on the test server, then announced with the owner's IM notice, and the test
 * waits until the screen holds the new value. ownerTells builds the notice and waits on a
 * condition. seat and menuItem lay out a list so its rows exist before a tap, and toast reads the
 * latest toast and clears it. Server edits come before ownerTells, because the waits only pass
 * once the screen shows what the server already holds.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.quaberex.android.R
import com.quaberex.android.ui.adapter.GameCenterAdapter
import com.quaberex.android.ui.dialog.UserProfileDialog
import com.quaberex.android.ui.event.RoomSettingsEvent
import com.quaberex.android.ui.event.UserInfoEvent
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** What the owner's permission screen sets, as a guest's room screen obeys it: who takes a seat, who writes, what admins may; the roles the owner gives from a user's card, and joining as a member from the info sheet. */
@RunWith(RobolectricTestRunner::class)
class RoomPermissionTest : RoomScreenTest() {
    /**
     * Idles first so a toast posted by the last tap is shown. It reads the message view of a
     * custom toast, falls back to the plain toast text, and resets so the same toast is not read
     * again by the next call.
     */
    private fun toast(): String? {
        idle()
        return (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
            ?: ShadowToast.getTextOfLatestToast())?.toString().also { ShadowToast.reset() }
    }

    /**
     * The live settings object of the room held by the test server. Adding a property changes the
     * server's copy at once, but the guest's screen sees it only after ownerTells. The !! throws
     * if the room id is unknown.
     */
    private fun settings(room: SeatedRoom) = server.state.rooms[room.roomId]!!.getAsJsonObject("settings")

    /** What the owner's client tells the room after changing its settings or the guest's role on the server; then waits for [until]. */
    private fun ownerTells(room: SeatedRoom, cmd: String, until: () -> Boolean) {
        // Only updateRoomSettingsMsg carries a RoomSettingsEvent for the room. Any other command,
        // such as updateRoomUserRightsMsg, carries a UserInfoEvent naming the guest.
        val event: Any = if (cmd == "updateRoomSettingsMsg") RoomSettingsEvent(room.roomId) else UserInfoEvent(room.roomId, room.guest.id)
        // Sent from the owner's account, so the guest's client receives it as a group message in
        // the room.
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr(cmd, IMProtocol.parseRoomUserMsg(event)).toByteArray())
        // Waits up to 10 s. If the condition never holds, nothing fails here; the next assertion
        // fails instead.
        idle(until)
    }

    /**
     * RecyclerView creates child views only in a layout pass, so the seats are laid out before a
     * row is taken. index is zero-based, so 3 is the fourth seat.
     */
    private fun seat(room: SeatedRoom, index: Int): View {
        val seats = room.screen.mBinding.rvSeat
        layOut(seats)
        return seats.getChildAt(index)
    }

    private fun menuItem(index: Int): View {
        // Takes the latest dialog to be the seat menu, so call this right after the seat tap that
        // opens it.
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        layOut(menu)
        return menu.getChildAt(index)
    }

    @Test
    fun seatTapsFollowLocksAndTheMicRole() {
        // Account codes 786001 for the owner and 786002 for the guest. The empty block leaves the
        // guest's account as created.
        val room = guestInSeatedOwnersRoom(app, 786001) {}
        val voiceRoom = TRTCVoiceRoom.sharedInstance(app)
        // The owner locks seat 4.
        val seats = List(10) { TRTCVoiceRoomDef.SeatInfo() }
        // Ten seats: index 0 is used by the owner and index 3 is closed, the fourth seat.
        seats[0].status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED; seats[0].userId = room.owner.id
        seats[3].status = TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr("updateSeatList", Gson().toJson(seats)).toByteArray())
        // The first wait sees the voice room model take the list. The plain idle after it gives
        // the screen time to redraw its seats from the model.
        idle { voiceRoom.seatInfoList[3].status == TRTCVoiceRoomDef.SeatInfo.STATUS_CLOSE }
        idle()
        seat(room, 3).performClick()
        assertEquals("This mic is locked", toast())

        // Seats for admins only: the guest is refused, then made an admin and takes one from the seat menu.
        settings(room).addProperty("micRole", "ADMIN")
        // The wait reads the screen's own copy of the settings, so passing it means the screen
        // itself has the ADMIN rule.
        ownerTells(room, "updateRoomSettingsMsg") { room.screen.mRoomInfo.room.settings.micRole == "ADMIN" }
        seat(room, 2).performClick()
        // The refusal comes as a toast before any menu, and the guest stays off the mic.
        assertEquals("Only room admins can take this mic", toast())
        assertFalse(voiceRoom.isOnMic)
        // The guest is added to the server's admins array before the notice, so the screen, once
        // told, finds the guest among the admins.
        server.state.rooms[room.roomId]!!.getAsJsonArray("admins").add(room.guest.id)
        ownerTells(room, "updateRoomUserRightsMsg") { room.screen.isManager }
        seat(room, 2).performClick()
        // As an admin, the seat tap now opens a menu, and its first row takes the seat.
        menuItem(0).performClick()
        idle { voiceRoom.isOnMic }
        // takeSeatIndex is zero-based: 2 is the third seat.
        assertEquals(2, voiceRoom.takeSeatIndex)
    }

    @Test
    fun onlyMembersWriteWhenTheOwnerSaysSo() {
        val room = guestInSeatedOwnersRoom(app, 786011) {}
        settings(room).addProperty("allowMessage", false)
        ownerTells(room, "updateRoomSettingsMsg") { !room.screen.mRoomInfo.room.settings.allowMessage }
        fun send(text: String) {
            room.screen.mBinding.btnMsg.performClick()
            // Picks the last showing dialog that holds the message input, since ShadowDialog also
            // keeps dialogs shown earlier.
            val input = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_input_message) != null }
            input.findViewById<EditText>(R.id.tv_input_message).setText(text)
            input.findViewById<View>(R.id.tv_ui_confirm).performClick()
        }
        fun shown(): List<String> {
            // Only rows within the 1080x2000 layout become children, so shown() reads the laid-out
            // rows' texts.
            val list = room.screen.findViewById<RecyclerView>(R.id.view_room_message_list)
            layOut(list)
            return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.view_room_chat_text).text.toString() }
        }
        send("hi")
        // A refused message gets a toast and adds no row.
        assertEquals("No permission", toast())
        assertFalse(shown().contains("Guest: hi"))

        // The owner makes the guest a member.
        server.state.rooms[room.roomId]!!.getAsJsonArray("members").add(room.guest.id)
        // Any non-empty role list on the screen's user counts as the member change having arrived.
        ownerTells(room, "updateRoomUserRightsMsg") { room.screen.mRoomInfo.user.roles?.isNotEmpty() == true }
        send("hello")
        // Waits until the sent text comes back into the list as "Guest: hello".
        idle { shown().contains("Guest: hello") }
        assertTrue(shown().contains("Guest: hello"))
    }

    @Test
    fun anAdminIsRefusedWhatTheOwnerTurnedOff() {
        val room = guestInSeatedOwnersRoom(app, 786021) {}
        server.state.rooms[room.roomId]!!.getAsJsonArray("admins").add(room.guest.id)
        // The admin change is told and waited for first; the settings change follows as a separate
        // notice.
        ownerTells(room, "updateRoomUserRightsMsg") { room.screen.isManager }
        // All three admin rights are switched off in one settings notice; allowAdminLudo alone is
        // checked in the wait.
        listOf("allowAdminMusic", "allowAdminYoutube", "allowAdminLudo").forEach { settings(room).addProperty(it, false) }
        ownerTells(room, "updateRoomSettingsMsg") { !room.screen.mRoomInfo.room.settings.allowAdminLudo }
        val screen = room.screen

        // The admin's More menu: effect, clean, karaoke, speaker, share, mic check, music.
        screen.mBinding.btnMore.performClick()
        val more = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.rv_action_list) != null }
            .findViewById<RecyclerView>(R.id.rv_action_list)
        // Position 6 is the seventh action, music in the order given above. Scrolling to it and
        // laying out creates its holder, which the !! needs.
        more.scrollToPosition(6); layOut(more)
        more.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
        assertEquals("No permission", toast())
        // No fragment tagged music was added, so the refusal came before any player opened.
        assertNull(screen.supportFragmentManager.findFragmentByTag("music"))

        openGameCentreEntry(screen, "YOUTUBE")
        assertEquals("No permission", toast())
        assertNull(screen.supportFragmentManager.findFragmentByTag("YoutubeUnlockDialog"))

        // The game centre's last entry is its game.
        screen.mBinding.ivGameEntrance.performClick()
        val games = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.rv_game_list) != null }
            .findViewById<RecyclerView>(R.id.rv_game_list)
        val adapter = games.adapter as GameCenterAdapter
        idle { adapter.itemCount > 1 && adapter.getItem(adapter.itemCount - 1).gameName == "Greedy" }
        games.scrollToPosition(adapter.itemCount - 1); layOut(games)
        // Counting shown dialogs before the tap lets the test prove that the refusal opened no new
        // dialog.
        val shownBefore = ShadowDialog.getShownDialogs().size
        games.findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
        assertEquals("No permission", toast())
        assertEquals(shownBefore, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun theOwnerMakesAUserAMemberThenAGuestFromTheCardsRoles() {
        val owner = server.state.createAccount().apply { nickname = "Host" }
        val user = server.state.createAccount().apply { nickname = "Guest" }
        // Accounts without codes. The room is created on the server for the owner, who then signs
        // in here and gets the owner's screen.
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Host's room").getAsJsonObject("base").get("id").asString
        signIn(owner)
        val screen = enterRoom(app, roomId)
        // The user's client has taken seat 2.
        sendSeatList(user, roomId, null, user)
        idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[1].userId == user.id }
        idle()
        // As owner, tapping another user's seat opens that user's card, which the wait below looks
        // for by the tag userProfile.
        layOut(screen.mBinding.rvSeat); screen.mBinding.rvSeat.getChildAt(1).performClick()
        idle { screen.supportFragmentManager.findFragmentByTag("userProfile")?.view != null }
        val card = (screen.supportFragmentManager.findFragmentByTag("userProfile") as UserProfileDialog).requireView()
        val members = server.state.rooms[roomId]!!.getAsJsonArray("members")
        // Waits for the role button, since the card fills in after it opens, then taps row role of
        // its role list: 1 for Member, 2 for Guest, as the calls below use it.
        fun choose(role: Int) {
            idle { card.findViewById<View>(R.id.imgAddManager).visibility == View.VISIBLE }
            card.findViewById<View>(R.id.imgAddManager).performClick()
            val roles = card.findViewById<RecyclerView>(R.id.rv_room_role_setting)
            layOut(roles)
            roles.getChildAt(role).findViewById<View>(R.id.clRoot).performClick()
        }
        choose(1) // Member
        // members is the server's live array read above, so the wait sees the user added without
        // reading it again.
        idle { members.contains(JsonPrimitive(user.id)) }
        assertTrue(members.contains(JsonPrimitive(user.id)))
        choose(2) // Guest
        // Choosing Guest takes the user out of the same array.
        idle { !members.contains(JsonPrimitive(user.id)) }
        assertFalse(members.contains(JsonPrimitive(user.id)))
    }

    @Test
    fun joiningFromTheInfoSheetOpensTheMemberSeats() {
        val room = guestInSeatedOwnersRoom(app, 786031) {}
        settings(room).addProperty("micRole", "MEMBER")
        // The wait passes only once the screen's copy of the settings says MEMBER.
        ownerTells(room, "updateRoomSettingsMsg") { room.screen.mRoomInfo.room.settings.micRole == "MEMBER" }
        seat(room, 2).performClick()
        assertEquals("Only room members can take this mic", toast())

        // The room's name opens the info sheet; its join, confirmed, makes the guest a member.
        roomInfoSheet(room.screen).findViewById<View>(R.id.llMember).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_dialog_custom_ok).performClick()
        // Any non-empty role list on the screen's user counts as the join taking effect.
        idle { room.screen.mRoomInfo.user.roles?.isNotEmpty() == true }
        seat(room, 2).performClick() // a member's only choice there: take it
        val voiceRoom = TRTCVoiceRoom.sharedInstance(app)
        idle { voiceRoom.isOnMic }
        // The member took the third seat, index 2.
        assertEquals(2, voiceRoom.takeSeatIndex)
    }
}
