package com.quaberex.module.family

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import androidx.lifecycle.ViewModelProvider
import com.quaberex.module.family.view.FamilyCreateActivity
import com.quaberex.module.family.viewmodel.FamilyCreateViewmodel
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.quaberex.android.attach.MainActivity
import com.quaberex.android.ui.activity.SplashActivity
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.R as AppR
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.support.sources.R as SourcesR
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.ui.room.guestInSeatedOwnersRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.openGiftPanel
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.quaberex.android.ui.activity.sendGift
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.module.family.model.FamilyModel
import com.quaberex.module.family.model.FamilyRedEnvelopeModel
import com.quaberex.module.family.utils.types.FamilyRole
import com.quaberex.module.family.utils.types.role
import com.quaberex.module.family.view.FamilyChatSettingActivity
import com.quaberex.module.family.view.FamilyLevelActivity
import com.quaberex.module.family.view.FamilyMsgActivity
import com.quaberex.module.family.view.adapter.FamilyMsgAdapter
import com.quaberex.module.family.view.FamilyMainActivity
import com.quaberex.module.family.view.FamilyMemberActivity
import com.garsavex.module.family.view.dialog.FamilyMemberMoreOptionDialog
import com.quaberex.module.family.view.dialog.FamilyRedPacketBroadcastDialog
import com.quaberex.module.family.view.rank.FamilyRankActivity
import com.quaberex.module.request.api.APIException
import com.quaberex.stubserver.Account
import com.quaberex.support.base.model.UserModel
import com.quaberex.support.sources.DataCache
import com.quaberex.support.sources.entity.SimpleUserProfile
import com.quaberex.support.sources.weight.SolidColorProgressBar
import org.junit.After
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.liteav.basic.UserModel as ImUser
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A user creates a family and sees it; a second user applies, is accepted, opens a red envelope and
 * leaves. Members write and send red envelopes in the family chat they open from the family screen.
 * A member's gifts in a room count to the member's contribution and the family's experience.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyFlowTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()
    /** A picture on the phone, uploaded through the app's provider to the stand-in's storage. */
    private val picture: String by lazy { File(app.cacheDir, "family.png").apply { writeBytes(ByteArray(16)) }.path }

    private fun signIn(user: Account) = MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))

    /** The signed-in user creates a family on the create screen, with [picture] as the chosen cover; its id. */
    private fun createFamily(name: String, notice: String): String {
        val screen = Robolectric.buildActivity(FamilyCreateActivity::class.java).setup().get()
        ViewModelProvider(screen)[FamilyCreateViewmodel::class.java].apply {
            familyCover.set(picture); familyName.set(name); familyNotice.set(notice)
            create()
        }
        waitFor("family created") { screen.isFinishing }
        return shadowOf(screen).resultIntent.getStringExtra("familyId")!!
    }

    @After
    fun tearDown() {
        VoiceRoomManager.getInstance().doDestory()
        ComboManager.getInstance().stopClearExpiredCombosTask()
        V2TIMManager.getInstance().logout(null)
        ShadowChoreographer.setPaused(false)
    }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())

    /** The owner's family with the member accepted and the chat unlocked; its id. */
    private fun familyWithChat(owner: Account, member: Account): String = runBlocking {
        val model = FamilyModel()
        owner.coins = 1500 // the family and its chat
        signIn(owner)
        val familyId = createFamily("Wolves", "Howl")
        assertTrue(model.unlockChat(familyId)!!)
        signIn(member)
        model.joinFamily(familyId)
        signIn(owner)
        model.handleApplyMessage(familyId, true, model.getFamilyMessage(familyId).single().msgId, member.id)
        familyId
    }

    /** The family screen of familyId, as the signed-in user sees it. */
    private fun openFamily(familyId: String) = Robolectric.buildActivity(FamilyMainActivity::class.java,
        Intent(app, FamilyMainActivity::class.java).putExtra("familyId", familyId)).setup().get()

    /** The screen the activity started, checked to be the expected one. */
    private inline fun <reified T : AppCompatActivity> startedFrom(screen: AppCompatActivity): T {
        var next: Intent? = null
        waitFor("next screen") { shadowOf(screen).nextStartedActivity?.also { next = it } != null }
        assertEquals(T::class.java.name, app.packageManager.resolveActivity(next!!, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(T::class.java, next).setup().get()
    }

    /** user signs in (app, profile and IM, as the main screen leaves them), opens the family screen and taps Family chat. */
    private fun openFamilyChat(user: Account, familyId: String): TUIGroupChatActivity {
        signIn(user)
        runBlocking { DataCache.cacheUserProfile(UserModel().getUserInfo(user.id).userProfile) }
        V2TIMManager.getInstance().initSDK(app, 1400000001, V2TIMSDKConfig())
        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(user.id, "sig", null)
        val family = openFamily(familyId)
        val chat = (family.window.decorView.all().filterIsInstance<TextView>()
            .single { it.text == app.getString(R.string.family_chat) }.parent as ViewGroup).getChildAt(0)
        waitFor("unlocked chat") { chat.isEnabled && chat.isSelected }
        chat.performClick()
        return startedFrom(family)
    }

    private fun TUIGroupChatActivity.lastRow(): View {
        val list = findViewById<RecyclerView>(R.id.chat_message_layout)
        waitFor("rows") { list.adapter!!.itemCount > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.getChildAt(list.childCount - 1)
    }

    /** A user with no family sees Create on the ranking screen; it opens the create screen. */
    @Test
    fun aUserWithoutAFamilyIsOfferedToCreateOne() {
        signIn(server.state.createAccount())
        val ranking = Robolectric.buildActivity(FamilyRankActivity::class.java).setup().get()
        val create = ranking.findViewById<View>(R.id.iv_created)
        waitFor("create button") { create.visibility == View.VISIBLE }
        create.performClick()
        startedFrom<FamilyCreateActivity>(ranking)
    }

    /** The create screen's button asks the rule's 1000 coins: with 600 the server refuses and tells why; with 1600 the family is made, 600 left. */
    @Test
    fun creatingAFamilyTakesItsPrice() {
        val owner = server.state.createAccount().apply { coins = 600 }
        signIn(owner)
        val screen = Robolectric.buildActivity(FamilyCreateActivity::class.java).setup().get()
        val button = screen.window.decorView.all().filterIsInstance<AppCompatButton>().single()
        waitFor("price") { button.text == app.getString(R.string.create_family_price, 1000) }
        ViewModelProvider(screen)[FamilyCreateViewmodel::class.java].familyCover.set(picture) // as the photo picker sets it
        screen.findViewById<EditText>(R.id.ed_create_family_name).setText("Hawks")
        screen.findViewById<EditText>(R.id.ed_create_family_notice).setText("Caw")
        (button.parent as View).performClick()
        waitFor("refusal") { toastText().contains("Insufficient balance") }
        assertEquals(0 to 600L, owner.familyId to owner.coins)
        owner.coins = 1600
        (button.parent as View).performClick()
        waitFor("created") { screen.isFinishing }
        assertEquals(600L, owner.coins)
    }

    /** The owner empties the name on the edit screen and taps Save: told to fill it in, the form stays editable; a new name then saves. */
    @Test
    fun editingTheFamilyAfterAnEmptyName() {
        signIn(server.state.createAccount().apply { coins = 1000 })
        val familyId = createFamily("Foxes", "Yip")
        val edit = Robolectric.buildActivity(FamilyCreateActivity::class.java,
            Intent(app, FamilyCreateActivity::class.java).putExtra("familyId", familyId)).setup().get()
        val name = edit.findViewById<EditText>(R.id.ed_create_family_name)
        val save = edit.window.decorView.all().filterIsInstance<AppCompatButton>().single().parent as View
        waitFor("info") { name.text.toString() == "Foxes" }
        name.setText("")
        save.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(app.getString(R.string.input_content_tips), toastText())
        assertTrue(name.isEnabled && save.isEnabled)
        name.setText("Vixens")
        save.performClick()
        waitFor("saved") { edit.isFinishing }
        assertEquals("Vixens", runBlocking { FamilyModel().getFamilyInfoByFamilyId(familyId).familyName })
    }

    /** The words of the latest toast (SmartToast draws them in its own view). */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.all()?.filterIsInstance<TextView>()?.joinToString { it.text }
        ?: ShadowToast.getTextOfLatestToast().orEmpty()

    /** The level strip on the family screen opens the levels on the family's own: its experience against the level's. */
    @Test
    fun theLevelScreenShowsTheFamilysProgress() {
        signIn(server.state.createAccount().apply { coins = 1000 })
        val family = openFamily(createFamily("Owls", "Hoot"))
        family.findViewById<View>(R.id.id_tool_2).performClick()
        val levels = startedFrom<FamilyLevelActivity>(family)
        waitFor("progress") { levels.window.decorView.all().filterIsInstance<TextView>().any { it.text == "0/10000" } }
    }

    /** On the level screen the badge beside the family's own one is drawn smaller and pulled towards it by an eighth of the screen. */
    @Test
    fun theLevelScreenPullsTheNextBadgeIn() {
        signIn(server.state.createAccount().apply { coins = 1000 })
        val family = openFamily(createFamily("Owls", "Hoot"))
        family.findViewById<View>(R.id.id_tool_2).performClick()
        val pages = startedFrom<FamilyLevelActivity>(family).findViewById<ViewGroup>(R.id.id_view_pager).getChildAt(0) as RecyclerView
        var next: View? = null
        waitFor("next badge") { pages.findViewHolderForAdapterPosition(1)?.itemView?.also { next = it }?.scaleX == 0.65f }
        assertEquals(-(app.resources.displayMetrics.widthPixels / 8).toFloat(), next!!.translationX)
        assertEquals(0f, next!!.translationY)
    }

    /** The family screen's badges of the family's level and the next (the pictures on either side of its progress bar). */
    private fun FamilyMainActivity.levelBadges() = (window.decorView.all().filterIsInstance<SolidColorProgressBar>().single().parent as ViewGroup)
        .let { row -> listOf(0, 2).map { shadowOf((row.getChildAt(it) as ImageView).drawable).createdFromResId } }

    /**
     * A member sends a Rose in a room: the family screen shows its 10 gold as the member's contribution, the level screen as
     * the family's experience. Ten Sports cars more raise the family to EMERALD, and the family screen's badges follow.
     */
    @Test
    fun aMembersGiftCountsToTheMemberAndTheFamily() {
        setUpRoomTest(app)
        val room = guestInSeatedOwnersRoom(app, 797001) { coins = 1010 }
        val familyId = createFamily("Larks", "Sing")
        openGiftPanel(room.screen, 10).requireView().findViewById<View>(AppR.id.img_send).performClick()
        waitFor("sent") { room.guest.coins == 0L }
        val family = openFamily(familyId)
        val members = family.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor("contribution") {
            members.measure(0, 0); members.layout(0, 0, 1080, 2000)
            members.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(SourcesR.id.id_text_view)?.text == "10"
        }
        waitFor("header") { family.window.decorView.all().filterIsInstance<TextView>().any { it.text == "10/10000" } }
        assertEquals(listOf(R.drawable.family_bronze_icon_1, R.drawable.family_silver_icon_1), family.levelBadges())
        family.findViewById<View>(R.id.id_tool_2).performClick()
        val levels = startedFrom<FamilyLevelActivity>(family)
        waitFor("progress") { levels.window.decorView.all().filterIsInstance<TextView>().any { it.text == "10/10000" } }
        room.guest.coins = 10000
        repeat(10) { server.sendGift(room.guest, room.owner, "1003", 1000, room.roomId) }
        val risen = openFamily(familyId)
        waitFor("risen") { risen.window.decorView.all().filterIsInstance<TextView>().any { it.text == "10010/50000" } }
        assertEquals(listOf(R.drawable.family_silver_icon_1, R.drawable.family_gold_icon_1), risen.levelBadges())
    }

    /** The owner taps the locked Family chat: the dialog's Unlock says its 500 coins, and a tap on it takes them and unlocks the chat. */
    @Test
    fun unlockingTheFamilyChatShowsItsPrice() {
        val owner = server.state.createAccount().apply { coins = 1500 }
        signIn(owner)
        val family = openFamily(createFamily("Cats", "Meow"))
        val chat = (family.window.decorView.all().filterIsInstance<TextView>()
            .single { it.text == app.getString(R.string.family_chat) }.parent as ViewGroup).getChildAt(0)
        waitFor("price") { chat.isEnabled }
        chat.performClick()
        waitFor("dialog") { family.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val dialog = family.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView()
        (dialog.all().filterIsInstance<TextView>().single { it.text == app.getString(R.string.family_unlock_price, 500) }.parent as View).performClick()
        waitFor("unlocked") { owner.coins == 0L && chat.isSelected }
    }

    /** A member mutes the family chat from its settings (the chat's title bar); the settings show it muted when opened again. */
    @Test
    fun aMemberMutesTheFamilyChat() {
        val (owner, member) = List(2) { server.state.createAccount() }
        val familyId = familyWithChat(owner, member)
        val chat = openFamilyChat(member, familyId)
        fun openSettings(): FamilyChatSettingActivity {
            chat.findViewById<View>(R.id.page_title_right_group).performClick()
            return startedFrom<FamilyChatSettingActivity>(chat).also { settings ->
                waitFor("family") { settings.window.decorView.all().filterIsInstance<TextView>().any { it.text == "Members 2/50" } }
            }
        }
        // The settings' work on background threads (Dispatchers.IO) is held until the member has tapped, as a busy phone may
        // hold it: the tap, once the screen shows the family, must not depend on it.
        val held = CountDownLatch(1)
        repeat(maxOf(64, Runtime.getRuntime().availableProcessors())) { CoroutineScope(Dispatchers.IO).launch { held.await() } }
        try {
            openSettings().findViewById<SwitchCompat>(R.id.switch_gift_broadcast).performClick()
        } finally {
            held.countDown()
        }
        val mute = openSettings().findViewById<SwitchCompat>(R.id.switch_gift_broadcast)
        waitFor("muted") { mute.isChecked }
    }

    @Test
    fun createFamilyThenAcceptAJoinRequest() = runBlocking {
        val (owner, member) = List(2) { server.state.createAccount() }
        val model = FamilyModel()
        signIn(owner.apply { coins = 1000 })
        val familyId = createFamily("Lions", "Welcome")
        assertEquals(familyId, model.getMyFamilyId())
        val info = model.getFamilyInfoByFamilyId(familyId)
        assertEquals("Lions", info.familyName)
        assertTrue(info.familyAvatar.endsWith("family.png"))
        assertEquals(FamilyRole.Owner, info.role)

        signIn(member)
        assertEquals(FamilyRole.Tourist, model.getFamilyInfoByFamilyId(familyId).role)
        assertTrue(model.joinFamily(familyId))

        signIn(owner)
        assertTrue(model.checkApplyJoinMessage(familyId))
        val request = model.getFamilyMessage(familyId).single()
        assertEquals(member.id, request.familyUser.userId)
        assertTrue(model.handleApplyMessage(familyId, true, request.msgId, member.id))
        assertEquals(listOf(FamilyRole.Owner, FamilyRole.Member), model.getMemberList(familyId).map { it.role })
        assertEquals("Lions", model.getMyFamilySimpleInfo().familyName)

        // A red envelope: the owner's gold goes out in 2 shares; the member opens one, once.
        val envelopes = FamilyRedEnvelopeModel()
        owner.coins = 5000
        member.coins = 0
        val envelopeId = envelopes.sendRedEnvelope(1000, 2, familyId)
        assertEquals(4000, owner.coins)
        signIn(member)
        assertEquals(1, envelopes.open(envelopeId, familyId).claimedCount)
        assertEquals(1, envelopes.open(envelopeId, familyId).claimedCount)
        assertEquals(500, member.coins)
        signIn(owner)
        // The owner cannot leave; the member can.
        assertThrows(APIException::class.java) { runBlocking { model.leaveFamily(familyId) } }
        signIn(member)
        assertTrue(model.leaveFamily(familyId))
    }

    /** The owner picks 5000 coins in 5 envelopes on the red-envelope panel and taps Send; the gold leaves, the panel closes. */
    @Test
    fun sendARedEnvelopeFromThePanel() {
        val owner = server.state.createAccount().apply { coins = 7000 }
        signIn(owner)
        runBlocking {
            createFamily("Bears", "Hi")
            // The sender's profile, as the main screen caches it after sign-in.
            DataCache.cacheUserProfile(UserModel().getUserInfo(owner.id).userProfile)
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val panel = FamilyDialogManager.createRedEnvelopePanelDialog()
        panel.show(host.supportFragmentManager, "redEnvelope")
        waitFor("panel") { panel.view != null }
        val coins = panel.requireView().findViewById<RecyclerView>(R.id.list_family_red_envelope_golds)
        waitFor("config") { coins.adapter!!.itemCount == 3 }
        coins.measure(0, 0); coins.layout(0, 0, 1080, 400)
        coins.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        panel.requireView().all().filterIsInstance<TextView>().single { it.text == app.getString(R.string.chat_send) }.performClick()
        waitFor("sent") { owner.coins == 1000L && !panel.isAdded }
    }

    @Test
    fun aMemberWritesInTheFamilyChat() {
        val (owner, member) = List(2) { server.state.createAccount() }
        val familyId = familyWithChat(owner, member)
        val chat = openFamilyChat(member, familyId)
        assertEquals("Wolves", chat.findViewById<TextView>(R.id.page_title).text.toString())
        chat.findViewById<EditText>(R.id.chat_message_input).setText("hello family")
        chat.findViewById<View>(R.id.send_btn).performClick()
        assertEquals("hello family", openFamilyChat(owner, familyId).lastRow().findViewById<TextView>(R.id.msg_body_tv).text.toString())
    }

    /** [member], with 2000 gold, sends the panel's first envelope (1000 gold) from the family chat, whose screen this returns. */
    private fun sendRedEnvelope(member: Account, familyId: String): TUIGroupChatActivity {
        val chat = openFamilyChat(member.apply { coins = 2000 }, familyId)
        chat.findViewById<View>(R.id.more_btn).performClick()
        waitFor("panel") { chat.supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        val panel = chat.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        waitFor("config") { panel.requireView().findViewById<RecyclerView>(R.id.list_family_red_envelope_golds).adapter!!.itemCount == 3 }
        panel.requireView().all().filterIsInstance<TextView>().single { it.text == app.getString(R.string.chat_send) }.performClick()
        waitFor("sent") { member.coins == 1000L && !panel.isAdded }
        return chat
    }

    /** A member sends 1000 gold in 5 shares from the family chat; the owner taps its card there and gets a share. */
    @Test
    fun aMemberSendsARedEnvelopeInTheFamilyChat() {
        val (owner, member) = List(2) { server.state.createAccount() }
        val familyId = familyWithChat(owner, member)
        val chat = sendRedEnvelope(member, familyId)
        waitFor("card") { chat.lastRow().findViewById<View>(R.id.adapter_red_envelope_message_cover_view) != null }

        val ownersChat = openFamilyChat(owner.apply { coins = 0 }, familyId)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // past the card's click throttle
        ownersChat.lastRow().findViewById<View>(R.id.adapter_red_envelope_message_cover_view).performClick()
        waitFor("opened") { ownersChat.supportFragmentManager.fragments.any { it.view?.findViewById<TextView>(R.id.receive_chat_red_envelope_amount)?.text == "200" } }
        assertEquals(200L, owner.coins)
    }

    /** The owner accepts a join request on the requests screen, then turns the phone: the screen is made again, with no request. */
    @Test
    fun theRequestsScreenTurnsAfterAcceptingARequest() {
        val (owner, member) = List(2) { server.state.createAccount() }
        signIn(owner.apply { coins = 1000 })
        val familyId = createFamily("Seals", "Arf")
        signIn(member)
        runBlocking { FamilyModel().joinFamily(familyId) }
        signIn(owner)
        val screen = Robolectric.buildActivity(FamilyMsgActivity::class.java, Intent(app, FamilyMsgActivity::class.java)
            .putExtra("familyId", familyId).putExtra("familyRole", FamilyRole.Owner.role)).setup()
        val rows = { screen.get().findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1080, 2000) } }
        val requests = { (rows().adapter as FamilyMsgAdapter).data }
        waitFor("request") { requests().isNotEmpty() && rows().findViewHolderForAdapterPosition(0) != null }
        rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(SourcesR.id.id_submit).performClick()
        waitFor("accepted") { member.familyId != 0 && requests().isEmpty() }
        screen.recreate()
        waitFor("reloaded") { requests().isEmpty() }
    }

    /** An opened envelope's dialog, made again after the app was closed in the background, shows the same sender and share. */
    @Test
    fun anOpenedRedEnvelopeShowsAgainAfterARestore() {
        val owner = server.state.createAccount().apply { coins = 2000 }
        signIn(owner)
        val familyId = createFamily("Moles", "Dig")
        val envelopeId = runBlocking { FamilyRedEnvelopeModel().sendRedEnvelope(1000, 2, familyId) }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        FamilyDialogManager.createOpenRedEnvelopeDialog(envelopeId, familyId, SimpleUserProfile(owner.id, "1", null, null, "Bear"))!!
            .show(host.get().supportFragmentManager, "open")
        val text = { screen: AppCompatActivity, id: Int ->
            screen.supportFragmentManager.findFragmentByTag("open")?.view?.findViewById<TextView>(id)?.text?.toString() }
        waitFor("opened") { text(host.get(), R.id.receive_chat_red_envelope_amount) == "500" }
        val state = Bundle().also { host.pause().stop().saveInstanceState(it) }
        val restored = Robolectric.buildActivity(AppCompatActivity::class.java).setup(state).get()
        waitFor("opened again") { text(restored, R.id.receive_chat_red_envelope_amount) == "500" }
        assertEquals(app.getString(R.string.red_wallet_sender_name, "Bear"), text(restored, R.id.receive_chat_red_envelope_nickname))
    }

    /** A member sends a red envelope from the family chat; the owner, opening the app, gets the family's envelope popped up over the main screen. */
    @Test
    fun aFamilyRedEnvelopePopsUpOnAnotherMembersMainScreen() {
        val (owner, member) = List(2) { server.state.createAccount() }
        val familyId = familyWithChat(owner, member)
        val chat = sendRedEnvelope(member, familyId)

        V2TIMManager.getInstance().logout(null)
        signIn(owner)
        // As the login screen leaves it.
        DataCache.cacheUserId(owner.id)
        UserModelManager.getInstance().userModel = ImUser().apply { userId = owner.id }
        // Frames come only as the clock moves on, so the popup stays its 4 s (its movie plays endlessly).
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        var envelope: SVGAImageView? = null
        waitFor("popup") {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS) // a frame
            envelope = main.supportFragmentManager.fragments.filterIsInstance<FamilyRedPacketBroadcastDialog>()
                .firstOrNull { it.dialog?.isShowing == true }?.requireView()?.findViewById(R.id.family_red_envelope_broadcast_view)
            envelope?.drawable is SVGADrawable
        }
        assertEquals("1000", (envelope!!.drawable as SVGADrawable).dynamicItem.dynamicTexts["key_number"])
    }

    /** The owner opens a member's role sheet and the screen turns: Set as admin on the sheet it shows again makes the member an admin. */
    @Test
    fun aMembersRoleSheetStillWorksAfterTheScreenTurns() {
        val (owner, member) = List(2) { server.state.createAccount() }
        val model = FamilyModel()
        signIn(owner.apply { coins = 1000 })
        val familyId = createFamily("Bears", "Growl")
        runBlocking {
            signIn(member)
            model.joinFamily(familyId)
            signIn(owner)
            model.handleApplyMessage(familyId, true, model.getFamilyMessage(familyId).single().msgId, member.id)
        }
        val screen = Robolectric.buildActivity(FamilyMemberActivity::class.java, Intent(app, FamilyMemberActivity::class.java)
            .putExtra("familyId", familyId).putExtra("familyRole", FamilyRole.Owner.role)).setup()
        val row = {
            val list = screen.get().findViewById<RecyclerView>(R.id.recycler_view)
            list.measure(0, 0); list.layout(0, 0, 1080, 2000)
            list.findViewHolderForAdapterPosition(1)?.itemView
        }
        waitFor("member") { row() != null }
        row()!!.findViewById<View>(R.id.iv_adapter_family_member_setting).performClick()
        ShadowLooper.idleMainLooper()
        screen.recreate()
        val sheet = screen.get().supportFragmentManager.fragments.filterIsInstance<FamilyMemberMoreOptionDialog>().single()
        sheet.requireView().findViewById<View>(R.id.tv_set_as_admin).performClick()
        waitFor("admin") { runBlocking { model.getMemberList(familyId) }.map { it.role } == listOf(FamilyRole.Owner, FamilyRole.Manager) }
    }
}
