package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.allViews
import cn.bingoogolapple.bgabanner.BGABanner
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.quaberex.support.sources.types.UserRole
import com.quaberex.support.sources.types.getTypeString
import com.quaberex.support.sources.utils.cache.UserProfileCache
import com.tencent.liteav.trtcvoiceroom.ui.room.layOut
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.android.billingclient.api.BillingClient
import com.quaberex.android.R
import com.quaberex.android.attach.viewmodel.WalletViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The wallet's balance, a Google Play recharge that credits gold only once the user has paid, the
 * gold history, and exchanging diamonds for gold.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest : StandInServerTest() {
    private val server = NetworkTest.server

    @Test
    fun aRechargeAddsGoldOnlyOnceItIsPaid() {
        val account = server.signIn(coins = 4321)
        BillingClient.Device.addProduct("6000 gold")
        val screen = Robolectric.buildActivity(WalletActivity::class.java).setup()
        val wallet = screen.get()
        wallet.firstPageList(R.id.rv_recharge)
        val gold = { wallet.findViewById<TextView>(R.id.tv_gold).text.toString() }
        waitFor("balance") { gold() == "4321" }

        // Taken once the balance shows: rows given again meanwhile are laid out anew.
        wallet.firstPageList(R.id.rv_recharge).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        wallet.findViewById<View>(R.id.submit_pay).performClick()
        waitFor("order") { server.store.orderIds().isNotEmpty() }
        // This device's Play account does not pay: the flow is cancelled, a return finds no purchase.
        screen.pause().resume()
        repeat(100) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertEquals(4321L, account.coins)

        // The user pays on Google Play and the server sees the payment verified.
        val paymentId = server.store.orderIds().last()
        BillingClient.Device.pay("6000 gold", paymentId)
        server.store.markPaid(paymentId)
        // A return saves and consumes the purchase; the next one confirms it with the server.
        screen.pause().resume()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        screen.pause().resume()
        waitFor("deposit") { account.coins == 10321L && gold() == "10321" }
    }

    @Test
    fun theGoldHistoryListsAPurchase() {
        val account = server.signIn(coins = 1000)
        val store = Robolectric.buildActivity(StoreActivity::class.java).setup().get()
        val frame = store.firstPageList(R.id.rv_store_list).findViewHolderForAdapterPosition(0)!!.itemView
        waitFor("store wallet") { store.walletCoinId != null }
        frame.findViewById<View>(R.id.bt_backpack_use).performClick()
        waitFor("payment") { synchronized(server.state) { account.coins } == 700L }

        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.firstPageList(R.id.rv_recharge)
        waitFor("balance") { wallet.findViewById<TextView>(R.id.tv_gold).text.toString() == "700" }
        wallet.findViewById<View>(R.id.btn_bill).performClick()
        val screen = Robolectric.buildActivity(HistoryActivity::class.java, shadowOf(wallet).nextStartedActivity).setup()
        val history = screen.get()
        val row = history.firstPageList(R.id.rv_history_list).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("-300", row.findViewById<TextView>(R.id.tv_number_prefix).text.toString()
                + row.findViewById<TextView>(R.id.tv_number).text)
        assertEquals("Golden frame", row.findViewById<TextView>(R.id.tv_content).text.toString())

        // Made again (as on a rotation), the screen's filter still reaches the list it shows: no income.
        val again = screen.recreate().get()
        val list = again.firstPageList(R.id.rv_history_list)
        again.onRightClick(list)
        ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
            .apply { measure(0, 0); layout(0, 0, 1000, 2000) }.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor("filtered") { list.adapter!!.itemCount == 0 }
    }

    /** The newer wallet (the Me tab's): History in its title bar, the word on the control, opens the gold history of the wallet. */
    @Test
    fun theNewerWalletsHistoryOpensTheGoldHistory() {
        server.signIn(coins = 1000)
        val wallet = Robolectric.buildActivity(com.quaberex.android.attach.views.WalletActivity::class.java).setup().get()
        val model = ViewModelProvider(wallet)[WalletViewmodel::class.java]
        waitFor("wallet") { model.walletId.isNotBlank() }
        fun View.menu(): ActionMenuView? = this as? ActionMenuView ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.menu() }
        wallet.window.decorView.menu()!!.getChildAt(0).performClick()
        val next = shadowOf(wallet).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, next.component!!.className)
        assertEquals(model.walletId, next.getStringExtra("walletCoinId"))
    }

    /** An agency user's recharge page shows the recharge banners, which arrive after the page is set up. */
    @Test
    fun anAgencysRechargePageShowsItsBanners() {
        server.signIn()
        server.state.banners["charge"] = JsonArray().apply { add(JsonObject().apply { addProperty("imgUrl", server.mediaUrl("banner/charge.png")) }) }
        UserProfileCache.cacheRoleList(listOf(UserRole.Agency.getTypeString()))
        try {
            val wallet = Robolectric.buildActivity(com.quaberex.android.attach.views.WalletActivity::class.java).setup().get()
            val banner = wallet.findViewById<BGABanner>(R.id.recharge_gold_banner_content)
            waitFor("banner picture") {
                layOut(wallet.window.decorView)
                banner.allViews.any { it is ImageView && it.drawable != null }
            }
        } finally {
            UserProfileCache.cacheRoleList(null)
            server.state.banners.remove("charge")
        }
    }

    @Test
    fun diamondsExchangeForGoldWithinTheBalance() {
        val account = server.signIn()
        synchronized(server.state) { account.diamonds = 2500 }
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        wallet.findViewById<ViewPager>(R.id.vp_rank_detail).currentItem = 1
        wallet.firstPageList(R.id.rv_list)
        val shown = { wallet.findViewById<TextView>(R.id.tv_diamod).text.toString() }
        waitFor("diamonds") { shown() == "2500" }
        val exchange = { amount: String ->
            wallet.findViewById<EditText>(R.id.et_diamond).setText(amount)
            wallet.findViewById<View>(R.id.tv_diamond_exchange).performClick()
        }

        // Diamonds spent elsewhere since the page loaded: the server refuses more than are left.
        synchronized(server.state) { account.diamonds = 1500 }
        exchange("2000")
        waitFor("refusal") {
            (ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text
                ?: ShadowToast.getTextOfLatestToast())?.toString() == "Insufficient balance"
        }
        assertEquals(1500L to 0L, synchronized(server.state) { account.diamonds to account.coins })

        exchange("1000")
        waitFor("exchange") { shown() == "500" }
        assertEquals(500L to 1000L, synchronized(server.state) { account.diamonds to account.coins })
    }
}
