package com.quaberex.android.manager

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.R
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.manager.broadcast.AllBroadView
import com.quaberex.android.manager.broadcast.AllBroadcastManager
import com.quaberex.android.ui.activity.SplashActivity
import com.quaberex.android.ui.activity.drawnBy
import com.quaberex.android.ui.activity.sendGift
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.android.ui.adapter.GiftItemAdapter
import com.quaberex.modules.roompk.api.RoomPkApiModel
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.GiftEndpoints
import com.quaberex.stubserver.RoomManageEndpoints
import com.quaberex.support.sources.DataCache
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity
import com.tencent.liteav.trtcvoiceroom.ui.room.enterRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.idle
import com.tencent.liteav.trtcvoiceroom.ui.room.openGameCentreEntry
import com.tencent.liteav.trtcvoiceroom.ui.room.openGiftPanel
import com.tencent.liteav.trtcvoiceroom.ui.room.sendSeatList
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Random
import java.util.concurrent.atomic.AtomicBoolean

/** The world broadcast banner: what the server tells the users of an area slides over the screen in front of them. */
@RunWith(RobolectricTestRunner::class)
class BroadcastBannerTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun setUp() {
        setUpRoomTest(app)
        // An earlier test may have ended while the banner queue's next tick was posted: Robolectric drops it with the
        // looper, which leaves the queue marked running with its messages, so no new one would be shown.
        val queue = AllBroadcastManager.getInstance()
        (AllBroadcastManager::class.java.getDeclaredField("isRunning").apply { isAccessible = true }.get(queue) as AtomicBoolean).set(false)
        (AllBroadcastManager::class.java.getDeclaredField("messageList").apply { isAccessible = true }.get(queue) as MutableList<*>).clear()
    }

    @After
    fun tearDown() {
        // The banner's queue runs out (a message a second).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        VoiceRoomManager.getInstance().doDestory()
        main.pause().stop().destroy()
        V2TIMManager.getInstance().logout(null)
        GiftEndpoints.luck = Random()
        ShadowChoreographer.setPaused(false)
    }

    /** A user of area IN with this much gold, from the launcher to the main screen (its IM login joins the broadcast group). */
    private fun openMain(coins: Long) {
        DataCache.emptyCache()
        val me = server.state.createAccount().apply { nickname = "Ivy"; areaCode = "IN"; this.coins = coins }
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(me))
        // As the login screen leaves it: the login answer's area too.
        UserModelManager.getInstance().userModel = UserModel().apply { userId = me.id; userName = me.nickname; areaCode = me.areaCode }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
        waitFor("IM login") { V2TIMManager.getInstance().loginUser == me.id }
    }

    /** From the main screen into a new room whose owner sits on seat 1. */
    private fun enterSeatedRoom(): Pair<String, VoiceRoomAnchorActivity> {
        val owner = server.state.createAccount().apply { nickname = "Host" }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Host's room").getAsJsonObject("base").get("id").asString
        main.pause()
        val screen = enterRoom(app, roomId)
        // Frames come only as the clock moves on, so the banner slides for its length.
        ShadowChoreographer.setPaused(true)
        sendSeatList(owner, roomId, owner)
        idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[0].userId == owner.id }
        return roomId to screen
    }

    /** The banner over [activity]'s screen. */
    private fun bannerOn(activity: Activity) =
        activity.findViewById<ViewGroup>(android.R.id.content).children.filterIsInstance<AllBroadView>().single()

    @Test
    fun aPaidBroadcastSlidesOverTheScreenInFront() {
        openMain(500)
        val screen = enterSeatedRoom().second
        openGameCentreEntry(screen, "RoomBroadcast")
        val form = (screen.supportFragmentManager.findFragmentByTag("RoomBroadcastSendDialog") as DialogFragment).requireView() as ViewGroup
        idle()
        (form.getChildAt(0) as EditText).setText("Party in my room")
        form.getChildAt(2).performClick()
        val words = { bannerOn(screen).findViewById<TextView>(R.id.tv_broadcast_content).text.toString() }
        idle { words() == "Party in my room" }
        assertEquals("Party in my room", words())
        assertEquals(View.VISIBLE, bannerOn(screen).visibility)
    }

    @Test
    fun valuableGiftsLuckyWinsAndRedEnvelopesReachTheBannerWhoseTapEntersTheirRoom() {
        GiftEndpoints.luck = object : Random() {
            override fun nextInt(bound: Int) = bound - 1
        }
        openMain(3000)
        val (roomId, screen) = enterSeatedRoom()
        val panel = openGiftPanel(screen, 3000)
        val gifts = screen.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_gift) }
        fun send(position: Int, shows: Int) {
            (gifts.adapter as GiftItemAdapter).setSelectedPosition(position)
            panel.requireView().findViewById<View>(R.id.img_send).performClick()
            idle { bannerOn(screen).findViewById<View>(shows).visibility == View.VISIBLE }
        }
        // The Sports car (1000 gold, the shelf's third gift) is valuable; the lucky Clover (fourth) wins ten times its price.
        send(2, R.id.cl_gift)
        assertEquals("Ivy", bannerOn(screen).findViewById<TextView>(R.id.tvSenderName).text.toString())
        send(3, R.id.cl_lucky_gift)
        assertEquals("X100", bannerOn(screen).findViewById<TextView>(R.id.tvLuckyGiftCoins).text.toString())
        panel.dismiss()
        openGameCentreEntry(screen, "REDPACKET")
        ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.tv_send) != null }.findViewById<View>(R.id.tv_send).performClick()
        val envelope = bannerOn(screen).findViewById<View>(R.id.cl_redenvelope_click_content)
        idle { envelope.visibility == View.VISIBLE }
        // Its amount is drawn into its movie.
        val movie = bannerOn(screen).findViewById<SVGAImageView>(R.id.anim_bg_gift)
        idle { movie.isAnimating }
        assertEquals(listOf("shape", "1000"), drawnBy(movie))

        // Back on the main screen the banner is over it; a tap there asks to enter the envelope's room.
        screen.findViewById<View>(R.id.exit_room).performClick()
        idle { screen.isFinishing }
        main.resume()
        assertEquals(View.VISIBLE, bannerOn(main.get()).visibility)
        envelope.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        idle { RoomManager.getInstance().currentRoomId == roomId }
        assertEquals(roomId, RoomManager.getInstance().currentRoomId)
    }

    /** Sends one gift as user to themself in their room, beside the app. */
    private fun sendGift(user: Account, id: String, price: Long) {
        server.sendGift(user, user, id, price, "room-${user.id}")
    }

    @Test
    fun aLuckyWinRightAfterARocketLaunchKeepsItsWinOnTheBanner() {
        GiftEndpoints.luck = object : Random() {
            override fun nextInt(bound: Int) = bound - 1
        }
        openMain(0)
        // Elsewhere in the area a Sports car launches its room's rocket, then a Clover wins: a banner a second.
        val sender = server.state.createAccount().apply { nickname = "Joe"; areaCode = "IN"; coins = 1010 }
        sendGift(sender, "1003", 1000)
        sendGift(sender, "1004", 10)
        val coins = bannerOn(main.get()).findViewById<TextView>(R.id.tvLuckyGiftCoins)
        idle { coins.text.toString() == "X100" }
        // The rocket's four seconds pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("X100", coins.text.toString())
    }

    @Test
    fun aPkStartedBetweenRoomsOfTheAreaSlidesOverTheScreenAndATapOnARoomOffersEnteringIt() {
        openMain(0)
        val owners = List(2) { server.state.createAccount().apply { areaCode = "IN" } }
        val (roomA, roomB) = owners.map { RoomManageEndpoints.createRoom(server.state, it, "PK room").getAsJsonObject("base").get("id").asString }
        val token = MMKV.defaultMMKV().decodeString("app_token")
        // On the owners' phones: room B waits in the PK hall, room A's owner takes it up.
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(owners[1]))
        val pkId = runBlocking { RoomPkApiModel().pkRoomInitiate(roomB, 5) }
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(owners[0]))
        runBlocking { RoomPkApiModel().pkRoomStart(roomA, pkId.toString()) }
        MMKV.defaultMMKV().encode("app_token", token)
        ShadowChoreographer.setPaused(true) // the banner slides for its length
        val banner = bannerOn(main.get())
        val movie = banner.findViewById<SVGAImageView>(R.id.anim_bg_gift)
        idle { movie.drawable != null && banner.translationX == 0f }
        // Its two rooms show at its ends, each in a colour of its own, where a tap takes one or the other.
        val shapes = mutableListOf<Pair<RectF, Int>>()
        movie.draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
            override fun drawRect(rect: RectF, paint: Paint) {
                shapes += RectF(rect) to paint.color
            }
        })
        val colourAt = { x: Float -> shapes.single { it.first.contains(x, movie.height / 2f) }.second }
        assertNotEquals(colourAt(movie.width / 10f), colourAt(movie.width * 0.9f))
        // A tap on the banner's left room, the one that started the PK.
        val at = IntArray(2).also { movie.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            main.get().window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + movie.width / 10f, at[1] + movie.height / 2f, 0))
        }
        val ask = ShadowDialog.getLatestDialog()
        // On the screen in front: the dialog's window is the main screen's.
        assertSame(main.get(), (ask.context as ContextWrapper).baseContext)
        ask.findViewById<View>(R.id.tv_ui_confirm).performClick()
        idle { RoomManager.getInstance().currentRoomId == roomB }
        assertEquals(roomB, RoomManager.getInstance().currentRoomId)
    }
}
