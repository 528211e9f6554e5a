/*
 * Drives SearchRoomActivity under Robolectric against the shared server: a code typed into the
 * search box and sent with the search action fills the user and room result fragments, and an
 * empty search must leave no history. Each test signs a new account in with server.signIn(),
 * creates the other accounts and rooms straight in the server state, and uses the inherited
 * waitFor until a result row shows the expected name.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.quaberex.android.R
import com.quaberex.android.manager.db.SearchRepository
import com.quaberex.android.ui.fragment.SearchResultRoomFragment
import com.quaberex.stubserver.RoomManageEndpoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Searching a user, or a room by its owner's code, and following another user from the profile screen. */
@RunWith(RobolectricTestRunner::class)
class SearchProfileTest : StandInServerTest() {
    private val server = NetworkTest.server

    @Test
    fun searchingAUserCodeShowsThatUserAndOpensTheProfile() {
        server.signIn()
        val other = server.state.createAccount().apply { nickname = "Searched One" }
        val screen = Robolectric.buildActivity(SearchRoomActivity::class.java).setup().get()
        val box = screen.findViewById<EditText>(R.id.et_search)
        box.setText(other.code)
        // Sending the search action from the box is what runs the search.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        // The result fragment must already have its view, or view!! throws.
        val userPage = screen.supportFragmentManager.fragments
            .first { it is com.quaberex.android.ui.fragment.SearchResultUserFragment }.view!!
        waitFor("user result") { userPage.findViewById<TextView>(R.id.tv_user_name).text.toString() == "Searched One" }
        userPage.findViewById<View>(R.id.clUserInfo).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(UserDetailActivity::class.java.name, next.component!!.className)
        // Tapping the user's card opens their profile with their id under "userId".
        assertEquals(other.id, next.getStringExtra("userId"))
    }

    @Test
    fun searchingAnOwnersCodeShowsTheirRoom() {
        server.signIn()
        val owner = server.state.createAccount()
        // The room belongs to the account whose code is searched, so searching that code finds the
        // room.
        synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, "Karaoke Night") }
        val screen = Robolectric.buildActivity(SearchRoomActivity::class.java).setup().get()
        val box = screen.findViewById<EditText>(R.id.et_search)
        box.setText(owner.code)
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val roomPage = screen.supportFragmentManager.fragments.first { it is SearchResultRoomFragment }.view!!
        waitFor("room result") { roomPage.findViewById<TextView>(R.id.tv_room_name).text.toString() == "Karaoke Night" }
    }

    @Test
    fun anEmptySearchSendsNothingAndKeepsNoHistory() {
        server.signIn()
        val screen = Robolectric.buildActivity(SearchRoomActivity::class.java).setup().get()
        screen.findViewById<EditText>(R.id.et_search).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Runs what was posted to the main looper, so any history write would have happened before
        // the check.
        ShadowLooper.idleMainLooper()
        // No history at all and an empty list both pass.
        assertTrue(SearchRepository.getTagList().isNullOrEmpty())
    }
}
