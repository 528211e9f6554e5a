package com.tencent.liteav.trtcvoiceroom.ui.room

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.manager.RoomManager
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.quaberex.android.service.RoomService
import com.quaberex.android.ui.adapter.GameCenterAdapter
import com.quaberex.android.ui.dialog.RoomGiftPanelDialog
import com.quaberex.stubserver.Account
import com.quaberex.support.sources.DataCache
import com.quaberex.stubserver.RoomManageEndpoints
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
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the room screen needs of the phone and of the main screen before it: the microphone, RoomService's binding, IM. */
fun setUpRoomTest(app: Application) {
    shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    // The system side of binding RoomService: the service's own binder.
    val service = Robolectric.buildService(RoomService::class.java).create().get()
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RoomService::class.java), service.onBind(Intent()))
    V2TIMManager.getInstance().initSDK(app, 1, V2TIMSDKConfig())
}

/** A test class on the room screen: the phone and IM set up before each test, the voice room service stopped after it. */
abstract class RoomScreenTest : StandInServerTest() {
    protected val server get() = NetworkTest.server
    protected val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUpRoom() = setUpRoomTest(app)

    @After
    fun leaveRoom() = VoiceRoomManager.getInstance().doDestory()
}

/** Runs the main looper until [until] holds (10 s at most), or for a moment without one. */
fun idle(until: (() -> Boolean)? = null) {
    val deadline = System.currentTimeMillis() + if (until == null) 300 else 10_000
    do {
        // The clock moves on with real time, so delayed posts (a panel's deferred request) run too.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); Thread.sleep(10)
    } while (until?.invoke() != true && System.currentTimeMillis() < deadline)
}

/** Signs [account] in to the stand-in server and IM, as the login screens leave the app (and the user id the main screen keeps from the profile). */
fun signIn(account: Account) {
    MMKV.defaultMMKV().encode("app_token", NetworkTest.server.state.issueToken(account))
    DataCache.cacheUserId(account.id)
    UserModelManager.getInstance().userModel = UserModel().apply {
        userId = account.id; userName = account.nickname; userAvatar = account.avatar; userSig = "sig"
    }
    V2TIMManager.getInstance().login(account.id, "sig", null)
    idle()
}

/** Enters the room through RoomManager from a plain screen and opens the screen it starts. */
fun enterRoom(app: Application, roomId: String): VoiceRoomAnchorActivity {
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

/** The owner (user code [code]) on seat 1 of a new room, and the guest ([code] + 1, set up by [guest]) on its screen. */
class SeatedRoom(val owner: Account, val guest: Account, val roomId: String, val screen: VoiceRoomAnchorActivity)

/** [from]'s client tells the room its seat list: [seated] on the first seats in order, null for an empty seat. */
fun sendSeatList(from: Account, roomId: String, vararg seated: Account?) {
    val seats = List(10) { TRTCVoiceRoomDef.SeatInfo() }
    seated.forEachIndexed { i, user -> if (user != null) { seats[i].status = TRTCVoiceRoomDef.SeatInfo.STATUS_USED; seats[i].userId = user.id } }
    V2TIMServer.sendGroupCustomMessage(from.id, roomId, IMProtocol.getCusMsgJsonStr("updateSeatList", Gson().toJson(seats)).toByteArray())
}

fun guestInSeatedOwnersRoom(app: Application, code: Int, guest: Account.() -> Unit): SeatedRoom {
    val server = NetworkTest.server
    val owner = server.state.createAccount("$code", "pw").apply { nickname = "Host"; avatar = "https://cdn.example/host.png" }
    val visitor = server.state.createAccount("${code + 1}", "pw").apply { nickname = "Guest"; avatar = "https://cdn.example/guest.png" }.apply(guest)
    val roomId = RoomManageEndpoints.createRoom(server.state, owner, "Host's room").getAsJsonObject("base").get("id").asString
    signIn(owner)
    V2TIMManager.getInstance().createGroup(V2TIMManager.GROUP_TYPE_AVCHATROOM, roomId, "Host's room", null)
    signIn(visitor)
    val screen = enterRoom(app, roomId)
    sendSeatList(owner, roomId, owner)
    idle { TRTCVoiceRoom.sharedInstance(app).seatInfoList[0].userId == owner.id }
    idle() // the room screen takes the seats from there
    return SeatedRoom(owner, visitor, roomId, screen)
}

/** Measures and lays out [view] at 1080x2000, so lists and pagers create their rows. */
fun layOut(view: View) {
    view.measure(1080 or (1 shl 30), 2000 or (1 shl 30)); view.layout(0, 0, 1080, 2000)
}

/** Taps the room's name on [screen]; its info sheet once its profile page stands. */
fun roomInfoSheet(screen: VoiceRoomAnchorActivity): View {
    screen.mBinding.tvRoomName.performClick()
    val sheet = { (screen.supportFragmentManager.findFragmentByTag("roomInfo") as DialogFragment?)?.view }
    idle { sheet()?.let { layOut(it); it.findViewById<View>(R.id.tvRoomName) } != null }
    return sheet()!!
}

/** Taps the game centre's entry of [entryType] (CROSSROOMPK, YOUTUBE, ...) on the room screen. */
fun openGameCentreEntry(screen: VoiceRoomAnchorActivity, entryType: String) {
    screen.mBinding.ivGameEntrance.performClick()
    val games = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.rv_game_list) != null }
        .findViewById<RecyclerView>(R.id.rv_game_list)
    val adapter = games.adapter as GameCenterAdapter
    idle { (0 until adapter.itemCount).any { adapter.getItem(it).entryType == entryType } }
    val position = (0 until adapter.itemCount).first { adapter.getItem(it).entryType == entryType }
    games.scrollToPosition(position); layOut(games)
    games.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.iv_cover).performClick()
    idle()
}

/** Opens the room's gift panel once it shows the balance [coins] and lists its gifts (the first one and the seated users come preselected). */
fun openGiftPanel(screen: VoiceRoomAnchorActivity, coins: Long): RoomGiftPanelDialog {
    screen.mBinding.btnSendGift.performClick()
    val panel = screen.supportFragmentManager.findFragmentByTag("gift") as RoomGiftPanelDialog
    idle { panel.view?.findViewById<TextView>(R.id.tv_payment_balance)?.text?.toString() == "$coins" }
    // The pager creates its gift pages (and their lists) only in a layout pass.
    val giftList = { screen.supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(R.id.rv_gift) } }
    idle { layOut(panel.requireView()); (giftList()?.adapter?.itemCount ?: 0) > 0 }
    return panel
}
