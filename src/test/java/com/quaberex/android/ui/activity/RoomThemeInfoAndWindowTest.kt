/*
 * Exercises the voice room screen's theme, room info sheet and minimised window under Robolectric,
 * using RoomScreenTest's server, app and helpers (signIn, enterRoom, idle, layOut, roomInfoSheet).
 * Rooms are created straight in the server state under its lock; when a room is entered by someone
 * other than the account that ownersScreen creates, its group is first created through
 * V2TIMManager while its owner is signed in. The two window tests minimise the owner's room, open
 * MainActivity and find the floating window by its room_name view, enter a second room and leave
 * it, then expect the window gone once the main screen pauses and resumes.
 */
package com.quaberex.android.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.quaberex.android.R
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.ui.adapter.ThemeItemAdapter
import com.quaberex.android.ui.fragment.ThemeDetailFragment
import com.quaberex.module.voice.room.view.home.HomeChildRoomListFragment
import com.quaberex.module.voice.room.view.home.MainRoomHomeFragment
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.trtcvoiceroom.ui.room.RoomScreenTest
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.enterRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.idle
import com.tencent.liteav.trtcvoiceroom.ui.room.layOut
import com.tencent.liteav.trtcvoiceroom.ui.room.roomInfoSheet
import com.tencent.liteav.trtcvoiceroom.ui.room.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The room's theme, info sheet and minimised window, from the room screen and the home page's room list. */
@RunWith(RobolectricTestRunner::class)
class RoomThemeInfoAndWindowTest : RoomScreenTest() {
    /**
     * Creates the room under the server state's lock and returns only its id.
     */
    private fun roomOf(owner: Account, name: String): String =
        synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, name).getAsJsonObject("base").get("id").asString }

    /**
     * Signs in a new owner named "Owner" and enters their new room, so each call starts a
     * different account.
     */
    private fun ownersScreen(name: String): VoiceRoomAnchorActivity {
        val owner = server.state.createAccount().apply { nickname = "Owner" }
        signIn(owner)
        return enterRoom(app, roomOf(owner, name))
    }

    /**
     * Depth first, each fragment comes before the fragments its own child manager holds, so nested
     * home-page tabs are found too.
     */
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Picks the newest shown dialog that is still showing and holds the view; last throws if none
     * does.
     */
    private fun showing(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun aFreeThemeConfirmedOnTheThemeTabDressesTheRoom() {
        val screen = ownersScreen("Lounge")
        val background = screen.findViewById<ImageView>(R.id.root_bg)
        // A room without a theme shows no background picture.
        assertNull(background.drawable)
        // More, then Theme (the owner's seventh entry).
        screen.findViewById<View>(R.id.btn_more).performClick()
        val menu = showing(R.id.rv_action_list).findViewById<RecyclerView>(R.id.rv_action_list)
        // Position 6 is only bound after scrolling to it and laying the menu out; otherwise its
        // holder is null.
        menu.scrollToPosition(6); layOut(menu)
        menu.findViewHolderForAdapterPosition(6)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
        val themes = Robolectric.buildActivity(RoomThemeActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val free = themes.supportFragmentManager.fragments.filterIsInstance<ThemeDetailFragment>()
            .map { it.requireView().findViewById<RecyclerView>(R.id.rv_store_list) }.single { it.adapter is ThemeItemAdapter }
        // Layout is redone on each pass, since the theme rows arrive after the screen opens.
        idle { layOut(free); free.childCount > 0 }
        free.getChildAt(0).findViewById<View>(R.id.iv_theme).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        // The room is found by the "room_id" extra the room screen was started with.
        val room = server.state.rooms[screen.intent.getStringExtra("room_id")]!!
        idle { room.has("theme") && background.drawable != null }
        // The first free tile is expected to be the server's theme named "Golden theme".
        assertEquals("Golden theme", room.getAsJsonObject("theme").get("name").asString)
        assertNotNull(background.drawable)
    }

    @Test
    fun theRoomInfoSheetShowsTheRoomsName() {
        val sheet = roomInfoSheet(ownersScreen("Open Mic Night"))
        assertEquals("Open Mic Night", sheet.findViewById<TextView>(R.id.tvRoomName).text.toString())
    }

    @Test
    fun theRoomInfoSheetShowsAFollowingMemberTheirState() {
        val owner = server.state.createAccount()
        val guest = server.state.createAccount()
        val roomId = roomOf(owner, "Lounge")
        // The guest followed the room and joined its members on an earlier visit.
        synchronized(server.state) { listOf("followers", "members").forEach { server.state.rooms[roomId]!!.getAsJsonArray(it).add(guest.id) } }
        signIn(owner)
        // The group is created with the room's id while the owner is signed in, before switching
        // to the guest.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Lounge", null)
        signIn(guest)
        val sheet = roomInfoSheet(enterRoom(app, roomId))
        // The button offers "unfollow" because the guest already follows, and the member button
        // offers leaving for the same reason.
        assertEquals(app.getString(R.string.unfollow), sheet.findViewById<TextView>(R.id.tvFollowRoom).text.toString())
        assertEquals(app.getString(R.string.title_roominfo_unjoinmember), sheet.findViewById<TextView>(R.id.tvJoinMember).text.toString())
    }

    @Test
    fun enteringAnotherRoomClosesTheMinimisedOne() {
        val other = server.state.createAccount()
        val roomB = roomOf(other, "Jazz Corner")
        signIn(other)
        // Room B's group exists before ownersScreen signs a different account in.
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomB, "Jazz Corner", null)
        // Minimises the owner's room, which leaves the floating window to show over the main
        // screen.
        ownersScreen("Open Mic Night").findViewById<View>(R.id.iv_mini_voice_room).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A lambda, so each call looks the window up again and gets null once it is gone.
        val miniWindow = { main.get().window.decorView.findViewById<TextView>(R.id.room_name) }
        try {
            assertEquals("Open Mic Night", miniWindow()!!.text.toString())
            // Into B, out of B, back on the main screen.
            val b = enterRoom(app, roomB)
            b.findViewById<View>(R.id.exit_room).performClick()
            idle { b.isFinishing }
            // Pausing and resuming the main screen after B has finished is when the window is
            // expected to close.
            main.pause().resume()
            assertNull(miniWindow())
        } finally {
            // The main screen is torn down even when an assertion fails, so its window does not
            // carry into other tests.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun enteringARoomFromTheNewListClosesTheMinimisedOne() {
        val other = server.state.createAccount()
        val roomB = roomOf(other, "Late Lounge")
        signIn(other)
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomB, "Late Lounge", null)
        ownersScreen("Open Mic Night").findViewById<View>(R.id.iv_mini_voice_room).performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val miniWindow = { main.get().window.decorView.findViewById<TextView>(R.id.room_name) }
        try {
            assertEquals("Open Mic Night", miniWindow()!!.text.toString())
            // The home page's NEW tab, and Late Lounge's row on it.
            var row: View? = null
            // Each pass lays out, selects the third tab once the home fragment exists, finds the
            // NEW list by its "type" argument and looks for the row named "Late Lounge"; the safe
            // calls leave row null until all of these exist.
            idle {
                layOut(main.get().window.decorView)
                all(main.get().supportFragmentManager).firstOrNull { it is MainRoomHomeFragment }?.view?.findViewById<TabLayout>(R.id.id_tab_layout)?.getTabAt(2)?.select()
                val list = all(main.get().supportFragmentManager).filterIsInstance<HomeChildRoomListFragment>()
                    .firstOrNull { it.arguments?.getInt("type") == HomeChildRoomListFragment.TYPE_NEW }?.view?.findViewById<RecyclerView>(R.id.recycler_view)
                row = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.id_user_name)?.text?.toString() == "Late Lounge" } }
                row != null
            }
            row!!.performClick()
            var started: Intent? = null
            // The row starts its screen from the app context; nextStartedActivity takes intents
            // one by one, so any that are not for room B are dropped while polling.
            idle { shadowOf(app).nextStartedActivity?.takeIf { it.getStringExtra("room_id") == roomB }?.also { started = it } != null }
            @Suppress("UNCHECKED_CAST")
            val b = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<out Activity>, started).setup().get()
            // Out of B, back on the main screen.
            b.findViewById<View>(R.id.exit_room).performClick()
            idle { b.isFinishing }
            main.pause().resume()
            assertNull(miniWindow())
        } finally {
            main.pause().stop().destroy()
        }
    }
}
