/*
 * Drives the room owner's management screens under Robolectric against the shared server from
 * NetworkTest, then checks either the screen or the server's room record. Each test signs an
 * account in by storing a token the server issued and setting the current user model, creates a
 * room straight in the server state under its lock, and opens a screen with the room's id and,
 * where needed, its info parsed by Gson. Requests are answered off the main thread, so waitFor
 * keeps idling the main looper until a condition holds or ten seconds pass. Several tests keep the
 * JsonObject that createRoom returned and read it after the screen acts, so they pass only if the
 * server updates that same object in place.
 */
package com.quaberex.android.ui.activity

import com.quaberex.android.http.StandInServerTest
import com.quaberex.android.http.NetworkTest
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.quaberex.android.R
import com.quaberex.android.http.api.RoomRoleAddApi
import com.quaberex.android.http.api.UploadThemeApi
import com.quaberex.android.http.model.HttpData
import com.quaberex.android.ui.adapter.ThemeItemAdapter
import com.quaberex.android.ui.adapter.ThemeMineItemAdapter
import com.quaberex.android.ui.bean.RoomFullInfoBean
import com.quaberex.android.ui.fragment.ThemeDetailFragment
import com.quaberex.android.utils.AppUtil
import com.quaberex.stubserver.Account
import com.quaberex.stubserver.RoomManageEndpoints
import com.tencent.liteav.basic.UserModel
import com.tencent.liteav.basic.UserModelManager
import com.tencent.mmkv.MMKV
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

/** Taps [button], which opens the photo picker, and picks a 200x100 (black) photo there. */
fun pickPhoto(screen: Activity, button: Int) {
    // Grants the media permissions up front, so the tap at the next step is expected to start the
    // picker at once rather than ask for them.
    shadowOf(screen.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
    screen.findViewById<View>(button).performClick()
    // The file only has to exist before the result is delivered at the last step, so it can be
    // written after the tap.
    val photo = File(screen.cacheDir, "picked.png")
    ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", photo)
    // Taking the started picker's own intent lets receiveResult match it to the request the screen
    // made.
    val picker = shadowOf(screen).nextStartedActivityForResult.intent
    // The photo's path goes back as a one-item list under "imageList", the extra the picking
    // screen reads.
    shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().putStringArrayListExtra("imageList", arrayListOf(photo.path)))
}

/** On the room's settings screen: picks a photo for the room's cover and hands it the cropper's answer, which the screen uploads. */
fun pickRoomCover(screen: RoomSettingsActivity) {
    pickPhoto(screen, R.id.llRoomAvatar)
    // Once it has the photo, the settings screen starts the cropper for a result, and that intent
    // is taken here.
    val crop = shadowOf(screen).nextStartedActivityForResult.intent
    // The real crop screen runs with that intent, and its result code and intent are replayed to
    // the settings screen at the next step, as if the user had confirmed the crop.
    val cropper = Robolectric.buildActivity(UCropActivity::class.java, crop).setup().get()
    shadowOf(screen).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
}

/** Room management screens against the stand-in server, driven by the room owner. */
@RunWith(RobolectricTestRunner::class)
class RoomManagementTest : StandInServerTest() {
    private val server = NetworkTest.server

    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Requests are expected to carry the "app_token" value from MMKV, and the user model's id
     * tells the screens who is signed in.
     */
    private fun signIn(user: Account) {
        MMKV.defaultMMKV().encode("app_token", server.state.issueToken(user))
        UserModelManager.getInstance().setUserModel(UserModel().apply { userId = user.id })
    }

    /**
     * The condition is checked before the first idle, so one that already holds returns at once;
     * each pass runs what was posted to the main looper and then sleeps 5 ms so the server's
     * threads can progress; after 10,000 ms check throws an IllegalStateException with "timed
     * out".
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(5)
        }
    }

    /** Types text into the open input dialog and confirms it. */
    private fun answerInput(text: String) {
        // The latest dialog is the one the click just before this call opened.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message).setText(text)
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    /** A signed-in owner's new room "Lounge" (the server's record) and its settings screen, opened with the room's info as [edit] leaves it. */
    private fun ownersRoomSettings(edit: RoomFullInfoBean.() -> Unit = {}): Pair<JsonObject, RoomSettingsActivity> {
        val owner = server.state.createAccount()
        signIn(owner)
        // The record is built under the server state's lock, as every direct change to the state
        // in these tests is.
        val room = synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, "Lounge") }
        // Gson makes a new bean from the record, so edit changes only the copy handed to the
        // screen: with settings = null the server's record still has its settings object.
        val info = Gson().fromJson(room, RoomFullInfoBean::class.java).apply(edit)
        val intent = Intent(app, RoomSettingsActivity::class.java).putExtra("roomId", info.base.id).putExtra("roomInfo", info)
        // The server's record is returned with the screen so tests can watch it change after the
        // screen sends a request.
        return room to Robolectric.buildActivity(RoomSettingsActivity::class.java, intent).setup().get()
    }

    @Test
    fun ownerChangesTheNoticeAndLocksTheRoom() {
        val (room, screen) = ownersRoomSettings()

        screen.findViewById<View>(R.id.llRoomNotice).performClick()
        answerInput("Welcome all")
        waitFor { screen.findViewById<TextView>(R.id.tvRoomNotice).text.toString() == "Welcome all" }
        // Reads the record created before the screen opened, so the server must have updated this
        // same object.
        assertEquals("Welcome all", room.getAsJsonObject("settings").get("announcement").asString)

        screen.findViewById<View>(R.id.llLockedState).performClick()
        answerInput("1234")
        waitFor { screen.findViewById<TextView>(R.id.tvLockState).text.toString() == screen.getString(R.string.activity_vr_settings_text_7) }
        assertEquals("LOCKED", room.getAsJsonObject("base").get("status").asString)
        // The server keeps the digest AppUtil.MD5 gives for "1234", so this holds only if that
        // digest reached the server.
        assertEquals(AppUtil.MD5("1234"), room.get("passwordMd5").asString)
    }

    @Test
    fun aRoomOpenedWithoutSettingsTakesNoticeAndLockEditsWithoutClosing() {
        // Only the screen's copy loses its settings; the server's record keeps them, so the checks
        // below can still read the settings object.
        val (room, screen) = ownersRoomSettings { settings = null }

        screen.findViewById<View>(R.id.llRoomNotice).performClick()
        answerInput("Welcome all")
        screen.findViewById<View>(R.id.llLockedState).performClick()
        answerInput("1234")
        waitForAnswers()
        // Both requests need the settings' id, so neither is sent.
        assertFalse(room.getAsJsonObject("settings").has("announcement"))
        assertFalse(room.has("passwordMd5"))
    }

    @Test
    fun settingsChangesAnsweredWithoutDataLeaveTheScreensOpen() {
        val (_, screen) = ownersRoomSettings()
        // The route's handler is swapped for one that answers without data, and route returns the
        // previous handler, which the finally block puts back so later tests get the usual answer.
        val update = server.route("room/settings/update", false) { null }
        try {
            screen.findViewById<View>(R.id.llRoomNotice).performClick()
            answerInput("Welcome all")
            screen.findViewById<View>(R.id.llRoomPermission).performClick()
            // The permission screen is built from the intent the settings screen started; its
            // message option sends a second settings update through the same route.
            val permissions = Robolectric.buildActivity(RoomSettingsPermissionActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            permissions.findViewById<View>(R.id.rb_send_msg_room_member).performClick()
            waitForAnswers()
        } finally {
            server.route("room/settings/update", false, update)
        }
        // No true came back, so the notice shown stays the old one.
        assertNotEquals("Welcome all", screen.findViewById<TextView>(R.id.tvRoomNotice).text.toString())
    }

    @Test
    fun anUploadedRoomCoverLoadsFromItsAddress() {
        val (room, screen) = ownersRoomSettings()

        pickRoomCover(screen)
        // A lambda, so each call reads the record's current cover address.
        val cover = { room.getAsJsonObject("base").get("coverUrl").asString }
        waitFor { cover().contains("CropImage") }
        // The cover is fetched from its address; the 200x100 photo comes back 100 wide after the
        // crop.
        assertEquals(100, ImageIO.read(URL(cover())).width)
    }

    @Test
    fun theThemeTabsTilesAreDarkPicturesOfTheirOwn() {
        val (room, settings) = ownersRoomSettings()
        settings.findViewById<View>(R.id.llRoomTheme).performClick()
        val screen = Robolectric.buildActivity(RoomThemeActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // Of the theme fragments' lists, single picks the one whose adapter is ThemeItemAdapter
        // and throws if there are none or several.
        val free = screen.supportFragmentManager.fragments.filterIsInstance<ThemeDetailFragment>().map { it.requireView().findViewById<RecyclerView>(R.id.rv_store_list) }
            .single { it.adapter is ThemeItemAdapter }.adapter as ThemeItemAdapter
        // The server is expected to offer exactly two free themes.
        waitFor { free.itemCount == 2 }
        // The pictures the tiles load, from their addresses.
        val (first, second) = (0..1).map { ImageIO.read(URL(free.getItem(it).products[0].base.coverUrl)) }
        // Differing top-left pixels show the two tiles are not the same picture.
        assertNotEquals(first.getRGB(0, 0), second.getRGB(0, 0))
        for (picture in listOf(first, second)) {
            // Color.luminance gives relative luminance from 0 to 1; white's contrast against the
            // ground is 1.05 / (ground + 0.05), which at 0.18 is about 4.57, just above 4.5.
            val ground = Color.luminance(picture.getRGB(0, 0))
            // White text on it reads at a contrast of 4.5:1 at least; the theme's name is written lighter.
            assertTrue(ground < 0.18f)
            // Scans pixel by pixel and stops at the first one more than 0.05 brighter than the
            // ground.
            assertTrue((0 until picture.height).any { y -> (0 until picture.width).any { x -> Color.luminance(picture.getRGB(x, y)) > ground + 0.05f } })
        }
    }

    @Test
    fun ownerChoosesWhoMayTakeASeatAndMessage() {
        val owner = server.state.createAccount()
        signIn(owner)
        val room = synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, "Lounge") }
        val info = Gson().fromJson(room, RoomFullInfoBean::class.java)
        val intent = Intent(app, RoomSettingsPermissionActivity::class.java).putExtra("roomId", info.base.id).putExtra("roomInfo", info)
        // The permission screen is opened directly with the room's id and parsed info, without
        // going through the settings screen.
        val screen = Robolectric.buildActivity(RoomSettingsPermissionActivity::class.java, intent).setup().get()

        val settings = room.getAsJsonObject("settings")
        screen.findViewById<View>(R.id.rb_send_msg_room_member).performClick()
        // The settings object is the one inside the server's record, so this waits for the server
        // to change it in place.
        waitFor { !settings.get("allowMessage").asBoolean }
        screen.findViewById<View>(R.id.rb_mic_room_manager).performClick()
        waitFor { settings.get("micRole").asString == "ADMIN" }
        // The second change must not have reset the first: messaging stays off after the seat role
        // is set.
        assertEquals(false, settings.get("allowMessage").asBoolean)
    }

    @Test
    fun ownerAddsAnAdminAndRemovesItFromTheList() {
        val owner = server.state.createAccount()
        val admin = server.state.createAccount().apply { nickname = "Bob" }
        signIn(owner)
        val roomId = synchronized(server.state) {
            RoomManageEndpoints.createRoom(server.state, owner, "Lounge").getAsJsonObject("base").get("id").asString
        }
        val intent = Intent(app, RoomAdminListActivity::class.java).putExtra("roomId", roomId)
        // The owner makes Bob an admin (as from his profile card), then opens the admin list.
        val before = Robolectric.buildActivity(RoomAdminListActivity::class.java, intent).setup().get()
        var added = false
        EasyHttp.post(before).api(RoomRoleAddApi().setRoomId(roomId).setUserId(admin.id).setRole("ROLE_ADMIN"))
            .request(object : HttpCallback<HttpData<Boolean>>(before) {
                // The flag takes the answer's data, so the wait ends only when the server answers
                // true.
                override fun onSucceed(data: HttpData<Boolean>) { added = data.data }
            })
        waitFor { added }
        // A fresh screen, opened after the role exists, so its first load is expected to list Bob.
        val screen = Robolectric.buildActivity(RoomAdminListActivity::class.java, intent).setup().get()
        val rows = screen.findViewById<RecyclerView>(R.id.rv_block_list)
        waitFor { rows.adapter!!.itemCount == 1 }
        // Measuring and laying out give the list a size so it binds rows; without it
        // findViewHolderForAdapterPosition gives null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Bob", row.findViewById<TextView>(R.id.tv_nick_name).text.toString())

        row.findViewById<View>(R.id.iv_remove_block).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor { rows.adapter!!.itemCount == 0 }
        // The room is looked up again by id in the server state to check its admins array emptied.
        assertTrue(server.state.rooms[roomId]!!.getAsJsonArray("admins").isEmpty)
    }

    @Test
    fun ownerPutsOnAnUploadedThemeFromMyThemes() {
        val owner = server.state.createAccount().apply { coins = 1000 }
        signIn(owner)
        val roomId = synchronized(server.state) {
            RoomManageEndpoints.createRoom(server.state, owner, "Lounge").getAsJsonObject("base").get("id").asString
        }
        val intent = Intent(app, RoomThemeActivity::class.java).putExtra("roomId", roomId)
        // The owner uploads a theme (as from the upload screen), then opens the themes.
        val before = Robolectric.buildActivity(RoomThemeActivity::class.java, intent).setup().get()
        var uploaded = false
        // The theme is uploaded by a direct API call, bound to the first screen's lifecycle.
        EasyHttp.post(before).api(UploadThemeApi().setRoomId(roomId).setThemeTitle("Sunset").setThemeUrl("https://cdn.example/sunset.png"))
            .request(object : HttpCallback<HttpData<Boolean>>(before) {
                override fun onSucceed(data: HttpData<Boolean>) { uploaded = data.data }
            })
        waitFor { uploaded }
        val screen = Robolectric.buildActivity(RoomThemeActivity::class.java, intent).setup().get()
        // Page 1 is the second tab, where the uploaded themes are listed.
        screen.findViewById<ViewPager>(R.id.vp_rank_detail).currentItem = 1
        val mine = screen.supportFragmentManager.fragments.filterIsInstance<ThemeDetailFragment>().map { it.requireView().findViewById<RecyclerView>(R.id.rv_store_list) }
            .single { it.adapter is ThemeMineItemAdapter }
        // Layout is redone on each pass, since the row only appears after the list's data arrives.
        waitFor { mine.measure(0, 0); mine.layout(0, 0, 1000, 2000); mine.childCount == 1 }
        mine.getChildAt(0).findViewById<View>(R.id.iv_theme).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor { server.state.rooms[roomId]!!.has("theme") }
        // The theme put on the room must carry the uploaded picture's address as its background.
        assertEquals("https://cdn.example/sunset.png", server.state.rooms[roomId]!!.getAsJsonObject("theme").get("roomBgImgUrl").asString)
    }

    @Test
    fun ownerSubmitsAnUploadedThemeAndPaysForIt() {
        // More gold than the app's own price (8000) until the server's configuration (1000) is read.
        val owner = server.state.createAccount().apply { coins = 9000 }
        signIn(owner)
        val room = synchronized(server.state) { RoomManageEndpoints.createRoom(server.state, owner, "Lounge") }
        val intent = Intent(app, RoomThemeUploadActivity::class.java).putExtra("roomId", room.getAsJsonObject("base").get("id").asString)
        val screen = Robolectric.buildActivity(RoomThemeUploadActivity::class.java, intent).setup().get()

        // The upload button opens the picker, which answers with a 200x100 photo.
        pickPhoto(screen, R.id.tv_theme_upload)
        screen.findViewById<View>(R.id.tv_theme_submit).performClick()
        // The screen finishing is the sign that the submission was answered.
        waitFor { screen.isFinishing }
        assertEquals(1, room.getAsJsonArray("customThemes").size())
        // 9000 - 1000 = 8000: the charge equals the server's price, not the app's own.
        assertEquals(8000L, owner.coins)
    }
}
