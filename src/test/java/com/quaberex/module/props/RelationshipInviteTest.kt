package com.quaberex.module.props

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.SegmentTabLayout
import com.quaberex.android.R
import com.quaberex.android.manager.combogift.ComboManager
import com.quaberex.android.ui.adapter.GiftItemAdapter
import com.tencent.liteav.trtcvoiceroom.model.VoiceRoomManager
import com.tencent.liteav.trtcvoiceroom.ui.room.guestInSeatedOwnersRoom
import com.tencent.liteav.trtcvoiceroom.ui.room.idle
import com.tencent.liteav.trtcvoiceroom.ui.room.openGiftPanel
import com.tencent.liteav.trtcvoiceroom.ui.room.setUpRoomTest
import com.quaberex.android.utils.mCurrentResumeActivity
import com.quaberex.module.props.view.dialog.HandleInvitationDialog
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.ui.activity.waitFor
import com.quaberex.android.ui.activity.waitForAnswers
import com.tencent.liteav.trtcvoiceroom.ui.room.layOut
import com.quaberex.module.props.entity.RelationshipUserInfoBean
import com.quaberex.module.props.view.adapter.FriendListAdapter
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quaberex.module.props.view.RelationshipCenterActivity
import com.quaberex.module.props.view.RelationshipCenterCpFragment
import com.quaberex.module.props.view.RelationshipCenterFragment
import com.quaberex.module.props.viewmodel.RelationshipDetailViewmodel
import com.quaberex.android.ui.bean.InvitationPairRelationshipMessage
import com.quaberex.im.busimess.message.InvitationRelationshipMessage
import com.quaberex.im.busimess.services.SendMessageService
import com.quaberex.im.core.utils.CoreServiceManager
import com.quaberex.im.tencent.services.impl.SendMessageServiceImpl
import com.quaberex.module.props.repository.RelationshipCenterModel
import com.quaberex.support.sources.types.Relationship
import com.quaberex.support.sources.types.type
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A invites B to be a CP (the fee leaves A's wallet and B gets the invite message the app sends);
 * the card in B's chat opens the handle dialog and B accepts; both then see each other as CP.
 * A gift between partners raises the pair's points until Upgrade, on their card, raises its level.
 */
@RunWith(RobolectricTestRunner::class)
class RelationshipInviteTest : StandInServerTest() {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = NetworkTest.server
    private val model = RelationshipCenterModel()

    private fun signIn(id: String, token: String) {
        MMKV.defaultMMKV().encode("app_token", token)
        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(id, "sig", null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun inviteAcceptAndBothSeeTheRelationship() = runBlocking<Unit> {
        val a = server.state.createAccount().apply { coins = 1500; nickname = "Ann" }
        val b = server.state.createAccount().apply { nickname = "Bob" }
        // As MainActivity sets IM up (TimServiceManager.initServices).
        CoreServiceManager.sdkSendService = SendMessageServiceImpl()
        V2TIMManager.getInstance().initSDK(app, 1400000001, V2TIMSDKConfig())

        // A sends the invitation as InviteFormRelationshipViewmodel.sendInvitation does.
        signIn(a.id, server.state.issueToken(a))
        val price = model.getApplyPrice()[Relationship.CP.type]!!
        val orderNo = model.sendApply(b.id, Relationship.CP)!!
        SendMessageService.invitationPairRelationship(b.id, InvitationRelationshipMessage("CP", orderNo, "", "", "", ""))
        assertEquals(1500L - price, a.coins)

        // B reads the invite card's message from the chat with A and accepts it.
        signIn(b.id, server.state.issueToken(b))
        var history: List<V2TIMMessage> = emptyList()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(a.id, 20, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { history = t }
            override fun onError(code: Int, desc: String?) {}
        })
        shadowOf(Looper.getMainLooper()).idle()
        val invite = InvitationPairRelationshipMessage("", "", "", "", "", "", "", "").apply { setV2TIMMessage(history.first()) }
        assertEquals("CP", invite.relationshipType)
        assertTrue(invite.isClickable())
        // The card in B's chat with A opens the handle dialog.
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
            Intent(app, TUIC2CChatActivity::class.java).putExtra("chatId", a.id)).setup().get()
        val list = chat.findViewById<RecyclerView>(R.id.chat_message_layout)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the card's 2 s click throttle
        (list.getChildAt(0).findViewById<View>(R.id.chat_item_invitation_relationship_view_type_icon).parent as View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(chat.supportFragmentManager.fragments.any { it is HandleInvitationDialog })
        assertTrue(model.handleApply(invite.invitationRecordId, true))

        // Both ends see the pair: the profile card's CP and the cancel screen's list.
        assertEquals(a.id, model.getCpInfo(b.id)!!.friendId)
        assertEquals(b.id, model.getCpInfo(a.id)!!.friendId)
        assertEquals(listOf(a.id), model.getAllRelationshipFriendList(b.id).map { it.userId })
        assertEquals(Relationship.CP, model.getRelationshipInfo(a.id).keys.single())
        mCurrentResumeActivity = null
        V2TIMManager.getInstance().logout(null)
    }

    /** A (named [name]) asks B for [relationship] and B accepts; B's relationship centre opened on it. */
    private suspend fun acceptedPartnersCentre(relationship: Relationship, name: String): ActivityController<RelationshipCenterActivity> {
        val a = server.state.createAccount().apply { coins = 1500; nickname = name }
        val b = server.state.createAccount()
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(a))
        val orderNo = model.sendApply(b.id, relationship)!!
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(b))
        assertTrue(model.handleApply(orderNo, true))
        return centre(b.id, relationship)
    }

    /** [userId]'s relationship centre, opened on [relationship]. */
    private fun centre(userId: String, relationship: Relationship): ActivityController<RelationshipCenterActivity> =
        Robolectric.buildActivity(RelationshipCenterActivity::class.java, Intent(app, RelationshipCenterActivity::class.java)
            .putExtra("userId", userId).putExtra("relationshipType", relationship.type)).setup()

    /** B accepts A's CP invite; B's relationship centre then shows A on its CP card (A's avatar, the server's default, and name), not "Invite friends". */
    @Test
    fun theCpCardShowsThePartnerAfterAccepting() = runBlocking<Unit> {
        val centre = acceptedPartnersCentre(Relationship.CP, "Ann").get()
        val card = { centre.supportFragmentManager.fragments.filterIsInstance<RelationshipCenterCpFragment>().firstOrNull() }
        val words = { card()?.view?.all()?.filterIsInstance<TextView>()?.map { it.text.toString() }?.toList().orEmpty() }
        waitFor("card") {
            centre.window.decorView.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
            "Ann" in words()
        }
        assertFalse(app.getString(R.string.invite_friends) in words())
        assertEquals(server.state.defaultAvatar(), ViewModelProvider(card()!!)[RelationshipDetailViewmodel::class.java].avatar2.get())
    }

    /** B accepts A as a brother; B's relationship centre, made again (as on a rotation), still shows A on the Brother page. */
    @Test
    fun theBrotherPageKeepsThePartnerWhenTheCentreIsMadeAgain() = runBlocking<Unit> {
        val screen = acceptedPartnersCentre(Relationship.Brother, "Abe")
        val layout = { layOut(screen.get().window.decorView) }
        waitFor("pages") { layout(); screen.get().supportFragmentManager.fragments.size >= 4 }
        screen.recreate()
        val words = { screen.get().supportFragmentManager.fragments.filterIsInstance<RelationshipCenterFragment>()
            .flatMap { it.view?.all()?.filterIsInstance<TextView>()?.map { t -> t.text.toString() }?.toList().orEmpty() } }
        waitFor("card") { layout(); "Abe" in words() }
    }

    /** The centre opened on the Brother relationship shows the Brother page with the Brother tab lit. */
    @Test
    fun theCentreOpensOnTheAskedRelationshipsTab() {
        val a = server.state.createAccount()
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(a))
        val centre = centre(a.id, Relationship.Brother).get()
        val page = centre.findViewById<ViewPager2>(R.id.id_view_pager).currentItem
        assertEquals(1 to 1, page to centre.findViewById<SegmentTabLayout>(R.id.id_tab_layout).currentTab)
    }

    /** Users added at the top of the centre's friend list move the rows already shown down a rank. */
    @Test
    fun rowsBelowUsersAddedAtTheTopShowTheirNewRank() {
        val a = server.state.createAccount()
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(a))
        val centre = centre(a.id, Relationship.CP).get()
        waitForAnswers()
        val list = centre.window.decorView.all().filterIsInstance<RecyclerView>().first { it.adapter is FriendListAdapter }
        val adapter = list.adapter as FriendListAdapter
        val user = { id: String -> RelationshipUserInfoBean(days = "1", friendAvatar = "", friendId = a.id, friendNickname = "",
            level = 1, _relationType = Relationship.Friend.type, userAvatar = "", userId = id, account = id, points = "0") }
        adapter.setList(listOf(user("b"), user("c")))
        layOut(centre.window.decorView)
        adapter.addRelationshipUser(listOf(user("d")))
        layOut(centre.window.decorView)
        val ranks = (0..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.id_title_view).text.toString() }
        assertEquals(listOf("1", "2", "3"), ranks)
    }

    /** The guest and the seated host are a CP; the guest's Sports car to the host fills their card to level 2's points, and its Upgrade raises them to level 2. */
    @Test
    fun aGiftToThePartnerFillsTheCardUntilUpgradeRaisesTheLevel() {
        setUpRoomTest(app)
        val room = guestInSeatedOwnersRoom(app, 796001) { coins = 2000 }
        runBlocking {
            val orderNo = model.sendApply(room.owner.id, Relationship.CP)!!
            MMKV.defaultMMKV().encode("app_token", server.state.issueToken(room.owner))
            model.handleApply(orderNo, true)
            MMKV.defaultMMKV().encode("app_token", server.state.issueToken(room.guest))
        }
        val panel = openGiftPanel(room.screen, 1000).requireView()
        val gifts = room.screen.supportFragmentManager.fragments.firstNotNullOf { it.view?.findViewById<RecyclerView>(R.id.rv_gift) }
        (gifts.adapter as GiftItemAdapter).setSelectedPosition(2)
        panel.findViewById<View>(R.id.img_send).performClick()
        idle { room.guest.wealth == 1000L } // sent

        val centre = centre(room.guest.id, Relationship.CP).get()
        val card = { centre.supportFragmentManager.fragments.filterIsInstance<RelationshipCenterCpFragment>().firstOrNull()?.view }
        val words = { card()?.all()?.filterIsInstance<TextView>()?.filter { it.isShown }?.map { it.text.toString().trim() }?.toList().orEmpty() }
        waitFor("points") {
            centre.window.decorView.apply { measure(1080 or (1 shl 30), 1920 or (1 shl 30)); layout(0, 0, 1080, 1920) }
            "1000/1000" in words()
        }
        assertTrue(app.getString(R.string.relationship_upgrade) in words())
        (card()!!.all().filterIsInstance<TextView>().single { it.text == app.getString(R.string.relationship_upgrade) }.parent as View).performClick()
        waitFor("level 2") { "1000/5000" in words() }
        assertFalse(app.getString(R.string.relationship_upgrade) in words())
    }

    @After
    fun leaveRoom() {
        VoiceRoomManager.getInstance().doDestory()
        ComboManager.getInstance().stopClearExpiredCombosTask()
    }

    private fun View.all(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).all() } } ?: emptySequence())
}
