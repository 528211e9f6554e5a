package com.quaberex.android.ui.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.hjq.http.EasyConfig
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.StubServer
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/** Signs a new account with this much gold in, as the login screens leave the app. */
fun StubServer.signIn(coins: Long = 0): Account {
    val account = state.createAccount()
    account.coins = coins
    MMKV.defaultMMKV().encode("app_token", state.issueToken(account))
    UserModelManager.getInstance().userModel = UserModel().apply { userId = account.id }
    return account
}

/** Posts json to the server's path as user, in plain text (no x-key), beside the app. */
fun StubServer.post(user: Account, path: String, json: String): String {
    val request = URL(hostUrl() + "api/v1/" + path).openConnection() as HttpURLConnection
    request.requestMethod = "POST"
    request.doOutput = true
    request.setRequestProperty("token", state.issueToken(user))
    request.outputStream.use { it.write(json.toByteArray()) }
    return request.inputStream.bufferedReader().readText()
}

/** user buys the store's 300-gold item [merchandiseId] ("frame-1", "ride-1"; the gold given) and puts it on, as the store and the backpack do. */
fun StubServer.wear(user: Account, merchandiseId: String) {
    synchronized(state) { user.coins += 300 }
    post(user, "order/purchase", """{"merchandiseId":"$merchandiseId","quantity":1,"price":"300","coinWalletId":"coin-${user.id}"}""")
    val items = JsonParser.parseString(post(user, "backpack/list", """{"categoryName":"${merchandiseId.substringBefore('-')}"}""")).asJsonObject["data"].asJsonArray
    post(user, "backpack/wear", """{"toWearId":${items.last().asJsonObject["id"]}}""")
}

/** A valid guild of leader's with these hosts, made as the app makes it: prepared, each host's invitation accepted, created. */
fun StubServer.guild(leader: Account, vararg hosts: Account) {
    val data = { answer: String -> JsonParser.parseString(answer).asJsonObject["data"] }
    val guildId = data(post(leader, "guild/prepare", """{"displayName":"Comets"}""")).asJsonObject["profile"].asJsonObject["id"].asString
    for (host in hosts) {
        post(leader, "guild/invitation/send", """{"guildId":"$guildId","receiverId":"${host.id}"}""")
        val invitation = data(post(host, "guild/my-invitations", "{}")).asJsonArray[0].asJsonObject["invitation"].asJsonObject["id"].asString
        post(host, "guild/invitation/reply", """{"id":"$invitation","status":"ACCEPTED"}""")
    }
    post(leader, "guild/create", """{"id":"$guildId"}""")
}

/** Sends one gift (the merchandise at its price in gold) from a user to another in a room, beside the app. */
fun StubServer.sendGift(from: Account, to: Account, merchandiseId: String, price: Long, roomId: String) =
    post(from, "order/send-and-draw", """{"merchandiseId":"$merchandiseId","quantity":1,"price":"$price","coinWalletId":"coin-${from.id}",
        "receiverIds":["${to.id}"],"roomId":"$roomId"}""")

/** Runs the main looper until test holds (10 s at most). */
fun waitFor(what: String, test: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!test()) {
        check(System.currentTimeMillis() < deadline) { "timed out: $what" }
        ShadowLooper.idleMainLooper()
        Thread.sleep(5)
    }
}

/** Runs the main looper until no request is on its way and every answer has been handled. */
fun waitForAnswers() {
    val calls = EasyConfig.getInstance().client.dispatcher
    // Answers are posted before their call ends: with none running, a looper with nothing due has handled them all.
    waitFor("answers") { ShadowLooper.idleMainLooper(); calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
}

private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

/** The list with this id on the first page (fragment) of a pager screen, once it shows rows. */
fun AppCompatActivity.firstPageList(id: Int): RecyclerView {
    var list: RecyclerView? = null
    val root = window.decorView
    waitFor("rows") {
        // The pager adds its pages when it is laid out.
        root.measure(exactly(1080), exactly(1920))
        root.layout(0, 0, 1080, 1920)
        list = supportFragmentManager.fragments.firstNotNullOfOrNull { it.view?.findViewById<RecyclerView>(id) }
        // Laid out on its own, tall enough for its rows; done once the first row stands (not while an update waits).
        list?.measure(exactly(1080), exactly(3000))
        list?.layout(0, 0, 1080, 3000)
        list?.findViewHolderForAdapterPosition(0) != null
    }
    return list!!
}

/** What [view] draws: "shape" for each filled rounded box that shows, and each text. */
fun drawnBy(view: View): List<String> {
    val drawn = mutableListOf<String>()
    view.draw(object : Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) {
        override fun drawRoundRect(rect: RectF, rx: Float, ry: Float, paint: Paint) {
            if (!rect.isEmpty) drawn += "shape"
        }

        override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
            drawn += text.subSequence(start, end).toString()
        }
    })
    return drawn
}
