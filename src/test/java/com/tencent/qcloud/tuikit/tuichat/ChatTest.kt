package com.tencent.qcloud.tuikit.tuichat

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.ui.activity.post
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMServer
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.MessageConversationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Two users in turn on the in-process IM: A writes to B on the chat screen, B's conversation list
 * (the Messages tab's page) shows it unread and opening it shows the text; a system notice from
 * the backend shows as its card.
 */
@RunWith(RobolectricTestRunner::class)
class ChatTest : StandInServerTest() {

    /**
     * Runs the tasks already queued on the main looper, so that work posted by login, sending or
     * delivery has finished before a test reads the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun login(userId: String) {
        // Signing out first lets one test switch from user A to user B. The null callbacks mean
        // the outcome of each call is not checked.
        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(userId, "sig-$userId", null)
        idle()
    }

    private fun openChat(userId: String): TUIC2CChatActivity {
        // Builds the chat screen for userId and takes it through the whole lifecycle with setup().
        // Draining the looper then lets the stored history show.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TUIC2CChatActivity::class.java)
            .putExtra("chatType", 1).putExtra("chatId", userId)
        return Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun TUIC2CChatActivity.rowText(id: Int): String {
        val list = findViewById<RecyclerView>(R.id.chat_message_layout)
        // measure(0, 0) passes UNSPECIFIED specs and layout gives the list 1000x2000, so the
        // RecyclerView creates rows that getChildAt can return.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The last child is the lowest row on screen, which is the newest message when the list is
        // at its end.
        return list.getChildAt(list.childCount - 1).findViewById<TextView>(id).text.toString()
    }

    @Test
    fun textFromAReachesBsConversationListAndChat() {
        V2TIMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1400000001, V2TIMSDKConfig())
        login("chatUserA")
        val chat = openChat("chatUserB")
        chat.findViewById<EditText>(R.id.chat_message_input).setText("hello B")
        // Sending goes through the real input field and send button. idle() lets the sent message
        // reach the list before rowText reads the newest row.
        chat.findViewById<TextView>(R.id.send_btn).performClick()
        idle()
        assertEquals("hello B", chat.rowText(R.id.msg_body_tv))
        // A's chat screen is closed before B signs in on the same SDK instance.
        chat.finish()

        login("chatUserB")
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, MessageConversationFragment()).commitNow()
        idle()
        val list = home.findViewById<RecyclerView>(R.id.conversation_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("chatUserA", row.findViewById<TextView>(R.id.conversation_title).text.toString())
        assertEquals("hello B", row.findViewById<TextView>(R.id.conversation_last_msg).text.toString())
        // A sent one message and B has not opened the chat, so the unread badge reads 1.
        assertEquals("1", row.findViewById<TextView>(R.id.conversation_unread).text.toString())

        row.performClick()
        // Tapping the row starts the chat through an intent, which Robolectric records instead of
        // running. The test checks the chatId in that intent and then opens the chat itself.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals("chatUserA", opened.getStringExtra("chatId"))
        assertEquals("hello B", openChat("chatUserA").rowText(R.id.msg_body_tv))
    }

    @Test
    fun systemNoticeShowsAsItsCard() {
        V2TIMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1400000001, V2TIMSDKConfig())
        login("chatUserB")
        // The message field holds a second JSON document as a string, so its quotes are escaped.
        // Its url is empty.
        val notice = """{"businessID":"SYSTEM_NOTIFICATION","message":"{\"title\":\"Welcome\",\"content\":\"Hi\",\"url\":\"\"}"}"""
        V2TIMServer.sendC2CCustomMessage("admin", "chatUserB", notice.toByteArray())
        idle()
        val chat = openChat("admin")
        assertEquals("Welcome", chat.rowText(R.id.tv_message_title))
        assertEquals("Hi", chat.rowText(R.id.tv_message_desc))
    }

    /** B scrolls up from notices with a link to older ones without: tapping those opens no page. */
    @Test
    fun aNoticeWithoutALinkOpensNothingAfterScrolling() {
        V2TIMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1400000001, V2TIMSDKConfig())
        login("chatUserB")
        for (i in 0 until 12) {
            // Notices N0 to N5 have an empty url and N6 to N11 have a link. They are sent in that
            // order, so N0 is the oldest and sits at the top of the list.
            val url = if (i < 6) "" else "https://example.org/$i"
            val notice = """{"businessID":"SYSTEM_NOTIFICATION","message":"{\"title\":\"N$i\",\"content\":\"Hi\",\"url\":\"$url\"}"}"""
            V2TIMServer.sendC2CCustomMessage("notices", "chatUserB", notice.toByteArray())
        }
        idle()
        val chat = openChat("notices")
        val list = chat.findViewById<RecyclerView>(R.id.chat_message_layout)
        // Unlike rowText's unspecified measure, a fixed 600-pixel height limits how many rows
        // exist at a time, so scrolling up has to bind rows to the older notices.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 600)
        // Scrolls far past the top; the list stops at its first row, so row 0 should show N0.
        list.scrollBy(0, -100000)
        assertEquals("N0", list.getChildAt(0).findViewById<TextView>(R.id.tv_message_title).text.toString())
        for (i in 0 until list.childCount) list.getChildAt(i).findViewById<View>(R.id.msg_content_fl).performClick()
        // None of the clicks on the linkless notices may start an activity from the application.
        assertNull(shadowOf(chat.application).nextStartedActivity)
    }

    /** B has not signed in to IM: the name B gave the server (user/update) reaches the IM from the server and titles A's new chat with B. */
    @Test
    fun aChatIsTitledWithTheNameTheServerHolds() {
        val server = NetworkTest.server
        val b = server.state.createAccount()
        server.post(b, "user/update", """{"nickname":"Bea"}""")

        V2TIMManager.getInstance().initSDK(ApplicationProvider.getApplicationContext(), 1400000001, V2TIMSDKConfig())
        // A second account, the viewer, signs in to the IM, so the title of its chat with B can
        // only come from the name the server holds.
        login(server.state.createAccount().id)
        assertEquals("Bea", openChat(b.id).findViewById<TextView>(R.id.page_title).text.toString())
    }
}
