/*
 * Checks a gift's side effects. Each test calls openGiftPanel to put a guest in an owner's room
 * with the gift panel open. It sends from there and checks the server's account fields, the
 * public-screen rows and the animation views. openGiftPanel sets the lateinit fields, and tearDown
 * leaves the room through screen, so every test must open the panel first. tearDown also undoes
 * per-test changes: it resets the lucky-draw source, restarts frames and stops ComboManager's
 * expired-combo task.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quaberex.android.ui.activity.drawnBy
import com.quaberex.android.ui.fragment.GiftBackpackFragment
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.app.AppAdapter
import com.quaberex.android.http.api.RankApi
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.android.ui.adapter.GiftItemAdapter
import com.quaberex.android.ui.dialog.RoomGiftPanelDialog
import com.quaberex.android.widget.NickNameTextview
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.GiftEndpoints
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Random

/** What a gift does besides reaching its receiver: backpack stock, the room's contribution ranking, lucky wins. */
@RunWith(RobolectricTestRunner::class)
class GiftEffectsTest : StandInServerTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NetworkTest.server
    /**
     * These four fields are set only by openGiftPanel. The tests and tearDown read them
     * afterwards.
     */
    private lateinit var owner: Account
    private lateinit var guest: Account
    private lateinit var roomId: String
    private lateinit var screen: VoiceRoomAnchorActivity

    @Before
    fun setUp() = setUpRoomTest(app)

    @After
    fun tearDown() {
        // The lucky-win test swaps in a rigged source, so a fresh Random goes back for the next
        // test.
        GiftEndpoints.luck = Random()
        ShadowChoreographer.setPaused(false)
        // Leaving the room through its exit button and waiting for the screen to finish.
        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        ComboManager.getInstance().stopClearExpiredCombosTask()
    }

    /**
     * The guest (500 gold, [backpack] in the gift backpack) is in the owner's room,
     * the owner on seat 1 ([seatMore] may seat others), the gift panel open.
     */
    private fun openGiftPanel(id: Int, backpack: Map<String, Int> = emptyMap(), seatMore: () -> Unit = {}): RoomGiftPanelDialog {
        // The block configures the guest account: 500 gold and the given backpack stock.
        val room = guestInSeatedOwnersRoom(app, id) { coins = 500; giftBackpack.putAll(backpack) }
        owner = room.owner
        guest = room.guest
        roomId = room.roomId
        screen = room.screen
        // Runs after the fields are set, so it can use owner and roomId, as the two-receiver test
        // does.
        seatMore()
        screen.mBinding.btnSendGift.performClick()
        val panel = screen.supportFragmentManager.findFragmentByTag("gift") as RoomGiftPanelDialog
        // A balance of "500" means the panel has loaded the guest's account.
        idle { panel.view?.findViewById<TextView>(R.id.tv_payment_balance)?.text?.toString() == "500" }
        // The pager creates its pages (the backpack's too) only in a layout pass; shelves come from an earlier panel's cache.
        fun filled(page: Fragment) = (page.view?.findViewById<RecyclerView>(R.id.rv_gift)?.adapter?.itemCount ?: 0) > 0
        // Each pass lays the panel out again and then checks. It ends once a shelf page has gifts
        // and, when a backpack was given, the backpack page has them as well.
        idle {
            layOut(panel.requireView())
            val pages = screen.supportFragmentManager.fragments
            pages.any { it !is GiftBackpackFragment && filled(it) } && (backpack.isEmpty() || pages.any { it is GiftBackpackFragment && filled(it) })
        }
        return panel
    }

    private fun publicScreen(): List<String> {
        // Laying the list out first gives it child rows. Only rows laid out in that pass are read.
        val list = screen.findViewById<RecyclerView>(R.id.view_room_message_list).also { layOut(it) }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<NickNameTextview>(R.id.view_room_chat_text).text.toString() }
    }

    @Test
    fun backpackGiftLeavesTheBackpackForTheReceiver() {
        // The guest holds three of gift "1002".
        val panel = openGiftPanel(740001, mapOf("1002" to 3))
        // Selects the backpack tab, so the send below uses backpack stock.
        panel.requireView().findViewById<View>(R.id.cl_bag_layout).performClick()
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        idle { publicScreen().contains("Guest: sent Host Heart x1") }
        assertEquals(listOf("Guest: sent Host Heart x1"), publicScreen().filter { it.contains("sent") })
        // 3 − 1 leaves 2. No gold is spent, and the owner gains 100 diamonds and 100 charm from
        // one Heart.
        assertEquals(2, guest.giftBackpack["1002"])
        assertEquals(500L, guest.coins)
        assertEquals(100L, owner.diamonds)
        assertEquals(100L, owner.charm)
    }

    /** Two users on mic, both picked (as the panel opens), and one Heart held: the panel refuses a Heart for each and sends none. */
    @Test
    fun backpackGiftForMoreReceiversThanHeldIsRefused() {
        // Seats a second account next to the owner, then waits until seat index 1 holds it before
        // the panel opens.
        val panel = openGiftPanel(740041, mapOf("1002" to 1)) {
            val other = server.state.createAccount("740043", "pw")
            sendSeatList(owner, roomId, owner, other)
            idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[1].userId == other.id }
            idle()
        }
        panel.requireView().findViewById<View>(R.id.cl_bag_layout).performClick()
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        // Reads the text from the toast's custom view when it has one, or else the plain toast
        // text.
        val toast = { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast() }
        idle { toast() != null }
        assertEquals(app.getString(R.string.tips_gift_not_enough), toast())
        // The refused send leaves the single Heart in the backpack.
        assertEquals(1, guest.giftBackpack["1002"])
    }

    @Test
    fun roomRankingShowsTheBiggestContributorFirst() {
        val panel = openGiftPanel(740011)
        // Another contributor already at 5 in this room, below the 10 the guest's send adds, so
        // the guest ranks first.
        server.state.createAccount("740013", "pw").apply { nickname = "Other"; roomContributions[roomId] = 5 }
        panel.requireView().findViewById<View>(R.id.img_send).performClick()
        idle { guest.roomContributions[roomId] == 10L }
        // The guest's wealth rises by the same 10 the contribution did.
        assertEquals(10L, guest.wealth)

        screen.mBinding.llRankInfo.performClick()
        // The dialog's pager holds one ranking a page (day, week, month).
        val pages = ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.vp_address_pager).adapter as AppAdapter<*>
        idle { pages.itemCount == 3 }
        // Page 0 lists the guest (10) ahead of Other (5).
        assertEquals(listOf("Guest", "Other"), (pages.getItem(0) as List<*>).map { (it as RankApi.RankInfoBean).user.nickname })
    }

    @Test
    fun giftAnimationPlaysTheServedMovie() {
        val panel = openGiftPanel(740031)
        // Frames come only as the clock moves on, so the movie plays for its length.
        ShadowChoreographer.setPaused(true)
        panel.requireView().findViewById<View>(R.id.img_send).performClick()
        val container = screen.mBinding.flGiftSvgContainer
        // The first animating movie view in the gift container, or null until one starts.
        val movie = { (0 until container.childCount).map { container.getChildAt(it) }.filterIsInstance<SVGAImageView>().firstOrNull { it.isAnimating }?.drawable as? SVGADrawable }
        idle { movie() != null }
        // The played movie has 60 frames, and drawing it records one "shape".
        assertEquals(60, movie()!!.videoItem.frames)
        layOut(container)
        assertEquals(listOf("shape"), drawnBy(container.children.first { it is SVGAImageView && it.isAnimating }))
    }

    @Test
    fun luckyWinShowsOnThePublicScreenAndPlaysTheBigWin() {
        GiftEndpoints.luck = object : Random() {
            // Every draw returns its highest value, bound − 1, which gives the win checked below.
            override fun nextInt(bound: Int) = bound - 1
        }
        val panel = openGiftPanel(740021)
        // The lucky Clover is the shelf's fourth gift.
        val gifts = screen.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_gift) }
        (gifts.adapter as GiftItemAdapter).setSelectedPosition(3)
        ShadowChoreographer.setPaused(true)
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        idle { publicScreen().any { it.contains("won") } }
        assertEquals(listOf("Guest: won 100 coins with Clover x1"), publicScreen().filter { it.contains("Clover") })
        // 500 − 10 for the Clover + 100 won = 590.
        assertEquals(590L, guest.coins)
        // The big-win animation starts after the win row, so it gets its own wait.
        idle { screen.mBinding.animBgBigwin.isAnimating }
        assertTrue(screen.mBinding.animBgBigwin.isAnimating)
    }
}
