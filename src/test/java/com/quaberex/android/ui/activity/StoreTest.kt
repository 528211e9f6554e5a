/*
 * Tests buying and giving in the store, what both backpack screens then show, and recreation of
 * the store and backpack, all against the shared NetworkTest server under Robolectric.
 * buyFirstFrame builds the store, waits for walletCoinId, and taps the first frame's buy button.
 * Tests then check coins under the state's lock and the items in server.store. One test swaps the
 * backpack/wear route for a handler that records the sent wearingId and passes the exchange to the
 * replaced endpoint, putting it back in a finally block.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.app.Application
import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.attach.props.backpack.BackpackActivity as PropsBackpackActivity
import com.quaberex.android.ui.adapter.StoreItemAdapter
import com.quaberex.android.ui.fragment.StoreDetailFragment
import com.quaberex.stubserver.StubServer
import com.quaberex.support.sources.actions.AppActions
import com.quaberex.support.sources.actions.jump
import com.tencent.liteav.trtcvoiceroom.ui.room.layOut
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/** Buying in the store with gold, what the backpack then shows, and an item's preview. */
@RunWith(RobolectricTestRunner::class)
class StoreTest : StandInServerTest() {
    private val server = NetworkTest.server

    /**
     * Leaves the Choreographer unpaused after each test, whatever state a test left it in.
     */
    @After
    fun tearDown() = ShadowChoreographer.setPaused(false)

    /** Opens the store (frames first) and taps "buy" on the first frame once the wallet is known. */
    private fun buyFirstFrame(): AppCompatActivity {
        // Built with no intent, the store opens on the frames page.
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val row = store.firstPageList(R.id.rv_store_list).findViewHolderForAdapterPosition(0)!!.itemView
        // The buy tap waits until walletCoinId is set, so the purchase runs with the wallet
        // already loaded.
        waitFor("wallet") { store.walletCoinId != null }
        row.findViewById<View>(R.id.bt_backpack_use).performClick()
        return store
    }

    @Test
    fun buyingAFrameTakesTheGoldAndPutsItInTheBackpack() {
        val account = server.signIn(coins = 1000)
        buyFirstFrame()
        // 1000 coins minus the first frame's price leaves 700, so that frame costs 300 here.
        waitFor("payment") { synchronized(server.state) { account.coins } == 700L }

        val backpack = Robolectric.buildActivity(BackpackActivity::class.java).setup().get()
        // This BackpackActivity is the one in this package, not the props backpack imported as
        // PropsBackpackActivity.
        assertEquals(1, backpack.firstPageList(R.id.rv_backpack_list).adapter!!.itemCount)
    }

    /** Recreated by the system (as on rotation), the backpack's frames page still lists the frame. */
    @Test
    fun theBackpacksFramesPageKeepsItsFrameWhenTheScreenIsRecreated() {
        val account = server.signIn(coins = 1000)
        buyFirstFrame()
        waitFor("payment") { synchronized(server.state) { account.coins } == 700L }

        val backpack = Robolectric.buildActivity(BackpackActivity::class.java).setup()
        // The first page loads before recreating, so the check below is on what the rebuilt screen
        // restores.
        backpack.get().firstPageList(R.id.rv_backpack_list)
        assertEquals(1, backpack.recreate().get().firstPageList(R.id.rv_backpack_list).adapter!!.itemCount)
    }

    @Test
    fun aBoughtFrameIsWornFromTheMeTabsBackpack() {
        val account = server.signIn(coins = 1000)
        buyFirstFrame()
        waitFor("payment") { synchronized(server.state) { account.coins } == 700L }
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppActions.Backpack.jump(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        // The Me tab's backpack is the props one, built from the intent the Backpack action
        // records.
        val backpack = Robolectric.buildActivity(PropsBackpackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Read again on each call, since the row can be rebound when the wear answer returns.
        val row = { backpack.firstPageList(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView }
        row().findViewById<View>(R.id.bt_backpack_use).performClick()
        // A worn frame shows as the remove button becoming visible.
        waitFor("worn") { row().findViewById<View>(R.id.bt_backpack_remove).visibility == View.VISIBLE }
    }

    /** Wearing a frame after taking the worn one off names no frame as worn so far. */
    @Test
    fun wearingAFrameAfterTakingTheWornOneOffNamesNoneAsWorn() {
        val account = server.signIn(coins = 2000)
        val store = buyFirstFrame()
        // 2000 coins cover both frames; row 1 is the second frame.
        store.firstPageList(R.id.rv_store_list).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.bt_backpack_use).performClick()
        waitFor("two frames") { server.store.itemsOf(account.id).size == 2 }
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppActions.Backpack.jump(app) { it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        val backpack = Robolectric.buildActivity(PropsBackpackActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val row = { i: Int -> backpack.firstPageList(R.id.recycler_view).findViewHolderForAdapterPosition(i)!!.itemView }
        row(0).findViewById<View>(R.id.bt_backpack_use).performClick()
        waitFor("worn") { row(0).findViewById<View>(R.id.bt_backpack_remove).visibility == View.VISIBLE }
        row(0).findViewById<View>(R.id.bt_backpack_remove).performClick()
        // The first frame is taken off before the second is worn.
        waitFor("taken off") { row(0).findViewById<View>(R.id.bt_backpack_use).visibility == View.VISIBLE }
        val sent = CopyOnWriteArrayList<String?>()
        var wear: StubServer.Endpoint? = null
        // wear holds what route returns; the handler answers through it after recording wearingId,
        // and the finally block installs it again.
        wear = server.route("backpack/wear", false) { ex -> sent.add(ex.text("wearingId")); wear!!.answer(ex) }
        try {
            row(1).findViewById<View>(R.id.bt_backpack_use).performClick()
            waitFor("second worn") { sent.isNotEmpty() }
        } finally {
            // Restored even if the wait fails, so later tests get the original wear route.
            server.route("backpack/wear", false, wear)
        }
        assertEquals(listOf(""), sent)
    }

    @Test
    fun tooLittleGoldOpensTheWalletAndBuysNothing() {
        val account = server.signIn(coins = 100)
        val store = buyFirstFrame()
        // With 100 coins the tap starts WalletActivity instead of buying, and the coins stay at
        // 100.
        assertEquals(WalletActivity::class.java.name, shadowOf(store).nextStartedActivity.component!!.className)
        assertEquals(100L, account.coins)
    }

    /** Giving one frame to a friend and then another gives each frame, at its own price. */
    @Test
    fun givingASecondFrameGivesThatFrame() {
        val me = server.signIn(coins = 2000)
        val friend = server.state.createAccount()
        synchronized(server.state) { me.follows.add(friend.id); friend.follows.add(me.id) }
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val frames = store.firstPageList(R.id.rv_store_list)
        waitFor("wallet") { store.walletCoinId != null }
        for (row in 0..1) {
            // Each pass gives the frame in that row: row 0, then row 1.
            frames.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.bt_backpack_give).performClick()
            val dialog = ShadowDialog.getLatestDialog().window!!.decorView
            val friends = dialog.findViewById<RecyclerView>(R.id.rv_online_audience_list)
            // The dialog's friend list needs a layout before its first holder exists, so layOut
            // runs on every poll.
            waitFor("friends") { layOut(dialog); friends.findViewHolderForAdapterPosition(0) != null }
            friends.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
            // Waits for the friend's item count to reach row + 1, so the second gift does not
            // start before the first has landed.
            waitFor("gift ${row + 1}") { server.store.itemsOf(friend.id).size == row + 1 }
        }
        assertEquals(listOf("frame-1", "frame-2"), server.store.itemsOf(friend.id))
        // 2000 minus the 700 left means the two frames together cost 1300.
        assertEquals(700L, synchronized(server.state) { me.coins })
    }

    /** A store rebuilt by the system (a rotation) still lists frames on the first page and rides on the second. */
    @Test
    fun aRecreatedStoreListsEachPagesOwnItems() {
        server.signIn()
        val controller = Robolectric.buildActivity(StoreActivity::class.java).setup()
        controller.get().firstPageList(R.id.rv_store_list)
        waitForAnswers()
        val store = controller.recreate().get()
        store.firstPageList(R.id.rv_store_list)
        // Each StoreDetailFragment's adapter is read, or null while its view or adapter is not
        // there yet.
        val pages = { store.supportFragmentManager.fragments.filterIsInstance<StoreDetailFragment>()
            .map { it.view?.findViewById<RecyclerView>(R.id.rv_store_list)?.adapter as StoreItemAdapter? } }
        // Both pages must exist and hold items, since the second page's list can fill later than
        // the first.
        waitFor("pages") { pages().size == 2 && pages().all { (it?.itemCount ?: 0) > 0 } }
        // Compared as a set because the fragment order in the manager is not fixed; each page's
        // first item names its own kind.
        assertEquals(setOf("Golden frame", "Golden ride"), pages().map { it!!.getItem(0).base.name }.toSet())
    }
}
