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
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.quaberex.android.R
import com.quaberex.android.app.AppAdapter
import com.quaberex.android.app.AppApplication
import com.quaberex.android.http.api.RankApi
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.manager.RoomManager
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.android.service.RoomService
import com.quaberex.android.ui.adapter.GiftItemAdapter
import com.quaberex.android.ui.dialog.RoomGiftPanelDialog
import com.quaberex.android.widget.NickNameTextview
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.GiftEndpoints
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Random

/** What a gift does besides reaching its receiver: backpack stock, the room's contribution ranking, lucky wins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppApplication::class)
class GiftEffectsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NetworkTest.server
    private lateinit var owner: Account
    private lateinit var guest: Account
    private lateinit var roomId: String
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
        GiftEndpoints.luck = Random()
        screen.mBinding.exitRoom.performClick()
        idle { screen.isFinishing }
        ComboManager.getInstance().stopClearExpiredCombosTask()
    }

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

    /**
     * As RoomGiftTest: the guest (500 gold, [backpack] in the gift backpack) is in the owner's room,
     * the owner on seat 1, the gift panel open.
     */
    private fun openGiftPanel(id: Int, backpack: Map<String, Int> = emptyMap()): RoomGiftPanelDialog {
        owner = server.state.createAccount("$id", "pw").apply { nickname = "Host"; avatar = "https://cdn.example/host.png" }
        guest = server.state.createAccount("${id + 1}", "pw").apply { nickname = "Guest"; avatar = "https://cdn.example/guest.png"; coins = 500; giftBackpack.putAll(backpack) }
        roomId = RoomManageEndpoints.createRoom(server.state, owner, "Host's room").getAsJsonObject("base").get("id").asString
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
        idle() // the room screen takes the seats from there

        screen.mBinding.btnSendGift.performClick()
        val panel = screen.supportFragmentManager.findFragmentByTag("gift") as RoomGiftPanelDialog
        idle { panel.view?.findViewById<TextView>(R.id.tv_payment_balance)?.text?.toString() == "500" }
        // The pager creates its pages (the backpack's too) only in a layout pass.
        val pages = { screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_gift) } }
        val filled = if (backpack.isEmpty()) 1 else 2
        idle { layOut(panel.requireView()); pages().count { (it.adapter?.itemCount ?: 0) > 0 } == filled }
        return panel
    }

    private fun publicScreen(): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.view_room_message_list).also { layOut(it) }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<NickNameTextview>(R.id.view_room_chat_text).text.toString() }
    }

    @Test
    fun backpackGiftLeavesTheBackpackForTheReceiver() {
        val panel = openGiftPanel(740001, mapOf("1002" to 3))
        panel.requireView().findViewById<View>(R.id.cl_bag_layout).performClick()
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        idle { publicScreen().contains("Guest: sent Host Heart x1") }
        assertEquals(listOf("Guest: sent Host Heart x1"), publicScreen().filter { it.contains("sent") })
        assertEquals(2, guest.giftBackpack["1002"])
        assertEquals(500L, guest.coins)
        assertEquals(100L, owner.diamonds)
        assertEquals(100L, owner.charm)
    }

    @Test
    fun roomRankingShowsTheBiggestContributorFirst() {
        val panel = openGiftPanel(740011)
        server.state.createAccount("740013", "pw").apply { nickname = "Other"; roomContributions[roomId] = 5 }
        panel.requireView().findViewById<View>(R.id.img_send).performClick()
        idle { guest.roomContributions[roomId] == 10L }
        assertEquals(10L, guest.wealth)

        screen.mBinding.llRankInfo.performClick()
        // The dialog's pager holds one ranking a page (day, week, month).
        val pages = ShadowDialog.getLatestDialog().findViewById<ViewPager2>(R.id.vp_address_pager).adapter as AppAdapter<*>
        idle { pages.itemCount == 3 }
        assertEquals(listOf("Guest", "Other"), (pages.getItem(0) as List<*>).map { (it as RankApi.RankInfoBean).user.nickname })
    }

    @Test
    fun luckyWinShowsOnThePublicScreen() {
        GiftEndpoints.luck = object : Random() {
            override fun nextInt(bound: Int) = bound - 1
        }
        val panel = openGiftPanel(740021)
        // The lucky Clover is the shelf's fourth gift.
        val gifts = screen.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_gift) }
        (gifts.adapter as GiftItemAdapter).setSelectedPosition(3)
        panel.requireView().findViewById<View>(R.id.img_send).performClick()

        idle { publicScreen().any { it.contains("won") } }
        assertEquals(listOf("Guest: won 100 coins with Clover x1"), publicScreen().filter { it.contains("Clover") })
        assertEquals(590L, guest.coins)
    }
}
