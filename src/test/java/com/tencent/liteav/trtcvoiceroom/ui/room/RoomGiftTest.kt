package com.tencent.liteav.trtcvoiceroom.ui.room

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.android.ui.activity.WalletActivity
import com.quaberex.android.ui.activity.sendGift
import com.quaberex.android.ui.activity.waitForAnswers
import com.quaberex.android.ui.dialog.RoomGiftPanelDialog
import com.quaberex.android.utils.ConstantsUtil
import com.quaberex.android.widget.NickNameTextview
import com.quaberex.stubserver.Account
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A guest in the owner's room sends the seated owner a gift from the room's gift panel. */
@RunWith(RobolectricTestRunner::class)
class RoomGiftTest : StandInServerTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NetworkTest.server
    private lateinit var owner: Account
    private lateinit var screen: VoiceRoomAnchorActivity

    @Before
    fun setUp() = setUpRoomTest(app)

    @After
    fun tearDown() {
        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        ComboManager.getInstance().stopClearExpiredCombosTask()
    }

    /** The guest (with this much gold) enters the room with the owner on seat 1 and opens the gift panel (seated users come preselected). */
    private fun openGiftPanel(id: Int, coins: Long): Pair<Account, RoomGiftPanelDialog> {
        val room = guestInSeatedOwnersRoom(app, id) { this.coins = coins }
        owner = room.owner
        screen = room.screen
        return room.guest to openGiftPanel(screen, coins)
    }

    private fun publicScreen(): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.view_room_message_list).also { layOut(it) }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<NickNameTextview>(R.id.view_room_chat_text).text.toString() }
    }

    @Test
    fun guestSendsSeatedOwnerAGift() {
        val (guest, panel) = openGiftPanel(730001, 500)
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        idle { publicScreen().contains("Guest: sent Host Rose x1") }
        assertTrue(publicScreen().contains("Guest: sent Host Rose x1"))
        assertEquals(490L, guest.coins)
        assertEquals(10L, owner.diamonds)
        // The panel reloads the balance after the order.
        val balance = panel.requireView().findViewById<TextView>(R.id.tv_payment_balance)
        idle { balance.text.toString() == "490" }
        assertEquals("490", balance.text.toString())
    }

    /** The owner's seat shows the gifts the owner received in the room: the guest's Rose, then another user's Heart (with no loading dialog over the open panel). */
    @Test
    fun theOwnersSeatShowsTheGiftsReceivedInTheRoom() {
        val (_, panel) = openGiftPanel(730021, 500)
        val seats = screen.mBinding.rvSeat
        val score = { layOut(seats); seats.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_charm_value).text.toString() }
        panel.requireView().findViewById<View>(R.id.img_send).performClick()
        idle { score() == "10" }
        assertEquals("10", score())
        // Another user in the room sends the owner a Heart: the guest's screen counts it too, with no loading dialog.
        waitForAnswers()
        val shown = ShadowDialog.getShownDialogs().size
        server.sendGift(server.state.createAccount().apply { coins = 100 }, owner, "1002", 100, RoomManager.getInstance().currentRoomId)
        idle { score() == "110" }
        assertEquals("110", score())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    /** Lena (wealth 1600, charm 2000: both level 4) sends the owner a Heart: her row on the guest's public screen shows her picture and both badges with their levels. */
    @Test
    fun aGiftsRowShowsItsSendersPictureAndLevels() {
        val room = guestInSeatedOwnersRoom(app, 730031) {}
        owner = room.owner
        screen = room.screen
        val lena = server.state.createAccount().apply { nickname = "Lena"; avatar = server.mediaUrl("avatar/lena.png"); wealth = 1600; charm = 2000; coins = 100 }
        server.sendGift(lena, owner, "1002", 100, room.roomId)
        val list = screen.findViewById<RecyclerView>(R.id.view_room_message_list)
        val row = { layOut(list); (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.view_room_chat_text).text.startsWith("Lena: ") } }
        val level = { badge: Int -> row()?.findViewById<View>(badge)?.findViewById<TextView>(R.id.tvLevel)?.takeIf { it.visibility == View.VISIBLE }?.text?.toString() }
        val avatar = { row()?.findViewById<ImageView>(R.id.id_avatar)?.drawable }
        idle { level(R.id.iv_charm_level) == "4" && avatar() is RoundedBitmapDrawable }
        assertEquals("4", level(R.id.iv_wealth_level))
        assertEquals("4", level(R.id.iv_charm_level))
        assertTrue(avatar() is RoundedBitmapDrawable)
    }

    @Test
    fun tooLittleGoldSendsNothingAndOffersRecharge() {
        val (guest, panel) = openGiftPanel(730011, 5)
        panel.requireView().findViewById<View>(R.id.img_send).performClick()
        idle()
        assertEquals(5L, guest.coins)
        assertTrue(publicScreen().none { it.contains("Rose") })

        panel.requireView().findViewById<View>(R.id.cl_recharge_layout).performClick()
        assertEquals(WalletActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A rotation with the panel open: the panel, whose receivers the room screen handed it, closes; opened again it sends into the room. */
    @Test
    fun aRecreatedScreenClosesThePanelAndOpensItAgain() {
        val (guest, _) = openGiftPanel(730041, 500)
        val before = screen
        // As in a process the system starts again: the panel refreshes the cached gift list once more.
        ConstantsUtil.ROOM_UPDATE_GIFT_LIST_ONCE = true
        screen.recreate()
        val resumed = { ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<VoiceRoomAnchorActivity>().firstOrNull { it != before } }
        idle { resumed() != null }
        screen = resumed()!!
        idle { screen.supportFragmentManager.findFragmentByTag("gift") == null }
        assertNull(screen.supportFragmentManager.findFragmentByTag("gift"))
        screen.mBinding.btnSendGift.performClick()
        val panel = screen.supportFragmentManager.findFragmentByTag("gift") as RoomGiftPanelDialog
        // The gift pages from before the rotation stay behind unattached; the pages shown are the new panel's.
        val shown = { layOut(panel.requireView()); screen.supportFragmentManager.fragments.filter { it.view?.parent != null } }
        idle { panel.requireView().findViewById<TextView>(R.id.tv_payment_balance).text.toString() == "500" && shown().any { (it.view!!.findViewById<RecyclerView>(R.id.rv_gift)?.adapter?.itemCount ?: 0) > 0 } }
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        idle { publicScreen().contains("Guest: sent Host Rose x1") }
        assertTrue(publicScreen().contains("Guest: sent Host Rose x1"))
        assertEquals(490L, guest.coins)
    }
}
