/*
 * Two tests open UserDetailActivity for one account while a fresh account is signed in, and use
 * honourTab to wait until the profile's UserDetailFragment shows what they expect: the sender of a
 * gift among the supporters and a bought frame, or a backpack gift count. The third leaves a login
 * form with a banned account's credentials and expects a refusal toast, an open form and no stored
 * token.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.http.api.UserInfoApi
import com.quaberex.android.ui.fragment.UserDetailFragment
import com.quaberex.stubserver.Account
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The profile's honour tab (supporters, backpack summary) and a banned account's login. */
@RunWith(RobolectricTestRunner::class)
class ProfileHonourTest : StandInServerTest() {
    private val server = NetworkTest.server
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A fixed size, so the decor view lays out as a 1080x1920 screen.
     */
    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    @Test
    fun theHonourTabShowsWhoSentGiftsAndTheStoreItems() {
        val fan = server.state.createAccount().apply { coins = 100 }
        val star = server.state.createAccount().apply { coins = 300 }
        server.sendGift(fan, star, "1001", 10, "honour-room")
        // The purchase costs 300, all the gold star has, and goes to the server directly, beside
        // the app.
        server.post(star, "order/purchase", """{"merchandiseId":"frame-1","quantity":1,"price":"300","coinWalletId":"coin-${star.id}"}""")

        // The first supporter's image carries the sender's user bean as its tag; fan is the only
        // sender, so it must come first.
        val tab = honourTab(star) { (it.view?.findViewById<View>(R.id.iv_support_1)?.tag as? UserInfoApi.Bean)?.id == fan.id }
        waitFor("frame") {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            // The frame list loads after the supporters, so the clock keeps moving until its first
            // cover is the bought frame's image.
            tab.mProfileFrameItemAdapter!!.getData().firstOrNull()?.coverUrl?.endsWith("/frame-1.png") == true
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theHonourTabsGiftsRowShowsTheGiftBackpack() {
        // Three of gift 1002 in the backpack, which the first gift row shows as "x3".
        val star = server.state.createAccount().apply { giftBackpack["1002"] = 3 }
        val count = { tab: UserDetailFragment -> tab.view?.findViewById<RecyclerView>(R.id.rv_gifts)?.getChildAt(0)?.findViewById<TextView>(R.id.tv_gift_count) }
        val tab = honourTab(star) { count(it)?.visibility == View.VISIBLE }
        assertEquals("x3", count(tab)!!.text.toString())
    }

    /** The honour tab of user's profile, seen by a new user, once it [shows] what the test waits for. */
    private fun honourTab(user: Account, shows: (UserDetailFragment) -> Boolean): UserDetailFragment {
        // A new account signs in, so the profile opened is another user's.
        server.signIn()
        val intent = Intent(app, UserDetailActivity::class.java).putExtra("userId", user.id)
        val screen = Robolectric.buildActivity(UserDetailActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        var tab: UserDetailFragment? = null
        // The tab's requests wait 100-500 ms on the main looper: the clock moves on as it waits.
        waitFor("honour tab") {
            // Laid out on each pass, since the pager adds its fragments only when laid out.
            root.measure(exactly(1080), exactly(1920)); root.layout(0, 0, 1080, 1920)
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            tab = screen.supportFragmentManager.fragments.filterIsInstance<UserDetailFragment>().firstOrNull()
            tab?.let(shows) == true
        }
        // Non-null: waitFor returns only after shows held for a tab that was found.
        return tab!!
    }

    @Test
    fun aBannedAccountIsRefusedAtLogin() {
        // Banned for the next hour, so the server refuses the login.
        server.state.createAccount("800301", "pass-word-3").bannedUntil = System.currentTimeMillis() + 3600_000L
        // The stored token is emptied first, so the final check shows the failed login stored
        // none.
        MMKV.defaultMMKV().encode("app_token", "")
        ShadowToast.reset()
        val form = Robolectric.buildActivity(AccountLoginActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.et_account).setText("800301")
        form.findViewById<EditText>(R.id.et_password).setText("pass-word-3")
        form.findViewById<View>(R.id.btn_login).performClick()
        // Takes the text from the toast's own message view when it has one, and otherwise from the
        // text Robolectric recorded.
        val toast = { (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
            ?: ShadowToast.getTextOfLatestToast())?.toString() }
        // Waits for the refusal itself: a late toast of an earlier test's request can come first on a busy machine.
        waitFor("refusal") { toast()?.startsWith("This account is banned until") == true }

        // Refused: the form stays open and the token is still empty.
        assertFalse(form.isFinishing)
        assertEquals("", MMKV.defaultMMKV().decodeString("app_token", ""))
    }
}
