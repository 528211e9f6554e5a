/*
 * Runs the Me tab's social lists, level page, VIP store, backpack, medal page and rankings under
 * Robolectric against the shared NetworkTest server, then checks the server's account state after
 * taps. Each test signs in and seeds accounts through server.state, taking its lock where follows
 * or coins change. It opens a screen the way the Me tab does: open fires an AppActions jump and
 * builds an activity from the recorded intent. It reaches list rows through rows, which lays the
 * window out at 1080 by 1920 on every poll until the list holds enough items. sendAs posts a
 * request under another user's token and then puts the previous token back.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallback
import com.quaberex.android.R
import com.quaberex.android.attach.props.backpack.VipBackpackFragment
import com.quaberex.android.attach.props.backpack.VipBackpackViewmodel
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.http.api.UserAddFriendApi
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.http.api.UserVisitorApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.android.ui.adapter.MedalItemAdapter
import com.quaberex.android.ui.bean.RoomBaseBean
import com.quaberex.android.ui.fragment.RankFragment
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.quaberex.support.sources.contracts.SelectFriendContract
import com.quaberex.support.sources.types.VipLevel
import com.tencent.mmkv.MMKV
import okhttp3.Call
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Me tab's lists (friend requests and friends, fans, visitors), the level page, the VIP store and backpack, medals and the ranking. */
@RunWith(RobolectricTestRunner::class)
class SocialListsTest : StandInServerTest() {
    /**
     * The shared server: state holds accounts, follows and coins, and store holds bought items by
     * account id; tests read both once the app's requests have finished.
     */
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Kept in RESUMED and never moved, so the requests sendAs makes have an owner that does not
     * depend on any activity's lifecycle.
     */
    private val owner = object : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    /** Sends api as user, as that user's profile screen would, and waits for the answer. */
    private fun sendAs(user: Account, api: IRequestApi) {
        // The signed-in user's token is saved so it can be restored after the request; without
        // that, later screens would act as user.
        val token = MMKV.defaultMMKV().decodeString("app_token")
        // A token issued for user makes the server treat the post as coming from them.
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))
        var ended = false
        // The Boolean result is ignored; onEnd is used only as the signal that the request is
        // over.
        EasyHttp.post(owner).api(api).request(object : HttpCallback<HttpData<Boolean>>(null) {
            override fun onEnd(call: Call?) { ended = true }
        })
        // Blocks until onEnd has run, so the server has handled the request before the signed-in
        // token is put back.
        waitFor("answer") { ended }
        MMKV.defaultMMKV().encode("app_token", token)
    }

    /** The screen an action opens, as the Me tab jumps to it. */
    private fun <T : Activity> open(type: Class<T>, action: AppActions): T {
        // NEW_TASK is needed because the jump starts from the application context rather than from
        // an activity; Robolectric records the intent instead of launching anything.
        action.jump(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // Takes the intent just recorded, so the built screen gets the extras the action put on
        // it.
        val intent = shadowOf(app).nextStartedActivity
        // setup drives the activity through create, start and resume and makes it visible before
        // returning it.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Throws if the row has no view holder yet, so call it on a list returned by rows, which lays
     * the list out first.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    /** The list find gives once it holds min rows, root laid out as a phone screen. */
    private fun rows(root: View, min: Int = 1, find: () -> RecyclerView? = { root.findViewById(R.id.rv_status_list) }): RecyclerView {
        // A RecyclerView binds no view holders until it is measured and laid out, so each poll
        // lays the whole tree out at exactly 1080 by 1920.
        val layout = { root.measure(screen(1080), screen(1920)); root.layout(0, 0, 1080, 1920) }
        var list: RecyclerView? = null
        waitFor("rows") {
            layout()
            // find is asked again on each poll because the list can appear or be replaced after
            // the first tries, for example when a fragment's view or a pager page is created.
            list = find()
            (list?.adapter?.itemCount ?: 0) >= min
        }
        // One more layout after the count is reached binds holders for the rows that just arrived.
        layout()
        // Not null here, because the wait's condition only holds after find has returned a list
        // with at least min items.
        return list!!
    }

    /**
     * An EXACTLY spec forces the root to the given size whatever its layout params ask for.
     */
    private fun screen(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun acceptingAFriendRequestMakesBothFriendsAndThePickerListsThem() {
        val me = server.signIn()
        val asker = server.state.createAccount().apply { nickname = "Asker" }
        // The asker sends me a friend request under their own token, so the request list has one
        // row.
        sendAs(asker, UserAddFriendApi().setFriendId(me.id))

        val requests = open(FriendApplyActivity::class.java, AppActions.FriendApply)
        // Row 0 is the asker's request, and its agree button accepts it.
        rows(requests.window.decorView).row(0).findViewById<View>(R.id.tv_friend_agree).performClick()
        // Being friends shows on the server as each account following the other; both sets are
        // read under the state's lock.
        waitFor("friends") { synchronized(server.state) { me.follows.contains(asker.id) && asker.follows.contains(me.id) } }

        // The picker is built straight from the contract's intent, as a caller waiting for a
        // result would launch it.
        val picker = Robolectric.buildActivity(FriendsListActivity::class.java, SelectFriendContract().createIntent(app, Unit)).setup().get()
        rows(picker.window.decorView).row(0).performClick()
        // Tapping the only friend finishes the picker with RESULT_OK and an intent that the
        // contract parses back into that friend's id.
        assertEquals(asker.id, SelectFriendContract().parseResult(Activity.RESULT_OK, shadowOf(picker).resultIntent).userId)
    }

    @Test
    fun theFansListShowsAFollower() {
        val me = server.signIn()
        val fan = server.state.createAccount().apply { nickname = "Fan" }
        // A follow from fan to me is all that makes fan one of my fans; no request goes through
        // the app.
        synchronized(server.state) { fan.follows.add(me.id) }
        val fans = open(FansActivity::class.java, AppActions.FollowList(2))
        // The first row must show the follower's nickname.
        assertEquals("Fan", rows(fans.window.decorView).row(0).findViewById<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun theVisitorsListShowsAVisitor() {
        val me = server.signIn()
        val visitor = server.state.createAccount()
        // The visit is posted as visitor, with visitor as the one visiting and me as the one
        // visited.
        sendAs(visitor, UserVisitorApi().setVisitorId(visitor.id).setVisiteeId(me.id))
        val visitors = open(VistorActivity::class.java, AppActions.VisitorList(VipLevel.NONE, 0))
        // The row shows the visitor's code after an "ID:" prefix, not their id.
        assertEquals("ID:${visitor.code}", rows(visitors.window.decorView).row(0).findViewById<TextView>(R.id.tv_user_id).text.toString())
    }

    @Test
    fun theLevelPageShowsTheLevelOfTheUserItIsOpenedFor() {
        server.signIn()
        // The page is opened for another user, so the level shown is theirs; wealth 5000 is
        // expected to display as LV.7.
        val user = server.state.createAccount().apply { wealth = 5000 }
        val level = open(LevelActivity::class.java, AppActions.Level(0, user.id))
        val root = level.window.decorView
        // The level text sits inside a fragment, so each poll lays the window out and checks
        // tvLevel in every fragment.
        waitFor("level") {
            root.measure(screen(1080), screen(1920)); root.layout(0, 0, 1080, 1920)
            level.supportFragmentManager.fragments.any { it.view?.findViewById<TextView>(R.id.tvLevel)?.text.toString() == "LV.7" }
        }
    }

    /** Opens the VIP store as the Me tab does and waits for the first tier's price and the wallet. */
    private fun vipStore(): AppCompatActivity {
        val store = open(VipListActivity::class.java, AppActions.VipStore(VipLevel.NONE, 0))
        // A first-tier price of 1000 means the tier list has loaded.
        waitFor("price") { store.findViewById<TextView>(R.id.tv_vip_price).text.toString() == "1000" }
        // Also waits for the outstanding answers, the wallet among them, so a later buy or give
        // tap sees the current coins.
        waitForAnswers()
        return store
    }

    @Test
    fun buyingVipTakesTheGold() {
        val me = server.signIn(coins = 1500)
        vipStore().findViewById<View>(R.id.tv_vip_buy).performClick()
        // 1500 coins minus the 1000 price leaves 500, and the bought tier is stored as item vip-1.
        waitFor("payment") { synchronized(server.state) { me.coins } == 500L }
        assertEquals(listOf("vip-1"), server.store.itemsOf(me.id))
    }

    @Test
    fun givingVipToAFriendGivesItToThem() {
        val me = server.signIn(coins = 1000)
        val friend = server.state.createAccount()
        // Mutual follows make them friends, so the give dialog's friend list shows friend at row
        // 0.
        synchronized(server.state) { me.follows.add(friend.id); friend.follows.add(me.id) }
        vipStore().findViewById<View>(R.id.tv_vip_send).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's friend list fills asynchronously, so rows waits for a row before the tap.
        rows(dialog) { dialog.findViewById(R.id.rv_online_audience_list) }.row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("gift") { server.store.itemsOf(friend.id) == listOf("vip-1") }
        // Giving costs the full 1000, which leaves 0 coins.
        assertEquals(0L, me.coins)
    }

    @Test
    fun aVipInTheBackpackIsUsedThenGiven() {
        val me = server.signIn(coins = 1000)
        val friend = server.state.createAccount()
        synchronized(server.state) { me.follows.add(friend.id); friend.follows.add(me.id) }
        // Buying first puts vip-1 in my backpack; the backpack then uses it, takes it off and
        // gives it.
        vipStore().findViewById<View>(R.id.tv_vip_buy).performClick()
        waitFor("bought") { server.store.itemsOf(me.id) == listOf("vip-1") }
        val backpack = open(com.quaberex.android.attach.props.backpack.BackpackActivity::class.java, AppActions.Backpack)
        // Jumps straight to page 2, the page whose fragment this test looks up as a
        // VipBackpackFragment.
        backpack.findViewById<ViewPager2>(R.id.id_view_pager).setCurrentItem(2, false)
        // A lambda, so each step reads row 0 again; the row's view can be rebound after each
        // answer.
        val vips = { rows(backpack.window.decorView) {
            backpack.supportFragmentManager.fragments.filterIsInstance<VipBackpackFragment>().firstOrNull()?.view?.findViewById(R.id.recycler_view)
        }.row(0) }
        vips().findViewById<View>(R.id.bt_backpack_use).performClick()
        // A server vipLevel of 1 is taken as the VIP being in use, and 0 as taken off.
        waitFor("in use") { synchronized(server.state) { me.vipLevel } == 1 }
        vips().findViewById<View>(R.id.bt_backpack_remove).performClick()
        waitFor("not in use") { synchronized(server.state) { me.vipLevel } == 0 }

        vips().findViewById<View>(R.id.bt_backpack_give).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        rows(dialog) { dialog.findViewById(R.id.rv_online_audience_list) }.row(0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("given") { server.store.itemsOf(friend.id) == listOf("vip-1") }
    }

    @Test
    fun theBackpacksVipsShowOnceAfterTheScreenTurns() {
        val me = server.signIn(coins = 1000)
        vipStore().findViewById<View>(R.id.tv_vip_buy).performClick()
        waitFor("bought") { server.store.itemsOf(me.id) == listOf("vip-1") }
        AppActions.Backpack.jump(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // The controller is kept rather than just the activity, so the screen can be recreated as
        // on a rotation.
        val backpack = Robolectric.buildActivity(com.quaberex.android.attach.props.backpack.BackpackActivity::class.java,
            shadowOf(app).nextStartedActivity).setup()
        val vips = {
            backpack.get().findViewById<ViewPager2>(R.id.id_view_pager).setCurrentItem(2, false)
            rows(backpack.get().window.decorView) {
                backpack.get().supportFragmentManager.fragments.filterIsInstance<VipBackpackFragment>().firstOrNull()?.view?.findViewById(R.id.recycler_view)
            }
        }
        vips()
        // The lists the screen's view model hands out: the one it holds, then the one fetched after the turn.
        var lists = 0
        // ViewModelProvider on the activity returns the view model that survives recreate, so this
        // observer keeps counting across the rebuild.
        ViewModelProvider(backpack.get())[VipBackpackViewmodel::class.java].vipListLive.observeForever { lists++ }
        backpack.recreate()
        val list = vips()
        waitFor("fetched again") { lists == 2 }
        // The one bought VIP must show as one row, not be doubled by the second delivery.
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** The daily page of the rankings' tab and its list, once it shows the header (row 0, the first three) and a row. */
    private fun dailyRanking(ranking: RankingActivity, tab: Int): Pair<View, RecyclerView> {
        var daily: View? = null
        val list = rows(ranking.window.decorView, min = 2) {
            // The outer pager is the tab and vp_rank_detail is the period; item 0 of the inner
            // adapter is the daily page.
            val page = (ranking.findViewById<ViewPager>(R.id.vp_ranking).adapter as FragmentPagerAdapter).getItem(tab).view
            // daily is captured inside find so that the caller also gets the page holding the
            // top-three avatars.
            daily = (page?.findViewById<ViewPager>(R.id.vp_rank_detail)?.adapter as FragmentPagerAdapter?)?.getItem(0)?.view
            daily?.findViewById(R.id.rv_rank_list)
        }
        // Not null, because the same find call that returned the list also set daily.
        return daily!! to list
    }

    @Test
    fun theRankingShowsUsersByScore() {
        server.signIn()
        // Wealth of 4e12 minus 0 to 3 puts users[0] first and "Rank 4" fourth.
        val users = List(4) { i -> server.state.createAccount().apply { wealth = 4_000_000_000_000L - i; nickname = "Rank ${i + 1}" } }
        val ranking = open(RankingActivity::class.java, AppActions.Rank(1))
        val (daily, list) = dailyRanking(ranking, 1) // Contribute tab
        // The top-1 avatar carries the ranked user's bean as its tag, which identifies who is
        // shown first.
        assertEquals(users[0].id, (daily.findViewById<ImageView>(R.id.iv_avatar_top_1).tag as UserInfoApi.Bean).id)
        // Row 1 is fourth place, since row 0 is the header holding the first three.
        assertEquals("Rank 4", list.row(1).findViewById<TextView>(R.id.tv_nick_name).text.toString())
    }

    @Test
    fun theRoomRankingShowsRoomsByTheGiftsSentInThem() {
        val giver = server.signIn()
        // Each room gets a new owner, and only the room's base object is kept for its id.
        val rooms = List(4) { i -> RoomManageEndpoints.createRoom(server.state, server.state.createAccount(), "Rich room ${i + 1}").getAsJsonObject("base") }
        // Room 1 gets the largest contribution and room 4 the smallest, so "Rich room 4" lands at
        // row 1.
        synchronized(server.state) { rooms.forEachIndexed { i, room -> giver.roomContributions[room.get("id").asString] = 4_000_000_000_000L - i } }
        val ranking = open(RankingActivity::class.java, AppActions.Rank(0))
        val (daily, list) = dailyRanking(ranking, 0) // Room tab
        assertEquals(rooms[0].get("id").asString, (daily.findViewById<ImageView>(R.id.iv_avatar_top_1).tag as RoomBaseBean).id)
        assertEquals("Rich room 4", list.row(1).findViewById<TextView>(R.id.tv_nick_name).text.toString())
    }

    /** A ranking rebuilt by the system (a rotation) still ranks by the tab's type, on the day page and on the month page opened after. */
    @Test
    fun aRecreatedRankingStillShowsTheRanking() {
        server.signIn()
        // Charm of 9e12 minus 0 to 3 puts "Charm 1" first and "Charm 4" fourth.
        List(4) { i -> server.state.createAccount().apply { charm = 9_000_000_000_000L - i; nickname = "Charm ${i + 1}" } }
        AppActions.Rank(2).jump(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // Built from the recorded intent, so the recreated activity gets the same extras, the tab
        // among them.
        val controller = Robolectric.buildActivity(RankingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The charm tab's daily list has fully loaded before the screen is rebuilt.
        dailyRanking(controller.get(), 2) // Charm tab
        // No answer is left pending when recreate runs.
        waitForAnswers()
        val ranking = controller.recreate().get()
        // FragmentPagerAdapter tags its fragments with the pager id and the position, so ":2"
        // finds the charm tab's fragment as restored by the rebuilt screen.
        val charm = ranking.supportFragmentManager.fragments.filterIsInstance<RankFragment>().first { it.tag!!.endsWith(":2") }
        for (period in listOf(0, 2)) { // day, month
            // Switching the period makes the inner pager show that period's fragment, which is
            // found by the same ":period" tag ending.
            charm.requireView().findViewById<ViewPager>(R.id.vp_rank_detail).currentItem = period
            val list = rows(ranking.window.decorView) {
                charm.childFragmentManager.fragments.firstOrNull { it.tag!!.endsWith(":$period") }?.view?.findViewById(R.id.rv_rank_list)
            }
            waitForAnswers()
            // Called again with the same list after the answers so that it is laid out and row 1's
            // holder is bound.
            rows(ranking.window.decorView) { list }
            // Row 0 is the header (the first three); row 1 is the fourth.
            assertEquals("period $period", "Charm 4",
                list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.tv_nick_name)?.text?.toString())
        }
    }

    @Test
    fun theMedalPageLightsTheMedalsTheUserHasEarned() {
        // Wealth 10,000 is expected to earn the first medal only, so the second stays unlit.
        server.signIn().apply { wealth = 10_000 }
        val medals = open(MedalHonorActivity::class.java, AppActions.Medal)
        val list = rows(medals.window.decorView) { medals.findViewById(R.id.rv_medal_list) }
        val adapter = list.adapter as MedalItemAdapter
        // The list can show before the earned state arrives, so the test waits for item 0's
        // achieve to turn true.
        waitFor("lit") { adapter.getItem(0).achieve }
        assertEquals(false, adapter.getItem(1).achieve)
    }
}
