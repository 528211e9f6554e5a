package com.tencent.liteav.trtcvoiceroom.ui.room

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quaberex.android.R
import com.quaberex.android.app.AppApplication
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.android.service.RoomService
import com.quaberex.android.ui.activity.WalletActivity
import com.quaberex.android.ui.dialog.RoomGiftPanelDialog
import com.quaberex.android.widget.NickNameTextview
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.quaberex.support.sources.utils.CoffeeConfig
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef
import com.tencent.liteav.trtcvoiceroom.model.impl.room.impl.IMProtocol
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A guest in the owner's room sends the seated owner a gift from the room's gift panel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class RoomGiftTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NetworkTest.server
    private lateinit var owner: Account
    private lateinit var screen: VoiceRoomAnchorActivity

    @Before
    fun setUp() {
        MMKV.initialize(app)
        CoffeeConfig.CONTEXT = app
        com.quaberex.android.utils.CoffeeConfig.CONTEXT = app
        NetworkTest.setUpEasyHttp(app)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val service = Robolectric.buildService(RoomService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RoomService::class.java), service.onBind(Intent()))
        V2TIMManager.getInstance().initSDK(app, 1, V2TIMSDKConfig())
    }

    @After
    fun tearDown() {
        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        ComboManager.getInstance().stopClearExpiredCombosTask()
    }

    /** Runs the main looper until [until] holds (5 s at most), or for a moment without one. */
    private fun idle(until: (() -> Boolean)? = null) {
        val deadline = System.currentTimeMillis() + if (until == null) 300 else 5_000
        do {
            ShadowLooper.idleMainLooper(); Thread.sleep(10)
        } while (until?.invoke() != true && System.currentTimeMillis() < deadline)
    }

    private fun signIn(account: Account) {
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(account))
        UserModelManager.getInstance().userModel = UserModel().apply {
            userId = account.id; userName = account.nickname; userAvatar = account.avatar; userSig = "sig"
        }
        V2TIMManager.getInstance().login(account.id, "sig", null)
        ShadowLooper.idleMainLooper()
    }

    private fun layOut(view: View) {
        view.measure(1080 or (1 shl 30), 2000 or (1 shl 30)); view.layout(0, 0, 1080, 2000)
    }

    /** The guest (with this much gold) enters the room with the owner on seat 1 and opens the gift panel (seated users come preselected). */
    private fun openGiftPanel(id: Int, coins: Long): Pair<Account, RoomGiftPanelDialog> {
        owner = server.state.createAccount("$id", "pw").apply { nickname = "Host"; avatar = "https://cdn.example/host.png" }
        val guest = server.state.createAccount("${id + 1}", "pw").apply { nickname = "Guest"; avatar = "https://cdn.example/guest.png"; this.coins = coins }
        val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Host's room").getAsJsonObject("base").get("id").asString
        signIn(owner)
        V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Host's room", null)
        signIn(guest)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RoomManager.getInstance().enterRoom(host, roomId, null)
        var started: Intent? = null
        idle { shadowOf(host).peekNextStartedActivity()?.also { started = it } != null }
        screen = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<out Activity>, started)
            .setup().get() as VoiceRoomAnchorActivity
        idle { TRTCVoiceRoom.sharedInstance(app).isInRoom }
        val seats = List(10) { TRTCVoiceRoomDef.SeatInfo() }
        seats[0].status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED
        seats[0].userId = owner.id
        V2TIMServer.sendGroupCustomMessage(owner.id, roomId, IMProtocol.getCusMsgJsonStr("updateSeatList", Gson().toJson(seats)).toByteArray())
        idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[0].userId == owner.id }

        screen.mBinding.btnSendGift.performClick()
        val panel = screen.supportFragmentManager.findFragmentByTag("gift") as RoomGiftPanelDialog
        idle { panel.view?.findViewById<TextView>(R.id.tv_payment_balance)?.text?.toString() == "$coins" }
        // The pager creates its gift pages (and their lists) only in a layout pass; the first gift is preselected.
        val giftList = { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_gift) } }
        idle { layOut(panel.requireView()); (giftList()?.adapter?.itemCount ?: 0) > 0 }
        return guest to panel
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
}
