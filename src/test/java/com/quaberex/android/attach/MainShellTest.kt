/*
 * Drives the main screen under Robolectric against the test server shared by the whole run: each
 * test seeds accounts, rooms, broadcasts or purchases, signs a fresh user in, follows the launcher
 * to MainActivity and works its views. openMain keeps the controller in screen so that closeMain
 * can take the activity down after every test. await moves the main looper 20 ms on each poll, and
 * page and layOut measure the window at 1080x1920 so that pagers and lists build their pages and
 * rows before they are read. openMain opens the screen for whichever account's token is stored
 * when it runs.
 */
package com.quaberex.android.attach

import com.quaberex.android.http.StandInServerTest
import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.quaberex.android.R
import com.quaberex.android.attach.views.WalletActivity
import com.quaberex.android.http.model.HomeRoomModel
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.ui.activity.BrowserActivity
import com.quaberex.android.ui.activity.FriendApplyActivity
import com.quaberex.android.ui.activity.GuildListActivity
import com.quaberex.android.ui.activity.SplashActivity
import com.quaberex.android.ui.activity.VipListActivity
import com.quaberex.android.ui.activity.guild
import com.quaberex.android.ui.activity.post
import com.quaberex.android.ui.activity.signIn
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.android.ui.activity.wear
import com.quaberex.android.utils.TimeFormatUtil
import com.quaberex.main.view.MainMyMeFragment
import com.quaberex.main.view.message.FriendListFragment
import com.quaberex.main.view.message.MainMessageFragment
import com.quaberex.module.voice.room.repository.RoomModel
import com.quaberex.module.voice.room.view.adapter.RoomListAdapter
import com.quaberex.module.voice.room.view.adapter.RoomOnlineAdapter
import com.quaberex.module.voice.room.view.dialog.OnlineRoomListDialog
import com.quaberex.module.voice.room.view.home.HomeChildRoomListFragment
import com.quaberex.module.voice.room.view.home.HomeMineRoomFragment
import com.quaberex.module.voice.room.view.home.MainBroadcastFragment
import com.quaberex.module.voice.room.view.home.MainRoomHomeFragment
import com.quaberex.module.voice.room.view.home.OnlineRoomListFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.Events
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.mmkv.MMKV
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/** The main screen's jobs from the program's start: check-in, unread badge, Me tab, messages tab, the room home (Mine tab, online rooms) and broadcast tab. */
@RunWith(RobolectricTestRunner::class)
// A phone of 1080x1920 pixels: the size the test lays the screen out at, so frames between its layouts keep the same size.
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MainShellTest : StandInServerTest() {

    /**
     * One server object serves every test in the run, so rooms and users from other tests stay in
     * it; lists that mix in that data are searched by name or owner.
     */
    private val server = NetworkTest.server

    /**
     * Set by openMain and left null by any test that never opens the screen, in which case
     * closeMain's ?. chain does nothing.
     */
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun closeMain() {
        // Takes the activity through pause, stop and destroy in lifecycle order, so that one
        // test's screen is gone before the next test opens its own.
        screen?.pause()?.stop()?.destroy()
        // Tests wait for their own user to become the IM login user, so each test starts logged
        // out.
        V2TIMManager.getInstance().logout(null)
        VoiceRoomManager.getInstance().doDestory()
        // The ride test pauses the choreographer so that frames follow the clock; unpausing here
        // keeps that from carrying into later tests.
        ShadowChoreographer.setPaused(false)
    }

    /** waitFor, with the clock moving on so that frame callbacks (data binding) run too. */
    private fun await(what: String, test: () -> Boolean) =
        waitFor(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); test() }

    /** A new user signed in, nobody's data cached yet (as after a sign-out). */
    private fun signIn(): Account {
        // Clearing first means that openMain's wait on DataCache.userId passes only once this new
        // user's profile has loaded, not on a value cached earlier in the run.
        DataCache.emptyCache()
        return server.signIn()
    }

    /**
     * Follows the launcher to the main screen of the signed-in user, shown once it has the user's
     * profile: the room home's pages, created when the screen is first laid out, read the account once.
     */
    private fun openMain(): MainActivity {
        // Throws here if the stored token leads to no account, so openMain needs signIn or another
        // stored token first.
        val me = server.state.accountForToken(MMKV.defaultMMKV().decodeString("app_token"))!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Stops short of visible(): the window is not attached yet, so no layout pass can create
        // the room home's pages before the user's profile has arrived.
        screen = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).create().start().postCreate(null).resume()
        val main = screen!!.get()
        waitFor("profile") { DataCache.userId == me.id }
        // Only now does the window get attached and the activity marked top resumed, so that pages
        // made by the first layout read the loaded account.
        screen!!.visible().topActivityResumed(true)
        // Three seconds of looper time let the screen's first requests and posted work finish
        // before the test acts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        return main
    }

    /**
     * 360x640 dp at the configured xxhdpi is 1080x1920 pixels; views measured and placed at that
     * size keep the same layout from one poll to the next, and lists create their rows only during
     * a layout like this.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /**
     * Each fragment is followed by every fragment under it, depth first, so pages nested in pagers
     * and dialog fragments are found too.
     */
    private fun all(m: FragmentManager): List<Fragment> = m.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : Fragment> MainActivity.page(): F {
        lateinit var page: F
        // Lays the window out on every poll, since a pager builds a page's fragment and view only
        // during layout; the first F whose view exists is kept.
        await(F::class.java.simpleName) {
            layOut(window.decorView)
            all(supportFragmentManager).filterIsInstance<F>().firstOrNull { it.view != null }?.also { page = it } != null
        }
        return page
    }

    /** The room home's Mine tab, as the user taps it. */
    private fun MainActivity.mineTab(): View {
        // Tab 0 is Mine; the Mine page is looked up after selecting, once the pager has moved to
        // it.
        page<MainRoomHomeFragment>().requireView().findViewById<TabLayout>(R.id.id_tab_layout).getTabAt(0)!!.select()
        return page<HomeMineRoomFragment>().requireView()
    }

    /** The next screen main starts, once it does. */
    private fun MainActivity.next(): Intent {
        var next: Intent? = null
        // Robolectric hands out each started intent once, so the poll keeps the first one it gets;
        // a screen started before this call is returned too.
        await("next screen") { shadowOf(this).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Creates the room directly in the server's state while holding its monitor, and returns the
     * id from the room's base object.
     */
    private fun roomOf(owner: Account, name: String): String =
        synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, name).getAsJsonObject("base").get("id").asString }

    /** user enters the room through the app's own request, as from a room list. */
    private fun enter(user: Account, roomId: String) {
        // The app's request reads the stored token, so the room is entered as user, and that
        // account's token stays stored afterwards.
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))
        // runBlocking waits for the request, so the visit is on the server before the test goes
        // on.
        runBlocking { RoomModel().enterRoom(roomId, null) }
    }

    @Test
    fun theMineTabCreatesMyRoomAndEntersIt() {
        // The created room's card is expected to show this nickname, which is how the wait below
        // knows the room exists.
        val account = signIn().apply { nickname = "Rita" }
        // Microphone access is granted before the screen opens, as for a user who has already
        // allowed it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = openMain()
        val mine = main.mineTab()
        mine.findViewById<View>(R.id.iv_create_room).performClick()
        // The card is the avatar's parent; its second child is the text that shows the room's
        // name.
        val card = mine.findViewById<View>(R.id.iv_mine_room_avatar).parent as ViewGroup
        await("my room") { (card.getChildAt(1) as TextView).text.toString() == "Rita" }
        // single fails unless exactly one room on the server belongs to this account, so a tap
        // that created two rooms fails here.
        val room = server.state.rooms.values.single { it.getAsJsonObject("base").get("ownerId").asString == account.id }
        card.performClick()
        val next = main.next()
        // The user's own room opens the owner's activity, not the listener's.
        assertEquals(VoiceRoomAnchorActivity::class.java.name, next.component!!.className)
        assertEquals(room.getAsJsonObject("base").get("id").asString, next.getStringExtra("room_id"))
    }

    @Test
    fun theMineTabShowsMyRoomAndTheRoomsIVisited() {
        val account = signIn()
        // The user's own room, shown in the card above the list.
        roomOf(account, "Rita's Lounge")
        // A room owned by another new account, entered next so that it counts as visited.
        val visited = roomOf(server.state.createAccount(), "Jazz Corner")
        enter(account, visited)
        val main = openMain()
        val card = main.mineTab().findViewById<View>(R.id.iv_mine_room_avatar).parent as ViewGroup
        await("my room") { (card.getChildAt(1) as TextView).text.toString() == "Rita's Lounge" }
        val list = all(main.supportFragmentManager).filterIsInstance<HomeChildRoomListFragment>()
            .single { it.arguments?.getInt("type") == HomeChildRoomListFragment.TYPE_VISITED }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The list ends with its load-more row.
        await("visited row") { layOut(main.window.decorView); list.getChildAt(0)?.findViewById<TextView>(R.id.id_user_name) != null }
        assertEquals("Jazz Corner", list.getChildAt(0).findViewById<TextView>(R.id.id_user_name).text.toString())
    }

    /** A user who wears a ride is logged in to IM, taps a room they visited and their ride plays as they enter. */
    @Test
    fun aUserWearingARideEntersARoomAndTheRidePlays() {
        setUpRoomTest(RuntimeEnvironment.getApplication())
        val host = server.state.createAccount()
        val roomId = roomOf(host, "Ride room")
        // The host creates the room's IM group, an audio-video chat room whose group id is the
        // room id, and logs out again so that the test user can log in.
        V2TIMManager.getInstance().login(host.id, "sig", null)
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Ride room", null)
        V2TIMManager.getInstance().logout(null)
        // The test user wears ride-1, so entering a room should play its movie.
        val me = signIn().also { server.wear(it, "ride-1") }
        enter(me, roomId)
        val main = openMain()
        main.mineTab()
        // Waits until the main screen has logged this user in to IM before the room is tapped.
        await("IM login") { V2TIMManager.getInstance().loginUser == me.id }
        val list = all(main.supportFragmentManager).filterIsInstance<HomeChildRoomListFragment>()
            .single { it.arguments?.getInt("type") == HomeChildRoomListFragment.TYPE_VISITED }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("visited row") { layOut(main.window.decorView); list.getChildAt(0)?.findViewById<TextView>(R.id.id_user_name) != null }
        // Tapping the visited room starts the listener's room screen, taken from main.next()
        // below.
        list.getChildAt(0).performClick()
        // Frames only as the clock moves on, so the ride's movie plays for its length.
        ShadowChoreographer.setPaused(true)
        // Built with the intent main started, so the room opens with the extras the row put in it.
        val room = Robolectric.buildActivity(VoiceRoomAudienceActivity::class.java, main.next()).setup().get()
        // Rides are played by SVGA views inside the enter layout; the wait passes once any of them
        // animates.
        val rides = room.findViewById<ViewGroup>(R.id.enter_party_layout).children.filterIsInstance<SVGAImageView>()
        await("ride") { rides.any { it.isAnimating } }
    }

    @Test
    fun theMineTabsEmptyListTakesTheSvipConfigurationOnALayoutPass() {
        signIn()
        roomOf(server.state.createAccount(), "Not visited")
        val main = openMain()
        main.mineTab()
        val list = all(main.supportFragmentManager).filterIsInstance<HomeChildRoomListFragment>()
            .single { it.arguments?.getInt("type") == HomeChildRoomListFragment.TYPE_VISITED }.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // An adapter with its empty view set shows that view as the list's one child.
        await("empty view") { layOut(main.window.decorView); (list.adapter as RoomListAdapter).hasEmptyView() && list.childCount == 1 }
        // As MainViewmodel posts it when the SVIP configuration comes, here after the list.
        LiveEventBus.get<Boolean>(Events.EVENT_CHANGED_SVIP_CONFIG).post(true)
        // Five rounds of layout with 100 ms of looper time each let the event's effects reach the
        // list.
        repeat(5) { layOut(main.window.decorView); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The configuration arriving after the list must leave the empty view as the list's only
        // child.
        assertEquals(1, list.childCount)
    }

    @Test
    fun theOnlineRoomsChipListsWhoIsInARoomAndEntersIt() {
        val host = server.state.createAccount().apply { nickname = "Olga Online" }
        val roomId = roomOf(host, "Olga's room")
        // The host enters their own room, so the online rooms chip and list have someone to show.
        enter(host, roomId)
        V2TIMManager.getInstance().login(host.id, "sig", null)
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Olga's room", null)
        V2TIMManager.getInstance().logout(null)
        signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val main = openMain()
        val chip = main.page<MainRoomHomeFragment>().requireView().findViewById<View>(R.id.layout_home_online_room)
        await("online rooms chip") { chip.visibility == View.VISIBLE }
        chip.performClick()
        // The dialog has its own window, which is laid out apart from the main one.
        val dialog = main.page<OnlineRoomListDialog>().requireDialog().window!!.decorView
        var row: View? = null
        await("online row") {
            // The main window's layout does not reach the dialog's window, so its decor view is
            // laid out on each poll.
            layOut(dialog)
            val rows = all(main.supportFragmentManager).filterIsInstance<OnlineRoomListFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.recycler_view)
            // Users other tests left in their rooms are listed too: scroll to Olga's.
            val at = (rows?.adapter as? RoomOnlineAdapter)?.data?.indexOfFirst { it.userBase.userNickname == "Olga Online" } ?: -1
            // Scrolling to Olga's index and laying out again binds her row, which may lie past the
            // first screenful.
            if (at >= 0) { rows!!.scrollToPosition(at); layOut(dialog) }
            // Only bound children are searched, matched by their name text.
            row = rows?.let { r -> (0 until r.childCount).map { r.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.id_user_name)?.text?.toString() == "Olga Online" } }
            row != null
        }
        row!!.performClick()
        val next = main.next()
        assertEquals(VoiceRoomAudienceActivity::class.java.name, next.component!!.className)
        // The row starts the listener's room screen for Olga's room id.
        assertEquals(roomId, next.getStringExtra("room_id"))
    }

    @Test
    fun theBroadcastTabShowsTheNewestBroadcastFirst() {
        // Coins for the account that publishes the two broadcasts.
        val speaker = server.state.createAccount().apply { coins = 1000 }
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(speaker))
        // Published in order, so the second one is the newest and must be listed first.
        runBlocking { HomeRoomModel().publishBroadcast("Party at eight"); HomeRoomModel().publishBroadcast("Party moved to nine") }
        signIn()
        val main = openMain()
        // Page 1 of the main pager is the broadcast tab.
        main.gotoPosition(1)
        val list = main.page<MainBroadcastFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("broadcasts") { layOut(main.window.decorView); list.childCount >= 2 }
        assertEquals("Party moved to nine", list.getChildAt(0).findViewById<TextView>(R.id.id_text_view).text.toString())
        assertEquals("Party at eight", list.getChildAt(1).findViewById<TextView>(R.id.id_text_view).text.toString())
    }

    @Test
    fun theDailyCheckInPaysTheDaysRewardAndShowsIt() {
        val account = signIn()
        openMain()
        var dialog: Dialog? = null
        await("check-in dialog") {
            // The check-in dialog is the latest shown dialog that holds the check-in button; it
            // counts as ready once its list has seven days.
            dialog = ShadowDialog.getShownDialogs().lastOrNull { it.findViewById<View>(R.id.tv_post_sign_daily) != null }
            (dialog?.findViewById<RecyclerView>(R.id.rvDailySign)?.adapter?.itemCount ?: 0) == 7
        }
        dialog!!.findViewById<View>(R.id.tv_post_sign_daily).performClick()
        await("reward") { dialog!!.findViewById<View>(R.id.llSignSuccess).visibility == View.VISIBLE }
        // The server records today's date and pays the day's reward, and the new account ends with
        // 50 coins.
        assertEquals(LocalDate.now().toString(), account.lastCheckInDate)
        assertEquals(50L, account.coins)
        // Once the reward is claimed, the button is hidden.
        assertEquals(View.GONE, dialog!!.findViewById<View>(R.id.tv_post_sign_daily).visibility)
    }

    @Test
    fun aNewImMessageShowsTheMessagesTabBadge() {
        val account = signIn()
        val main = openMain()
        await("IM login") { V2TIMManager.getInstance().loginUser == account.id }
        // The tab bar follows the pages (the pages' lists share its id); the messages tab is the fourth.
        val tabs = (main.findViewById<View>(R.id.id_view_pager).parent as ViewGroup).getChildAt(1) as RecyclerView
        // Child 3 of the tab bar is the messages tab; the lambda means each read sees the row
        // bound by the latest layout.
        val dot = { tabs.getChildAt(3).findViewById<View>(R.id.iv_red_point) }
        layOut(main.window.decorView)
        // No badge shows before any message arrives.
        assertEquals(View.GONE, dot().visibility)
        // A custom one-to-one message from a new account to the user, sent through V2TIMServer.
        V2TIMServer.sendC2CCustomMessage(server.state.createAccount().id, account.id, "{\"action\":1}".toByteArray())
        await("badge") { layOut(main.window.decorView); dot().visibility == View.VISIBLE }
    }

    @Test
    fun theMeTabShowsTheUserAndOpensTheWallet() {
        signIn().nickname = "Mia Me"
        val main = openMain()
        // Page 4 of the main pager is the Me tab.
        main.gotoPosition(4)
        val me = main.page<MainMyMeFragment>().requireView()
        await("nickname") { me.findViewById<TextView>(R.id.id_user_name).text.toString() == "Mia Me" }
        // The entries follow the header: the 17th view is the wallet.
        (me.findViewById<View>(R.id.id_avatar).parent as ViewGroup).getChildAt(16).performClick()
        // Runs the click's posted work so that the wallet's start is recorded.
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(main).nextStartedActivity
        // The started intent is resolved through the package manager, so the check holds whatever
        // form the intent takes.
        assertEquals(WalletActivity::class.java.name, main.packageManager.resolveActivity(next, 0)!!.activityInfo.name)
    }

    /** A user who follows one user and has two fans, who visited their profile: the Me tab's Following, Fans and Visitors. */
    @Test
    fun theMeTabCountsFollowingFansAndVisitors() {
        val account = signIn()
        // The user follows one new account.
        server.post(account, "user/follow", """{"id":"${server.state.createAccount().id}"}""")
        repeat(2) {
            val fan = server.state.createAccount()
            // Each of two new accounts follows the user and records a visit to the user's profile.
            server.post(fan, "user/follow", """{"id":"${account.id}"}""")
            server.post(fan, "user/visit", """{"visitorId":"${fan.id}","visiteeId":"${account.id}"}""")
        }
        val main = openMain()
        main.gotoPosition(4)
        val entries = main.page<MainMyMeFragment>().requireView().findViewById<View>(R.id.id_avatar).parent as ViewGroup
        // Each count stands after its word.
        val count = { word: Int -> (entries.getChildAt(entries.indexOfChild(entries.children.first { (it as? TextView)?.text == main.getString(word) }) + 1) as TextView).text.toString() }
        // Expected: 1 following, 2 fans and 2 visitors.
        await("counts") { listOf(count(R.string.me_following), count(R.string.me_fans), count(R.string.me_visitors)) == listOf("1", "2", "2") }
    }

    /** A guild's host: the Me tab wears the host tag beside the name. */
    @Test
    fun aGuildHostsMeTabWearsTheHostTag() {
        val host = signIn()
        server.guild(server.state.createAccount(), host, server.state.createAccount())
        val main = openMain()
        main.gotoPosition(4)
        val entries = main.page<MainMyMeFragment>().requireView().findViewById<View>(R.id.id_avatar).parent as ViewGroup
        // Colour of the host tag drawable; each ImageView holds its own drawable instance, so the
        // tag is matched by colour rather than identity.
        val hostColour = (main.getDrawable(R.drawable.ic_host_tag) as GradientDrawable).color!!.defaultColor
        await("host tag") { entries.children.any { it.isVisible && ((it as? ImageView)?.drawable as? GradientDrawable)?.color?.defaultColor == hostColour } }
    }

    @Test
    fun theMeTabsVipEntryShowsTheVipsExpiry() {
        val account = signIn().apply { coins = 1000 }
        // Buys one VIP item with the account's 1000 coins from its coin wallet.
        server.post(account, "order/purchase", """{"merchandiseId":"vip-1","quantity":1,"price":"1000","coinWalletId":"coin-${account.id}"}""")
        // Turns the VIP on before its expiry is read.
        server.post(account, "vip/backpack/use", """{"merchandiseId":"vip-1","operation":true}""")
        // expireTime of the first backpack item, the one just bought.
        val expiry = JsonParser.parseString(server.post(account, "vip/backpack/list", "{}")).asJsonObject["data"].asJsonArray[0].asJsonObject["expireTime"].asLong
        val main = openMain()
        main.gotoPosition(4)
        val entries = main.page<MainMyMeFragment>().requireView().findViewById<View>(R.id.id_avatar).parent as ViewGroup
        entries.children.first { (it as? TextView)?.text == main.getString(R.string.vip) }.performClick()
        val vip = Robolectric.buildActivity(VipListActivity::class.java, main.next()).setup().get()
        // The VIP page shows that expiry through TimeFormatUtil.longToDate7 inside the
        // vip_expiration text.
        assertEquals(main.getString(R.string.vip_expiration, TimeFormatUtil.longToDate7(expiry)), vip.findViewById<TextView>(R.id.tv_expiration).text.toString())
    }

    @Test
    fun theMeTabsHostEntryOpensTheGuildListAndTheBdEntryTheBdPage() {
        // The BD role makes the BD entry show; the wait below needs it visible.
        signIn().extraRoles.add("BD")
        val main = openMain()
        main.gotoPosition(4)
        val entries = main.page<MainMyMeFragment>().requireView().findViewById<View>(R.id.id_avatar).parent as ViewGroup
        val entry = { text: Int -> entries.children.first { (it as? TextView)?.text == main.getString(text) } }
        await("BD entry") { entry(R.string.me_bd_center).visibility == View.VISIBLE }
        entry(R.string.me_host_center).performClick()
        assertEquals(GuildListActivity::class.java.name, main.packageManager.resolveActivity(main.next(), 0)!!.activityInfo.name)
        entry(R.string.me_bd_center).performClick()
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, main.next()).setup().get()
        val page = shadowOf(browser.findViewById<WebView>(R.id.wv_browser_view)).lastLoadedUrl
        // Only the start is checked, so anything the app adds after the configured bdCenter
        // address does not matter.
        assertTrue(page.startsWith(server.state.config["bdCenter"].asString))
    }

    @Test
    fun theMessagesTabOpensFriendRequestsAndDeletesAFriend() {
        val account = signIn()
        val friend = server.state.createAccount().apply { nickname = "Fred Friend" }
        // Mutual follows make the two users friends, so the friends list has one row.
        account.follows.add(friend.id)
        friend.follows.add(account.id)
        val main = openMain()
        main.gotoPosition(3)
        val messages = main.page<MainMessageFragment>().requireView()
        messages.findViewById<View>(R.id.id_friend_apply).performClick()
        // Read right after the click, because the request screen's start is already recorded by
        // then.
        val requests = main.packageManager.resolveActivity(shadowOf(main).nextStartedActivity, 0)!!.activityInfo.name
        assertEquals(FriendApplyActivity::class.java.name, requests)
        // Page 1 of the messages pager is the friends list.
        messages.findViewById<ViewPager2>(R.id.id_view_pager).currentItem = 1
        val list = main.page<FriendListFragment>().requireView().findViewById<RecyclerView>(R.id.recycler_view)
        await("friend row") { layOut(main.window.decorView); list.childCount == 1 }
        assertEquals("Fred Friend", list.getChildAt(0).findViewById<TextView>(R.id.id_user_name).text.toString())
        // A long press opens the delete dialog, which is confirmed next.
        list.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        await("deleted") { layOut(main.window.decorView); list.childCount == 0 }
        // Deleting the friend removes the follow from the account on the server.
        assertFalse(friend.id in account.follows)
    }
}
