package com.tencent.liteav.trtcvoiceroom.ui.room

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.ui.adapter.GameCenterAdapter
import com.quaberex.android.ui.dialog.RoomGameBroswerDialog
import com.quaberex.android.ui.adapter.GiftItemAdapter
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.ui.activity.sendGift
import com.quaberex.android.ui.activity.wear
import com.quaberex.android.widget.EnterRoomPartyWelcomeItem
import com.quaberex.android.widget.LoveMicThemeParentView
import com.quaberex.android.widget.LoveMicThemeView
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The room's extras as the owner drives them from the voice-room screen: emoji, mic theme, red packet, broadcast. */
@RunWith(RobolectricTestRunner::class)
class RoomExtrasTest : RoomScreenTest() {
    @After
    fun tearDown() {
        ShadowChoreographer.setPaused(false) // frames run again for the tests after this one
    }

    private fun signIn(account: Account) {
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(account))
        UserModelManager.getInstance().userModel = UserModel().apply { userId = account.id; userName = account.nickname; userSig = "sig" }
        V2TIMManager.getInstance().login(account.id, "sig", null)
        idle()
    }

    private fun enter(roomId: String): VoiceRoomAnchorActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RoomManager.getInstance().enterRoom(host, roomId, null)
        var started: Intent? = null
        idle { shadowOf(host).nextStartedActivity?.also { started = it } != null }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<out Activity>, started)
            .setup().get() as VoiceRoomAnchorActivity
        idle { TRTCVoiceRoom.sharedInstance(app).isInRoom }
        return screen
    }

    /** A new owner with this much gold, in the voice-room screen of a new room of theirs. */
    private fun ownerInRoom(code: String, coins: Long): Pair<Account, VoiceRoomAnchorActivity> {
        val owner = server.state.createAccount(code, "pw-$code").apply { nickname = "Owner$code"; this.coins = coins }
        signIn(owner)
        return owner to enter(RoomManageEndpoints.createRoom(server.state, owner, "Room $code").getAsJsonObject("base").get("id").asString)
    }

    private fun RecyclerView.child(index: Int): View {
        scrollToPosition(index)
        measure(0, 0); layout(0, 0, 1080, 2000)
        return findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The dialog on screen that has a view with this id (the latest may be a request's wait dialog). */
    private fun showing(id: Int): Dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

    private fun openGameCentreEntry(screen: VoiceRoomAnchorActivity, index: Int) {
        screen.mBinding.ivGameEntrance.performClick()
        val games = showing(R.id.rv_game_list).findViewById<RecyclerView>(R.id.rv_game_list)
        idle { games.adapter!!.itemCount > 2 }
        games.child(index).findViewById<View>(R.id.iv_cover).performClick()
        idle()
    }

    @Test
    fun buyAndSendEmojiShowsOnOwnSeat() {
        val (owner, screen) = ownerInRoom("730001", 1000)
        screen.mBinding.rvSeat.child(0).performClick()
        showing(R.id.rv_menu_list).findViewById<RecyclerView>(R.id.rv_menu_list).child(0).performClick()
        idle { TRTCVoiceRoom.sharedInstance(app).isOnMic }
        // The paid "Magic" set (second tab): its first emoji.
        fun tapMagicEmoji() {
            screen.mBinding.btnEmoji.performClick()
            val panel = showing(R.id.rvEmojiTab)
            val tabs = panel.findViewById<RecyclerView>(R.id.rvEmojiTab)
            idle { tabs.adapter!!.itemCount == 2 }
            idle()
            tabs.child(1).findViewById<View>(R.id.clRoot).performClick()
            panel.findViewById<RecyclerView>(R.id.rvEmoji).child(0).findViewById<View>(R.id.clRoot).performClick()
            idle()
        }
        tapMagicEmoji()
        val buy = screen.supportFragmentManager.findFragmentByTag("BuyEmojiDialog") as DialogFragment
        buy.dialog!!.findViewById<View>(R.id.tv_price).performClick()
        idle { owner.coins == 700L }
        assertEquals(700L, owner.coins)

        val emoji = (screen.mBinding.rvSeat.child(0) as LoveMicThemeView).mSvgaEmoji
        tapMagicEmoji()
        idle { emoji.drawable != null }
        assertNotNull(emoji.drawable)
    }

    @Test
    fun buyAndApplyLoveMicThemeChangesGuestsSeats() {
        val (owner, screen) = ownerInRoom("740001", 5000)
        val roomId = RoomManager.getInstance().currentRoomId
        screen.mBinding.btnMore.performClick()
        showing(R.id.rv_action_list).findViewById<RecyclerView>(R.id.rv_action_list).child(7).findViewById<View>(R.id.iv_cover).performClick()
        idle()
        val sheet = (screen.supportFragmentManager.findFragmentByTag("micTheme") as DialogFragment).requireView()
        val themes = sheet.findViewById<RecyclerView>(R.id.rv_theme_list)
        idle { themes.adapter!!.itemCount == 3 }
        themes.child(1).findViewById<View>(R.id.iv_theme_cover).performClick()
        sheet.findViewById<View>(R.id.tv_buy_forever).performClick()
        showing(R.id.tv_ui_confirm).findViewById<View>(R.id.tv_ui_confirm).performClick()
        idle { owner.coins == 2000L }
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        val settings = server.state.rooms[roomId]!!.getAsJsonObject("settings")
        idle { settings.has("roomMicTheme") }
        assertEquals("LOVE", settings.get("roomMicTheme").asString)
        // The buyer's screen changes at once; a guest entering later gets it too.
        idle { screen.mBinding.flMicThemeView.getChildAt(0) is LoveMicThemeParentView }
        assertTrue(screen.mBinding.flMicThemeView.getChildAt(0) is LoveMicThemeParentView)

        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        signIn(server.state.createAccount("740002", "pw-740002").apply { nickname = "Guest" })
        assertTrue(enter(roomId).mBinding.flMicThemeView.getChildAt(0) is LoveMicThemeParentView)
    }

    @Test
    fun micThemeChangeReachesTheGuestsOpenScreen() {
        val room = guestInSeatedOwnersRoom(app, 770131) {}
        // The owner applies Love from the sheet on their phone: the room's settings change and the sheet tells the room.
        server.state.rooms[room.roomId]!!.getAsJsonObject("settings").addProperty("roomMicTheme", "LOVE")
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr("roomMicTHemeChangeMsg", "").toByteArray())
        idle { room.screen.mBinding.flMicThemeView.getChildAt(0) is LoveMicThemeParentView }
        assertTrue(room.screen.mBinding.flMicThemeView.getChildAt(0) is LoveMicThemeParentView)
    }

    @Test
    fun enteringUserIsWelcomedOnTheBarrageRows() {
        val room = guestInSeatedOwnersRoom(app, 770141) {}
        val rows = with(room.screen.mBinding) { listOf(enterPartyDanmuk00, enterPartyDanmuk01, enterPartyDanmuk02) }
        val welcomes = { rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }.filterIsInstance<EnterRoomPartyWelcomeItem>() }
        // The owner comes back into the room: the guest's screen welcomes them (frames only as the clock moves on).
        ShadowChoreographer.setPaused(true)
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr("enterRoom", "{}").toByteArray())
        idle { welcomes().isNotEmpty() }
        assertEquals(1, welcomes().size)
        // Neither wears a ride: no ride plays.
        assertTrue(room.screen.mBinding.enterPartyLayout.children.none { it is SVGAImageView && it.isAnimating })
    }

    /** The owner comes back into the room: the welcome on the guest's screen slides in at its laid-out width. */
    @Test
    fun aWelcomeSlidesInAtItsLaidOutWidth() {
        val room = guestInSeatedOwnersRoom(app, 770171) {}
        val rows = with(room.screen.mBinding) { listOf(enterPartyDanmuk00, enterPartyDanmuk01, enterPartyDanmuk02) }
        val welcome = { rows.flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) } }.filterIsInstance<EnterRoomPartyWelcomeItem>().firstOrNull() }
        ShadowChoreographer.setPaused(true)
        V2TIMServer.sendGroupCustomMessage(room.owner.id, room.roomId, IMProtocol.getCusMsgJsonStr("enterRoom", "{}").toByteArray())
        idle { welcome() != null }
        // Its slide starts once it is laid out, so the width it keeps for the run is the one it took, not 0.
        val item = welcome()!!
        idle { item.layoutParams.width != ViewGroup.LayoutParams.WRAP_CONTENT }
        assertTrue("pinned width ${item.layoutParams.width}", item.layoutParams.width > 0)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aWornRidePlaysAsItsWearerEnters() {
        // Frames only as the clock moves on, so the ride's movie plays for its length.
        ShadowChoreographer.setPaused(true)
        val screen = guestInSeatedOwnersRoom(app, 770161) { server.wear(this, "ride-1") }.screen
        val container = screen.mBinding.enterPartyLayout
        val ride = { container.children.filterIsInstance<SVGAImageView>().firstOrNull { it.isAnimating }?.drawable as? SVGADrawable }
        idle { ride() != null }
        assertEquals(60, ride()!!.videoItem.frames)
        // Its view fills the entrance area (the whole screen, at 360x640dp).
        val view = container.children.filterIsInstance<SVGAImageView>().first { it.isAnimating }
        assertEquals(360 to 640, view.width to view.height)
    }

    @Test
    fun gameCentreEntriesHaveTitlesAndServedIcons() {
        val screen = guestInSeatedOwnersRoom(app, 770151) {}.screen
        screen.mBinding.ivGameEntrance.performClick()
        val games = showing(R.id.rv_game_list).findViewById<RecyclerView>(R.id.rv_game_list)
        val adapter = games.adapter as GameCenterAdapter
        idle { adapter.itemCount > 2 }
        // Every entry after the app's own broadcast tile has its title; the red packet's icon comes from the server.
        assertTrue((1 until adapter.itemCount).all { !adapter.getItem(it).gameName.isNullOrEmpty() })
        val cover = games.child(1).findViewById<ImageView>(R.id.iv_cover)
        idle { cover.drawable is BitmapDrawable }
        assertTrue(cover.drawable is BitmapDrawable)
    }

    /** A game whose address already has a query gets the player's parameters after an "&", its own parameter intact. */
    @Test
    fun aGameAddressWithAQueryKeepsItsParameterApartFromThePlayers() {
        val url = RoomGameBroswerDialog.Builder.buildGameUrl("https://games.example/greedy/?mode=2", "7", "tok", "en", "9")
        assertTrue(url, url.startsWith("https://games.example/greedy/?mode=2&uid=7&token=tok&lang=en&roomId=9"))
    }

    /** The owner (user code [code]) sends a red packet in their room; the guest ([code] + 1) opens it from the public screen. */
    private fun guestOpensRoomRedPacket(code: Int): Pair<Account, Account> {
        val guest = server.state.createAccount("${code + 1}", "pw-${code + 1}").apply { nickname = "Guest" }
        val (owner, screen) = ownerInRoom("$code", 1500)
        openGameCentreEntry(screen, 1)
        showing(R.id.tv_send).findViewById<View>(R.id.tv_send).performClick()
        idle { owner.coins == 500L }
        val messages = screen.findViewById<RecyclerView>(R.id.view_room_message_list)
        idle { messages.adapter!!.itemCount > 0 }
        // The public screen's row is the red packet, saying so; the guest opens it.
        val row = messages.child(messages.adapter!!.itemCount - 1) as ViewGroup
        assertNotNull(row.findViewById<View>(R.id.iv_redenvelope_msg))
        assertEquals("Red packet", (row.getChildAt(1) as TextView).text.toString())
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(guest))
        row.performClick()
        idle { guest.coins > 0 }
        return owner to guest
    }

    @Test
    fun roomRedPacketIsClaimedByGuest() {
        val (owner, guest) = guestOpensRoomRedPacket(750001)
        assertEquals(500L, owner.coins)
        assertEquals(200L, guest.coins)
    }

    @Test
    fun theOpenedRoomRedPacketFillsItsPanelAndShowsItsClaimersApart() {
        guestOpensRoomRedPacket(750011)
        val claimers = showing(R.id.rv_receive_history).findViewById<RecyclerView>(R.id.rv_receive_history)
        idle { claimers.childCount > 0 }
        val panel = claimers.parent as View
        assertEquals((panel.parent as View).width, panel.width)
        val row = claimers.getChildAt(0)
        assertTrue(row.findViewById<View>(R.id.tv_user_name).right <= row.findViewById<View>(R.id.tv_redenvelope_amount).left)
    }

    @Test
    fun roomBroadcastIsPaid() {
        val (owner, screen) = ownerInRoom("760001", 50)
        fun send() {
            openGameCentreEntry(screen, 0)
            val form = (screen.supportFragmentManager.findFragmentByTag("RoomBroadcastSendDialog") as DialogFragment).requireView() as ViewGroup
            idle()
            (form.getChildAt(0) as EditText).setText("Party in room 760001")
            form.getChildAt(2).performClick()
        }
        // Refused for too little gold; topped up, the next send goes out.
        send()
        idle { ShadowToast.getTextOfLatestToast()?.contains("Insufficient balance") == true }
        assertEquals(50L, owner.coins)
        owner.coins = 250
        send()
        idle { owner.coins == 150L }
        assertEquals(150L, owner.coins)
    }

    @Test
    fun speakerListFromMoreSheetListsSeatedSpeakers() {
        val room = guestInSeatedOwnersRoom(app, 770101) {}
        room.screen.mBinding.btnMore.performClick()
        // The guest's sheet: effect, clear, karaoke, then "Speaker audience".
        showing(R.id.rv_action_list).findViewById<RecyclerView>(R.id.rv_action_list).child(3).findViewById<View>(R.id.iv_cover).performClick()
        val speakers = showing(R.id.rv_online_audience_list).findViewById<RecyclerView>(R.id.rv_online_audience_list)
        assertEquals(1, speakers.adapter!!.itemCount)
        assertEquals("ID:${room.owner.code}", speakers.child(0).findViewById<TextView>(R.id.id_user_account).text.toString())
    }

    @Test
    fun rocketLaunchGivesTheGuestInTheRoomItsReward() {
        val room = guestInSeatedOwnersRoom(app, 770111) { coins = 1000 }
        room.screen.mBinding.btnSendGift.performClick()
        val panel = (room.screen.supportFragmentManager.findFragmentByTag("gift") as DialogFragment).requireView()
        val gifts = { room.screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_gift) } }
        idle { layOut(panel); panel.findViewById<TextView>(R.id.tv_payment_balance).text.toString() == "1000" && (gifts()?.adapter?.itemCount ?: 0) > 0 }
        // The Sports car (1000 gold, the shelf's third gift) fills the rocket's first level.
        (gifts()!!.adapter as GiftItemAdapter).setSelectedPosition(2)
        panel.findViewById<View>(R.id.img_send).performClick()
        // The claim is paid on the server before its answer opens the reward dialog.
        idle { room.guest.coins == 100L && ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_result_tips) != null } }
        assertEquals(100L, room.guest.coins)
        assertEquals("100", showing(R.id.tv_result_tips).findViewById<TextView>(R.id.tv_result_tips).text.toString())
    }

    /** The host (from their phone) and then the guest send gifts in the room; the rocket centre shows the launched level's senders, the larger first. */
    @Test
    fun rocketCentreShowsTheLaunchedLevelsTopSenders() {
        val room = guestInSeatedOwnersRoom(app, 770121) { coins = 1000 }
        room.owner.coins = 10
        server.sendGift(room.owner, room.guest, "1001", 10, room.roomId)
        // The Sports car (1000 gold) launches the first level; 990 of it counts there.
        val panel = openGiftPanel(room.screen, 1000).requireView()
        val gifts = room.screen.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_gift) }
        (gifts.adapter as GiftItemAdapter).setSelectedPosition(2)
        panel.findViewById<View>(R.id.img_send).performClick()
        idle { room.guest.coins == 100L } // the launch's prize, claimed
        room.screen.mBinding.ivRocketEntrance.performClick()
        idle { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.tv_top_contributor_1) != null } }
        val centre = showing(R.id.tv_top_contributor_1)
        val names = listOf(R.id.tv_top_contributor_1, R.id.tv_top_contributor_2, R.id.tv_top_contributor_3).map { centre.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Guest", "Host", ""), names)
        assertEquals(View.VISIBLE, centre.findViewById<View>(R.id.cl_top_contribute_box).visibility)
    }

    @Test
    fun guestCopiesTheRoomLink() {
        val screen = guestInSeatedOwnersRoom(app, 770001) {}.screen
        screen.mBinding.btnMore.performClick()
        showing(R.id.rv_action_list).findViewById<RecyclerView>(R.id.rv_action_list).child(4).findViewById<View>(R.id.iv_cover).performClick()
        idle()
        val share = (screen.supportFragmentManager.findFragmentByTag("share") as DialogFragment).requireView()
        // The "Other sharing" page.
        share.findViewById<ViewPager2>(R.id.id_view_pager).currentItem = 1
        layOut(share)
        idle()
        share.findViewById<View>(R.id.id_copy_link).performClick()
        idle()
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clip.endsWith("https://share.example"))
    }
}
