package com.tencent.qcloud.tuikit.tuichat

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.ui.activity.RedPacketRecordActivity
import com.quaberex.android.ui.adapter.RedPacketRecordAdapter
import com.quaberex.stubserver.Account
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A pays a red envelope to B from their chat (the input's more button opens the send panel): the
 * server moves the coins and B's chat shows the red-envelope card, which B taps open; the panel's
 * record then lists the envelope A sent.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRedEnvelopeTest : StandInServerTest() {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openChat(userId: String) = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), TUIC2CChatActivity::class.java).putExtra("chatId", userId))
        .setup().get().also { idle() }

    private val server = NetworkTest.server

    /** Signs user in, as the login screens and the IM login leave the app. */
    private fun signIn(user: Account) {
        val app: Application = ApplicationProvider.getApplicationContext()
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))
        V2TIMManager.getInstance().initSDK(app, 1400000001, V2TIMSDKConfig())
        V2TIMManager.getInstance().login(user.id, "sig", null)
        idle()
    }

    /** The send panel the chat input's more button opens. */
    private fun panel(chat: AppCompatActivity): DialogFragment {
        chat.findViewById<View>(R.id.more_btn)!!.performClick()
        idle()
        return chat.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
    }

    /** Sends amount from the chat's send panel and waits for the panel to close. */
    private fun send(chat: AppCompatActivity, amount: String) {
        val panel = panel(chat)
        panel.requireView().findViewById<EditText>(R.id.chat_red_envelope_panel_input).setText(amount)
        panel.requireView().findViewById<View>(R.id.chat_red_envelope_panel_send).performClick()
        waitUntil { !panel.isAdded }
    }

    /** Runs the main looper until test holds (10 s at most). */
    private fun waitUntil(test: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!test() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun redEnvelopeFromTheChatPaysAndShowsAsACard() {
        val a = server.state.createAccount().apply { coins = 1000 }
        val b = server.state.createAccount()
        signIn(a)
        send(openChat(b.id), "600")
        assertEquals(400L, a.coins)
        assertEquals(600L, b.coins)

        V2TIMManager.getInstance().logout(null)
        signIn(b)
        val chat = openChat(a.id)
        val list = chat.findViewById<RecyclerView>(R.id.chat_message_layout)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The cover takes no tap in the first 1000 ms of the clock, which starts again with each test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.getChildAt(0).findViewById<View>(R.id.adapter_red_envelope_message_cover_view).performClick()
        waitUntil { chat.supportFragmentManager.fragments.any { it.view != null } }
        assertEquals("600", chat.supportFragmentManager.fragments.single().requireView()
            .findViewById<TextView>(R.id.receive_chat_red_envelope_amount).text.toString())
        assertEquals(600L, b.coins)
    }

    @Test
    fun theRecordListsASentEnvelope() {
        val a = server.state.createAccount().apply { coins = 1000 }
        signIn(a)
        val chat = openChat(server.state.createAccount().id)
        send(chat, "500")
        panel(chat).requireView().findViewById<View>(R.id.iv_record).performClick()
        val record = Robolectric.buildActivity(RedPacketRecordActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        // The received tab (empty for the sender) loads first, then the sent one.
        waitUntil { !record.findViewById<SwipeRefreshLayout>(R.id.id_swipe_refresh).isRefreshing }
        record.findViewById<View>(R.id.id_radio_button_2).performClick()
        val list = record.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (list.adapter as RedPacketRecordAdapter).data.size == 1 }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(record.getString(R.string.received_red_envelope_record),
            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_status).text.toString())
    }

    /** 5000 with 1000 in the wallet: the server refuses, the coins stay, and the panel's tips dialog says why. */
    @Test
    fun anEnvelopeAboveTheBalanceIsRefused() {
        val a = server.state.createAccount().apply { coins = 1000 }
        signIn(a)
        val panel = panel(openChat(server.state.createAccount().id))
        panel.requireView().findViewById<EditText>(R.id.chat_red_envelope_panel_input).setText("5000")
        panel.requireView().findViewById<View>(R.id.chat_red_envelope_panel_send).performClick()
        val tips = { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString() }
        waitUntil { tips() != null }
        assertEquals("Insufficient balance", tips())
        assertEquals(1000L, a.coins)
    }
}
