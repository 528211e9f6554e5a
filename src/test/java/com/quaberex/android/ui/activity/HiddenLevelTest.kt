/*
 * Checks the store's hidden-level subscription against the test server. subscribe() opens
 * StoreHiddenLevelActivity, waits until its amount shows the server's price, taps subscribe and
 * waits until no request runs and the main looper is idle. With 5000 gold the button turns to its
 * "use" text, gold drops to 2000 and an expiry in the future is set; with 100 gold nothing
 * changes.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.widget.TextView
import com.quaberex.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Subscribing to the hidden level in the store: paid with gold, refused without enough. */
@RunWith(RobolectricTestRunner::class)
class HiddenLevelTest : StandInServerTest() {
    private val server = NetworkTest.server

    /** Opens the screen, waits for the price, taps subscribe and lets the answer arrive. */
    private fun subscribe(): StoreHiddenLevelActivity {
        val screen = Robolectric.buildActivity(StoreHiddenLevelActivity::class.java).setup().get()
        // Tapping before the price has loaded would subscribe against a screen still waiting for
        // it.
        waitFor("price") { screen.findViewById<TextView>(R.id.tvAmount).text.toString() == server.state.hiddenLevelPrice }
        screen.findViewById<TextView>(R.id.tvSubscribe).performClick()
        waitForAnswers()
        return screen
    }

    @Test
    fun subscribingTakesTheGoldAndShowsTheExpiry() {
        val account = server.signIn(coins = 5000)
        val screen = subscribe()
        waitFor("subscribed") { screen.findViewById<TextView>(R.id.tvSubscribe).text == screen.getString(R.string.btn_hidden_level_use) }
        // 5000 less the price leaves 2000, so the server's price here is 3000.
        assertEquals(2000L, account.coins)
        assertEquals(true, account.hiddenLevelExpiresAt > System.currentTimeMillis())
    }

    @Test
    fun tooLittleGoldSubscribesNothing() {
        val account = server.signIn(coins = 100)
        val screen = subscribe()
        // Refused: the button keeps its subscribe text.
        assertEquals(screen.getString(R.string.subscribe), screen.findViewById<TextView>(R.id.tvSubscribe).text.toString())
        assertEquals(100L, account.coins)
        assertEquals(0L, account.hiddenLevelExpiresAt)
    }
}
