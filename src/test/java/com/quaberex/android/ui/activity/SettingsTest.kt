/*
 * Opens SysSettingActivity and the screens its rows start, under Robolectric against the shared
 * server, and checks MMKV, the cache files or the server state afterwards. Rows are found by
 * position among the children of the layout's root view; open taps one, checks through the package
 * manager which screen the started intent resolves to, then builds that screen with the intent
 * pointed at that class. Tests sign in through server.signIn() and change the returned account
 * directly to set up what the server will answer.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.hjq.widget.view.SwitchButton
import com.quaberex.android.R
import com.quaberex.android.http.NetworkTest
import com.quaberex.android.main.login.LoginActivity
import com.quaberex.main.view.SysSettingActivity
import com.quaberex.support.sources.utils.exts.cacheFiles
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The settings screen (Me tab → settings) and the screens it opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : StandInServerTest() {
    private val server = NetworkTest.server

    private fun settings() = Robolectric.buildActivity(SysSettingActivity::class.java).setup().get()

    /** Row n of activity_setting (its view tagged binding_n). */
    private fun SysSettingActivity.row(n: Int): View =
        (findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(n - 1)

    /** Taps row n and opens the screen its action resolves to. */
    private fun <T : Activity> SysSettingActivity.open(n: Int, type: Class<T>): T {
        row(n).performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(this).nextStartedActivity
        // resolveActivity must find a match, or !! throws, and the match must be the expected
        // class.
        assertEquals(type.name, packageManager.resolveActivity(next, 0)!!.activityInfo.name)
        // setClassName makes the intent explicit, so Robolectric builds exactly that class.
        return Robolectric.buildActivity(type, next.setClassName(this, type.name)).setup().get()
    }

    @Test
    fun clearingTheCacheShowsZero() {
        server.signIn()
        // 2048 bytes go into the fourth of the app's cache directories, so the size row shows more
        // than zero.
        File(ApplicationProvider.getApplicationContext<Application>().cacheFiles[3], "cached.bin").writeBytes(ByteArray(2048))
        val screen = settings()
        val size = screen.row(9) as TextView
        assertNotEquals("0 B", size.text.toString())
        // Row 8 clears the cache; idling lets the size row be refreshed before the check.
        screen.row(8).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("0 B", size.text.toString())
    }

    @Test
    fun switchingRegionStoresTheChoice() {
        // Only SettingActivity opens this screen, and it keeps the choice on the device only.
        val screen = Robolectric.buildActivity(SwitchRegionActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_language_list)
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Laying the list out first binds its rows, so position 1, the second region, has a holder
        // to tap.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val bar = screen.titleBar as ViewGroup
        // The title bar's last child is its right-hand action, which saves the choice.
        bar.getChildAt(bar.childCount - 1).performClick()
        assertEquals(1, MMKV.defaultMMKV().decodeInt("settings_language", 0))
        // The stored choice is removed so it cannot carry into other tests.
        MMKV.defaultMMKV().remove("settings_language")
    }

    @Test
    fun aPrivacySwitchIsStoredOnTheServer() {
        // 86,400,000 ms is one day, so the account's hidden-level subscription is still running
        // while the screen opens.
        val account = server.signIn().apply { hiddenLevelExpiresAt = System.currentTimeMillis() + 86_400_000 }
        val privacy = settings().open(7, PrivacySettingActivity::class.java)
        waitForAnswers() // both in: subscribed
        privacy.findViewById<View>(R.id.sb_hidden_wealth_switch).performClick()
        // Waits until the server's account has the wealth switch stored as on.
        waitFor("stored") { account.hideWealth }
    }

    @Test
    fun aPrivacySwitchTheServerRefusesTurnsBack() {
        val account = server.signIn().apply { hiddenLevelExpiresAt = System.currentTimeMillis() + 86_400_000 }
        val privacy = settings().open(7, PrivacySettingActivity::class.java)
        waitForAnswers() // both in: subscribed
        account.hiddenLevelExpiresAt = 0 // the subscription ran out while the screen was open
        val switch = privacy.findViewById<SwitchButton>(R.id.sb_hidden_charm_switch)
        switch.performClick()
        waitForAnswers()
        // After the refusal the switch must be back off.
        assertFalse(switch.isChecked)
    }

    @Test
    fun feedbackReachesTheServer() {
        val account = server.signIn()
        val feedback = settings().open(10, FeedbackActivity::class.java)
        feedback.findViewById<EditText>(R.id.et_desc).setText("The room list is slow")
        feedback.findViewById<View>(R.id.cl_submit).performClick()
        waitFor("sent") { feedback.isFinishing }
        // The newest feedback entry must come from the signed-in account and carry the typed text.
        val sent = server.state.feedback.last()
        assertEquals(account.id, sent["from"].asString)
        assertEquals("The room list is slow", sent["text"].asString)
    }

    @Test
    fun reportingAUserReachesTheServer() {
        val bad = server.state.createAccount()
        server.signIn()
        // As UserDetailActivity's menu opens it: ReportActivity.start(context, userId).
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportActivity::class.java).putExtra("userId", bad.id)
        val report = Robolectric.buildActivity(ReportActivity::class.java, intent).setup().get()
        report.findViewById<EditText>(R.id.et_desc).setText("Spam in every room")
        report.findViewById<View>(R.id.cl_submit).performClick()
        waitFor("sent") { report.isFinishing }
        val sent = server.state.feedback.last()
        // A report lands in the same feedback list, marked "appeal" and naming the reported user.
        assertEquals("appeal", sent["type"].asString)
        assertEquals(bad.id, sent["userId"].asString)
        assertEquals("Spam in every room", sent["text"].asString)
    }

    @Test
    fun theBlockedListShowsAndUnblocks() {
        val account = server.signIn()
        val blocked = server.state.createAccount().apply { nickname = "Blocked Bob" }
        // The block is added on the server's account before the screen loads its list.
        account.blocks.add(blocked.id)
        val screen = settings().open(5, BlockedListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_block_list)
        // The adapter may still be null while the screen loads, which counts as no rows.
        waitFor("rows") { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Blocked Bob", row.findViewById<TextView>(R.id.tv_nick_name).text.toString())
        row.findViewById<View>(R.id.iv_remove_block).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("unblocked") { list.adapter!!.itemCount == 0 }
        assertTrue(account.blocks.isEmpty())
    }

    @Test
    fun deletingTheAccountSignsOutToLogin() {
        server.signIn()
        // The token is kept to check afterwards that the server no longer knows it.
        val token = MMKV.defaultMMKV().decodeString("app_token")
        val screen = settings()
        screen.row(11).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        // peek leaves the intent in place, so polling does not use it up.
        waitFor("login") { shadowOf(screen).peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        assertNull(server.state.accountForToken(token))
        assertEquals("", MMKV.defaultMMKV().decodeString("app_token"))
    }
}
