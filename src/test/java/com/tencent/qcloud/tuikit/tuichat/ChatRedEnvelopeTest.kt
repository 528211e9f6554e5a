package com.tencent.qcloud.tuikit.tuichat

import com.quaberex.android.http.NetworkTest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hjq.http.EasyConfig
import com.quaberex.android.R
import com.quaberex.android.http.model.RequestHandler
import com.quaberex.android.http.model.RequestServer
import com.quaberex.stubserver.StubServer
import com.quaberex.support.sources.utils.es.CryptoInterceptor
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A pays a red envelope to B from their chat (the input's more button opens the send panel): the
 * server moves the coins and B's chat shows the red-envelope card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRedEnvelopeTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openChat(userId: String) = Robolectric.buildActivity(TUIC2CChatActivity::class.java,
        Intent(ApplicationProvider.getApplicationContext(), TUIC2CChatActivity::class.java).putExtra("chatId", userId))
        .setup().get().also { idle() }

    @Test
    fun redEnvelopeFromTheChatPaysAndShowsAsACard() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val server = NetworkTest.server
        val a = server.state.createAccount().apply { coins = 1000 }
        val b = server.state.createAccount()
        MMKV.initialize(app)
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(a))
        // As AppApplication sets EasyHttp up, with the token header of its interceptor.
        EasyConfig.with(OkHttpClient.Builder().addInterceptor(CryptoInterceptor(false)).build())
            .setServer(RequestServer()).setHandler(RequestHandler(app))
            .setInterceptor { _, _, headers -> headers["token"] = MMKV.defaultMMKV().decodeString("app_token", "") }
            .into()
        V2TIMManager.getInstance().initSDK(app, 1400000001, V2TIMSDKConfig())
        V2TIMManager.getInstance().login(a.id, "sig", null)
        idle()

        val chat = openChat(b.id)
        chat.findViewById<View>(R.id.more_btn)!!.performClick()
        idle()
        val panel = chat.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        panel.requireView().findViewById<EditText>(R.id.chat_red_envelope_panel_input).setText("600")
        panel.requireView().findViewById<View>(R.id.chat_red_envelope_panel_send).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (panel.isAdded && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertEquals(400L, a.coins)
        assertEquals(600L, b.coins)

        V2TIMManager.getInstance().logout(null)
        V2TIMManager.getInstance().login(b.id, "sig", null)
        idle()
        val list = openChat(a.id).findViewById<RecyclerView>(R.id.chat_message_layout)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertNotNull(list.getChildAt(0).findViewById(R.id.adapter_red_envelope_message_cover_view))
    }
}
