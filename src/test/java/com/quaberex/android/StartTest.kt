package com.quaberex.android

import com.quaberex.android.http.StandInServerTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SegmentTabLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.main.login.LoginActivity
import com.quaberex.android.ui.activity.SplashActivity
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.module.voice.room.view.adapter.RoomListAdapter
import com.quaberex.module.voice.room.view.home.HomeChildRoomListFragment
import com.quaberex.module.voice.room.view.home.HomeMineRoomFragment
import com.quaberex.module.voice.room.view.home.HomeRoomHotFragment
import com.quaberex.module.voice.room.view.home.MainRoomHomeFragment
import com.quaberex.stubserver.RoomManageEndpoints
import com.quaberex.android.http.NetworkTest
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The program's start as a device runs it: Robolectric creates AppApplication (the manifest's
 * application) against the stand-in server and opens the launcher, SplashActivity. Without a
 * stored token it leads to the login screen, with one to the main screen, which then opens on
 * the rooms tab and lists the server's rooms.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest : StandInServerTest() {
    private val server = NetworkTest.server

    /** Opens the launcher and returns what it starts. */
    private fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun withoutTokenTheLoginScreenOpens() {
        MMKV.defaultMMKV().remove("app_token")
        assertEquals(LoginActivity::class.java.name, launch().component!!.className)
    }

    /** Signs a new user in (the stored token) and follows the launcher to the main screen. */
    private fun openMainScreen(code: String): MainActivity {
        val account = server.state.createAccount(code, "pass-word-1")
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(account))
        // The login screens also store the user (the voice room's IM login reads it).
        UserModelManager.getInstance().userModel = UserModel().apply { userId = account.id }
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return main
    }

    @Test
    fun withTokenTheMainScreenOpens() {
        val main = openMainScreen("710001")
        assertFalse(main.isFinishing)
        // The rooms tab, the third page, is the one shown at start.
        assertEquals(2, main.findViewById<ViewPager2>(R.id.id_view_pager).currentItem)
    }

    @Test
    fun theHotPageShowsTheBannersAndTheMostFollowedRoomFirst() {
        server.state.banners["home"] = JsonArray().apply {
            add(JsonObject().apply { addProperty("imgUrl", "https://img.example/b.png"); addProperty("jumpUrl", "app://recharge") })
        }
        val fan = server.state.createAccount("710002", "pass-word-1")
        // The run's server also holds other tests' rooms, each with a few followers: these two lead them.
        val crowd = JsonArray().apply { repeat(100) { add("fan$it") } }
        RoomManageEndpoints.createRoom(server.state, server.state.createAccount("710003", "pass-word-1"), "Quiet room")
            .getAsJsonArray("followers").addAll(crowd)
        RoomManageEndpoints.createRoom(server.state, server.state.createAccount("710004", "pass-word-1"), "Busy room")
            .getAsJsonArray("followers").apply { addAll(crowd); add(fan.id) }

        val main = openMainScreen("710005")
        val hot = fragments(main.supportFragmentManager).filterIsInstance<HomeChildRoomListFragment>()
            .first { it.requireArguments().getInt("type") == HomeChildRoomListFragment.TYPE_HOT }
        val list = hot.requireView().findViewById<RecyclerView>(com.quaberex.support.sources.R.id.recycler_view)
        val names = { (list.adapter as RoomListAdapter).data.map { it.roomProfile.roomName } }
        val hotPage = fragments(main.supportFragmentManager).filterIsInstance<HomeRoomHotFragment>().first()
        val banner = hotPage.requireView().findViewById<Banner<*, *>>(R.id.banner)
        waitFor("hot page") { "Quiet room" in names() && banner.realCount > 0 }
        // The more followed room comes first.
        assertTrue(names().indexOf("Busy room") in 0 until names().indexOf("Quiet room"))
        assertEquals(1, banner.realCount)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theFollowedRoomsTabShowsEachRoomsHeat() {
        val room = RoomManageEndpoints.createRoom(server.state, server.state.createAccount("710008", "pass-word-1"), "Warm room")
        room.getAsJsonArray("members").apply { add("member-1"); add("member-2") }
        val main = openMainScreen("710009")
        room.getAsJsonArray("followers").add(UserModelManager.getInstance().userModel.userId)
        // The user taps Mine, then its Followed tab.
        val home = fragments(main.supportFragmentManager).filterIsInstance<MainRoomHomeFragment>().first().requireView()
        home.findViewById<TabLayout>(R.id.id_tab_layout).getTabAt(0)!!.view.performClick()
        val mine = fragments(main.supportFragmentManager).filterIsInstance<HomeMineRoomFragment>().first().requireView()
        (mine.findViewById<SegmentTabLayout>(R.id.tab_layout).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        var row: View? = null
        waitFor("followed room") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val list = fragments(main.supportFragmentManager).filterIsInstance<HomeChildRoomListFragment>()
                .firstOrNull { it.requireArguments().getInt("type") == HomeChildRoomListFragment.TYPE_FOLLOWED }
                ?.view?.findViewById<RecyclerView>(com.quaberex.support.sources.R.id.recycler_view)
            row = list?.takeIf { (it.adapter as RoomListAdapter).data.isNotEmpty() }?.findViewHolderForAdapterPosition(0)?.itemView
            row != null
        }
        // One follower and two members.
        assertEquals("3", row!!.findViewById<TextView>(com.quaberex.support.sources.R.id.id_title_view).text.toString())
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }
}
